/*
 * Binds SplashNews items to cards with a photo, a title and a description, loading each photo
 * through Picasso behind a placeholder. The click listener lives in a static field, so
 * setOnItemClickListener replaces it for every instance of this adapter at once. A card tap hands
 * the listener the whole list, the tapped position and the photo view.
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

import com.ma.textgraphy.data.models.SplashNews;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashNewsAdapter extends RecyclerView.Adapter<SplashNewsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashNews> itemList;
    private static OnItemClickListener listener;

    public SplashNewsAdapter(List<SplashNews> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        SplashNewsAdapter.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash_news, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull SplashNewsAdapter.RecyclerViewHolders holder, int position) {
        // The photo URL doubles as the image's transition name, so a receiving screen can match
        // the shared element by that string; two items with the same URL get the same name.
        ViewCompat.setTransitionName(holder.im1, itemList.get(position).getPhoto());

        // The lod drawable stays visible until the photo finishes loading.
        Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.lod).into(holder.im1);

        holder.title.setText(itemList.get(position).getTitle());
        holder.description.setText(itemList.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView im1;
        public TextView title;
        public TextView description;

        @SuppressLint("ClickableViewAccessibility")
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            im1 = itemView.findViewById(R.id.im1);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);


            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // The adapter position is read at tap time and may be RecyclerView.NO_POSITION
                    // (-1) if the item was just removed; it is passed on unchanged.
                    listener.onItemClick(itemList, getAdapterPosition(), im1);
                }
            });

        }

    }


    //interface
    public interface OnItemClickListener {

        /**
         * post indexes into items, as SplashListAdapter uses it with items.get(post).
         */
        void onItemClick(List<SplashNews> items, int post, ImageView image);
    }

}
