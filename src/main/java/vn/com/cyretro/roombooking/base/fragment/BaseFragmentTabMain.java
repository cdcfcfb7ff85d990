/*
 * Hosts a stack of child fragments inside a frame container that subclasses name through
 * getFrameContainerID. putContentToFragment adds children on top, hiding the visible one and
 * recording the step on the child back stack. onBackPressed pops that stack, handing back to the
 * activity once it is empty. mLastClickTime is shared between the two put methods to throttle
 * repeated adds.
 */
package vn.com.cyretro.roombooking.base.fragment;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.Interface.IReceiverLocalNotify;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Class Base Fragment dùng chung cho các fragment danh sách trong màn hình chính (Khi người dùng mở App lên)
 */
public abstract class BaseFragmentTabMain<P> extends BaseFragment<P> {


    /**
     * Lấy id layout chứa fragment con
     *
     * @return
     */
    public abstract int getFrameContainerID();

    public void onBackPressed() {

        // getChildFragmentManager fails when the fragment is not attached, so nothing is done
        // then.
        if (!isAdded())
            return;
        FragmentManager fm = getChildFragmentManager();
        // An empty child back stack means the tab's first screen is showing, so back goes to the
        // host activity instead.
        if (isCanBack()) {
            fm.popBackStack();
            // popBackStack runs asynchronously, so the fragment found here may still be the one
            // being popped.
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment != null)
                Log.e("currentFragment", currentFragment.getClass().getSimpleName());
        } else {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        }
    }

    public void setReceiverLocalNotifyCallBack(IReceiverLocalNotify receiverLocalNotifyCallBack) {
        this.receiverLocalNotifyCallBack = receiverLocalNotifyCallBack;
    }

    @Override
    public void onFragmentLoaded() {
        try {
            super.onFragmentLoaded();

            // The callback runs only after the base load step and only when one was set.
            if (receiverLocalNotifyCallBack != null)
                receiverLocalNotifyCallBack.onReceiverLocalNotify();

        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseFragmentTabMain onFragmentLoaded");

        }

    }

    public IReceiverLocalNotify receiverLocalNotifyCallBack;


    /**
     * Method thực hiện put nội dung cho form
     *
     * @param newContent
     * @param skipTransition
     */
    public void putContentToFragment(final Fragment newContent, boolean... skipTransition) {
        try {
            long timePass = 1000;
            // Throttle: a second call 400 ms after an accepted one is dropped, because 400 < 1000;
            // mLastClickTime moves only when a call is accepted.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < timePass) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            FragmentTransaction transaction;
            Fragment currentFragment = getCurrentFragment();
            transaction = getChildFragmentManager().beginTransaction();

            // With no flag given, the add is animated and recorded on the back stack.
            boolean isSkipTransition = false;
            if (skipTransition != null && skipTransition.length > 0)
                isSkipTransition = skipTransition[0];
            if (!isSkipTransition) {
                // Marking the new fragment as animated makes its onActivityCreated skip the
                // immediate preFragmentLoaded call.
                if (newContent instanceof BaseNormalFragment)
                    ((BaseNormalFragment) newContent).setUsingAnimation(true);
                transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out, R.anim.fragment_back_in, R.anim.fragment_back_out);
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
            }
            // With skipTransition true, the current fragment stays visible and nothing goes on the
            // back stack, so back will not remove this fragment.
            transaction.add(getFrameContainerID(), newContent);
            if (!isSkipTransition) {

                transaction.addToBackStack(newContent.getClass().getName());
            }
            transaction.commit();

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISAFragmentActivity putContentToFragment");
        }

    }

    /**
     * xoá toàn bộ các fragment phía trên fragment đầu tiên , dùng để nhảy tới 1 danh sách
     */
    public void removeAllFragments() {
        if (!isAdded())
            return;
        FragmentManager fm = getChildFragmentManager();
        // The immediate pop lowers the count on each pass, so the loop ends; fragments added
        // without a back stack entry remain.
        while (fm.getBackStackEntryCount() >= 1) {
            fm.popBackStackImmediate();
        }

    }

    public void putContentFragmentNoTimeDelay(final Fragment newContent, boolean... skipTransition) {
        try {
            // Adding 1000 to elapsedRealtime never gives a difference below 1000, so the throttle
            // always lets this call through.
            mLastClickTime = -1000;
            putContentToFragment(newContent, skipTransition);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseFragmentTabMain putContentFragmentNoTimeDelay");

        }
    }

    /**
     * Lấy fragment đang hiển thị trên các tab
     *
     * @return currentFragment
     */
    public Fragment getCurrentFragment() {
        Fragment currentFragment = null;
        if (!isAdded())
            return currentFragment;
        FragmentManager childFragmentManager = getChildFragmentManager();
        currentFragment = childFragmentManager.findFragmentById(getFrameContainerID());
        return currentFragment;
    }

    /**
     * Xác nhận có thể back trong form của các tab hay không.
     *
     * @return true nếu có thể back trong tab, ngược lại false
     */
    public boolean isCanBack() {
        // Only adds made with transitions count here, since skipped ones never reach the back
        // stack.
        return getChildFragmentManager().getBackStackEntryCount() >= 1;
    }

    public long mLastClickTime = 0;

}
