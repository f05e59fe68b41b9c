/*
 * Shows design-tool entries as a label with its icon above, and reports each tap as a 1-based
 * position together with the page value given at construction. getPage exposes the same value, so
 * a caller can tell which list a tap came from. The listener sits in a static field and is shared
 * by every instance.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.DesignItemsActor;
import com.ma.textgraphy.R;

import java.util.List;

public class DesignItemsAdapter extends RecyclerView.Adapter<DesignItemsAdapter.RecyclerViewHolders> {

    private List<DesignItemsActor> itemList;
    private Context context;
    View layoutView;
    private static OnItemClickListener listener;
    /**
     * The initial 1 is always replaced by the constructor's argument.
     */
    int page = 1;

    public DesignItemsAdapter(Context context, List<DesignItemsActor> itemList, int page) {
        this.itemList = itemList;
        this.context = context;
        this.page = page;
        new LanguageManage(context);
    }

    public int getPage() {
        return page;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // as layout params.
        layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_design_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolders recyclerViewHolders, int i) {

        recyclerViewHolders.sone.setText(itemList.get(i).getName());
        // The drawable resource id goes on the top side; the zeros leave the other three sides
        // empty.
        recyclerViewHolders.sone.setCompoundDrawablesWithIntrinsicBounds(0,itemList.get(i).getDrawable(), 0, 0);

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView sone;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            sone = itemView.findViewById(R.id.itemDesignText);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Positions are 1-based: the first row reports 1, the third reports 3.
                    listener.onItemClick(getLayoutPosition() + 1, page);

                }
            });


        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int page);
    }
}
