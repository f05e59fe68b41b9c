/*
 * Binds a list of AllNewsActor posts to item_news rows in a RecyclerView. Each row shows the post
 * image through Picasso with a loading placeholder, plus the title, view count and date. The
 * holder's click handler forwards the whole list, the clicked position and the image view to a
 * registered OnItemClickListener, so the receiver can open the post with a shared-element
 * transition keyed on the image URL.
 */
package com.ma.textgraphy.ui.blog.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.AllNewsActor;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.RecyclerViewHolders> {

    List<AllNewsActor> postsList = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Stores the caller's list itself, not a copy, and does not notify the adapter, so the caller
     * has to trigger the refresh.
     */
    public void setPostsList(List<AllNewsActor> postsList) {
        this.postsList = postsList;
    }



    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerViewHolders viewHolder = new RecyclerViewHolders(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false));
         return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
          // Using the image URL as the transition name gives each row's image a distinct
          // shared-element name as long as posts have different URLs.
          ViewCompat.setTransitionName(holder.img, postsList.get(position).getImage());
          Picasso.get().load(postsList.get(position).getImage()).placeholder(R.drawable.lod).into(holder.img);
          holder.title.setText(postsList.get(position).getTitr());
          holder.seen.setText(postsList.get(position).getSeen());
          holder.dater.setText(postsList.get(position).getDate());

    }
    @Override
    public int getItemCount() {
        return postsList.size();
    }

    /**
     * Inner rather than static, so the click handler reads the adapter's current listener and list
     * at click time.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        ImageView img,countView, dateTimeView;
        TextView title,dater, seen;


        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img_online_posts);
            countView = itemView.findViewById(R.id.eyeimg);
            dateTimeView = itemView.findViewById(R.id.dateimg);
            title = itemView.findViewById(R.id.titleofpost);
            dater = itemView.findViewById(R.id.dateofpost);
            seen = itemView.findViewById(R.id.seenofpost);


            itemView.setOnClickListener(view -> {
                        if (listener != null) {
                            // getLayoutPosition gives the row's position in the current layout,
                            // which the listener uses to index postsList.
                            listener.onItemClick(postsList, getLayoutPosition(), img);
                        }
                    }
            );


        }


    }

    public interface OnItemClickListener {
        void onItemClick(List<AllNewsActor> postsList, int position, ImageView imageView);
    }
}
