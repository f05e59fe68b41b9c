/*
 * Shows image thumbnails from a list of file paths. Taps and long presses go to listeners the host
 * registers, along with the whole path list and the pressed position. Each bind decodes the file
 * through Glide at a small target size, with caching turned off. The constructor's list is used
 * directly, so clear() and the host's own edits act on the same data.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ma.textgraphy.R;

import java.io.File;
import java.util.List;

public class JamedadiPhotoAdapter extends RecyclerView.Adapter<com.ma.textgraphy.Adapters.JamedadiPhotoAdapter.RecyclerViewHolders> {
    View layoutView;
    private List<String> itemList;
    private Context context;
    /**
     * Both listeners are static and therefore shared by all instances; a setter call on any
     * adapter replaces the listener for every other one.
     */
    private static OnItemClickListener listener;
    private static OnItemLongClickListener longClickListener;

    public JamedadiPhotoAdapter(Context context, List<String> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public com.ma.textgraphy.Adapters.JamedadiPhotoAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_photos, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(com.ma.textgraphy.Adapters.JamedadiPhotoAdapter.RecyclerViewHolders holder, int position) {
        // Both caches are skipped, so each bind reads and decodes the file again at a 150 by 150
        // target size. The path must not be null, since new File(null) throws
        // NullPointerException.
        Glide
                .with(context)
                .asBitmap()
                .load(new File(itemList.get(position)))
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(150, 150).format(DecodeFormat.PREFER_ARGB_8888))
                .into(holder.songTitle);
    }

    /**
     * Empties the shared list but calls no notify method, so the caller must notify the adapter
     * before the next layout pass.
     */
    public void clear(){
        itemList.clear();
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<String> filelist, int positoin);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(List<String> filelist, int positoin);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView songTitle;
        public TextView sone;
        public RelativeLayout per;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            songTitle = itemView.findViewById(R.id.aksha);
            sone = itemView.findViewById(R.id.prog);
            // The prog TextView is hidden once, when the holder is created, and nothing in this
            // adapter shows it again.
            sone.setVisibility(View.GONE);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Hands over the adapter's own list, not a copy, so a listener that edits it
                    // changes what the rows show.
                    listener.onItemClick(itemList, getPosition());
                }
            });

            itemView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(itemList, getPosition());
                }
                // Returning true consumes the long press even when no listener is set, which also
                // keeps the click listener from firing afterwards.
                return true;
            });
        }
    }
}
