/*
 * Shows a strip of remote images from SplashInstagram links, loading each with Picasso behind a
 * placeholder. Each holder forwards its clicks to an optional listener with the list, the adapter
 * position and its image view. SplashListAdapter turns those clicks into per-item callbacks.
 */
package com.ma.textgraphy.ui.splash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashInstagram;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashInstagramAdapter extends RecyclerView.Adapter<SplashInstagramAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashInstagram> itemList;

    private OnItemClickListener listener;

    public SplashInstagramAdapter(List<SplashInstagram> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_instagram, null);

        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {


        // Picasso cancels an earlier request for the same target, so a recycled holder does not
        // end up showing the old row's image; the placeholder shows until the new one loads.
        Picasso.get().load(itemList.get(position).getLink()).placeholder(R.drawable.lod).into(holder.im1);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView im1;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            im1 = itemView.findViewById(R.id.im1);
            // The position is read when clicked, and the ImageView is passed so the receiver works
            // with the exact view that was tapped.
            itemView.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onItemClick(itemList, getAdapterPosition(), im1);
                }

            });


        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<SplashInstagram> splashInstagrams, int position, ImageView logo);
    }

}
