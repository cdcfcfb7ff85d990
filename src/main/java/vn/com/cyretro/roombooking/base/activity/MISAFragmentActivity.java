package vn.com.cyretro.roombooking.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Base class for an activity that shows its content as fragments in one frame (getFrameContainerID).
 * The views are bound with ButterKnife before initView runs.
 */
public abstract class MISAFragmentActivity extends BaseNormalActivity {

    /**
     * Id của frame chứa fragment
     */
    public abstract int getFrameContainerID();

    /**
     * Khởi tạo view sau khi đã bind
     */
    public abstract void initView();

    @Override
    public void activityGettingStarted() {
        try {
            compositeDisposable = initCompositeDisposable();
            ButterKnife.bind(this);
            initView();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISAFragmentActivity activityGettingStarted");
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    /**
     * @return fragment đang hiển thị trong frame
     */
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFrameContainerID());
    }

    /**
     * Hiển thị fragment trong frame; addToBackStack[0] = false thì không thêm vào back stack
     */
    public void putContentToFragment(Fragment fragment, boolean... addToBackStack) {
        try {
            boolean isAddToBackStack = addToBackStack == null || addToBackStack.length == 0 || addToBackStack[0];
            Fragment currentFragment = getCurrentFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                if (fragment instanceof BaseNormalFragment) {
                    ((BaseNormalFragment) fragment).setUsingAnimation(true);
                }
                transaction.setCustomAnimations(R.anim.fragment_in, R.anim.fragment_out, R.anim.fragment_back_in, R.anim.fragment_back_out);
                transaction.hide(currentFragment);
            }
            transaction.add(getFrameContainerID(), fragment);
            if (currentFragment != null && isAddToBackStack) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISAFragmentActivity putContentToFragment");
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }
}
