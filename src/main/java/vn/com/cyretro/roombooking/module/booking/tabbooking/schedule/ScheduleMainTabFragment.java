/*
 * Shows a tabbed schedule screen with three pages, each a fresh ListScheduleFragment, titled with
 * the today, this-week and all strings. fragmentGettingStarted binds the layout's views into the
 * public fields through ButterKnife. onFragmentLoaded then builds the pager adapter and links the
 * tab strip to the pager. setUpTabLayout reads pagerMain and tabSchedule, so binding has to happen
 * before the fragment is reported loaded. getFormID supplies the layout that holds those views.
 */
package vn.com.cyretro.roombooking.module.booking.tabbooking.schedule;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.misa.roombooking.R;

import vn.com.cyretro.roombooking.base.adapter.BaseTabLayoutPagerAdapter;
import vn.com.cyretro.roombooking.base.fragment.BaseNormalFragment;
import vn.com.cyretro.roombooking.common.MISACommon;
import vn.com.cyretro.roombooking.customview.CustomTabLayout;
import vn.com.cyretro.roombooking.customview.CustomToolbar;

public class ScheduleMainTabFragment extends BaseNormalFragment {
    public CustomTabLayout tabSchedule;
    public AppBarLayout appBarToolbar;
    public ViewPager pagerMain;
    public CustomToolbar customToolbar;
    public SchedulePagerAdapter pageAdapter;

    public static ScheduleMainTabFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleMainTabFragment fragment = new ScheduleMainTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ham set dữ liệu tab layout
     */
    private void setUpTabLayout() {
        try {
            // The child fragment manager makes the three list pages nested fragments owned by this
            // fragment rather than by the activity.
            pageAdapter = new SchedulePagerAdapter(getChildFragmentManager());
            pageAdapter.addFragment(ListScheduleFragment.newInstance(), getResources().getString(R.string.today));
            pageAdapter.addFragment(ListScheduleFragment.newInstance(), getResources().getString(R.string.this_week));
            pageAdapter.addFragment(ListScheduleFragment.newInstance(), getResources().getString(R.string.all));

            pagerMain.setAdapter(pageAdapter);
            // The limit equals the page count, which is 3 here, so every page is kept alive and
            // none is rebuilt when the user swipes between tabs.
            pagerMain.setOffscreenPageLimit(pageAdapter.getCount());
            tabSchedule.setupWithViewPager(pagerMain);
        } catch (Exception ex) {
           // Any failure while building the tabs is reported and swallowed, which leaves the pager
           // without pages instead of crashing the screen.
           MISACommon.handleException(ex,"ScheduleMainTabFragment setUpTabLayout");
        }
    }

    @Override
    public void fragmentGettingStarted(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void initialCustomToolbar(CustomToolbar customToolbar) {
        super.initialCustomToolbar(customToolbar);
        // The left toolbar button acts as back navigation for this screen.
        customToolbar.setOnclickLeftButton(v -> onBack());
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public void onFragmentLoaded() {
        super.onFragmentLoaded();
        // The tab setup calls getChildFragmentManager and getResources, which need the fragment to
        // be attached, so it is skipped when the fragment is not added.
        if (isAdded()) {
            setUpTabLayout();
        }
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_schedule_main_tab;
    }

    /**
     * Adds nothing to the base pager adapter; pages and titles come only from the addFragment
     * calls in setUpTabLayout.
     */
    class SchedulePagerAdapter extends BaseTabLayoutPagerAdapter {

        public SchedulePagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
