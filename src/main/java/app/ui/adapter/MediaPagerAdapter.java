/*
 * Pages through a folder's files one per page, with a thumbnail, an optional play button and a
 * speed-dial menu whose delete item removes the file. The constructor copies the array into
 * fileList, and the page count and every page read only that list. Each instantiateItem builds a
 * fresh page and wires listeners that capture that page's position. A delete removes the file from
 * disk and from fileList and then calls notifyDataSetChanged. Because getItemPosition returns
 * POSITION_NONE, every page is rebuilt with current positions. If listener is set, it is treated
 * as a SlideShowCallback so its activity can be flagged or closed.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import app.prefs.MediaPrefs;
import app.listener.Marker;
import app.ui.slideshow.SlideShowCallback;
import app.util.DebugLog;

import com.audiovideomixer.videomaker.R;
import com.bumptech.glide.Glide;
import com.example.videoeditor.Application;
import com.example.videoeditor.slideshow.activites.PlayVideo;
import com.example.videoeditor.slideshow.activites.SlideShowActivity;
import com.google.android.material.internal.NavigationMenu;

import io.github.yavski.fabspeeddial.FabSpeedDial;
import io.github.yavski.fabspeeddial.SimpleMenuListenerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MediaPagerAdapter extends PagerAdapter {


    /**
     * Kept as passed in; paging and deletion use fileList only.
     */
    public File[] files;
    public ArrayList<File> fileList;
    public final Context context;
    /**
     * currentView, playButton, fabMenu and imageView are overwritten on every instantiateItem, so
     * they refer to the page built most recently, not to the page on screen.
     */
    public View currentView;
    public ImageView playButton;
    public FabSpeedDial fabMenu;
    public ImageView imageView;
    /**
     * May stay null; if set, the delete handler casts it to SlideShowCallback.
     */
    public Marker listener;


    public MediaPagerAdapter(final File[] files, final Context context) {
        this.files = files;
        // Arrays.asList is fixed-size and throws on remove, so it is copied into an ArrayList that
        // deletion can shrink.
        fileList = new ArrayList<>(Arrays.asList(files));
        this.context = context;
    }

    /**
     * Positions captured by page listeners go stale after a removal; for example, deleting page 1
     * of 3 makes old page 2 the new page 1, and only a rebuild gives it that position.
     */
    @Override
    public int getItemPosition(Object item) {
        // every page is rebuilt when the data changes
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return object == view;
    }

    @Override
    public int getCount() {
        return fileList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        currentView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_viewpager, null);
        // A missing key reads as true, so the play button shows unless MediaPrefs stored false.
        boolean ismediatype = MediaPrefs.prefs.getBoolean("mediatype", true);
        fabMenu = currentView.findViewById(R.id.btnFab_id);
        fabMenu.setMenuListener(new SimpleMenuListenerAdapter() {

            @Override
            public boolean onPrepareMenu(NavigationMenu navigationMenu) {
                return true;
            }


        });

        fabMenu.setMenuListener(new SimpleMenuListenerAdapter() {
            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Only the delete item is handled; any other item returns false.
                if (menuItem.getItemId() == R.id.menu_delete) {
                    // A file that can't be deleted stays in the list, with no message.
                    if (fileList.size() != 0 && fileList.get(position).delete()) {
                        fileList.remove(position);
                        MediaPagerAdapter.this.notifyDataSetChanged();
                        Toast.makeText(Application.instance, "Media Deleted", Toast.LENGTH_SHORT).show();
                        if (listener != null) {
                            SlideShowCallback callback = (SlideShowCallback) listener;
                            callback.activity.fileDeleted = true;

                            // Once the last file is gone, the activity gets the deleted result and
                            // closes, because no page is left to show.
                            if (fileList.size() == 0) {
                                SlideShowActivity.sendDeletedResult(callback.activity);
                                callback.activity.finish();
                            }
                        }
                    }
                    return true;
                } else
                    return false;
            }
        });

        imageView = currentView.findViewById(R.id.ivImage);
        playButton = currentView.findViewById(R.id.ivPlay_id);
        if (!ismediatype) {
            playButton.setVisibility(View.GONE);
        } else {
            playButton.setVisibility(View.VISIBLE);
            playButton.setOnClickListener(v -> {
                Uri videoUri = Uri.fromFile(new File(String.valueOf(fileList.get(position))));
                Intent i = new Intent(context, PlayVideo.class);
                // The player receives the file path as a plain string extra under "VIDEO_URI".
                i.putExtra("VIDEO_URI", fileList.get(position).getPath());
                DebugLog.log("path", "Path to send  : VIDEO_URI");
                context.startActivity(i);
            });
        }
        Glide.with(container.getContext())
                .load(fileList.get(position))
                .into(imageView);
        // The page was inflated without a parent, so it is attached here before it is returned as
        // its key.
        container.addView(currentView);
        return currentView;
    }

}
