// Stand-in for BottomBar's BadgeContainer (com.roughike.bottombar), a library that is not served:
// the frame that holds a tab together with its badge.
package com.roughike.bottombar;

import android.content.Context;
import android.widget.FrameLayout;

public class BadgeContainer extends FrameLayout {

    public BadgeContainer(Context context) {
        super(context);
    }
}
