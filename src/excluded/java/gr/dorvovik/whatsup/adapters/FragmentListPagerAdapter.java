package gr.dorvovik.whatsup.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.k0_2;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed list of fragments.
 */
public class FragmentListPagerAdapter extends k0_2 {
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Count is taken once in the constructor; later changes to the list are not reflected.
     */
    int fragmentCount = 0;

    public FragmentListPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;

        if (fragments != null) {
            fragmentCount = fragments.size();
        }

    }

    @Override
    public Fragment r(int position) {
        return fragments.get(position);
    }

    @Override
    public int e() {
        return fragmentCount;
    }

}
