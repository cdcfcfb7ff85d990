/*
 * Debounced Butter Knife listener for ProductInfoActivity's privacy row: a tap calls onPrivacy,
 * while the clicked view and the held binder play no part.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity;
import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity$$ViewBinder;

/**
 * Debounced click of the privacy row: ProductInfoActivity.onPrivacy() opens the privacy policy.
 */
public class PrivacyClickListener extends DebouncingOnClickListener {
    public final ProductInfoActivity$$ViewBinder binder;
    public final ProductInfoActivity target;

    public PrivacyClickListener(ProductInfoActivity$$ViewBinder binder, ProductInfoActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Quick repeat taps inside the debounce window are dropped, so onPrivacy runs once.
        target.onPrivacy();
    }
}
