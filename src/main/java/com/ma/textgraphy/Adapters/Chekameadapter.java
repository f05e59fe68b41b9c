/*
 * Shows a list of ChekameModel entries in a RecyclerView: an entry whose id is 0 becomes a native
 * ad slot, and any other entry becomes a text card with copy and save actions. getItemViewType
 * picks the type from the id, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder then either fills the card or requests a Tapsell native banner into an empty ad
 * container. The item list is held by reference from the caller. Every holder reports long clicks
 * to one listener kept in a static field, so that listener is shared by all instances of the
 * adapter.
 */
package com.ma.textgraphy.Adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.Data.Quotes;
import com.ma.textgraphy.Data.QuotesDao;
import com.ma.textgraphy.Data.QuotesDatabase;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.R;

import ir.tapsell.plus.AdHolder;
import ir.tapsell.plus.AdRequestCallback;
import ir.tapsell.plus.TapsellPlus;

import java.util.List;

/**
 * Lists ChekameModel entries. An entry with id 0 is shown as an ad slot and any other id as a text
 * card, so ids drive both the view type and the layout.
 */
public class Chekameadapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's current
     * list, and clear() empties the caller's list too.
     */
    private List<ChekameModel> itemList;
    private Context context;
    /**
     * When typ is 0, bindView hides the save row per2.
     */
    private int typ = 1;
    private int thm = 1;
    boolean isSub = false;
    View layoutView;
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private final LayoutInflater mInflater;
    /**
     * Static, so calling setOnItemClickListener on one adapter replaces the listener for every
     * Chekameadapter and all of their holders; holders read it only when a click happens.
     */
    private static OnItemLongClickListener listener;

    /**
     * TapsellPlus needs this Activity to create the ad holder, request the banner and show the ad.
     */
    Activity activity;

    public Chekameadapter(Context context, Activity activity, List<ChekameModel> itemList, int typ, int thm, boolean isSub) {
        this.itemList = itemList;
        this.context = context;
        this.typ = typ;
        this.thm = thm;
        this.isSub = isSub;
        this.activity = activity;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Id 0 marks an ad slot; for example, ids [5, 0, 7] give the types item, ad, item.
        return (itemList.get(position).getId() == 0) ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if(viewType == VIEW_TYPE_AD){
            return new TapsellListItemAdHolder(mInflater.inflate(R.layout.item_ad,viewGroup,false),context);
        }
        return new TapsellListItemHolder(mInflater.inflate(R.layout.item_card_chekame,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the entry's id, so the cast matches the holder that
        // onCreateViewHolder built for this same type.
        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ((TapsellListItemHolder)holder).bindView(position);
        } else {
            // Exceptions from the cast or from the ad calls are caught and ignored, so a failed ad
            // leaves an empty slot instead of stopping the bind.
            try {
                TapsellListItemAdHolder tapsellListItemAdHolder = ((TapsellListItemAdHolder) holder);
                // A recycled ad holder whose container already has children keeps its ad, so a new
                // request is made only for an empty container.
                if (tapsellListItemAdHolder.adContainer.getChildCount() == 0) {

                    tapsellListItemAdHolder.clear();
                    // The AdHolder inflates the text ad layout into this holder's container; the
                    // callback below captures it, so the ad is shown in this row.
                    AdHolder adHolder = TapsellPlus.createAdHolder(activity, tapsellListItemAdHolder.adContainer
                            , R.layout.widget_tapsell_ad_layout_text);

                    String ZONE_ID = "YOUR_TAPSELL_ZONE_ID";
                    // The request is asynchronous: showAd runs only in response() with the same
                    // zone id, and on error the slot simply stays empty.
                    TapsellPlus.requestNativeBanner(activity, ZONE_ID, new AdRequestCallback() {
                        @Override
                        public void response() {
                            TapsellPlus.showAd(activity, adHolder, ZONE_ID);
                        }

                        @Override
                        public void error(String s) {

                        }

                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Empties the shared list without notifying the RecyclerView, so the caller has to call a
     * notify method afterwards for the view to update.
     */
    public void clear() {
        itemList.clear();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * A holder that only wires the long-click callback; onCreateViewHolder builds the two Tapsell
     * holder types instead.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder{

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    // Reports the whole list, this holder's position and the text of the entry at
                    // its layout position; returning false leaves the long click unconsumed.
                    listener.onItemClick(itemList, getPosition(), itemList.get(getLayoutPosition()).getMatn());
                }
                return false;
            });
        }
    }

    /**
     * Its container's child count is what onBindViewHolder checks to decide whether an ad request
     * is needed.
     */
    public class TapsellListItemAdHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;
        Context mContext;

        public TapsellListItemAdHolder(View itemView, Context context) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.adContainer);
            mContext = context;
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getPosition(), itemList.get(getLayoutPosition()).getMatn());
                }
                return false;
            });
        }

        /**
         * Removes any ad views left in the container before a new AdHolder is created for it.
         */
        public void clear() {
            adContainer.removeAllViews();
        }

    }

    public class TapsellListItemHolder extends RecyclerView.ViewHolder {
        public ImageView liked, clipb;
        public TextView text, poet, likedt, clipbt;
        public LinearLayout per,per2;

        public TapsellListItemHolder(View view) {
            super(view);
            liked = view.findViewById(R.id.likee);
            clipb = view.findViewById(R.id.star);
            likedt = view.findViewById(R.id.liket);
            clipbt = view.findViewById(R.id.clipbt);
            text = view.findViewById(R.id.texx);
            poet = view.findViewById(R.id.poetry);
            per = view.findViewById(R.id.copch);
            per2 = view.findViewById(R.id.savch);

            view.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getPosition(), itemList.get(getLayoutPosition()).getMatn());
                }
                return false;
            });
        }


        /**
         * Fills the card from the entry at position, then wires the save row to insert a Quotes
         * copy of the entry and the copy row to place the shown text on the clipboard.
         */
        public void bindView(int position) {
            // The lambdas capture the bind-time index, so a click acts on whatever entry sits at
            // that index in the list when it is clicked.
            final int index = position;
            final QuotesDao ddb;


            text.setText(itemList.get(index).getMatn());
            poet.setText(itemList.get(index).getPoet());

            // The Dao is fetched once per bind and captured by the save listener below.
            ddb = QuotesDatabase.getDatabase(context).quotesDao();

            if( typ == 0)
                per2.setVisibility(View.GONE);
            per2.setOnClickListener(v -> {
                final Quotes quotes = new Quotes();
                // The stored quote keeps the entry's own id, poet and text; any exception thrown
                // by Insert is caught and ignored, so the click shows no failure.
                quotes.id = itemList.get(index).getId();
                quotes.poet = itemList.get(index).getPoet();
                quotes.quote = itemList.get(index).getMatn();

                try {
                    ddb.Insert(quotes);
                }catch (Exception e){}
            });
            QuotesDatabase.closeDatabase();


            per.setOnClickListener(v -> {
                ClipboardManager myClipboard;
                myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text from the TextView rather than the list, so the clipboard gets
                // exactly what the card displays, under a fixed label.
                ClipData myClip = ClipData.newPlainText("متن نگار", text.getText().toString());
                myClipboard.setPrimaryClip(myClip);
                // The toast is created with the copied message and not kept.
                new CustomFontToast(context.getResources().getString(R.string.copied), context);
            });

        }
    }

    /**
     * Receives long clicks from every holder type, with the list, the position and that entry's
     * text.
     */
    public interface OnItemLongClickListener {
        void onItemClick(List<ChekameModel> itemList,int position, String matn);
    }


    public interface RecyclerViewClickListener {
        void onRowClicked(int position);
        void onViewClicked(View v, int position);
    }

}
