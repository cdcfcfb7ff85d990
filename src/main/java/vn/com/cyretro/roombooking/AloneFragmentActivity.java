/*
 * Hosts any fragment class in one frame. The builder packs the class name and an optional argument
 * bundle into the intent, and activityGettingStarted reads the two extras back to create and place
 * the fragment.
 */
package vn.com.cyretro.roombooking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.misa.roombooking.R;

import io.reactivex.disposables.CompositeDisposable;

import vn.com.cyretro.roombooking.base.activity.BaseActivity;
import vn.com.cyretro.roombooking.common.MISACommon;

/**
 * Shows one fragment full screen. Opened with
 * {@code AloneFragmentActivity.with(context).parameters(bundle).start(FragmentClass.class)}: the
 * fragment is made from its class and gets the bundle as its arguments; it closes the screen
 * itself by finishing the activity.
 */
public class AloneFragmentActivity extends BaseActivity<Object> {
    public static final String EXTRA_FRAGMENT_CLASS = "EXTRA_FRAGMENT_CLASS";
    public static final String EXTRA_FRAGMENT_PARAMETERS = "EXTRA_FRAGMENT_PARAMETERS";

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects the fragment's arguments, then starts the activity for a fragment class.
     */
    public static class Builder {
        public final Context context;
        public Bundle parameters;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder parameters(Bundle parameters) {
            this.parameters = parameters;
            return this;
        }

        /**
         * Only the class name travels in the intent, so the fragment class needs a public
         * no-argument constructor for Fragment.instantiate. Without parameters, no arguments
         * bundle is set on it.
         */
        public void start(Class<? extends Fragment> fragmentClass) {
            Intent intent = new Intent(context, AloneFragmentActivity.class);
            intent.putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.getName());
            if (parameters != null) {
                intent.putExtra(EXTRA_FRAGMENT_PARAMETERS, parameters);
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setTheme must come before super.onCreate, because Android applies a theme only to views
        // inflated after it is set.
        setTheme(R.style.AppThemeV2);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getFormID() {
        return R.layout.activity_alone_fragment;
    }

    @Override
    public void activityGettingStarted() {
        try {
            String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
            // A launch without a class name has nothing to show, so the screen closes at once.
            if (fragmentClass == null) {
                finish();
                return;
            }
            // After recreation, such as a rotation, the fragment manager restores the old fragment
            // into the frame. Creating one here again would stack a second copy.
            if (getSupportFragmentManager().findFragmentById(R.id.frameAloneFragment) == null) {
                Fragment fragment = Fragment.instantiate(this, fragmentClass,
                        getIntent().getBundleExtra(EXTRA_FRAGMENT_PARAMETERS));
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.frameAloneFragment, fragment)
                        .commit();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "AloneFragmentActivity activityGettingStarted");
        }
    }

    @Override
    public CompositeDisposable initCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Override
    public Object getPresenter() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }
}
