/*
 * Lists challenges, each row showing a photo, a title and an action button whose label and target
 * depend on the challenge status. onBindViewHolder first marks an online challenge with no
 * remaining days as offline. It then hides the button for offline entries, links it to a web page
 * for online ones, and opens ChallengeVote with the challenge id for voting and ended ones. Row
 * clicks go to a static listener with the challenge id. Rows slide in from the left the first time
 * each position appears further down the list.
 */
package com.ma.textgraphy.Adapters;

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

import com.ma.textgraphy.ChallengeVote;
import com.ma.textgraphy.Enums.Challenge;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.Models.Chalengesposts;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Challengeadapter extends RecyclerView.Adapter<Challengeadapter.NewsViewHolder> {

	private final Context context;
	private final List<Chalengesposts> posts;
	View itemView;

	/**
	 * Highest position animated so far. It starts at -1 so that position 0 also animates.
	 */
	private int lastPosition = -1;

	private static OnItemClickListener listener;

	public Challengeadapter(Context context, List<Chalengesposts> posts) {
		this.context = context;
		this.posts = posts;
		new LanguageManage(context);
	}



	@Override
	public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		new ThemeOptions(context).getCurrentTheme();
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_challenge, parent, false);
		NewsViewHolder holder = new NewsViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(NewsViewHolder holder, int position) {
		//Get Current Items
		final Chalengesposts listItem = posts.get(position);
		Picasso.get().load(listItem.getPhoto()).placeholder(R.drawable.lod).into(holder.newsImage);
		holder.title.setText(listItem.getOnvan());
		int remd = listItem.getRemd();
		// A remd of 0 or less means no days are left. The status is changed to OFFLINE on the
		// model itself, so later binds see it as offline too.
		if(listItem.getStatus() == Challenge.ONLINE && remd<=0){
			listItem.setStatus(Challenge.OFFLINE);
		}
		if(listItem.getStatus()==Challenge.OFFLINE){
			holder.sends.setVisibility(View.GONE);
		}else if(listItem.getStatus() == Challenge.ONLINE){
			holder.sends.setOnClickListener(view ->
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://app-host.example/redirecturl.php?id=2")))
			);
			// Shows the remaining day count followed by a fixed text suffix; for example, remd 3
			// shows "3" and then the suffix.
			holder.sends.setText(remd + " روز");
			holder.sends.setVisibility(View.VISIBLE);
		}else if(listItem.getStatus() == Challenge.VOTING){
			holder.sends.setText(context.getResources().getString(R.string.vote));
			holder.sends.setVisibility(View.VISIBLE);
			holder.sends.setOnClickListener(view -> {
				Intent intent = new Intent(context,ChallengeVote.class);
				intent.putExtra("id",listItem.getIdc());
				context.startActivity(intent);
			});
		}else if(listItem.getStatus() == Challenge.ENDED){
			holder.sends.setText(context.getResources().getString(R.string.result));
			holder.sends.setVisibility(View.VISIBLE);
			holder.sends.setOnClickListener(view -> {
				Intent intent = new Intent(context,ChallengeVote.class);
				intent.putExtra("id",listItem.getIdc());
				context.startActivity(intent);
			});
		}
		setAnimation(holder.recyclefram, position);

	}
	@Override
	public int getItemCount() {
		return posts.size();
	}
	public interface OnItemClickListener {
		void onItemClick(View itemView, int position, int id);
	}
	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public class NewsViewHolder extends RecyclerView.ViewHolder {
		private ImageView newsImage;
		private TextView title;
		public LinearLayout recyclefram;
		private Button sends;

		public NewsViewHolder(View itemView) {
			super(itemView);
			newsImage = (ImageView) itemView.findViewById(R.id.img_online_posts);
			title = (TextView) itemView.findViewById(R.id.onvan_online_posts);
			recyclefram = (LinearLayout) itemView.findViewById(R.id.online_khabar_recycler_frame);
			sends = (Button) itemView.findViewById(R.id.buttonsend);
			// Attaching a click listener in onBindViewHolder makes the button clickable again.
			sends.setClickable(false);
			itemView.setOnClickListener(v -> {
				// Fetches the item at the layout position at click time and passes its idc along
				// with that position.
				Chalengesposts listItem = posts.get(getLayoutPosition());
				if (listener != null) {
					listener.onItemClick(itemView, getLayoutPosition(), listItem.getIdc());
				}
			});
		}
	}

	private void setAnimation(View viewToAnimate, int position) {
		// Only positions beyond the furthest one animated so far slide in. Scrolling back up shows
		// rows without animation, and lastPosition is never reset.
		if (position > lastPosition) {
			Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
			viewToAnimate.startAnimation(animation);
			lastPosition = position;
		}
	}


}
