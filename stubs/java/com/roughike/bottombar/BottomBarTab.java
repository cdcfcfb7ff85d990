// Stand-in for BottomBar's tab (com.roughike.bottombar), a library that is not served. A tab is a
// child view of the BottomBar in the layout, with its own android:id, its title as android:text and
// an optional icon as android:drawableTop; the selected tab shows in another colour.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class BottomBarTab extends TextView {

    private static final int COLOR_SELECTED = 0xFF1565C0;
    private static final int COLOR_NORMAL = 0xFF616161;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{COLOR_SELECTED, COLOR_NORMAL}));
    }
}
