/*
 * Shows a strip of top items from SplashTops, each an image loaded from its URL with the name
 * under it. Each image view gets its URL as transition name. Clicks pass the list, the position
 * and that image view to a listener kept in a static field shared by every instance, so the last
 * one set serves them all.
 */
package com.ma.textgraphy.ui.splash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashTops;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class SplashTopsAdapter extends RecyclerView.Adapter<SplashTopsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashTops> itemList;

    /**
     * Set through any instance; the value outlives the adapter that set it.
     */
    private static OnItemClickListener listener;

    public SplashTopsAdapter(List<SplashTops> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        SplashTopsAdapter.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_tops, null);

        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {
        // The transition name is set before loading so the view can be paired in a shared-element
        // transition; two items with the same URL get the same name.
        ViewCompat.setTransitionName(holder.im1, itemList.get(position).getUrl());

        Picasso.get().load(itemList.get(position).getUrl()).placeholder(R.drawable.lod).into(holder.im1);
        // The name is padded with one space on each side, so "Logo" becomes " Logo ".
        holder.title.setText(MessageFormat.format(" {0} ", itemList.get(position).getName()));

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView im1;
        public TextView title;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            im1 = itemView.findViewById(R.id.im1);
            title = itemView.findViewById(R.id.title);
            // The position is read at tap time; im1 is passed so the receiver gets the view that
            // carries the transition name.
            itemView.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onItemClick(itemList, getAdapterPosition(), im1);
                }

            });


        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<SplashTops> splashTops, int position, ImageView logo);
    }

}
