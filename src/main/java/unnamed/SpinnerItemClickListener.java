package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;

public class SpinnerItemClickListener
  implements AdapterView.OnItemClickListener {
  public final AppCompatSpinner.b popup;
  public final AppCompatSpinner spinner;

  public SpinnerItemClickListener(AppCompatSpinner.b popup, AppCompatSpinner spinner) {
    this.popup = popup;
    this.spinner = spinner;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, final long l) {
    popup.this$0.setSelection(i);
    if (popup.this$0.getOnItemClickListener() != null) {
      popup.this$0.performItemClick(view, i, popup.mAdapter.getItemId(i));
    }
    popup.dismiss();
  }
}
