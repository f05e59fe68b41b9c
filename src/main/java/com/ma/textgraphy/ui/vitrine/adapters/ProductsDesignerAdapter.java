/*
 * Renders a ranked list of users, one row each, and reports row taps through a listener set after
 * construction. Each row's rank is the start offset plus its position. Ranks 1 to 3 get a gold,
 * silver or bronze medal. The user's name goes into one of two text views chosen by the verified
 * flag. A profile photo is loaded with Picasso, and a score line is shown only when the score is
 * positive.
 */
package com.ma.textgraphy.ui.vitrine.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class ProductsDesignerAdapter extends RecyclerView.Adapter<ProductsDesignerAdapter.RecyclerViewHolders> {

    View layoutView;
    private  Context context;
    private List<User> itemList;
    private OnItemClickListener listener;
    LanguageManage languageManage;
    /**
     * Rank shown for the row at position 0; every later row adds its position to this value.
     */
    private final int start;



    public ProductsDesignerAdapter(Context context, List<User> itemList, LanguageManage languageManage, int iBTT) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
        this.start = iBTT;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Each inflated row is kept in layoutView, so the field only ever holds the most recently
        // created row.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitrin_users_item, null);

        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;


    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {

        // MessageFormat formats the int with locale grouping, so a rank of 1000 shows as "1,000"
        // in an English locale.
        holder.level.setText(MessageFormat.format("{0}", start+position));
        // Example: with start 1, position 2 gives rank 3 and the bronze medal; with start 11, no
        // row gets a medal.
        switch (start+position){
            case 1:
                holder.scoreImage.setImageResource(R.drawable.gold);
                break;
            case 2:
                holder.scoreImage.setImageResource(R.drawable.silver);
                break;
            case 3:
                holder.scoreImage.setImageResource(R.drawable.bronze);
                break;
                default:
                    // Clearing the image matters because holders are recycled and may still show a
                    // medal from an earlier row.
                    holder.scoreImage.setImageBitmap(null);


        }
        // Both name views get the same text below; only their visibility depends on the verified
        // flag.
        if(itemList.get(position).isVerified()){

            holder.name.setVisibility(View.VISIBLE);
            holder.name2.setVisibility(View.GONE);
        } else{
            holder.name.setVisibility(View.GONE);
            holder.name2.setVisibility(View.VISIBLE);
        }
        // A null or whitespace-only photo falls back to the default image. Otherwise Picasso shows
        // that image as a placeholder until the download finishes.
        if(itemList.get(position).getPhoto() != null && itemList.get(position).getPhoto().trim().length() > 0){
            Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.profileimage).into(holder.profile);
        }
        else {
            // Setting the image explicitly keeps a recycled holder from showing the previous
            // user's photo.
            holder.profile.setImageResource(R.drawable.profileimage);
        }


        holder.name.setText(MessageFormat.format("{0} {1}", itemList.get(position).getFirstname(), itemList.get(position).getLastname()));
        holder.name2.setText(MessageFormat.format("{0} {1}", itemList.get(position).getFirstname(), itemList.get(position).getLastname()));

        // A score of zero or below hides the line. A positive score is appended to the localized
        // prefix string, for example prefix plus "25".
        if(itemList.get(position).getScore()>0){
            holder.scoreText.setVisibility(View.VISIBLE);
            holder.scoreText.setText(MessageFormat.format("{0}{1}", context.getResources().getString(R.string.jamedadiscore), itemList.get(position).getScore()));

        }else{
            holder.scoreText.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }


    /**
     * Looks up the row's child views once so that binding does not repeat findViewById.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder{

        public ImageView profile, scoreImage;
        public TextView  name, name2, level, scoreText;
        public RecyclerViewHolders(@NonNull final View itemView) {
            super(itemView);
            profile = itemView.findViewById(R.id.user_photo);
            scoreImage = itemView.findViewById(R.id.user_medal);
            name = itemView.findViewById(R.id.ownername);
            name2 = itemView.findViewById(R.id.ownername2);
            level = itemView.findViewById(R.id.level);
            scoreText = itemView.findViewById(R.id.score_text_view);
            // The tap uses the row's current layout position and rebuilds the name as "first
            // last", the same format that binding displays.
            itemView.setOnClickListener(view -> {
                if(listener!= null){
                    listener.onItemClick(itemList,getLayoutPosition(),itemList.get(getLayoutPosition()).getFirstname()+" "+itemList.get(getLayoutPosition()).getLastname(),itemList.get(getLayoutPosition()).getPhoto(), itemList.get(getLayoutPosition()).isVerified());
                }
            });
        }
    }


    /**
     * The callback receives the whole list and the tapped position, along with the tapped user's
     * name, photo and verified flag already extracted.
     */
    public interface OnItemClickListener {
         void onItemClick(List<User> itemList, int position,String name, String photo, boolean isVerified);

    }
}
