/*
 * Pages a ViewPager through a caller-supplied fragment list and lets one fragment be dropped at
 * run time. removeFragment takes it out of the list, removes it from the FragmentManager in a
 * transaction that commitNow runs at once, and then notifies the pager.
 */
package app.browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentStatePagerAdapter;

import androidx.annotation.NonNull;

import java.util.List;

public class FragmentPageAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments;
    public FragmentManager fragmentManager;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    public void removeFragment (Fragment fragment) {
        // The list is shrunk before the transaction and the notify, so getCount and getItem
        // already reflect the removal when the pager rebuilds.
        fragments.remove(fragment);
        detachFragment(fragment);
        notifyDataSetChanged();
    }

    public final void detachFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(fragment);
        ft.commitNow();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE: pages are recreated on every data set change
        return -2;
    }
}
