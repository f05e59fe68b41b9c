/*
 * Binds a challenge's photo entries to rows with a thumbnail, author name, profile picture, like
 * button and vote count. The row whose photo id equals `liked` uses the voted layout and shows its
 * count, while the others use the vote layout and hide it. When the challenge has ended, every row
 * shows its count and the like button stays hidden. Taps on the name, like button and thumbnail go
 * to one static listener with the list and the clicked position. A like tap swaps the button for a
 * spinner, and updateitem later hides both.
 */
package com.ma.textgraphy.ui.challenge.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ChallengePhotos;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class ChallengePhotoAdapter extends RecyclerView.Adapter<ChallengePhotoAdapter.RecyclerViewHolders> {

    /**
     * Only the reference is stored, so changes the caller makes to this list show up after the
     * next notify.
     */
    private List<ChallengePhotos> itemList;
    /**
     * Static, so setting a listener on any instance replaces it for every ChallengePhotoAdapter.
     */
    private static OnItemClickListener listener;
    View layoutView;
    /**
     * liked holds the id of the photo the user voted for; thm equal to 1 makes the unvoted like
     * icon white.
     */
    private int liked=0, thm =0;
    boolean ended=false;
    public ChallengePhotoAdapter(Context context, List<ChallengePhotos> itemList, int liked, boolean endeds, int thm) {
        this.itemList = itemList;
        this.liked = liked;
        this.thm = thm;
        this.ended = endeds;

        new LanguageManage(context);

    }
    /**
     * A new value affects view types only for rows that are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setLiked(int v){
        liked=v;
    }
    public int getLiked(){
        return liked;
    }
    public void setOnItemClickListener(OnItemClickListener listeneer){
        listener=listeneer;
    }
    /**
     * Hides both the spinner and the button, leaving the row with neither once a like has been
     * handled.
     */
    public void updateitem(ProgressBar p,ImageView img){
        p.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 uses item_vote_top, and any other value uses item_voted_tops.
        if(viewType==0) layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_top, null);
        else layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voted_tops, null);
        return new RecyclerViewHolders(layoutView);
    }
    @Override
    public int getItemViewType(int position) {
        // With liked set to 42, only the item with id 42 returns 1 and gets the voted layout.
        if (itemList.get(position).getId()==liked) return 1;
        else return 0;
    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, int position) {
        Picasso.get().load(itemList.get(position).getThumbnail()).placeholder(R.drawable.lod).into(holder.photo);
        // For a null or empty profile URL, any pending load is cancelled first so a recycled
        // holder's earlier request cannot replace the default image.
        if (!(itemList.get(position).getProfile()==null || itemList.get(position).getProfile().matches(""))) Picasso.get().load(itemList.get(position).getProfile()).placeholder(R.drawable.profileimage).error(R.drawable.profileimage).into(holder.profile);
        else {
            Picasso.get().cancelRequest(holder.profile);
            holder.profile.setImageResource(R.drawable.profileimage);
        }
        // Holders are recycled, and a like click leaves the button hidden and the spinner shown.
        // Both are reset on every bind; an ended challenge keeps the button hidden.
        holder.like.setVisibility(ended ? View.GONE : View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.name.setText((itemList.get(position).getFirstname()+" "+itemList.get(position).getLastname()));
        // Counts are shown on the voted row, or on every row once ended; a vote count of -1 hides
        // the count again.
        if (getItemViewType(position)==1 || ended){
            holder.likes.setText(""+itemList.get(position).getVotes());
            holder.likes.setVisibility(View.VISIBLE);
            if (itemList.get(position).getVotes()==-1) holder.likes.setVisibility(View.GONE);
        }else {
            holder.likes.setVisibility(View.GONE);
            if (thm==1) holder.like.setColorFilter(Color.WHITE);
        }


    }
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
    public class RecyclerViewHolders extends RecyclerView.ViewHolder  {
        public ImageView  profile,like;
        public TextView name,likes;
        public ImageView photo;
        ProgressBar progressBar;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);

            photo=  itemView.findViewById(R.id.photo);
            profile = itemView.findViewById(R.id.user_profile);
            name=itemView.findViewById(R.id.user_name);
            likes=itemView.findViewById(R.id.likes);
            like=   itemView.findViewById(R.id.like_btn);
            progressBar=itemView.findViewById(R.id.progressBar9);
            // This hides the button at creation time; onBindViewHolder sets the same visibility
            // again on every bind.
            if(ended) like.setVisibility(View.GONE);
            name.setOnClickListener(view -> {
                if (listener!=null){
                    // getLayoutPosition is read when the tap happens, so the position matches the
                    // current layout, not the one at bind time.
                    listener.onItemClick(itemList, getLayoutPosition(), photo);
                }
            });
            like.setOnClickListener(view -> {

                // Taps are ignored without a listener or after the end; the listener receives the
                // spinner and button so it can restore them when the request finishes.
                if (listener!=null && !ended){
                    listener.onLikeClick(itemList, getLayoutPosition(),progressBar,like);
                    like.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                }
            });
            photo.setOnClickListener(view -> {
                if (listener!=null){
                    listener.onThumbClick(itemList, getLayoutPosition());
                }
            });

        }

    }

    public interface OnItemClickListener {

        void onItemClick(List<ChallengePhotos> itemList, int pos, ImageView photo);
        void onLikeClick(List<ChallengePhotos> itemList, int pos,ProgressBar progressBar,ImageView like);
        void onThumbClick(List<ChallengePhotos> itemList, int pos);

    }

}
