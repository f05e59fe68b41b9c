/*
 * Shows a list of AspectActors in a RecyclerView, one inflated aspect_item row each, with a
 * "width:height" label and a drawable image. Taps go to a single OnItemClickListener held in a
 * static field, so the listener set on any instance is the one every instance uses. The holder
 * reads the tapped item from the same itemList the adapter binds from, so that list must not
 * change without the adapter being notified.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.AspectActors;

import java.util.List;

public class AspectAdapter extends RecyclerView.Adapter<AspectAdapter.RecyclerViewHolders> {

    private List<AspectActors> itemList;
    /**
     * Static field, so a later setOnItemClickListener call on any AspectAdapter replaces the
     * listener for all of them.
     */
    private static OnItemClickListener listener;
    View layoutView;

    public AspectAdapter(Context context, List<AspectActors> itemList) {
        this.itemList = itemList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.aspect_item, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {

        // The label is built by string concatenation; for example, width 16 and height 9 give
        // "16:9".
        holder.sone.setText(itemList.get(position).getWidth() + ":" + itemList.get(position).getHeight());
        holder.imges.setImageResource((itemList.get(position).getDrawable()));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public TextView sone;
        public ImageView imges;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            sone = (TextView) itemView.findViewById(R.id.cattext);
            imges = (ImageView) itemView.findViewById(R.id.imges);
            // getLayoutPosition maps the tapped row back to its AspectActors entry; with no
            // listener set, taps do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList.get(getLayoutPosition()));
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(AspectActors item);
    }


}
