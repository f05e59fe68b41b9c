/*
 * Shows product cards in a RecyclerView, used both on its own and as the nested strip of each
 * main-page section. A similar flag, set only by the four-argument constructor, picks between two
 * card layouts when holders are created. Each bind loads the cover photo, picks a type icon, picks
 * a level mark from the product's pro and paid flags, and sets the title. Clicks and long presses
 * pass the whole list, the position and the cover ImageView to optional listeners, while
 * updateList appends to the same list and redraws.
 */
package com.ma.textgraphy.ui.vitrine.adapters;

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

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ProductType;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.RecyclerViewHolders> {
    LanguageManage languageManage;
    View layoutView;
    boolean similar = false;
    private Context context;
    private ProductsAdapter.OnItemClickListener listener;
    private ProductsAdapter.OnItemLongClickListener long_listener;
    private final List<ProductsActor> itemList;

    public void setOnItemClickListener(final ProductsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(final ProductsAdapter.OnItemLongClickListener listener) {
        this.long_listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(List<ProductsActor> item, int position, ImageView image);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(List<ProductsActor> item, int position, ImageView image);
    }

    public ProductsAdapter(Context context, List<ProductsActor> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
    }

    /**
     * The int argument is not read; calling this constructor at all selects the similar card
     * layout.
     */
    public ProductsAdapter(Context context, List<ProductsActor> itemList, LanguageManage languageManage, int similar) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
        this.similar = true;
    }

    /**
     * Appends to the list given at construction instead of replacing it, so that list must accept
     * addAll; for example 10 items plus 5 new ones give 15 rows.
     */
    public void updateList(List<ProductsActor> itemList) {
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public ProductsAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!similar) {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_products, null);
        } else {
            layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_products_similar, null);
        }
        ProductsAdapter.RecyclerViewHolders rcv = new ProductsAdapter.RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(ProductsAdapter.RecyclerViewHolders holder, int position) {
        // Naming the image after its photo URL gives each card a distinct shared-element
        // transition name, matching the ImageView passed to the click listener.
        ViewCompat.setTransitionName(holder.spick, itemList.get(position).getPhoto());

        Picasso.get()
                .load(itemList.get(position).getPhoto())
                .placeholder(R.drawable.lodsq)
                .into(holder.spick);


        // A type outside these five leaves the icon as it was last set on this holder.
        if (itemList.get(position).getProductType() == ProductType.FONT) {
            holder.icon.setImageResource(R.drawable.vti_font);
        } else if (itemList.get(position).getProductType() == ProductType.HANDWRITTEN) {
            holder.icon.setImageResource(R.drawable.vti_hand);
        } else if (itemList.get(position).getProductType() == ProductType.PHOTO) {
            holder.icon.setImageResource(R.drawable.vti_photo);
        } else if (itemList.get(position).getProductType() == ProductType.PROJECT) {
            holder.icon.setImageResource(R.drawable.vti_proj);
        } else if (itemList.get(position).getProductType() == ProductType.STICKER) {
            holder.icon.setImageResource(R.drawable.vti_sticker);
        }
        // Pro items get the layout's own level drawable with one tint, items that are neither pro
        // nor paid get the same drawable with another tint, and paid items that are not pro get
        // the coin image.
        if (!itemList.get(position).isPro()) {
            if (!itemList.get(position).isPaid()) {
                holder.level.setImageDrawable(holder.levelImage);
                holder.level.setColorFilter(Color.parseColor("#A0A3AA"));
            } else {

                // Clearing the filter keeps a tint left by an earlier bind of this recycled holder
                // off the coin image.
                holder.level.clearColorFilter();
                holder.level.setImageResource(R.drawable.vti_coin);
            }
        } else {
            holder.level.setImageDrawable(holder.levelImage);
            holder.level.setColorFilter(Color.parseColor("#f7bc14"));
        }


        holder.nam.setText(itemList.get(position).getTitle());

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView spick;
        public ImageView icon;
        public TextView nam;
        public ImageView level;
        private Drawable levelImage;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            spick = (ImageView) itemView.findViewById(R.id.im1);

            icon = (ImageView) itemView.findViewById(R.id.desimg);
            nam = (TextView) itemView.findViewById(R.id.tt1);
            level = (ImageView) itemView.findViewById(R.id.freeorpaid);
            // Taken from the inflated layout before any bind changes the image, so later binds can
            // put it back after the coin drawable has replaced it.
            levelImage = level.getDrawable();
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getAdapterPosition(), spick);
                }
            });
            itemView.setOnLongClickListener(view -> {
                if (long_listener != null) {
                    long_listener.onItemLongClick(itemList, getLayoutPosition(), spick);
                }
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            });
        }
    }
}
