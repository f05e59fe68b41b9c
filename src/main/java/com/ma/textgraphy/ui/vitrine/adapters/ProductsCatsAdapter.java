/*
 * Shows product categories as a RecyclerView of cards, all from one layout. Each bind picks an
 * icon from the category's product type and shows the title with a space on each side. A tap
 * passes the whole category list, the tapped position and the icon view to an optional listener.
 */
package com.ma.textgraphy.ui.vitrine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ProductType;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;

import java.text.MessageFormat;
import java.util.List;

public class ProductsCatsAdapter extends RecyclerView.Adapter<ProductsCatsAdapter.RecyclerViewHolders> {
    LanguageManage languageManage;
    View layoutView;
    private Context context;
    private OnItemClickListener listener;
    private List<ProductsCatsActor> itemList;

    public void setOnItemClickListener(final ProductsCatsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The listener gets the whole list rather than one item, so it must index it with the
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(List<ProductsCatsActor> item, int position, ImageView image);
    }

    public ProductsCatsAdapter(Context context, List<ProductsCatsActor> itemList, LanguageManage lang) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = lang;
    }

    @Override
    public ProductsCatsAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_vitrin, null);
        ProductsCatsAdapter.RecyclerViewHolders rcv = new ProductsCatsAdapter.RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(ProductsCatsAdapter.RecyclerViewHolders holder, int position) {
        // Uses the same type-to-icon mapping as the product cards; a type outside the five leaves
        // the recycled icon unchanged.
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
        // MessageFormat wraps the title as " title ", padding the text by one space on each side.
        holder.nam.setText(MessageFormat.format(" {0} ", itemList.get(position).getTitle()));

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nam;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.imageView3);
            nam = (TextView) itemView.findViewById(R.id.textView10);

            // The position is read when the card is tapped, so it follows the category this row
            // currently shows.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getAdapterPosition(), icon);
                }
            });
        }
    }
}
