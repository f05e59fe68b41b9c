/*
 * Shows product cards for a splash carousel. Each card gets the product image and title loaded by
 * Picasso, plus the owner's name and profile picture. The verified flag chooses between two owner
 * text views, plain or badged, that hold the same name. Taps go to the listener with the list, the
 * position and the product image view.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.ProductsSplashActor;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsSplashAdapter extends RecyclerView.Adapter<ProductsSplashAdapter.RecyclerViewHolders> {
    private List<ProductsSplashActor> itemList;
    private Context context;

    LanguageManage languageManage;
    View layoutView;
    private static OnItemClickListener listener;
    public ProductsSplashAdapter(Context context, List<ProductsSplashActor> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage=languageManage;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitrin_splash_item, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.lodsq).into(holder.image);
        // The profile image loads only when a URL is present. Otherwise the view keeps whatever
        // image it held before.
        if(itemList.get(position).getProfile()!=null) {
            Picasso.get().load(itemList.get(position).getProfile()).placeholder(R.drawable.profileimage).into(holder.profile);
        }
        // Whether the profile picture shows depends on the owner's name, not on the profile URL. A
        // named owner with no URL still shows the view, with the placeholder or a recycled image.
        if(itemList.get(position).getName()!=null){
            holder.profile.setVisibility(View.VISIBLE);
        }
        else {
            holder.profile.setVisibility(View.GONE);
        }
        holder.owner.setText(itemList.get(position).getName());
        holder.name.setText(itemList.get(position).getTitle());
        // The same name goes into both owner views. Only their visibility changes below.
        holder.owner_badged.setText(itemList.get(position).getName());
        if(itemList.get(position).isVerified()) {
            holder.owner.setVisibility(View.GONE);
            holder.owner_badged.setVisibility(View.VISIBLE);
        }
        else {
            holder.owner_badged.setVisibility(View.GONE);
            holder.owner.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<ProductsSplashActor> infolist, int pos, ImageView i);
    }
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView image,profile;
        public TextView name,owner,owner_badged;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            image=itemView.findViewById(R.id.product_image);
            profile=itemView.findViewById(R.id.owner_image);
                    name=(TextView)itemView.findViewById(R.id.product_name);
             owner=(TextView)itemView.findViewById(R.id.product_owner);
            owner_badged=(TextView)itemView.findViewById(R.id.product_owner_badged);
            // Selected state lets a marquee title scroll
            name.setSelected(true);
            // Asks for focus in the holder constructor, so it runs once for each inflated card.
            name.requestFocus();

            itemView.setOnClickListener(v -> {
                if(listener != null) {
                    // getPosition is read when the tap happens and is passed with the product
                    // image view.
                    listener.onItemClick(itemList,getPosition(),image);
                }
            });
        }
    }
}
