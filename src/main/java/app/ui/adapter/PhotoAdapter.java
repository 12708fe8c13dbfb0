/*
 * Shows an array of files as a RecyclerView of Glide thumbnails and reports taps by adapter
 * position. A null array counts as no items. Clicks are wired once, when each holder is created,
 * to the adapter's listener field, which the caller assigns after construction.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.audiovideomixer.videomaker.R;
import com.bumptech.glide.Glide;

import java.io.File;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    public File[] files;

    public OnPhotoClickListener listener;

    public PhotoAdapter(File[] files) {
        this.files = files;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        File file = files[position];
        Glide.with(holder.imageView)
                .load(file.getPath())
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // A folder that can't be listed gives null files, shown like an empty array: an empty grid.
        return files == null ? 0 : files.length;
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView, playView;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.ivImage);
            playView = itemView.findViewById(R.id.ivPlay_id);
            // Every cell shows the play icon, whatever kind of file it holds.
            playView.setVisibility(View.VISIBLE);

            // The null check happens only when the holder is built, so a holder made before the
            // listener is set never becomes clickable. The lambda reads the field when tapped, so
            // a later replacement listener is used.
            if (listener != null) {
                itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
            }
        }
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }
}
