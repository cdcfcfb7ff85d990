package unnamed;

import android.support.v7.widget.AppCompatSpinner;
import android.view.ViewTreeObserver;

public class SpinnerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener{

    public final AppCompatSpinner.DropdownPopup popup;
    public final AppCompatSpinner spinner;

    public SpinnerLayoutListener(AppCompatSpinner.DropdownPopup popup, AppCompatSpinner spinner) {
        this.popup = popup;
        this.spinner = spinner;
    }

    @Override
    public void onGlobalLayout() {
        // Dismisses the popup when popup.isVisibleToUser(spinner) returns false. Otherwise it
        // recomputes the content width and shows the popup again.
        if (!this.popup.isVisibleToUser(this.spinner)) {
            this.popup.dismiss();
        } else {
            this.popup.computeContentWidth();
            this.popup.show();
        }
    }
}
