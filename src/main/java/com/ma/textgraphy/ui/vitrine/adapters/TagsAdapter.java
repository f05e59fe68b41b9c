/*
 * Shows a list of category tags, one text row per item, and reports taps with the list and the
 * tapped position. Binding sets the item's title as the row text and stores its id as the text
 * view's tag.
 */
package com.ma.textgraphy.ui.vitrine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ProductsCatsActor;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.RecyclerViewHolders> {

    View layoutView;
    private  Context context;
    private List<ProductsCatsActor> itemList;
    private static OnItemClickListener listener;


    public TagsAdapter(Context context, List<ProductsCatsActor> itemList) {
        this.itemList = itemList;
        this.context = context;


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        TagsAdapter.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Each created row is also kept in layoutView, which is replaced on every inflation.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_online_cat, null);

        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders holder, int position) {

        holder.sone.setText(itemList.get(position).getTitle());
        // The id travels with the view as its tag, so code that holds only the view can still tell
        // which category it shows.
        holder.sone.setTag(itemList.get(position).getId());

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder{

        public TextView sone;
        public RelativeLayout per;
        public RecyclerViewHolders(@NonNull final View itemView) {
            super(itemView);

            sone = itemView.findViewById(R.id.cattext);
            // Taps are ignored until a listener is set. The reported position is the row's current
            // layout position, not the position it had when bound.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(itemList,getLayoutPosition());
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(List<ProductsCatsActor> ite, int position);
    }
}
