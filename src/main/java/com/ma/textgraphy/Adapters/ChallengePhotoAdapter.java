/*
 * Lists challenge photo entries for voting: each row shows a thumbnail, the author's profile
 * picture and full name, a like button and, in some cases, the vote count. The id passed as liked
 * selects a second layout for the entry the user voted for. The ended flag hides the like button
 * and shows counts on every row. Clicks on the name, the like button and the thumbnail go to a
 * static listener with the whole list and the position. After a like click the holder swaps the
 * button for a progress bar, which updateitem can hide again.
 */
package com.ma.textgraphy.Adapters;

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

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.Models.ChallengePhotos;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

public class ChallengePhotoAdapter extends RecyclerView.Adapter<ChallengePhotoAdapter.RecyclerViewHolders> {


	private List<ChallengePhotos> itemList;
	private static OnItemClickListener listener;
	private Context context;
	/**
	 * Id of the entry the user voted for; getItemViewType compares each item's id against it.
	 * Changing it through setLiked does not rebind rows by itself.
	 */
	private int liked = 0;
	/**
	 * When this is 1, the like icon is tinted white on rows that show no count.
	 */
	private int thm = 0;
	boolean ended = false;

	View layoutView;
	@Override
	public int getItemViewType(int position) {
		// Type 1 marks the liked entry and type 0 every other entry; onCreateViewHolder inflates a
		// different layout for each.
		return (itemList.get(position).getId() == liked)?1:0;
	}
	public ChallengePhotoAdapter(Context context, List<ChallengePhotos> itemList,int liked,boolean ended,int thm) {
		this.itemList = itemList;
		this.context = context;
		this.liked = liked;
		this.thm = thm;
		this.ended = ended;
		new LanguageManage(context);
	}

	public void setLiked(int liked) {
		this.liked = liked;
	}

	public int getLiked() {
		return liked;
	}

	public interface OnItemClickListener {
		void onItemClick(List<ChallengePhotos> Galleryphotos, int position, ImageView imageView);

		void onLikeClick(List<ChallengePhotos> Galleryphotos, int position,ProgressBar pbs,ImageView imageView);

		void onThumbClick(List<ChallengePhotos> Galleryphotos, int position);
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;

	}
	/**
	 * Hides both views passed in, such as the progress bar and like button handed to onLikeClick,
	 * once the caller has finished handling the vote.
	 */
	public void updateitem(ProgressBar pb,ImageView imageView){
		pb.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
	}

	@Override
	public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == 0) {
			layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_top, null);
		}else{
			layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voted_tops, null);
		}
		return new RecyclerViewHolders(layoutView);
	}

	@Override
	public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
		Picasso.get().load(itemList.get(position).getThumbnail()).placeholder(R.drawable.lod).into(holder.photo);
		// A null or empty profile URL cancels any pending Picasso load on the recycled view before
		// the default image is set, so an older request cannot overwrite it.
		if(itemList.get(position).getProfile()!=null && !itemList.get(position).getProfile().matches("")){
			Picasso.get().load(itemList.get(position).getProfile()).placeholder(R.drawable.profileimage).error(R.drawable.profileimage).into(holder.profile);
		}else {
			Picasso.get().cancelRequest(holder.profile);
			holder.profile.setImageResource(R.drawable.profileimage);
		}
		holder.like.setVisibility(ended ? View.GONE : View.VISIBLE);
		holder.progressBar.setVisibility(View.GONE);
		holder.name.setText(itemList.get(position).getFirstname()+" "+itemList.get(position).getLastname());
		// Counts show only for the liked entry or after the challenge has ended. A vote count of
		// -1 hides the count even then.
		if(getItemViewType(position)==1 || ended) {
			holder.likes.setText(itemList.get(position).getVotes()+"");
			holder.likes.setVisibility(View.VISIBLE);
			if(itemList.get(position).getVotes()==-1){
				holder.likes.setVisibility(View.GONE);
			}
		}else {
			holder.likes.setVisibility(View.GONE);
			if(thm==1){
				holder.like.setColorFilter(Color.WHITE);
			}
		}
	}

	@Override
	public int getItemCount() {
		return this.itemList.size();
	}

	public class RecyclerViewHolders extends RecyclerView.ViewHolder {

		public ImageView photo;
		public ImageView profile;
		public TextView name;
		public TextView likes;
		public ImageView like;
		ProgressBar progressBar;

		public RecyclerViewHolders(View itemView) {
			super(itemView);
			photo = itemView.findViewById(R.id.photo);
			profile = itemView.findViewById(R.id.user_profile);
			name = itemView.findViewById(R.id.user_name);
			likes = itemView.findViewById(R.id.likes);
			like = itemView.findViewById(R.id.like_btn);
			progressBar = itemView.findViewById(R.id.progressBar9);
			// Also hidden at creation; onBindViewHolder sets the visibility again from ended on
			// every bind.
			if(ended){
				like.setVisibility(View.GONE);
			}
			name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onItemClick(itemList, getPosition(), photo);
					}
				}
			});
			like.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener is notified first, then the button gives way to the progress
					// bar. A later bind or updateitem hides the bar again.
					if (listener != null && !ended) {
						listener.onLikeClick(itemList, getPosition(),progressBar,like);
						like.setVisibility(View.GONE);
						progressBar.setVisibility(View.VISIBLE);
					}
				}
			});
			photo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (listener != null) {
						listener.onThumbClick(itemList, getPosition());
					}
				}
			});
		}
	}

}
