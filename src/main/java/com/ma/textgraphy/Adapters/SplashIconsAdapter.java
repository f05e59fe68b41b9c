/*
 * Fills a grid of tiles from SplashIconsModel items, each with a background, a white-tinted icon,
 * a title and a counter badge shown only for positive counts. Taps pass the list and the layout
 * position to the listener if one is set.
 */
package com.ma.textgraphy.Adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.SplashIconsModel;
import com.ma.textgraphy.R;

import java.text.MessageFormat;
import java.util.List;

public class SplashIconsAdapter extends RecyclerView.Adapter<SplashIconsAdapter.RecyclerViewHolders> {
    private List<SplashIconsModel> itemList;
    View layoutView;
    private OnItemClickListener listener;
    public interface OnItemClickListener {
        void onItemClick(List<SplashIconsModel> itemList, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public SplashIconsAdapter(List<SplashIconsModel> itemList) {
        this.itemList = itemList;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_grid, null);
        return new RecyclerViewHolders(layoutView);
    }
    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // A colour of -1 means use the background drawable instead; -1 is also opaque white
        // (0xFFFFFFFF), so white cannot be chosen as a solid colour. Otherwise the image is
        // cleared first, since a recycled tile may still hold an earlier item's drawable.
        if (itemList.get(position).getColor()!=-1){
            holder.background.setImageDrawable(null);
            holder.background.setBackgroundColor(itemList.get(position).getColor());
        }else {
            holder.background.setImageResource(itemList.get(position).getBackground());
        }
        holder.logo.setImageResource(itemList.get(position).getDrawable());
        holder.title.setText(itemList.get(position).getTitle());
        // MessageFormat formats the count with the default locale's digits and grouping, e.g. 1200
        // shows as "1,200" in English.
        if (itemList.get(position).getCounter()> 0) {
            holder.counter_badge.setVisibility(View.VISIBLE);
            holder.counter_badge.setText(MessageFormat.format("{0}", itemList.get(position).getCounter()));
        } else {
            holder.counter_badge.setVisibility(View.GONE);
        }
    }
    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        public ImageView logo;
        public ImageView background;
        public TextView title;
        public TextView counter_badge;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.icon);
            background = itemView.findViewById(R.id.background);
            title = itemView.findViewById(R.id.title);
            counter_badge = itemView.findViewById(R.id.counter_badge);
            // Tints every icon white regardless of its drawable's own colours.
            logo.setColorFilter(Color.WHITE);
            itemView.setOnClickListener((v)-> {
                if (listener!=null){
                    listener.onItemClick(itemList,getLayoutPosition());
                }
            });
        }
    }
}
