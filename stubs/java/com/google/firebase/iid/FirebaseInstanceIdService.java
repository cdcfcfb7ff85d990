// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase.iid): a plain Service whose
// onTokenRefresh the app overrides. Nothing refreshes the stand-in's token on its own: a caller
// (or a test) starts the service and calls onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
