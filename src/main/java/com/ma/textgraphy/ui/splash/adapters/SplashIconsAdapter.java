/*
 * Shows splash shortcut tiles from a list of SplashIconsModel, each with a background, a
 * white-tinted icon, a title and an optional count badge. onCreateViewHolder inflates a tile, the
 * holder wires its click once, and onBindViewHolder fills it from the model at that position.
 * Clicks are forwarded with the whole list and the position to a listener that may be set at any
 * time.
 */
package com.ma.textgraphy.ui.splash.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashIconsModel;

import java.text.MessageFormat;
import java.util.List;

public class SplashIconsAdapter extends RecyclerView.Adapter<SplashIconsAdapter.RecyclerViewHolders> {

    /**
     * Reassigned on every onCreateViewHolder, so it only holds the most recently inflated tile.
     */
    View layoutView;
    private List<SplashIconsModel> itemList;

    private OnItemClickListener listener;

    public SplashIconsAdapter(List<SplashIconsModel> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_splash_grid, null);

        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {

        // A color of -1 means use the drawable resource; otherwise the image drawable is cleared
        // first so a recycled tile does not draw the previous image over the solid color.
        if (itemList.get(position).getColor() != -1) {
            holder.background.setImageDrawable(null);
            holder.background.setBackgroundColor(itemList.get(position).getColor());
        } else {
            holder.background.setImageResource(itemList.get(position).getBackground());
        }
        holder.logo.setImageResource(itemList.get(position).getDrawable());
        holder.title.setText(itemList.get(position).getTitle());

        // The badge shows only for positive counts; MessageFormat formats the number with locale
        // grouping, so 1500 shows as "1,500" in English locales.
        if (itemList.get(position).getCounter() > 0) {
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

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public ImageView logo, background;
        public TextView title, counter_badge;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            logo = itemView.findViewById(R.id.icon);
            background = itemView.findViewById(R.id.background);
            title = itemView.findViewById(R.id.title);
            counter_badge = itemView.findViewById(R.id.counter_badge);
            // The tint is applied once per holder, so every bound icon draws white whatever its
            // own colors.
            logo.setColorFilter(Color.WHITE);

            // Clicks before a listener is set are ignored; the position is looked up at click
            // time, not captured at bind.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition());
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(List<SplashIconsModel> models, int position);
    }

}
