package app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.fragment.FileBrowserFragment;
import app.ui.adapter.AudioListAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * List of the files converted to mp3. FileBrowserFragment fills the views and the list; a tap on a
 * row is handled by AudioListAdapter.
 */
public class AudioFragment extends FileBrowserFragment implements AudioListAdapter.AudioClickListener {

    public RecyclerView recyclerView_id;
    public ArrayList<File> audioFiles;
    public AudioListAdapter adapter;

    public static AudioFragment loadFiles() {
        return new AudioFragment();
    }
}
