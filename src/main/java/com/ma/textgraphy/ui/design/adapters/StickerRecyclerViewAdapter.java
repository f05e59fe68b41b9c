/*
 * Shows sticker thumbnails from a list of Actorsst entries, using the shared photo card layout
 * with its text label hidden and each image loaded by Picasso. A click passes the whole list and
 * the row's layout position to a listener held in a static field, so setting it on one adapter
 * replaces it for every instance.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.Actorsst;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StickerRecyclerViewAdapter extends RecyclerView.Adapter<StickerRecyclerViewAdapter.RecyclerViewHolders> {

    private List<Actorsst> itemList;
    View layoutView;

    public StickerRecyclerViewAdapter(Context context, List<Actorsst> itemList) {
        this.itemList = itemList;
    }
    /**
     * Static and read by every holder at click time, not when the holder is created.
     */
    private static OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<Actorsst> items, int positions);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        StickerRecyclerViewAdapter.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Reuses the photo card layout; the constructor's context is not stored, so inflation uses
        // the parent's context.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_photos, null);
       return new RecyclerViewHolders(layoutView);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView songTitle;
        public TextView sone;
        public RelativeLayout per;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            songTitle = (ImageView)itemView.findViewById(R.id.aksha);

           sone = (TextView)itemView.findViewById(R.id.prog);
           // Hides the label view of the shared layout so only the image shows.
           sone.setVisibility(View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view){
                  if ((listener != null)) {
                      listener.onItemClick(itemList,getLayoutPosition());
                  }
              }
          });

        }
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // The lod placeholder shows until the small photo loads; binding again retargets the same
        // ImageView.
        Picasso.get().load(itemList.get(position).getSmallphoto()).placeholder(R.drawable.lod).into(holder.songTitle);
    }

    /**
     * Empties the caller's list itself; the caller must notify the adapter for the rows to go.
     */
    public void clear() {
        itemList.clear();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
