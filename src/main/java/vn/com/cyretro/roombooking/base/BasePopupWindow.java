/*
 * Abstract PopupWindow that does all its setup in its constructor. It inflates getLayout into
 * rootView, binds ButterKnife views on the subclass, then calls onCreate and onViewCreated in that
 * order. The window is made outside-touchable and focusable, with a null background drawable.
 */
package vn.com.cyretro.roombooking.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

public abstract class BasePopupWindow extends PopupWindow implements View.OnClickListener {
    public Context context;
    public View rootView;
    public LayoutInflater inflater;
    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These hooks run inside the superclass constructor, so subclass field initializers have
        // not run yet when they execute.
        rootView = inflater.inflate(getLayout(), null, false);
        setContentView(rootView);
        ButterKnife.bind(this, rootView);
        onCreate();
        onViewCreated(rootView);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(null);
    }

    public abstract int getLayout();
    public abstract void onCreate();
    public abstract void onViewCreated(View rootView);
    public abstract void initView();
}
