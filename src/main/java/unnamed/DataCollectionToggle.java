package unnamed;

import com.google.android.gms.common.api.internal.zzl;
import com.google.firebase.FirebaseApp;

public final class DataCollectionToggle implements zzl {
  @Override
  public final void zzbf(boolean z) {
    // Passes the boolean unchanged to FirebaseApp.onBackgroundStateChanged. Nothing else is done here.
    FirebaseApp.onBackgroundStateChanged(z);
  }
}
