package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.AudioFragment;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;

import java.io.File;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.AudioViewHolder> {

    /**
     * Drives the row count and the names shown; the path opened on a tap comes from the fragment's
     * list instead.
     */
    public List<File> audioFiles;
    /**
     * The interface declares no methods; onClick casts this to AudioFragment, so any other
     * listener type fails there with a ClassCastException.
     */
    public AudioClickListener listener;

    public AudioListAdapter(final Context context, final List<File> audioFiles,
                            final AudioClickListener listener) {
        this.audioFiles = audioFiles;
        this.listener = listener;
    }

    @Override
    public AudioViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false);
        return new AudioListAdapter.AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AudioViewHolder holder, final int position) {
        final File file = audioFiles.get(position);
        holder.nameView.setText(file.getName());
    }

    @Override
    public int getItemCount() {
        return audioFiles.size();
    }

    public class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;

        public AudioViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.audio_name);
            // Both the name label and the rest of the row send taps to the same onClick.
            nameView.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            AudioClickListener clickListener = listener;
            int position = getAdapterPosition();
            AudioFragment fragment = (AudioFragment) clickListener;
            Context context = fragment.requireContext();
            // The adapter position indexes the fragment's audioFiles, so that list must match this
            // adapter's list in size and order; otherwise the row tapped and the file opened
            // differ.
            String path = fragment.audioFiles.get(position).getPath();
            Context providerContext = fragment.requireContext();
            File file = new File(String.valueOf(new File(path)));
            // content URI for the file, served by the app's file provider
            Uri uri = FileProvider.getUriForFile(providerContext, "com.audiovideomixer.videomaker.provider", file);
            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            DebugLog.log("check", "Uri data or file is : " + uri);
            // The read grant lets whichever audio app answers the intent open the content URI.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "audio/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }

    public interface AudioClickListener {
    }
}
