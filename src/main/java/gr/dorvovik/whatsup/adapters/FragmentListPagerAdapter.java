/*
 * Pages through a fixed list of fragments given at construction, returning them by position. The
 * count is taken once from the list's size, so adding to that list later doesn't change how many
 * pages the pager shows.
 */
package gr.dorvovik.whatsup.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    int fragmentCount = 0;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;

        // A null list leaves the count at 0, so getItem is never asked for a page.
        if (fragments != null) {
            fragmentCount = fragments.size();
        }

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragmentCount;
    }

}
