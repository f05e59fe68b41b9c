/*
 * Shows Actorss items in which any item with id 0 becomes a native ad slot and every other item a
 * photo card with a size caption. getItemViewType picks the type per position, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either requests an ad or loads the thumbnail
 * through Picasso. Card taps hand the whole list and the tapped position to the listener.
 */
package com.ma.textgraphy.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Models.Actorss;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;

import java.util.List;

public class RecyclerViewAdapterr extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Actorss> itemList;
    private Context context;
    private Activity activity;
    /**
     * Static, so setting it on one instance replaces it for all instances.
     */
    private static OnItemClickListener listener;
    private final LayoutInflater mInflater;
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    public interface OnItemClickListener {
        void onItemClick(List<Actorss> itemList, int position);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public RecyclerViewAdapterr(Context context , Activity activity, List<Actorss> itemList) {
        this.itemList = itemList;
        this.context=context;
        this.activity=activity;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemViewType(int position) {
        // items with id 0 are placeholders for native ads
        if (itemList.get(position).getId()==0){
            return VIEW_TYPE_AD;
        }else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {
            return new TapsellListItemAdHolder(mInflater.inflate(R.layout.item_ad, parent, false),context);
        }else {
            return new TapsellListItemHolder(mInflater.inflate(R.layout.item_card_photos, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_AD) {
            try {
                // An ad is requested only while the container is empty, so a recycled ad holder
                // that already shows an ad keeps it instead of loading a new one on each bind.
                if (((TapsellListItemAdHolder)viewHolder).adContainer.getChildCount()==0){
                    ((TapsellListItemAdHolder)viewHolder).clear();
                    // The holder ties the container to the text ad layout; the ad is shown only
                    // from the response callback, and on error the slot stays empty.
                    AdHolder adHolder = TapsellPlus.createAdHolder(activity, ((TapsellListItemAdHolder)viewHolder).adContainer, R.layout.widget_tapsell_ad_layout_text);
                    TapsellPlus.requestNativeBanner(activity,"YOUR_TAPSELL_ZONE_ID", new AdRequestCallback() {
                        @Override
                        public void response() {
                            TapsellPlus.showAd(activity,adHolder,"YOUR_TAPSELL_ZONE_ID");
                        }
                        @Override
                        public void error(String s) {
                        }
                    });
                }
            }catch (Exception ignored){

            }
        } else {
            ((TapsellListItemHolder)viewHolder).bindView(position);
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

    /**
     * Empties the caller's list in place; no notify call follows, so the caller has to refresh the
     * view.
     */
    public void clear() {
        itemList.clear();
    }

    public class TapsellListItemAdHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;
        Context mContext;
        public TapsellListItemAdHolder(View itemView, Context c) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
            mContext = c;
        }
        public void clear(){
            adContainer.removeAllViews();
        }
    }

    public class TapsellListItemHolder extends RecyclerView.ViewHolder{
        public RelativeLayout per;
        public ImageView songTitle;
        public TextView sone;
        public TapsellListItemHolder(View itemView) {
            super(itemView);
            songTitle = (ImageView) itemView.findViewById(R.id.aksha);
            sone = (TextView) itemView.findViewById(R.id.prog);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // getPosition returns the same value as getLayoutPosition.
                        listener.onItemClick(itemList,getPosition());
                    }
                }
            });
        }

        /**
         * Loads the small photo with lod shown until it arrives, then sets the size caption.
         */
        public void bindView(int pnt){

            Picasso.get().load(itemList.get(pnt).getSmallphoto())
                    .placeholder(R.drawable.lod)
                    .into(songTitle);

            sone.setText(itemList.get(pnt).getSize());
        }
    }


    /**
     * Holds the same views as TapsellListItemHolder and reports taps the same way.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder{
        public RelativeLayout per;
        public ImageView songTitle;
        public TextView sone;
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            songTitle = (ImageView) itemView.findViewById(R.id.aksha);
            sone = (TextView) itemView.findViewById(R.id.prog);

            itemView.setOnClickListener((v)-> {
                if (listener!=null){
                    listener.onItemClick(itemList,getLayoutPosition());
                }
            });
        }
    }
}
