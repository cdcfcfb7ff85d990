package unnamed;

import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.AdapterView;

public class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams params;
    public final AlertController controller;

    public AlertItemClickListener(AlertController.AlertParams alertParams, AlertController alertController) {
        this.params = alertParams;
        this.controller = alertController;
    }

    /**
     * The listener receives the clicked position before any dismissal. The dialog is closed only
     * when params.mIsSingleChoice is false.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.mOnClickListener.onClick(controller.mDialog, position);
        if (!params.mIsSingleChoice) {
            controller.mDialog.dismiss();
        }
    }
}
