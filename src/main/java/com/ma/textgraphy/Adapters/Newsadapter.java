/*
 * Lists news posts with an image, title, view count and date. The image URL is also set as each
 * image's transition name. A tap passes the listener the whole list, the adapter position and the
 * image view, so the receiver can pick the item and animate from its picture. Listener, list and
 * context are set through the constructor and setter and then read during binding and clicks.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.models.AllNewsActor;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Newsadapter extends RecyclerView.Adapter<Newsadapter.RecyclerViewHolders> {

    /**
     * Static, so one click listener serves every instance of this adapter.
     */
    private static OnItemClickListener listener;
    private List<AllNewsActor> itemList;
    private Context context;
    View layoutView;
    /**
     * Starts at -1 so that position 0 already counts as new for setAnimation.
     */
    private int lastPosition = -1;
    int col = 0;

    public Newsadapter(Context context, List<AllNewsActor> itemList,int col) {
        this.itemList = itemList;
        this.context = context;
        this.col = col;
    }

    public interface OnItemClickListener {
        void onItemClick(List<AllNewsActor> item, int pos, ImageView img);

    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);


        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // The image URL doubles as the transition name, matching the view passed to the listener
        // on click.
        ViewCompat.setTransitionName(holder.img,itemList.get(position).getImage() );
        Picasso.get().load(itemList.get(position).getImage()).placeholder(R.drawable.lod).into(holder.img);
        holder.title.setText(itemList.get(position).getTitr());
        holder.seen.setText(itemList.get(position).getSeen());
        holder.dater.setText(itemList.get(position).getDate());

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView title;
        TextView dater;
        TextView seen;
        ImageView seener;
        ImageView img;
        ImageView dadteer;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            img = (ImageView) itemView.findViewById(R.id.img_online_posts);
            seener = (ImageView) itemView.findViewById(R.id.eyeimg);
            dadteer = (ImageView) itemView.findViewById(R.id.dateimg);
            title = (TextView) itemView.findViewById(R.id.titleofpost);
            dater = (TextView) itemView.findViewById(R.id.dateofpost);
            seen = (TextView) itemView.findViewById(R.id.seenofpost);

            itemView.setOnClickListener((View.OnClickListener) v -> {
                if (listener != null) {
                    // getAdapterPosition reports the position in the adapter's current data, which
                    // can differ from the laid-out position while updates are pending.
                    listener.onItemClick(itemList, getAdapterPosition(),img);
                }
            });
        }
    }

    /**
     * Slides a view in from the left only when its position is beyond every position animated so
     * far. For example, after 0 through 5 have animated, scrolling back to 3 does nothing, while 6
     * animates and becomes the new mark.
     */
    private void setAnimation(View view, int i) {
        if (i > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);

            view.startAnimation(animation);
            lastPosition = i;
        }
    }
}
