/*
 * Shows DesignItemsActor entries as labelled tiles, each a text view with its drawable above the
 * name. A tap reports a 1-based item number, together with the page value fixed at construction,
 * to a static listener shared by every instance.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.DesignItemsActor;

import java.util.List;

public class DesignItemsAdapter extends RecyclerView.Adapter<DesignItemsAdapter.RecyclerViewHolders> {

    private List<DesignItemsActor> itemList;
    private static OnItemClickListener listener;
    View layoutView;
    /**
     * The default of 1 is always overwritten by the constructor's Page argument, and getPage
     * exposes that value.
     */
    int page = 1;

    public DesignItemsAdapter(Context context, List<DesignItemsActor> itemList, int Page) {
        this.itemList = itemList;
        this.page = Page;
    }

    public int getPage() {
        return page;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_design_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {

        holder.sone.setText(itemList.get(position).getName());
        // Only the top drawable is set; passing 0 for the left, right and bottom leaves those
        // sides empty.
        holder.sone.setCompoundDrawablesWithIntrinsicBounds(0 , itemList.get(position).getDrawable(), 0, 0);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public TextView sone;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            sone = (TextView) itemView.findViewById(R.id.textviewitem);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The row at layout position 0 is reported as 1, so handlers receive numbers
                    // starting at 1, with this adapter's page in the typ argument.
                    listener.onItemClick(getLayoutPosition() + 1,page);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position,int typ);
    }

}
