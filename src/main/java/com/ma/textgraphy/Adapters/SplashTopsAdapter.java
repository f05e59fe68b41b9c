/*
 * Binds SplashTops items to cards with an image and a padded name, loading the image through
 * Picasso and naming its transition after the same URL. The listener lives in a static field
 * shared by every instance, so setting it on one adapter sets it for all. A card tap passes the
 * list, the position read at tap time and the image view.
 */
package com.ma.textgraphy.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.SplashTops;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class SplashTopsAdapter extends RecyclerView.Adapter<SplashTopsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashTops> itemList;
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
        layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash_tops, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull SplashTopsAdapter.RecyclerViewHolders holder, int position) {
        // The image URL serves as the transition name, so the view receiving the click can pair
        // the shared element by that string.
        ViewCompat.setTransitionName(holder.im1, itemList.get(position).getUrl());

        Picasso.get().load(itemList.get(position).getUrl()).placeholder(R.drawable.lod).into(holder.im1);

        // MessageFormat places the name between single spaces, so "Logo" becomes " Logo ". The
        // name is only an argument and is not parsed as a pattern.
        holder.title.setText(MessageFormat.format(" {0} ", itemList.get(position).getName()));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView im1;
        public TextView title;

        @SuppressLint("ClickableViewAccessibility")
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            im1 = itemView.findViewById(R.id.im1);
            title = itemView.findViewById(R.id.title);

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // The adapter position may be -1 if the item was removed just before the tap;
                    // it reaches the listener unchanged.
                    listener.onItemClick(itemList, getAdapterPosition(), im1);
                }
            });

        }

    }


    //interface
    public interface OnItemClickListener {

        void onItemClick(List<SplashTops> items, int post, ImageView image);
    }

}
