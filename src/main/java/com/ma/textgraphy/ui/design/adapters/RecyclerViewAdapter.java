/*
 * Shows a list of online photos with ad rows mixed in. An entry whose id is 0 counts as an ad:
 * getItemViewType returns the ad type, onCreateViewHolder builds a TapsellItemHolder with the
 * activity, and binding hands it that entry's ad response id. All other entries become
 * GalleryItemHolder rows that load the small photo with Picasso and show the size text. Clicking a
 * gallery row passes the whole list and the row's layout position to the one listener set on this
 * instance. clear empties the caller's list itself, so the caller must notify the adapter before
 * the view reflects it.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.OnlinePhotoModel;
import com.ma.textgraphy.ui.design.adapters.holders.TapsellItemHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private final Context context;
    private final Activity activity;
    private final List<OnlinePhotoModel> itemList;
    private final LayoutInflater mInflater;
    /**
     * An instance field, so each adapter keeps its own click listener.
     */
    private  OnItemClickListener listener;

    public RecyclerViewAdapter(Context context, Activity activity, List<OnlinePhotoModel> itemList) {
        this.itemList = itemList;
        this.context = context;
        this.activity = activity;
        // Built once from the constructor context and reused for both row types.
        mInflater = LayoutInflater.from(context);
    }

    public interface OnItemClickListener {
        void onItemClick(List<OnlinePhotoModel> items, int positions);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: entries with ids 5, 0 and 9 give view types 0, 1 and 0, so the middle row is
        // built and bound as an ad.
        if (itemList.get(position).getId() == 0) { // Ad Model
            return VIEW_TYPE_AD;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            // The parent is passed with attachToRoot false so the row gets the RecyclerView's
            // layout params without being added to it here.
            return new TapsellItemHolder(mInflater.inflate(R.layout.item_ad,
                    parent, false), activity);
        }
        return new GalleryItemHolder(mInflater.inflate(R.layout.item_card_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // The view type is checked first; the ad branch also checks the holder's class before
        // casting.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ((GalleryItemHolder) holder).bindView(position);
        }
        else if (holder instanceof TapsellItemHolder) {
            ((TapsellItemHolder) holder).bind(itemList.get(position).getAdResponseId());
        }
    }

    public void clear() {
        itemList.clear();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView songTitle;
        public TextView sone;
        public RelativeLayout per;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            songTitle = (ImageView) itemView.findViewById(R.id.aksha);

            sone = (TextView) itemView.findViewById(R.id.prog);
            itemView.setOnClickListener(view -> {
                if ((listener != null)) {
                    listener.onItemClick(itemList, getLayoutPosition());
                }
            });

        }
    }

    public class GalleryItemHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public GalleryItemHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.aksha);
            textView = itemView.findViewById(R.id.prog);

            // The listener gets the full list plus the position, so the receiver reads the clicked
            // entry itself; ad entries sit in the same list.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition());
                }
            });
        }

        public void bindView(final int position) {
            // Picasso shows the lod placeholder until the image arrives and, when a recycled row
            // is bound again, replaces the earlier request for the same ImageView.
            Picasso.get().load(itemList.get(position).getSmallphoto()).placeholder(R.drawable.lod).into(imageView);
            textView.setText(itemList.get(position).getSize());
        }
    }
}
