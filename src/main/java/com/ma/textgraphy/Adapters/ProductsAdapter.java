/*
 * Shows product cards: each row gets the product photo loaded by Picasso, an icon for its product
 * type, a badge for free, paid or pro, and its title. The constructor that was used sets flag t,
 * and onCreateViewHolder reads t to pick one of two card layouts for every row. Each holder keeps
 * the badge drawable it was inflated with, so a bind can put it back after the coin image has
 * replaced it. A tap or a long press passes the whole list, the row position and the photo view to
 * the listener that was set. updateList adds new items to the end of the list and redraws every
 * row.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.Models.ProductType;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.RecyclerViewHolders> {
    private List<ProductsActor> itemList;
    private Context context;
    LanguageManage languageManage;
    View layoutView;
    private OnItemClickListener listener;
    private OnItemLongClickListener long_listener;
    /**
     * False unless the four-argument constructor ran. onCreateViewHolder reads it on each call, so
     * every card this adapter creates uses the same layout.
     */
    boolean t=false;
    public ProductsAdapter(Context context, List<ProductsActor> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage=languageManage;
    }
    // This overload selects the "similar products" card layout
    public ProductsAdapter(Context context, List<ProductsActor> itemList, LanguageManage languageManage,int jjj) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage=languageManage;
        t=true;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener long_listener) {
        this.long_listener = long_listener;
    }
    /**
     * Appends to the same list object the adapter was built with, so the caller's list grows as
     * well, and duplicates are kept. For example, 20 items plus a page of 10 gives 30 rows.
     * notifyDataSetChanged rebinds all of them.
     */
    public void updateList(List<ProductsActor> list) {
        itemList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
       if(!t) {
           layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_products, null);
       }
       else {
           layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_products_similar, null);
       }


        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Uses the photo URL as the shared-element transition name, so a destination view with the
        // same name can be matched to this thumbnail. Two items with the same photo get the same
        // name.
        ViewCompat.setTransitionName(holder.spick,itemList.get(position).getPhoto());
        Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.lodsq).into(holder.spick);
        // A type that matches none of these five sets no icon, so a recycled holder keeps the icon
        // from its previous row.
        if(itemList.get(position).getProductType()== ProductType.FONT){
            holder.icon.setImageResource(R.drawable.vti_font);
        }
        else if(itemList.get(position).getProductType()== ProductType.HANDWRITTEN){
            holder.icon.setImageResource(R.drawable.vti_hand);
        }
        else if(itemList.get(position).getProductType()== ProductType.PHOTO){
            holder.icon.setImageResource(R.drawable.vti_photo);
        }
        else if(itemList.get(position).getProductType()== ProductType.PROJECT){
            holder.icon.setImageResource(R.drawable.vti_proj);
        }
        else if(itemList.get(position).getProductType()== ProductType.STICKER){
            holder.icon.setImageResource(R.drawable.vti_sticker);
        }
        // Free items get a grey tint, paid non-pro items get the coin icon with the tint cleared,
        // and pro items get a gold tint. The paid branch sets the coin image; the other two restore
        // the image the view held when it was inflated and tint it.
        if(!itemList.get(position).isPro()){
            if(!itemList.get(position).isPaid()) {
                holder.level.setImageDrawable(holder.levelDefault);
                holder.level.setColorFilter(Color.parseColor("#A0A3AA"));
            }
            else {
                holder.level.clearColorFilter();
                holder.level.setImageResource(R.drawable.vti_coin);
            }
        }
        else {
            holder.level.setImageDrawable(holder.levelDefault);
            holder.level.setColorFilter(Color.parseColor("#f7bc14"));
        }
        // Title is set last and unconditionally, so every bind overwrites whatever a recycled
        // holder showed.
        holder.nam.setText(itemList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<ProductsActor> infolist, int pos, ImageView imageView);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(List<ProductsActor> infolist, int pos, ImageView imageView);
    }
    /**
     * Caches the child views once per inflated card, so a bind does no view lookups.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView spick;
        public ImageView icon,level;
        public TextView nam;
        Drawable levelDefault;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            spick = (ImageView) itemView.findViewById(R.id.im1);
            icon = (ImageView) itemView.findViewById(R.id.desimg);
            nam= (TextView) itemView.findViewById(R.id.tt1);
            level= (ImageView) itemView.findViewById(R.id.freeorpaid);
            // Captured in the constructor, before any bind has swapped the image, so it holds the
            // layout's own badge drawable.
            levelDefault = level.getDrawable();


            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                    // being removed or relaid, and that value is passed through unchanged.
                    listener.onItemClick(itemList,getAdapterPosition(),spick);
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (long_listener != null) {
                    long_listener.onItemLongClick(itemList,getPosition(),spick);
                }
                // Returns true even with no listener set, so every long press is consumed and no
                // click follows it.
                return true;
            });
        }
    }
}
