/*
 * Shows a grid of project cards. Each card gets a thumbnail loaded by Picasso from the small photo
 * URL and a size label. Taps send the list and position to the listener that was set. clear
 * empties the list the adapter reads from.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.Models.Actorss;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.RecyclerViewHolders> {
    private List<Actorss> itemList;
    private Context context;
    View layoutView;
    private static ProjectAdapter.OnItemClickListener listener;
    public ProjectAdapter(Context context, List<Actorss> itemList) {
        this.itemList = itemList;
        this.context = context;
    }
    public void setOnItemClickListener(ProjectAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
         layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_photos, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        Picasso.get().load(itemList.get(position).getSmallphoto()).placeholder(R.drawable.lod).into(holder.songTitle);
        // Builds the label as the size string resource, then the size value, then a trailing
        // space. For example, a prefix "Size: " and a size 12 give "Size: 12 ".
        holder.sone.setText(MessageFormat.format("{0}{1} ", context.getResources().getString(R.string.prsize), itemList.get(position).getSize()));


    }
    /**
     * Empties the same list object the caller passed in. It sends no notification, so any refresh
     * of the view is left to the caller.
     */
    public void clear() {
        itemList.clear();
    }
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<Actorss> infolist, int pos);
    }
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public ImageView songTitle;
        public RelativeLayout per;

        public TextView sone;
        public RecyclerViewHolders(View itemView) {
            super(itemView);

                songTitle = itemView.findViewById(R.id.aksha);
                sone = (TextView) itemView.findViewById(R.id.prog);



            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // Passes only the list and the position at tap time, with no view, unlike
                        // the other adapters.
                        listener.onItemClick(itemList,getPosition());
                    }
                }
            });
        }
    }
}
