/*
 * A RelativeLayout that inflates its own content and, each time a child is added, raises the
 * children tagged with tagShadow to the top of the drawing order. That keeps those children drawn
 * above their siblings.
 */
package vn.com.cyretro.roombooking.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.common.MISACommon;

public class CustomRelativeLayoutShadow extends RelativeLayout {
    public LayoutInflater mInflater;
    /**
     * Compared case-insensitively with each child's tag; children with another tag or no tag are
     * left in place.
     */
    public String tagShadow = "24554";
    public CustomRelativeLayoutShadow(Context context) {
        super(context);
        initView();
    }
    public CustomRelativeLayoutShadow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }
    public CustomRelativeLayoutShadow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    @TargetApi(21)
    public CustomRelativeLayoutShadow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }
    private void initView() {
        try {
            // Inflating with this view as root attaches the content as children, which itself
            // triggers onViewAdded.
            LayoutInflater.from(getContext()).inflate(R.layout.view_custom_relativelayout_shadow, this);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomRelativeLayoutShadow initView");
        }
    }

    private void updateShadowOnTopView(){
        try {
            int childCount = getChildCount();
            View view = null;
            // Stops before the last child, so the child in the final position is never checked;
            // with three children only indexes 0 and 1 are examined.
            for(int i=0;i<childCount-1;i++){
                try {
                    view = getChildAt(i);
                    // A tag that is not a String throws ClassCastException here; the inner catch
                    // logs it and the loop moves on to the next child.
                    String tag = (String)view.getTag();
                    if(tag!=null && tag.equalsIgnoreCase(tagShadow)){
                        view.bringToFront();
                    }
                } catch (Exception ex){
                    MISACommon.handleException(ex, "CustomRelativeLayoutShadow updateShadowOnTopView");
                }
            }
        }catch (Exception ex){
            MISACommon.handleException(ex, "CustomRelativeLayoutShadow updateShadowOnTopView");
        }
    }
    /**
     * Called once the base class has registered the child, so getChildCount already includes it.
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Update shadow on top view.
        updateShadowOnTopView();
    }
}
