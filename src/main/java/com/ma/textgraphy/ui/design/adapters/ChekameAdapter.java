/*
 * Lists ChekameModel entries in a RecyclerView that mixes two row kinds. Entries whose id is 0
 * become ad rows, bound through TapsellItemHolder with their ad response id; all others become
 * cards showing the matn text and the poet. Each card has a copy button that puts the shown text
 * on the clipboard and, unless typ is 0, a save button that inserts the entry into the quotes
 * database through QuotesDao. Long presses go to a static OnItemLongClickListener shared by all
 * instances, together with the whole list, the position and the text. The constructor's thm
 * argument is not stored.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Data.Quotes;
import com.ma.textgraphy.Data.QuotesDao;
import com.ma.textgraphy.Data.QuotesDatabase;
import com.ma.textgraphy.data.models.ChekameModel;
import com.ma.textgraphy.ui.design.adapters.holders.TapsellItemHolder;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.util.List;

public class ChekameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private final List<ChekameModel> itemList;
    private final Context context;
    private final int typ;
    private final LayoutInflater mInflater;
    Activity activity;
    boolean isSub;
    /**
     * Static field, so setOnItemClickListener on any ChekameAdapter replaces the listener for
     * every instance; both holder classes read it at the moment of the press.
     */
    private static OnItemLongClickListener listener;

    public ChekameAdapter(Context context, Activity activity, List<ChekameModel> itemList, int typ, int thm, boolean isSubscribed) {
        this.itemList = itemList;
        this.context = context;
        this.typ = typ;
        this.isSub = isSubscribed;
        this.activity = activity;
        this.mInflater = LayoutInflater.from(context);

    }

    public void setOnItemClickListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    // Items with id 0 are ad placeholders
    @Override
    public int getItemViewType(int position) {
        return itemList.get(position).getId() == 0 ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_AD) {

            return new TapsellItemHolder(mInflater.inflate(R.layout.item_ad, parent, false), activity);
        } else {
            return new ChekameItemHolder(mInflater.inflate(R.layout.item_card_chekame, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the view type, and a holder of neither
        // class is left unbound.
        if (holder instanceof ChekameItemHolder) {
            ((ChekameItemHolder) holder).bindView(position);
        } else if (holder instanceof TapsellItemHolder) {
            TapsellItemHolder tapsellItemHolder = (TapsellItemHolder) holder;
            // Ad rows use only the ad response id stored on their model; the text fields are not
            // read.
            tapsellItemHolder.bind(itemList.get(position).getAdResponseId());
        }
    }

    /**
     * Empties the backing list in place but sends no notify call, so callers must notify the
     * RecyclerView afterwards for the rows to disappear.
     */
    public void clear() {
        itemList.clear();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition(), itemList.get(getLayoutPosition()).getMatn());
                }
                return false;
            });
        }
    }

    public class ChekameItemHolder extends RecyclerView.ViewHolder {
        public TextView likedt, poet, clipbt, text;
        public ImageView liked, clipb;
        public LinearLayout per, per2;

        public ChekameItemHolder(View itemView) {
            super(itemView);

            liked = (ImageView) itemView.findViewById(R.id.likee);
            clipb = (ImageView) itemView.findViewById(R.id.star);
            likedt = (TextView) itemView.findViewById(R.id.liket);
            clipbt = (TextView) itemView.findViewById(R.id.clipbt);
            text = (TextView) itemView.findViewById(R.id.texx);
            poet = (TextView) itemView.findViewById(R.id.poetry);

            per = (LinearLayout) itemView.findViewById(R.id.copch);
            per2 = (LinearLayout) itemView.findViewById(R.id.savch);
            // Passes the adapter's list, the row's layout position and its matn text; returning
            // false leaves the long press unconsumed.
            itemView.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList, getLayoutPosition(), itemList.get(getLayoutPosition()).getMatn());
                }
                return false;
            });

        }
        /**
         * The click handlers set here capture position, so they act on whichever item held that
         * index when the row was last bound.
         */
        public void bindView(final int position) {
            text.setText(itemList.get(position).getMatn());
            poet.setText(itemList.get(position).getPoet());

            final QuotesDao dao = QuotesDatabase.getDatabase(context).quotesDao();
            // typ is fixed for the adapter, so every card in it either hides the save button or
            // shows it; the listener below is still attached but cannot be tapped while the view
            // is GONE.
            if (typ == 0)
                per2.setVisibility(View.GONE);
            per2.setOnClickListener(view -> {
                // Copies id, poet and matn into a new Quotes row; any exception from the insert is
                // caught and ignored, so the tap ends silently either way.
                Quotes quotes = new Quotes();
                quotes.id = itemList.get(position).getId();
                quotes.poet = itemList.get(position).getPoet();
                quotes.quote = itemList.get(position).getMatn();
                try {
                    dao.Insert(quotes);
                } catch (Exception ignored) {
                }


            });
            QuotesDatabase.closeDatabase();

            per.setOnClickListener(v -> {
                // Copies what the text view currently shows, under the fixed clip label, then
                // confirms with a CustomFontToast using the copied string resource.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("متن نگار", text.getText().toString());
                clipboard.setPrimaryClip(clip);
                new CustomFontToast(context.getResources().getString(R.string.copied), context);
            });


        }
    }

    /**
     * Receives the adapter's own list object along with the pressed index and that item's matn
     * text.
     */
    public interface OnItemLongClickListener {
        void onItemClick(List<ChekameModel> items, int position, String text);
    }


}
