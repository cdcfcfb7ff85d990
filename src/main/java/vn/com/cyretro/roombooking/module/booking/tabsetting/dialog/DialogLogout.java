/*
 * Confirmation dialog that shows an HTML message with cancel and accept buttons. It is created
 * through either newInstance overload and configured by writing its public fields before it is
 * shown. initView binds the views first and then copies the fields onto them, so a field changed
 * after initView has run does not reach the screen. Accept runs the OnClickAccept callback and
 * then closes the dialog; cancel only closes it.
 */
package vn.com.cyretro.roombooking.module.booking.tabsetting.dialog;

import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.intuit.sdp.R;

import java.util.Objects;

import vn.com.cyretro.roombooking.base.BaseDialogFragment;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Dialog thông báo đăng xuất
 */

public class DialogLogout extends BaseDialogFragment {
    public TextView tvMessage;
    public TextView tvCancel;
    public TextView tvAccept;
    public TextView tvTitle;
    public String message;
    public String title;
    public String acceptString;
    public String decliceString;
    public boolean isRedColor;
    public OnClickAccept onClickAccept;

    public static DialogLogout newInstance(String message, OnClickAccept onClickAccept) {
        DialogLogout dialog = new DialogLogout();
        dialog.message = message;
        dialog.onClickAccept = onClickAccept;
        return dialog;
    }

    @Override
    public String getTAG() {
        // No tag is supplied, so callers of getTAG receive null.
        return null;
    }

    @Override
    public int getLayout() {
        return com.misa.roombooking.R.layout.dialog_logout_fragment;
    }

    @Override
    public int getDialogWidth() {
        // The width is the screen width less a fixed scaled margin. For example, a 1080 px screen
        // with a 150 px margin gives a 930 px dialog.
        return MISACommon.getScreenWidth(mActivity) - getResources().getDimensionPixelOffset(R.dimen._50sdp);
    }

    @Override
    public void initView(View view) {
        try {
            // Binding must come before any tv* field is used. A failure anywhere in this block is
            // passed to handleException, and the views after the failing step are left as the
            // layout made them.
            ButterKnife.bind(this, view);
            // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
            tvMessage.setText(Html.fromHtml(MISACommon.getStringData(message)));
            // Title, red accept colour, accept label and decline label are applied only when set;
            // otherwise the layout defaults stay.
            if (!MISACommon.isNullOrEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (isRedColor) {
                tvAccept.setTextColor(ContextCompat.getColor(Objects.requireNonNull(getContext()),
                        com.misa.roombooking.R.color.textRed));
            }
            if (!MISACommon.isNullOrEmpty(acceptString)) {
                tvAccept.setText(acceptString);
            }
            if (!MISACommon.isNullOrEmpty(decliceString)) {
                tvCancel.setText(decliceString);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


    public void onViewClicked(View view) {
        MISACommon.enableView(view);
        switch (view.getId()) {
            case com.misa.roombooking.R.id.tvAccept:
                // The callback is optional; when it is null, the button only dismisses the dialog.
                if (onClickAccept != null) {
                    onClickAccept.onClickAccept();
                }
                // Dismissing with state loss allowed lets the dialog close even after the host has
                // saved its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case com.misa.roombooking.R.id.tvCancel:
                dismiss();
        }
    }

    public static DialogLogout newInstance(String title, String message, OnClickAccept onClickAccept) {
        DialogLogout dialog = new DialogLogout();
        dialog.title = title;
        dialog.message = message;
        dialog.onClickAccept = onClickAccept;
        return dialog;
    }

    public interface OnClickAccept {
        void onClickAccept();
    }

}
