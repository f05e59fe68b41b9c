/*
 * Shows ProductsCatsActor categories as text labels and reports taps with the full list and the
 * tapped position. The listener is a static field, so the last setOnItemClickListener call applies
 * to every TagsAdapter instance. Each bound label also carries its category id as a view tag.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.ProductsCatsActor;
import com.ma.textgraphy.R;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.RecyclerViewHolders> {

    View layoutView;
    private List<ProductsCatsActor> itemList;
    private Context context;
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
        layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_gallery_online_cat, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(@NonNull TagsAdapter.RecyclerViewHolders holder, int position) {
        holder.sone.setText(itemList.get(position).getTitle());

        // The id is stored on the label as an Integer tag, so code that only has the view can read
        // the category back with getTag.
        holder.sone.setTag(Integer.valueOf(itemList.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public TextView sone;
        public RelativeLayout per;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            // Only the label text view is looked up; binding writes its text and tag.
            sone = (TextView) itemView.findViewById(R.id.cattext);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getPosition returns the same value as getLayoutPosition; the listener
                        // gets the full list and that index.
                        listener.onItemClick(itemList, getPosition());
                    }
                }
            });

        }

    }

    //interface
    public interface OnItemClickListener {
        /**
         * post is an index into items as laid out when the tap happened.
         */
        void onItemClick(List<ProductsCatsActor> items, int post);
    }

}
