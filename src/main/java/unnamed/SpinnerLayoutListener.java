package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.ViewTreeObserver;

public class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final AppCompatSpinner.b popup;

    public SpinnerLayoutListener(AppCompatSpinner.b popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        // Dismisses the popup when popup.a(this$0) returns false. Otherwise it runs both update
        // calls.
        if (!this.popup.a(this.popup.this$0)) {
            this.popup.dismiss();
        } else {
            this.popup.a();
            // static accessor of the popup class, called through a null reference
            ((AppCompatSpinner.b) null).a(this.popup);
        }
    }
}
