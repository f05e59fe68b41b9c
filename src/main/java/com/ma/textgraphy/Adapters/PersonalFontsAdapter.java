/*
 * Lists font files from two parallel lists, file paths and display names, and renders a sample
 * line in each font. A name filter rebuilds both lists from cached full copies, keeping the
 * matching paths and names in the same order. The filter then publishes the paths and refreshes
 * the view. A tap reports the font file path at the tapped position, so it follows whatever filter
 * is active.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class PersonalFontsAdapter extends RecyclerView.Adapter<PersonalFontsAdapter.MyViewHolder> implements Filterable {

    View itemView;
    String support = "ا ب پ";
    /**
     * Static, so the click listener is shared across every instance of this adapter.
     */
    private static OnItemClickListener listener;
    private List<String> filepath;
    private List<String> fileName;
    Typeface myfont;
    private Context mContext;
    int sortoffonts;

    /**
     * These point to the very lists the constructor received and are never reassigned, so every
     * filter starts again from the full set.
     */
    private List<String> filepath_cache;
    private List<String> fileName_cache;

    /**
     * filepath and fileName must line up by index: entry i of each describes the same font, and
     * fileName must not be longer than filepath.
     */
    public PersonalFontsAdapter(Context mContext, List<String> filepath,List<String> fileName, int sortoffonts) {
        this.mContext = mContext;
        this.filepath = filepath;
        this.fileName = fileName;
        this.filepath_cache = filepath;
        this.fileName_cache = fileName;
        this.sortoffonts = sortoffonts;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                String chareSequenceString = charSequence.toString();

                //baraye filter kardan
                if (chareSequenceString.trim().isEmpty()) { // empty
                    filepath = filepath_cache;
                    fileName = fileName_cache;
                } else {

                    List<String> filteredList = new ArrayList<>();
                    List<String> filteredfile = new ArrayList<>();
                    // i follows the position in fileName_cache, so each matching name takes the
                    // path at the same index and the two filtered lists stay aligned.
                    int i = 0;
                    for (String row : fileName_cache) {

                        // Case-insensitive substring match: the query "na" keeps "Nazanin" and
                        // drops "Titr".
                        if (row.toLowerCase().contains(chareSequenceString.toLowerCase())) {
                            filteredList.add(row);
                            filteredfile.add(filepath_cache.get(i));
                        }
                        i++;

                    }
                    fileName = filteredList;
                    filepath = filteredfile;
                }

                FilterResults filterResults = new FilterResults();
                // Only the paths travel in the results; fileName has already been replaced above.
                filterResults.values = filepath;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                //neshon dadan updated recycler view
                filepath = (List<String>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    //chek kardan click ravi yekedar menu
    public interface OnItemClickListener {
        void onItemClick(View view,String item);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fonts, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            // createFromFile throws on a missing or invalid font file. The catch then shows "X"
            // and a 1-based number, so position 2 is labelled "3".
            myfont = Typeface.createFromFile(filepath.get(position));
            holder.title.setText("الف A أ".toString());
            holder.num.setText(fileName.get(position));
            holder.title.setTypeface(myfont);
        }catch (Exception exception){
            holder.title.setText("X");
            holder.num.setText(MessageFormat.format("{0}", position + 1));
        }
    }

    @Override
    public int getItemCount() {
        // The count follows filepath, which the filter replaces.
        return filepath.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, num;

        public MyViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.tex1);
            num = (TextView) view.findViewById(R.id.tex2);

            itemView.setOnClickListener((View.OnClickListener) v -> {
                if (listener != null) {
                    // Reads the path at the current layout position, so after filtering it comes
                    // from the filtered list.
                    listener.onItemClick(itemView,filepath.get(getLayoutPosition()));
                }
            });

        }
    }


}
