package app.ui.adapter;

import androidx.fragment.app.Fragment;

import b.l.a.j;
import b.l.a.r;

import java.util.ArrayList;

public class TabsPagerAdapter extends r {

    /**
     * Titles are looked up by position, so there must be at least as many titles as fragments.
     */
    public String[] titles = new String[]{"Video To Mp3","Change Format","Muted Video", "Rotated Video", "gif Video", "Merged Video", "Compressed Video", "Time Lapsed", "Slomotion","waterMark Video","Text on Video"};
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(j fm) {
        super(fm);
    }

    @Override
    public int a() {
        return fragments.size();
    }

    @Override
    public CharSequence a(int position) {
        // A position of eleven or more runs past the titles array and throws.
        return titles[position];
    }
}
