/*
 * Shows one row per product category, with an icon picked from the category's product type and its
 * title padded with a space on each side. Taps go to the listener that was set, along with the
 * whole list, the adapter position and the icon view.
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
import com.ma.textgraphy.Models.ProductType;
import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.R;

import java.text.MessageFormat;
import java.util.List;

public class ProductsCatsAdapter extends RecyclerView.Adapter<ProductsCatsAdapter.RecyclerViewHolders> {
    private List<ProductsCatsActor> itemList;
    private Context context;

    LanguageManage languageManage;
    View layoutView;
    private OnItemClickListener listener;
    public ProductsCatsAdapter(Context context, List<ProductsCatsActor> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage=languageManage;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
         // Every row inflates the same category layout. viewType is not read.
         layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_vitrin, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Type checks run in order and stop at the first match. If none of the five matches, the
        // icon a recycled holder showed before stays in place.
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
        // MessageFormat puts one space on each side of the title, so "Fonts" becomes " Fonts ". A
        // null title would show as "null" between the spaces.
        holder.nam.setText(MessageFormat.format(" {0} ", itemList.get(position).getTitle()));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<ProductsCatsActor> infolist, int pos, ImageView i);
    }
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nam;
        /**
         * Looks up the icon and title views once, then sets one click listener for the holder's
         * whole lifetime.
         */
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            icon=itemView.findViewById(R.id.imageView3);
            nam=(TextView)itemView.findViewById(R.id.textView10);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // The position is read when the tap happens, so it follows the row after
                        // inserts or moves. It can be -1 if the row is being removed.
                        listener.onItemClick(itemList, getAdapterPosition(), icon);
                    }
                }
            });
        }
    }
}
