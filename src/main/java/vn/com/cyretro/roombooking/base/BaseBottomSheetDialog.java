package vn.com.cyretro.roombooking.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Bottom sheet that fills the window and opens at 90% of the screen height.
 */
public abstract  class BaseBottomSheetDialog extends BottomSheetDialog {
    public Context activity;

    /**
     * The context must be an Activity, because onCreate casts it to measure the screen.
     */
    public BaseBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.activity = context;
    }

    // The theme argument is ignored; the custom bottom sheet theme is always used
    public BaseBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, R.style.CustomBottomSheetDialogTheme);
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; setContentView below supplies the container.
        View view = View.inflate(activity, getLayout(), null);
        setContentView(view);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Must come after setContentView, because the view's parent (the sheet container) exists
        // only then. Example: 2000 px screen gives 2000 * 9 / 10 = 1800 px peek.
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(MISACommon.getScreenHeight((Activity) this.activity) * 9 / 10);
        // Subclass hooks run in this order: views first, then data, then listeners.
        initView();
        bindUI();
        onListener();
    }
    /**
     * Layout sẽ gọi
     *
     * @return
     */
    public abstract int getLayout();

    /**
     * Phương thức bind UI
     */
    public abstract void bindUI();

    /**
     * init view và các tham số của view
     */
    public abstract void initView();

    /**
     * Phương thức các sự kiện
     */
    public abstract void onListener();



}
