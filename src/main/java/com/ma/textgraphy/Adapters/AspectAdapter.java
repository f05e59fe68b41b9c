/*
 * Shows a list of aspect-ratio entries in a RecyclerView, each row giving width and height as
 * "w:h" text beside a drawable. Rows are inflated in onCreateViewHolder, filled in
 * onBindViewHolder from the list given to the constructor, and a click on a row sends that row's
 * item to a listener held in a static field.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.AspectActors;
import com.ma.textgraphy.R;

import java.util.List;

public class AspectAdapter extends RecyclerView.Adapter<AspectAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<AspectActors> itemList;
    /**
     * Static, so one listener is shared by every AspectAdapter instance, and the last call to
     * setOnItemClickListener replaces it for all of them.
     */
    private static OnItemClickListener listener;



    public interface OnItemClickListener {
        void onItemClick(AspectActors newsPost);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        AspectAdapter.listener = listener;

    }

    /**
     * The context argument is not stored. The list reference is kept as passed, so that list backs
     * the adapter directly.
     */
    public AspectAdapter(Context context, List<AspectActors> itemList) {
        this.itemList = itemList;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aspect_item, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
        // A width of 16 and a height of 9 show as "16:9".
        holder.sone.setText(itemList.get(position).getWidth() + ":" + itemList.get(position).getHeight());
        holder.imges.setImageResource(itemList.get(position).getDrawable());
    }


    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public TextView sone;
        public ImageView imges;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            sone = (TextView) itemView.findViewById(R.id.cattext);
            imges = (ImageView) itemView.findViewById(R.id.imges);
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    // Looks up the item at the holder's position at click time. With no listener
                    // set, clicks do nothing.
                    listener.onItemClick(itemList.get(getPosition()));
                }
            });
        }
    }

}
