/*
 * Rebuilds the tabs from the pager's adapter after the standard binding and removal of the
 * generated tabs. Titles keep their own case and use Roboto_Medium.ttf at the font_size_normal
 * size. Each tab view also gets a fixed left and right margin.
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

public class CustomTabLayoutV2 extends TabLayout {
    public CustomTabLayoutV2(Context context) {
        super(context);
    }
    public CustomTabLayoutV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomTabLayoutV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Removing the generated tabs first keeps each page at exactly one tab.
        removeAllTabs();

        View slidingTabStrip = getChildAt(0);

        if (slidingTabStrip instanceof ViewGroup) {
            // Adds one tab per adapter page, titled from getPageTitle; the strip child at index i
            // is the tab view just added.
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                Tab tab = this.newTab();
                tab.setText(viewPager.getAdapter().getPageTitle(i));
                this.addTab(tab);

                // Index 1 of the tab view is taken as the title; a view of any other type is left
                // unstyled.
                View tabV = ((ViewGroup) ((ViewGroup) slidingTabStrip).getChildAt(i)).getChildAt(1);
                if (tabV instanceof TextView) {
                    Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Medium.ttf");
                    TextView textView = (TextView) tabV;
                    textView.setAllCaps(false);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_normal));
                    textView.setTypeface(textTypeface);
                }
                View view = ((ViewGroup) slidingTabStrip).getChildAt(i);
                // Margins apply only when the tab's layout params support them; 30 is in pixels,
                // so it gives 30 px on each side whatever the screen density.
                if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = 30;
                    ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).rightMargin = 30;
                }
            }
        }
    }
}
