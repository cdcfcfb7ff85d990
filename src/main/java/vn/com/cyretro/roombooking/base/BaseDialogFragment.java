/*
 * Abstract DialogFragment base where subclasses supply a layout, a tag and an initView hook.
 * onCreateView removes the title bar, applies the outside-touch rule and inflates getLayout. It
 * then hands the inflated root to initView. onStart stretches the window to getDialogWidth, and
 * show(manager) registers the fragment under getTAG.
 */
package vn.com.cyretro.roombooking.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import vn.com.cyretro.roombooking.common.MISACommon;

public abstract class BaseDialogFragment extends DialogFragment {
    public Activity mActivity;
    public String TAG;
    public int layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int layoutWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    /**
     * Defaults to the full screen width and is applied in onStart, so override it to narrow the
     * dialog.
     */
    public int getDialogWidth() {
        return MISACommon.getScreenWidth(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.TAG = getTAG();
    }

    /**
     * Weather dialog need cancel when touch outside
     *
     * @return
     */
    public boolean cancelOnTouchOutSide() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must run before the dialog's content is set, which is why it comes before inflating
        // the layout.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutSide());
        View v = getActivity().getLayoutInflater().inflate(getLayout(), container, false);
        initView(v);
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Sizing happens here because super.onStart has just shown the dialog, and the height
            // stays wrap-content. Any exception is logged rather than thrown.
            if (getDialog() != null && getDialog().getWindow() != null)
                getDialog().getWindow().setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    @LayoutRes
    public abstract int getLayout();
    public abstract String getTAG();
    public abstract void initView(View rootView);

    public  void show(FragmentManager manager) {
        super.show(manager, getTAG());
    }
}
