/*
 * Shows a file browser grid over a list of paths. getItemViewType picks one of three kinds per
 * position: 0 for the leading back entry when hasUpperFile is set, 1 for a directory, 2 for any
 * other file. Kinds 0 and 1 share the folder layout and holder, and kind 2 uses the photo layout
 * and holder. Each holder binds its own row and sends clicks and long clicks to the listeners set
 * on the adapter. Every listener call passes the whole path list and the row's layout position.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Downloads;

import java.io.File;
import java.util.List;

public class JamedadiPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, so clear() and any outside change act on the same list
     * the rows read from.
     */
    private List<String> itemList;
    private Context context;
    /**
     * When true, position 0 is a back entry rather than a real file. It shows an undo icon, has no
     * label and ignores long clicks.
     */
    private boolean hasUpperFile;
    /**
     * Gives the folder icon used for every directory row.
     */
    private final Downloads downloads;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public JamedadiPhotoAdapter(Context context, List<String> itemList, boolean hasUpperFile,
                                Downloads downloads) {
        this.itemList = itemList;
        this.hasUpperFile = hasUpperFile;
        this.context = context;
        this.downloads = downloads;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kinds 0 and 1 both use the folder row, so this test must match the one in
        // getItemViewType and in onBindViewHolder.
        if(viewType == 0 || viewType == 1){
            FolderViewHolders folderViewHolder;
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_folders, null);
            folderViewHolder = new FolderViewHolders(layoutView);
            return folderViewHolder;
        } else {
            ImageViewHolders imageViewHolder;
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_photos, null);
            imageViewHolder = new ImageViewHolders(layoutView);
            return imageViewHolder;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
        // Uses the same kind test as onCreateViewHolder, so the cast below matches the holder
        // created for this position.
        if (getItemViewType(index) == 0 || getItemViewType(index) == 1) {
            FolderViewHolders mholder = (FolderViewHolders) holder;
            mholder.onBindViewHolder(mholder, index);
        } else {
            ImageViewHolders mholder = (ImageViewHolders) holder;
            mholder.onBindViewHolder(mholder, index);
        }
    }

    public void clear() {
        // Empties the shared list in place and calls no notify method.
        itemList.clear();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if(hasUpperFile && position == 0) {
            return 0;
        } else {
            if (new File(itemList.get(position)).isDirectory())
                return 1;
            else
                return 2;
        }
    }

    public class ImageViewHolders extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView label;

        public ImageViewHolders(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.aksha);
            label = (TextView) itemView.findViewById(R.id.prog);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition());
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(itemList, getLayoutPosition());
                }
                return true;
            });

        }

        /**
         * Loads the file as a bitmap scaled to 150 by 150 and skips both Glide caches, so every
         * bind reads the file again. The name label stays hidden for photos.
         */
        public void onBindViewHolder(final JamedadiPhotoAdapter.ImageViewHolders holder, int position) {
            holder.label.setVisibility(View.GONE);
            Glide.with(context).asBitmap()
                    .load(new File(itemList.get(position)))
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(150, 150)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                    )
                    .into(holder.thumbnail);
        }
    }

    public class FolderViewHolders extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView label;

        public FolderViewHolders(View itemView) {
            super(itemView);

            thumbnail = (ImageView) itemView.findViewById(R.id.aksha);
            label = (TextView) itemView.findViewById(R.id.prog);


            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition());
                }

            });
            // A long press on the back entry returns false, so the press is not consumed and the
            // long-click listener is never told about it.
            itemView.setOnLongClickListener(v -> {

                if (getLayoutPosition() != 0 || !hasUpperFile) {
                    if (longClickListener != null)
                        longClickListener.onItemLongClick(itemList, getLayoutPosition());
                } else {
                    return false;
                }
                return true;
            });

        }

        public void onBindViewHolder(final JamedadiPhotoAdapter.FolderViewHolders holder, int position) {

            // Only the back entry gets the undo icon. Real folders get the download icon and their
            // file name, and the label is made visible again because a recycled holder may have
            // hidden it.
            if (position == 0 && hasUpperFile) {
                holder.thumbnail.setImageResource(R.drawable.ic_undo_black_24dp);
                holder.label.setVisibility(View.GONE);
            } else {
                holder.thumbnail.setImageResource(downloads.getDrawable());
                holder.label.setVisibility(View.VISIBLE);
                holder.label.setText(new File(itemList.get(position)).getName());
            }


        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<String> itemList, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(List<String> itemList, int position);
    }

}
