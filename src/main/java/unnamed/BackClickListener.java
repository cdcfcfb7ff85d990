/*
 * Lets three back buttons share one listener type; doClick picks the target by checking which
 * field is non-null, in a fixed order.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment;
import vn.com.cyretro.roombooking.module.booking.tabbooking.participant.ParticipantV2Fragment$$ViewBinder;
import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity;
import vn.com.cyretro.roombooking.module.booking.tabsetting.productinfo.ProductInfoActivity$$ViewBinder;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity;
import vn.com.cyretro.roombooking.module.login.MainLoginActivity$$ViewBinder;

/**
 * Debounced back click of three binders: ParticipantV2Fragment.back(),
 * ProductInfoActivity.onClickBack() and MainLoginActivity.onClick(View). Only the target of the
 * constructor used is set.
 */
public class BackClickListener extends DebouncingOnClickListener {
    /**
     * These fields are not final because each constructor assigns only one of them, and Java
     * requires a final field to be assigned in every constructor.
     */
    public ParticipantV2Fragment participantFragment;
    public ProductInfoActivity productInfoActivity;
    public MainLoginActivity mainLoginActivity;

    public BackClickListener(ParticipantV2Fragment$$ViewBinder binder, ParticipantV2Fragment fragment) {
        this.participantFragment = fragment;
    }

    public BackClickListener(ProductInfoActivity$$ViewBinder binder, ProductInfoActivity activity) {
        this.productInfoActivity = activity;
    }

    public BackClickListener(MainLoginActivity$$ViewBinder binder, MainLoginActivity activity) {
        this.mainLoginActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // The checks run in this order; an instance built with a ParticipantV2Fragment always
        // calls back(), because the other two fields stay null. If the constructor was given a
        // null target, no branch matches and the click does nothing.
        if (participantFragment != null) {
            participantFragment.back();
        } else if (productInfoActivity != null) {
            productInfoActivity.onClickBack();
        } else if (mainLoginActivity != null) {
            // Unlike the other two targets, MainLoginActivity is passed the clicked view, because
            // its back action runs through its general onClick(View).
            mainLoginActivity.onClick(view);
        }
    }
}
