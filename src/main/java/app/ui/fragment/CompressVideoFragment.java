/*
 * Shows the files in StoragePaths.compressVideoDir as a three-column grid and opens a tapped one
 * in SlideShowActivity. onViewCreated keeps the RecyclerView and calls loadFiles, which lists the
 * directory into a fresh PhotoAdapter and sets the tap handler. A tap sends the position and the
 * "COMPRESS_VIDEO" tag and waits for a result. A result code of 123 with FILE_DELETED set runs
 * loadFiles again, so the grid drops the removed file.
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

public class CompressVideoFragment extends Fragment {
    public PhotoAdapter adapter;
    public RecyclerView recyclerView;

    public static CompressVideoFragment newInstance() {

        Bundle args = new Bundle();

        CompressVideoFragment fragment = new CompressVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_images, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked; when resultCode is 123, data must not be null, or reading
        // the extra throws.
        if (resultCode == 123 && data.getBooleanExtra("FILE_DELETED", false)) {
            loadFiles();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // recyclerView has to be assigned before loadFiles, which uses it.
        recyclerView = view.findViewById(R.id.rvPhotos);
        loadFiles();
    }

    public final void loadFiles() {
        File dir = new File(StoragePaths.compressVideoDir);
        // A missing directory keeps any earlier adapter. An existing but empty or unlistable one
        // shows an empty grid and no toast.
        if (!dir.exists()) {
            Toast.makeText(getActivity(), "No Files", Toast.LENGTH_SHORT).show();
            return;
        }
        // A new adapter on every call, so a reload reflects what is on disk now.
        adapter = new PhotoAdapter(dir.listFiles());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
        adapter.listener = position -> {
            Intent intent = new Intent(getActivity(), SlideShowActivity.class);
            intent.putExtra("POSITION", position);
            intent.putExtra("MEDIA_TYPE", "COMPRESS_VIDEO");
            // Stores true, so MediaPagerAdapter shows the play button on its pages.
            MediaPrefs.setMediaType(true);
            startActivityForResult(intent, 123);
        };
    }

}
