/*
 * Supplies a tab pager with fragments and their tab titles from two lists that addFragment fills
 * side by side, so a fragment's index is also its title's index.
 */
package vn.com.cyretro.roombooking.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments added in order, each with the title its tab shows.
 */
public abstract class BaseTabLayoutPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must stay in step with lstTitle; adding to only one list would shift titles against pages.
     */
    public List<Fragment> lstFragment = new ArrayList<>();
    public List<String> lstTitle = new ArrayList<>();

    public BaseTabLayoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {
        lstFragment.add(fragment);
        lstTitle.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return lstFragment.get(position);
    }

    @Override
    public int getCount() {
        return lstFragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return lstTitle.get(position);
    }
}
