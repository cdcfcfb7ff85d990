/*
 * A tab container that holds the notification list. Its layout provides the frame
 * frBookingContainer, and on start it puts a new NotifyFragment into that frame through
 * putContentToFragment. It has no presenter, no track name and no subscriptions of its own, and
 * initCompositeDisposable returns null.
 */
package vn.com.cyretro.roombooking.module.booking.tabnotify;

import android.os.Bundle;
import android.view.View;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.roombooking.common.MISACommon;

public class NotifyFragmentMainContainer extends BaseFragmentTabMain
{
    @Override
    public int getFormID()
    {
        return R.layout.activity_main_container;
    }

    @Override
    public int getFrameContainerID()
    {
        return R.id.frBookingContainer;
    }

    @Override
    public String getTrackName()
    {
        return null;
    }

    @Override
    public Object getPresenter()
    {
        return null;
    }

    /**
     * Creates the container with an empty argument Bundle.
     */
    public static NotifyFragmentMainContainer newInstance()
    {
        Bundle bundle = new Bundle();
        NotifyFragmentMainContainer fragment = new NotifyFragmentMainContainer();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CompositeDisposable initCompositeDisposable()
    {
        return null;
    }

    @Override
    public void fragmentGettingStarted(View view)
    {
        try
        {
            // The second argument is true; a fresh NotifyFragment is made on each call.
            putContentToFragment(NotifyFragment.newInstance(), true);
        }
        catch (Exception e)
        {
            MISACommon.handleException(e, "SettingFragmentMainContainer fragmentGettingStarted");
        }
    }
}
