/*
 * Root fragment for the booking tab, using the same layout and frame ID as the hosting activity.
 * When the fragment starts, a new BookingFragment is put into that frame. No presenter, track name
 * or composite disposable is supplied; each of those returns null.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking;

import android.os.Bundle;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.roombooking.common.MISACommon;

public class BookingFragmentMainContainer extends BaseFragmentTabMain {
    /**
     * Attaches an empty Bundle so getArguments on this fragment returns a bundle rather than null.
     */
    public static BookingFragmentMainContainer newInstance() {
        Bundle bundle = new Bundle();
        BookingFragmentMainContainer bookingFragmentMainContainer = new BookingFragmentMainContainer();
        bookingFragmentMainContainer.setArguments(bundle);
        return bookingFragmentMainContainer;
    }


    @Override
    public void fragmentGettingStarted(View fragmentView) {
        // A fresh BookingFragment is created on every start; any exception while creating or
        // inserting it goes to MISACommon.handleException and does not escape the callback.
        try {
            putContentToFragment(BookingFragment.newInstance());
        } catch (Exception e) {
            MISACommon.handleException(e, "SettingFragmentMainContainer fragmentGettingStarted");
        }
    }

    @Override
    public int getFormID() {
        return R.layout.activity_main_container;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frBookingContainer;
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return null;
    }
}
