/*
 * Fills a product strip from SplashProducts, where each card loads a photo, shows the name and,
 * when an avatar is present, an owner image. Clicks go to a listener kept in a static field, so it
 * is shared by every instance and the latest setOnItemClickListener call serves them all. The list
 * and position passed still come from the instance whose card was tapped.
 */
package com.ma.textgraphy.ui.splash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashProducts;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashProductsAdapter extends RecyclerView.Adapter<SplashProductsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashProducts> itemList;

    /**
     * Static: assigning it through any instance replaces it for all instances, including those
     * already on screen.
     */
    private static OnItemClickListener listener;

    public SplashProductsAdapter(List<SplashProducts> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        SplashProductsAdapter.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_vitrin, null);

        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {

        // The photo shows the generic placeholder until it loads.
        Picasso.get().load((itemList.get(position).getPhoto())).placeholder(R.drawable.lod).into(holder.im1);
        holder.title.setText(itemList.get(position).getName());
        // Visibility is set in both branches so a recycled card never keeps the owner image of an
        // earlier product; a null avatar hides the view entirely.
        if (itemList.get(position).getAvatar() != null) {
            Picasso.get().load(itemList.get(position).getAvatar()).placeholder(R.drawable.profileimage).into(holder.owner_image);
            holder.owner_image.setVisibility(View.VISIBLE);

        } else {
            holder.owner_image.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView im1, owner_image;
        public TextView title;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            im1 = itemView.findViewById(R.id.im1);
            title = itemView.findViewById(R.id.title);
            owner_image = itemView.findViewById(R.id.owner_image);
            // The shared listener is read at click time, so a card reports to whichever listener
            // was set last.
            itemView.setOnClickListener(v -> {

                if (listener != null) {
                    listener.onItemClick(itemList, getAdapterPosition(), im1);
                }

            });


        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<SplashProducts> splashProducts, int position, ImageView logo);
    }

}
