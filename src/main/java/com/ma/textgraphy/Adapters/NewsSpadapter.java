/*
 * Shows news items as fixed-size cards, each with an image and a title, sized from a width passed
 * to the constructor. A tap gives the listener the whole list, the tapped position and the card's
 * image view. Each image's URL is set as its transition name, so a shared-element transition can
 * start from the card.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.Newsspactor;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsSpadapter extends RecyclerView.Adapter<NewsSpadapter.RecyclerViewHolders> {

    /**
     * Static, so every instance of this adapter shares a single click listener, and setting it on
     * one replaces it for all.
     */
    private static OnItemClickListener listener;
    int width;
    private List<Newsspactor> itemList;
    private Context context;
    View layoutView;

    public NewsSpadapter(Context context, List<Newsspactor> itemList,int width) {
        this.itemList = itemList;
        this.context = context;
        this.width = width;
    }

    public interface OnItemClickListener {
        void onItemClick(List<Newsspactor> item, int pos, ImageView img);


    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news_splash, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);


        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // The transition name is the image URL, so two items with the same URL end up with the
        // same name.
        ViewCompat.setTransitionName(holder.spick, itemList.get(position).getAspimg());
        Picasso.get().load(itemList.get(position).getAspimg()).placeholder(R.drawable.lod).into(holder.spick);

        holder.titl.setText(itemList.get(position).getTitr());



    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView spick;
        public TextView titl;
        public LinearLayout lnw;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            spick = (ImageView) itemView.findViewById(R.id.imgnewsitem);
            lnw = (LinearLayout) itemView.findViewById(R.id.linnewsitem);
            titl = (TextView) itemView.findViewById(R.id.txtnewsitem);
            // Height is width/6 using integer division, times 4, which is about two thirds of the
            // width: width 300 gives 50*4 = 200, and width 100 gives 16*4 = 64.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,(width/6)*4);
            lnw.setLayoutParams(params);

            itemView.setOnClickListener((View.OnClickListener) v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getPosition(), spick);
                }
            });
        }
    }

}
