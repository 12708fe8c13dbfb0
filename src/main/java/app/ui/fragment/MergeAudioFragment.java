/*
 * Lists StoragePaths.mergeVideoAudioDir in a three-column grid, where tapping a file opens
 * SlideShowActivity at that position with the "MERGE_AUDIO" tag. The view is inflated first, then
 * onViewCreated saves the RecyclerView and calls loadFiles. That method builds a new PhotoAdapter
 * from the directory listing and assigns its tap handler. When the slide show returns result code
 * 123 with FILE_DELETED true, loadFiles runs again.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.MediaPrefs;
import app.storage.StoragePaths;
import app.ui.adapter.PhotoAdapter;

import com.audiovideomixer.videomaker.R;
import com.example.videoeditor.slideshow.activites.SlideShowActivity;

import java.io.File;

public class MergeAudioFragment extends Fragment {

    public PhotoAdapter adapter;
    public RecyclerView recyclerView;

    public static MergeAudioFragment newInstance() {

        Bundle args = new Bundle();

        MergeAudioFragment fragment = new MergeAudioFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code and the extra are checked; data must be non-null with code 123.
        if (resultCode == 123 && data.getBooleanExtra("FILE_DELETED", false)) {
            loadFiles();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.rvPhotos);
        loadFiles();
    }

    public final void loadFiles() {
        File dir = new File(StoragePaths.mergeVideoAudioDir);
        // A missing directory shows a toast and leaves any earlier adapter in place; an empty
        // directory shows an empty grid.
        if (!dir.exists()) {
            Toast.makeText(getActivity(), "No Files", Toast.LENGTH_SHORT).show();
            return;
        }
        adapter = new PhotoAdapter(dir.listFiles());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.listener = position -> {
            Intent intent = new Intent(getActivity(), SlideShowActivity.class);
            intent.putExtra("POSITION", position);
            intent.putExtra("MEDIA_TYPE", "MERGE_AUDIO");
            // Setting true makes the pager show its play button.
            MediaPrefs.setMediaType(true);
            startActivityForResult(intent, 123);
        };
    }

}
