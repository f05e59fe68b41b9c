/*
 * Binds Topsactors items to grid cards. Each card gets its small picture loaded by Picasso with a
 * placeholder, its name padded with spaces, and a transition name equal to the item's large-image
 * link. Clicks go to the registered listener along with the whole list, the clicked position and
 * the card's ImageView, which the caller uses as the shared element.
 */
package com.ma.textgraphy.ui.tops.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.Topsactors;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class TopsAdapter extends RecyclerView.Adapter<TopsAdapter.RecyclerViewHolders> {
    private Context context;
    /**
     * Held by reference, not copied, so items the caller appends show up once it notifies the
     * adapter.
     */
    private List<Topsactors> itemList;

    View layoutView;
    /**
     * Static, so one listener is shared by all TopsAdapter instances and each
     * setOnItemClickListener call replaces it.
     */
    private static OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listeners) {
        listener = listeners;
    }
    public TopsAdapter(Context context, List<Topsactors> itemList) {
        this.itemList = itemList;
        this.context = context;

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_tops, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);


        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {



        // The large-image link serves as a per-item transition name, and the activity reads it
        // back when starting the scene transition.
        ViewCompat.setTransitionName(holder.spick, itemList.get(position).getBigpick());

        Picasso.get().load(itemList.get(position).getSmallpick()).placeholder(R.drawable.lod).into(holder.spick);

        // Wraps the name in one space on each side, so "Ali" is shown as " Ali ".
        holder.nam.setText(MessageFormat.format(" {0} ", itemList.get(position).getName()));


    }



    public interface OnItemClickListener {
        void onItemClick(List<Topsactors> list, int position,ImageView view1);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * Non-static so the click handler can pass the adapter's itemList.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {


        public ImageView spick;
        public TextView  nam;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            spick = itemView.findViewById(R.id.im1);
            nam = itemView.findViewById(R.id.tt1);


            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getLayoutPosition gives the row as currently laid out. With no listener set
                    // the click is ignored.
                    listener.onItemClick(itemList, getLayoutPosition(), spick);


                }
            });


        }
    }

}
