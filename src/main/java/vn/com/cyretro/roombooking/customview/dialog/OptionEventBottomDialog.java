/*
 * A bottom sheet that offers two delete actions for an event. initView finds the two buttons in
 * the dialog_option_event layout. onListener attaches handlers that close the sheet and then call
 * deleteDetail or deleteMaster on the callback given to the constructor. onListener relies on the
 * buttons found by initView, so initView has to run first.
 */
package vn.com.cyretro.roombooking.customview.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.BaseBottomSheetDialog;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.model.EventDetail;

public class OptionEventBottomDialog extends BaseBottomSheetDialog {
    public TextView btnDeleteDetail, btnDeleteMaster;
    public EventDetail eventDetail;
    public ICallbackDialog callback;

    public OptionEventBottomDialog(@NonNull Context context, EventDetail eventDetail, ICallbackDialog callback) {
        super(context);
        this.callback = callback;
        this.eventDetail = eventDetail;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_option_event;
    }

    @Override
    public void initView() {
        try {
            btnDeleteDetail = findViewById(R.id.btnDeleteDetail);
            btnDeleteMaster = findViewById(R.id.btnDeleteMaster);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "OptionEventBottomDialog initView");
        }
    }

    @Override
    public void bindUI() {

    }

    @Override
    public void onListener() {
        try {
            // The sheet is dismissed before the callback runs. With a null callback, the tap only
            // closes the sheet.
            btnDeleteDetail.setOnClickListener(v -> {
                dismiss();
                if(callback!=null){
                    callback.deleteDetail();
                }
            });
            btnDeleteMaster.setOnClickListener(v -> {
                dismiss();
                if(callback!=null){
                    callback.deleteMaster();
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "OptionEventBottomDialog onListener");
        }
    }

    /**
     * Implemented by the caller to carry out the chosen delete. Neither method is passed the
     * event.
     */
    public interface ICallbackDialog {
        void deleteDetail();
        void deleteMaster();
    }

}
