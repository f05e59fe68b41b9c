/*
 * Lists subscription plans as rows showing a title, a price and an optional badge, with background
 * colours alternating by position. A single view type and holder are used: onBindViewHolder casts
 * to ListItemHolder and lets bindView fill it from the item at that position. A tap on the row
 * reads the listener field when it fires, so the listener can be set after the adapter is
 * attached.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.SubscriptionItems;
import com.ma.textgraphy.R;

import java.util.List;

public class SubItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SubscriptionItems> itemList;
    private final Context context;
    LanguageManage languageManage;
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored until then.
     */
    private SubItemsAdapter.OnItemClickListener listener;

    public SubItemsAdapter(Context context, List<SubscriptionItems> itemList, LanguageManage lm) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = lm;
    }

    public void setOnItemClickListener(SubItemsAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new SubItemsAdapter.ListItemHolder(inflater.inflate(R.layout.item_subscription_price, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SubItemsAdapter.ListItemHolder) holder).bindView(position);

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        LinearLayout whole_layout;
        TextView badge;
        TextView see_more;

        ListItemHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            whole_layout = view.findViewById(R.id.whole_layout);

            // whole_layout is looked up again as the click target, so the tappable area is the
            // same view whose background bindView colours.
            LinearLayout more = view.findViewById(R.id.whole_layout);

            badge = view.findViewById(R.id.counter_badge);
            see_more = view.findViewById(R.id.see_more);

            more.setOnClickListener(view1 -> {
                if (listener != null) {
                    // The item is fetched by layout position while adapter position is reported;
                    // the two can differ briefly while an update is waiting for layout.
                    listener.onItemClick(itemList.get(getLayoutPosition()), getAdapterPosition());
                }

            });

        }

        void bindView(int position) {
            title.setText(itemList.get(position).getTitle());
            see_more.setText(itemList.get(position).getPrice());

            // Odd positions get colorPrimaryDark and even ones dark_background, so rows 0, 1, 2
            // read dark, primary, dark. The colour follows position, not item, so an inserted row
            // changes the colours of later rows once they rebind.
            if (position % 2 != 0) {
                whole_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            } else {
                whole_layout.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_background));
            }

            // getOption must not return null, since equals is called on it. An empty string hides
            // the badge, and any other text is shown on it.
            if (itemList.get(position).getOption().equals("")){
                badge.setVisibility(View.GONE);
            }else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(itemList.get(position).getOption());
            }
        }
    }



    //interface
    public interface OnItemClickListener {
        void onItemClick(SubscriptionItems item, int position);

    }
}
