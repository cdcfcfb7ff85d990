/*
 * Uses the same tab rebuild as the other tab layouts, styled with Roboto_Regular.ttf, no forced
 * upper case and the font_size_normal size.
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

/**
 * Custom taplayout với option không tạo chữ in hoa
 */
public class CustomTabLayoutV3 extends TabLayout {
    public CustomTabLayoutV3(Context context) {
        super(context);
    }

    public CustomTabLayoutV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayoutV3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        // Removing the generated tabs first keeps each page at exactly one tab.
        removeAllTabs();
        View slidingTabStrip = getChildAt(0);
        // If the first child is not a ViewGroup, the layout is left with no tabs after the
        // removal.
        if (slidingTabStrip instanceof ViewGroup) {
            for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
                Tab tab = this.newTab();
                tab.setText(viewPager.getAdapter().getPageTitle(i));
                this.addTab(tab);
                View tabV = ((ViewGroup) ((ViewGroup) slidingTabStrip).getChildAt(i)).getChildAt(1);
                if (tabV instanceof TextView) {
                    // The font asset is loaded again for every tab.
                    Typeface textTypeface = Typeface.createFromAsset(getContext().getAssets(), "Roboto_Regular.ttf");
                    TextView textView = (TextView) tabV;
                    textView.setAllCaps(false);
                    // Pixel unit because getDimension already converts the dimension to pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_normal));
                    textView.setTypeface(textTypeface);
                }
            }
        }
    }
}
