/*
 * Hands window insets applied to a view to the given AppBarLayout, which decides which insets it
 * consumes.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.WindowInsetsCompat;
import android.view.View;

public class AppBarInsetsListener implements OnApplyWindowInsetsListener{
    /**
     * Layout that receives every insets change delivered to this listener.
     */
    public final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    /**
     * The view system receives whatever AppBarLayout.onWindowInsetChanged returns from the given insets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return appBarLayout.onWindowInsetChanged(windowInsetsCompat);
    }
}
