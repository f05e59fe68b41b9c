/*
 * Displays Actorsst items as photo cards, loading each small photo with Picasso and hiding the
 * caption, and forwards taps with the whole list and the tapped position to an optional listener.
 * Unlike RecyclerViewAdapterr, the listener belongs to each instance rather than being static.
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

import com.ma.textgraphy.Models.Actorsst;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecyclerViewAdapterrst extends RecyclerView.Adapter<RecyclerViewAdapterrst.RecyclerViewHolders> {
    private List<Actorsst> itemList;
    View layoutView;
    private Context context;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(List<Actorsst> itemList, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public RecyclerViewAdapterrst(Context context, List<Actorsst> itemList) {
        this.itemList = itemList;
        this.context=context;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row keeps no params from its layout root and the layout
        // manager supplies defaults.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_photos, null);
        return new RecyclerViewHolders(layoutView);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        Picasso.get().load(itemList.get(position).getSmallphoto())
                .placeholder(R.drawable.lod)
                .into(holder.songTitle);
    }

    /**
     * Empties the caller's list in place without notifying the RecyclerView.
     */
    public void clear() {
        itemList.clear();
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        public RelativeLayout per;
        public ImageView songTitle;
        public TextView sone;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            songTitle = (ImageView) itemView.findViewById(R.id.aksha);
            sone = (TextView) itemView.findViewById(R.id.prog);
            // The caption exists in the shared item_card_photos layout, but this list shows photos
            // only.
            sone.setVisibility(View.GONE);

            itemView.setOnClickListener((v)-> {
                if (listener!=null){
                    listener.onItemClick(itemList,getLayoutPosition());
                }
            });
        }
    }
}
