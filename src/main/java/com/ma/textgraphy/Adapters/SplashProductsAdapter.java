/*
 * Binds SplashProducts items to cards showing the product photo, its name and, when present, an
 * owner avatar, with both images loaded through Picasso. The listener is held in a static field,
 * so the last setOnItemClickListener call applies to every instance of this adapter. A tap
 * anywhere on a card reports the list, the position and the product photo view.
 */
package com.ma.textgraphy.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.SplashProducts;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashProductsAdapter extends RecyclerView.Adapter<SplashProductsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<SplashProducts> itemList;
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
        layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash_vitrin, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull SplashProductsAdapter.RecyclerViewHolders holder, int position) {

        // Unlike the news and tops adapters, no transition name is set on the photo here.
        Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.lod).into(holder.im1);

        holder.title.setText(itemList.get(position).getName());

        // The avatar is shown only when getAvatar is non-null and removed from layout with GONE
        // otherwise. Because both branches set the visibility, a recycled holder cannot keep the
        // previous item's avatar state.
        if (itemList.get(position).getAvatar()!=null){
            Picasso.get().load(itemList.get(position).getAvatar()).placeholder(R.drawable.profileimage).into(holder.owner_image);
            holder.owner_image.setVisibility(View.VISIBLE);
        }else {
            holder.owner_image.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        /**
         * owner_image uses profileimage as its loading placeholder, while im1 uses lod.
         */
        public ImageView im1,owner_image;
        public TextView title;


        @SuppressLint("ClickableViewAccessibility")
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            im1 = itemView.findViewById(R.id.im1);
            title = itemView.findViewById(R.id.title);
            owner_image = itemView.findViewById(R.id.owner_image);

            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // im1 is reported as the image even when the tap lands on the avatar.
                    listener.onItemClick(itemList,getAdapterPosition(),im1);
                }
            });

        }

    }


    //interface
    public interface OnItemClickListener {

        void onItemClick(List<SplashProducts>items,int post, ImageView image);
    }

}
