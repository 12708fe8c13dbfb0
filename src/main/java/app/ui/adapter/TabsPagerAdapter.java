/*
 * Backs a tabbed pager with fragments that the caller adds to the fragments list. Tab titles come
 * from a fixed array, matched by index.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentPagerAdapter {

    public String[] titles = new String[]{"Video To Mp3","Change Format","Muted Video", "Rotated Video", "gif Video", "Merged Video", "Compressed Video", "Time Lapsed", "Slomotion","waterMark Video","Text on Video"};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the fragments list, not titles, so the list alone decides how many
        // tabs exist.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles hold 11 entries, so fragments must be added in the same order, with no more than
        // 11, or this index goes out of bounds.
        return titles[position];
    }
}
