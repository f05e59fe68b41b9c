/*
 * Shows a list of colour ints as swatches, tinting the image in each color_item row with its
 * colour through a colour filter. Taps and long presses pass the colour and the row position to
 * two separate listeners, both static and so shared by every ColorsAdapter instance. A null list
 * yields zero rows.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;

import java.util.List;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.RecyclerViewHolders> {

    private List<Integer> itemList;
    private static OnItemClickListener listener;
    View layoutView;
    private static OnItemLongClickListener longClickListener;

    public ColorsAdapter(Context context, List<Integer> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemlongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.color_item, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {

        // setColorFilter with an int uses the value as given, so each entry must be a packed ARGB
        // colour, not a resource id.
        holder.img.setColorFilter(itemList.get(position));
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        ImageView img;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.ittt);


            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // The colour is looked up by layout position, and the position argument comes
                    // from getPosition, which returns the same value, so both index the same
                    // entry.
                    listener.onItemClick(itemList.get(getLayoutPosition()),getPosition());
                }
            });
            itemView.setOnLongClickListener(view -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(itemList.get(getLayoutPosition()),getPosition());
                }
                // Returning true consumes the long press, so no click follows it, even when no
                // long-click listener is set.
                return true;
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int color,int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int color,int position);
    }

}
