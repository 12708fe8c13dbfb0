/*
 * Shows the files in StoragePaths.drawTextVideoDir as a three-column grid and opens a tapped one
 * in SlideShowActivity, with its position and the "TYPE_VIDEO" tag. onViewCreated stores the
 * RecyclerView and then calls loadFiles. That creates a new PhotoAdapter over the directory
 * listing and sets the tap handler. A result code of 123 with FILE_DELETED true refreshes the
 * grid.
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

public class VideoFragment extends Fragment {

    public PhotoAdapter adapter;
    public RecyclerView recyclerView;

    public static VideoFragment newInstance() {

        Bundle args = new Bundle();

        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checks only resultCode; data must not be null when that code is 123.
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
        File dir = new File(StoragePaths.drawTextVideoDir);
        // A missing folder gives a toast and keeps any previous grid.
        if (!dir.exists()) {
            Toast.makeText(getActivity(), "No Files", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new adapter each call, so a refresh reflects files removed on disk.
        adapter = new PhotoAdapter(dir.listFiles());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.listener = position -> {
            Intent intent = new Intent(getActivity(), SlideShowActivity.class);
            intent.putExtra("POSITION", position);
            intent.putExtra("MEDIA_TYPE", "TYPE_VIDEO");
            // True makes MediaPagerAdapter show the play button.
            MediaPrefs.setMediaType(true);
            startActivityForResult(intent, 123);
        };
    }
}
