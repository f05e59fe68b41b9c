/*
 * Shows SplashInstagram images as a list of pictures loaded by Picasso from each item's link, with
 * lod as the placeholder. A tap sends the list, the adapter position and the tapped ImageView to
 * the listener, so the caller can act on the shown image directly.
 */
package com.ma.textgraphy.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.SplashInstagram;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashInstagramAdapter extends RecyclerView.Adapter<SplashInstagramAdapter.RecyclerViewHolders> {
    private List<SplashInstagram> itemList;
    View layoutView;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(List<SplashInstagram> itemList, int position, ImageView imageView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SplashInstagramAdapter(List<SplashInstagram> itemList) {
        this.itemList = itemList;
    }
    @Override
    public SplashInstagramAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_instagram, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled row does
        // not end up showing the previous item's picture.
        Picasso.get().load(itemList.get(position).getLink())
                .placeholder(R.drawable.lod)
                .into(holder.im1);

    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        public ImageView im1;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            im1 = itemView.findViewById(R.id.im1);
            itemView.setOnClickListener((v)->{
                if (listener!=null){
                    // getAdapterPosition reflects pending adapter changes, unlike the
                    // getLayoutPosition used by the other adapters.
                    listener.onItemClick(itemList,getAdapterPosition(),im1);
                }
            });
        }
    }
}
