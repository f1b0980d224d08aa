package app.browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.s_2;

import annotation.NonNull;

import java.util.List;

public class FragmentPageAdapter extends s_2 {

    public List<Fragment> fragments;
    public FragmentManager fragmentManager;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    /**
     * The list is changed before notifyDataSetChanged, so getCount and a(int) already reflect the
     * removal. Because of getItemPosition below, every page is then rebuilt from the new list.
     */
    public void removeFragment (Fragment fragment) {
        fragments.remove(fragment);
        detachFragment(fragment);
        notifyDataSetChanged();
    }

    public final void detachFragment(Fragment fragment) {
        FragmentTransaction ft = fragmentManager.r();
        ft.B(fragment);
        ft.s();
    }

    @Override
    public Fragment a(int position) {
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
