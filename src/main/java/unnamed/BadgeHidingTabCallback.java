/*
 * Configures a BottomBar tab so its badge either hides or stays while that tab is active, using
 * the one flag fixed at construction.
 */
package unnamed;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

public class BadgeHidingTabCallback implements TabPropertyApplier.TabConfigurator{
    public final BottomBar bottomBar;
    /**
     * True makes each configured tab hide its badge while selected; false keeps the badge visible.
     */
    public final boolean hidesBadgeWhenActive;

    public BadgeHidingTabCallback(BottomBar bottomBar, boolean hidesBadgeWhenActive) {
        this.bottomBar = bottomBar;
        this.hidesBadgeWhenActive = hidesBadgeWhenActive;
    }

    @Override
    public void applyBadgeHiding(BottomBarTab tab) {
        tab.setBadgeHidesWhenActive(hidesBadgeWhenActive);
    }
}
