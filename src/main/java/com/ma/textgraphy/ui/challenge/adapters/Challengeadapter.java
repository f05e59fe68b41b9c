/*
 * Lists challenge posts with a photo, a title and one action button whose label and target depend
 * on the post's status. An ONLINE post with no remaining days is switched to OFFLINE during
 * binding, which hides its button. An online post's button opens a web page, and the voting and
 * ended buttons open ChallengeVote with the post id. Rows slide in the first time a new furthest
 * position is shown, and taps on a row go to a static listener with the post id.
 */
package com.ma.textgraphy.ui.challenge.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Challenge;
import com.ma.textgraphy.data.models.Chalengesposts;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.ui.challenge.vote.ChallengeVote;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Challengeadapter extends RecyclerView.Adapter<Challengeadapter.NewsViewHolder> {
    /**
     * Static, so the most recent setOnItemClickListener call on any instance is the one every
     * instance uses.
     */
    private static OnItemClickListener listener;
    private final List<Chalengesposts> posts;
    private final Context context;
    /**
     * Holds the highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    public Challengeadapter(Context context, List<Chalengesposts> posts) {
        this.context = context;
        this.posts = posts;
        new LanguageManage(context);
    }
    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThemeOptions themeOptions;
        themeOptions = new ThemeOptions(this.context);
        themeOptions.getCurrentTheme();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_challenge_v2, parent, false);

        return new NewsViewHolder(itemView);
    }
    View itemView;

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        Chalengesposts posit = posts.get(position);
        Picasso.get().load(posit.getPhoto()).placeholder(R.drawable.lod).into(holder.newsImage);
        holder.title.setText(posit.getOnvan());
        int remd =posit.getRemd();
        // This rewrites the status in the shared model object, so later binds and other holders of
        // this list see OFFLINE. For example, remd 0 with ONLINE becomes OFFLINE.
        if (posit.getStatus()== Challenge.ONLINE && remd<=0) posit.setStatus(Challenge.OFFLINE);
        if (posit.getStatus()== Challenge.OFFLINE){
            holder.sends.setVisibility(View.GONE);
        }else if (posit.getStatus()==Challenge.ONLINE){
            holder.sends.setOnClickListener(v -> {
                // Opens a fixed web address via ACTION_VIEW, which leaves it to whatever app
                // handles that URL.
                context.startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://app-site.example/redirecturl.php?id=2"))); });
            // The label is the remaining day count followed by a fixed suffix, for example 3 gives
            // "3 " plus that suffix.
            holder.sends.setText(remd+" روز");
            holder.sends.setVisibility(View.VISIBLE);
        }else if (posit.getStatus() == Challenge.VOTING){
            holder.sends.setText(context.getResources().getString(R.string.vote));
            holder.sends.setVisibility(View.VISIBLE);
            holder.sends.setOnClickListener(v -> {
                Intent intent = new Intent(context, ChallengeVote.class);
                // VOTING and ENDED both open ChallengeVote with the post id under "id"; only the
                // button label differs.
                intent.putExtra("id",posit.getIdc());
                context.startActivity(intent);
            });
        }else if(posit.getStatus()==Challenge.ENDED){
            holder.sends.setText(context.getResources().getString(R.string.result));
            holder.sends.setVisibility(View.VISIBLE);
            holder.sends.setOnClickListener(v -> {
                Intent intent = new Intent(context, ChallengeVote.class);
                intent.putExtra("id",posit.getIdc());
                context.startActivity(intent);
            });
        }
        setAnimation(holder.recyclefram, position);
    }
    @Override
    public int getItemCount() {
        return posts.size();
    }
    public void setOnItemClickListener(OnItemClickListener listeneer) {
        listener = listeneer;
    }
    private void setAnimation(View viewToAnimate, int position) {
        // Scrolling down through positions 0 to 5 animates each once; scrolling back up does not
        // animate positions at or below 5 again.
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private ImageView newsImage;
        private TextView title;
        private Button sends;
        public LinearLayout recyclefram;
        public NewsViewHolder(View itemView) {
            super(itemView);
            newsImage = itemView.findViewById(R.id.img_online_posts);
            title =itemView.findViewById(R.id.onvan_online_posts);
            recyclefram = itemView.findViewById(R.id.online_khabar_recycler_frame);
            sends=itemView.findViewById(R.id.buttonsend);
            // Setting a click listener at bind time makes the button clickable again, so it stays
            // inert only for statuses that never set one.
            sends.setClickable(false);
            itemView.setOnClickListener(view -> {
                // The post is looked up at tap time by its current layout position, before the
                // listener is checked.
                Chalengesposts item=posts.get(getLayoutPosition());
                if (listener!=null){
                    listener.onItemClick(itemView, getLayoutPosition(),item.getIdc());
                }
            });
        }
    }
    public interface OnItemClickListener {
        /**
         * result carries the tapped post's getIdc value.
         */
        void onItemClick(View itemView, int pos, int result);
    }
}
