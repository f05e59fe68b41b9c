/*
 * Shows a ranked list of users. Each row shows the rank, which is start plus the row position, a
 * medal for ranks 1 to 3, the user's photo or a default image, the full name in either the
 * verified or the unverified text view, and a score line when the score is positive. Taps go to
 * the listener along with the name, photo and verified flag, all read from the list at tap time.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.R;
import com.squareup.picasso.Picasso;

import java.text.MessageFormat;
import java.util.List;

public class ProductsDesignerAdapter extends RecyclerView.Adapter<ProductsDesignerAdapter.RecyclerViewHolders> {
    private List<User> itemList;
    /**
     * Rank shown for row 0. With start 1 the first row reads 1 and gets gold. With start 11 the
     * first row reads 11 and gets no medal.
     */
    private int start;
    private Context context;
    LanguageManage languageManage;
    View layoutView;
    private OnItemClickListener listener;

    public ProductsDesignerAdapter(Context context, List<User> itemList, LanguageManage languageManage,int start) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage=languageManage;
        this.start=start;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vitrin_users_item, null);
        return new RecyclerViewHolders(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // MessageFormat formats the number for the current locale, so a rank of 1234 shows with
        // grouping, for example "1,234" in English.
        holder.level.setText(MessageFormat.format("{0}", start+position));
        // Medal for the top three ranks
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
                // Clearing the image matters because holders are recycled: without it, a row
                // ranked 4 or lower could keep a medal from an earlier bind.
                holder.scoreImage.setImageBitmap(null);
                break;
        }

         // Both name views get the same text below, so the verified flag only decides which one is
         // visible.
         if(!itemList.get(position).isVerified()){

             holder.name2.setVisibility(View.VISIBLE);
             holder.name.setVisibility(View.GONE);
         }
         else {
             holder.name.setVisibility(View.VISIBLE);
             holder.name2.setVisibility(View.GONE);

         }
        // A null, empty or whitespace-only photo skips Picasso and shows the default profile image
        // directly.
        if(itemList.get(position).getPhoto()!=null&&itemList.get(position).getPhoto().trim().length()>0) {
            Picasso.get().load(itemList.get(position).getPhoto()).placeholder(R.drawable.profileimage).into(holder.profile);
        }
        else {
            holder.profile.setImageResource(R.drawable.profileimage);
        }
        holder.name.setText(MessageFormat.format("{0} {1}", itemList.get(position).getFirstname(), itemList.get(position).getLastname()));
        holder.name2.setText(MessageFormat.format("{0} {1}", itemList.get(position).getFirstname(), itemList.get(position).getLastname()));
        // Scores of zero or below hide the line completely rather than showing 0.
        if(itemList.get(position).getScore()>0){
            holder.scoreText.setVisibility(View.VISIBLE);
            // The score follows the string resource text with no separator between them.
            holder.scoreText.setText(MessageFormat.format("{0}{1}",context.getResources().getString(R.string.jamedadiscore),itemList.get(position).getScore()));
        }
        else {
            holder.scoreText.setVisibility(View.GONE);

        }

    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(List<User> infolist, int pos, String name, String img, boolean verify);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView name,name2,level,scoreText;
        public ImageView profile,scoreImage;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            profile = (ImageView) itemView.findViewById(R.id.user_photo);
            scoreImage = (ImageView) itemView.findViewById(R.id.user_medal);
            name = (TextView) itemView.findViewById(R.id.ownername);
            name2 = (TextView) itemView.findViewById(R.id.ownername2);
            level = (TextView) itemView.findViewById(R.id.level);
            scoreText = (TextView) itemView.findViewById(R.id.score_text_view);


            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Uses getLayoutPosition and reads the item from the list at tap time. The
                    // name passed is first name, a space, then last name, joined with plain string
                    // concatenation.
                    listener.onItemClick(itemList, getLayoutPosition(), itemList.get(getLayoutPosition()).getFirstname() + " " + itemList.get(getLayoutPosition()).getLastname(),  itemList.get(getLayoutPosition()).getPhoto(), itemList.get(getLayoutPosition()).isVerified());
                }
            });
        }
    }
}
