/*
 * Builds the list of files in the mp3 output folder. onCreateView inflates the layout, copies the
 * folder's files into the subclass's list and attaches an AudioListAdapter given that list and the
 * fragment. The views, list and adapter are AudioFragment fields.
 */
package app.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.StoragePaths;
import app.ui.adapter.AudioListAdapter;
import app.ui.fragment.AudioFragment;

import com.audiovideomixer.videomaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Base fragment that lists the files converted to mp3. Its views and list are kept in the
 * {@link AudioFragment} subclass.
 */
public abstract class FileBrowserFragment extends Fragment {
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if a subclass other than AudioFragment inherits this method.
        AudioFragment fragment = (AudioFragment) this;

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_trim_audio_list, container, false);

        // initialize recycler view and list
        fragment.recyclerView_id = rootView.findViewById(R.id.recyclerView_id);
        fragment.audioFiles = new ArrayList<>();

        try {
            String filePath = StoragePaths.videoToMp3Dir;

            File rootFile = new File(filePath);
            // If the folder is missing or unreadable, listFiles() returns null and addAll throws.
            // The catch below then logs the error, leaving the list empty and the recycler with no
            // layout manager or adapter.
            Collections.addAll(fragment.audioFiles, rootFile.listFiles());
            fragment.recyclerView_id.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
            fragment.adapter = new AudioListAdapter(requireContext(), fragment.audioFiles, fragment);
            fragment.recyclerView_id.setAdapter(fragment.adapter);

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("error","error we got : "+e.getMessage());
        }

        return rootView;
    }
}
