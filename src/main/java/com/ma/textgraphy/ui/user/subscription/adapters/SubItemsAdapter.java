/*
 * Shows subscription plans in a RecyclerView, one row per SubscriptionItems entry, all from a
 * single row layout. The one-argument constructor starts with an empty list, and setItemList later
 * swaps in a whole new list and redraws every row; the two-argument constructor keeps the caller's
 * list instead. Each bind writes the title, a price line whose earlier prices are shrunk, struck
 * through and tinted, and an optional badge. Tapping a row reports its item and position to the
 * listener, if one was set.
 */
package com.ma.textgraphy.ui.user.subscription.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SubscriptionItems;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SubItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private final Context context;
    private List<SubscriptionItems> itemList;

    public SubItemsAdapter(Context context) {
        this.itemList = new ArrayList<>();
        this.context = context;
    }

    /**
     * Replaces the list reference rather than copying into it, then notifyDataSetChanged makes
     * every visible row bind again from the new data.
     */
    public void setItemList(List<SubscriptionItems> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public SubItemsAdapter(Context context, List<SubscriptionItems> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ListItemHolder(inflater.inflate(R.layout.item_subscription_price_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only ever builds ListItemHolder.
            ListItemHolder listItemHolder = (ListItemHolder) viewHolder;
            listItemHolder.bindView(i);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(SubscriptionItems business , int position);
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView badge;
        TextView see_more;


        ListItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            badge = itemView.findViewById(R.id.counter_badge);
            see_more = itemView.findViewById(R.id.see_more);

            // The position is read when the row is tapped, so the reported item is the one this
            // recycled row shows now, not the one it was first bound to.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(itemList.get(getLayoutPosition()) , getLayoutPosition());
                }
            });
        }

        // Prefixes the final price with the struck-through original and pre-coupon prices
        Spannable getPriceSpannable(String price, int final_price, int item_price, int before_coupom_price) {
            // Writes "item_price " only when item_price exceeds final_price, then
            // "before_coupom_price " only when it is positive, then the price text; for example
            // 100, 80, 90 and "80" give "100 90 80".
            final String priceStrTemp = MessageFormat.format("{0}{1}{2}", item_price > final_price ? MessageFormat.format("{0} ", item_price) : "",
                    before_coupom_price > 0 ? MessageFormat.format("{0} ", before_coupom_price) : "",price);

            Spannable spannable = new SpannableString(priceStrTemp);
            int start = 0;

            if (item_price > final_price) {
                // The span covers the number and its trailing space: for 100 it runs from 0 to 4
                // over "100 ", and start moves to 4 so the coupon span begins right after it.
                int end = ("" + item_price).length() + start + 1;
                spannable.setSpan(new RelativeSizeSpan(0.8f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int color = ContextCompat.getColor(context, R.color.danger);
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end;
            }
            if (before_coupom_price > 0) {
                // Steps over a space found at start, so the coupon span does not begin on a
                // separator.
                if (start > 0 && priceStrTemp.charAt(start) == ' ') {
                    start++;
                }
                // In the example this span runs from 4 to 7 over "90 "; with no item discount it
                // starts at 0, so "90 80" gives 0 to 3.
                int end2 = ("" + before_coupom_price).length() + start + 1;
                spannable.setSpan(new RelativeSizeSpan(0.8f), start, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StrikethroughSpan(), start, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                int color = ContextCompat.getColor(context, R.color.danger);
                spannable.setSpan(new ForegroundColorSpan(color), start, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannable;
        }

        void bindView(int position) {
            final SubscriptionItems business_item = itemList.get(position);

            title.setText(business_item.getTitle());
            see_more.setText(getPriceSpannable(business_item.getPrice() , business_item.getOfferedPrice() , business_item.getItemPrice(), business_item.getBeforeCouponPrice()));
            // An empty option hides the badge and any other text is shown in it; GONE also frees
            // the badge's space in the row.
            if (business_item.getOption().equals("")){
                badge.setVisibility(View.GONE);
            }else {
                badge.setVisibility(View.VISIBLE);
                badge.setText(business_item.getOption());
            }
        }
    }
}
