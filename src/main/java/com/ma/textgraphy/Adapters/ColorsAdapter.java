/*
 * Shows a list of colour ints as swatches, tinting one ImageView per row with its colour, and
 * reports taps and long presses with the colour and position. Both listeners live in static
 * fields, so they are shared by every ColorsAdapter instance. Each listener is read only when a
 * click happens, so setting one after the rows exist still takes effect.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.RecyclerViewHolders> {

    /**
     * May be null; getItemCount then returns 0, so no row is bound.
     */
    private List<Integer> itemList;
    View layoutView;
    private static OnItemLongClickListener longClickListener;
    private static OnItemClickListener listener;

    public ColorsAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public void setOnItemlongClickListener(OnItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated without a parent, so the root's layout attributes in color_item are not turned
        // into layout params, and the layout manager supplies defaults.
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_item, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorsAdapter.RecyclerViewHolders recyclerViewHolders, int i) {

        // setColorFilter(int) tints in SRC_ATOP mode; for example, 0xFFFF0000 paints the swatch
        // opaque red.
        recyclerViewHolders.img.setColorFilter(itemList.get(i));

    }

    @Override
    public int getItemCount() {
        if(itemList!=null)
        return this.itemList.size();
        else
            return 0;
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        ImageView img;


        public RecyclerViewHolders(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.ittt);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The colour comes from the list at the holder's layout position, so it
                    // matches the swatch the user tapped.
                    listener.onItemClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });
            itemView.setOnLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(itemList.get(getLayoutPosition()), getPosition());
                }

                // Returning true consumes the long press, so a normal click is not fired after it.
                return true;
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int color, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int color, int position);
    }
}
