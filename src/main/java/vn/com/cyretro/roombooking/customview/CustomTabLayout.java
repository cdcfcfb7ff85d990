/*
 * A TabLayout that, after the standard pager binding, throws away the generated tabs and rebuilds
 * one tab per adapter page. Each tab's title is styled in upper case with Roboto_Medium.ttf at the
 * font_size_normal dimension.
 */
package vn.com.cyretro.roombooking.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.misa.roombooking.R;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Tabs created by the base binding are removed so they can be replaced by tabs this method
        // styles.
        removeAllTabs();

        // The first child is taken as the strip holding the tab views; if it is not a ViewGroup,
        // no tabs are added at all.
        View slidingTabStrip = getChildAt(0);

        if (slidingTabStrip instanceof ViewGroup) {
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                Tab tab = this.newTab();
                tab.setText(viewPager.getAdapter().getPageTitle(i));
                this.addTab(tab);

                // Inside each tab view, the child at index 1 is taken as the title; if it is not a
                // TextView, the tab keeps its default styling.
                View tabV = ((ViewGroup) ((ViewGroup) slidingTabStrip).getChildAt(i)).getChildAt(1);
                if (tabV instanceof TextView) {
                    Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Medium.ttf");
                    TextView textView = (TextView) tabV;
                    textView.setAllCaps(true);
                    // getDimension already returns pixels, hence the pixel unit.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_normal));
                    textView.setTypeface(textTypeface);
                }
            }
        }
    }
}
