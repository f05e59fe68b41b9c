/*
 * Lists Fonts rows with a running number, draws each name in its own typeface loaded from assets,
 * and filters rows by name. fonts is the list on screen, and fonts_cache is the unfiltered source;
 * a filter pass replaces fonts with a subset of fonts_cache or with fonts_cache itself. A tap
 * reports the font's id minus one, its position and its file to a static listener. A long press
 * toggles liked, saves the row through FontsRepository and, when sortoffonts is 3, removes it from
 * the shown list.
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

import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.data.database.Fonts;
import com.ma.textgraphy.data.database.FontsRepository;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.MyViewHolder> implements Filterable {

    List<Fonts> fonts;
    /**
     * Starts as the same list object as fonts, so until a filter runs, clear() and long-press
     * removals change the cache as well.
     */
    List<Fonts> fonts_cache;
    private final Context mContext;
    View itemView;
    Typeface myfont;
    private static OnItemClickListener listener;
    /**
     * When equal to 3, a long press also drops the row from the shown list after saving it.
     */
    int sortoffonts;

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String Key = constraint.toString();
                List<Fonts> result;
                // A blank or all-space key restores the whole cache, as the same object, not a
                // copy.
                if (Key.trim().isEmpty()) {
                    result = fonts_cache;
                } else {
                    List<Fonts> filteredList = new ArrayList<>();
                    for (Fonts row : fonts_cache) {
                        // Matching is a case-insensitive substring test; for example, the key
                        // "bold" matches a font named "Title Bold".
                        if (row.fontName.toLowerCase().contains(Key.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();

                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread but publishResults on the UI
                // thread, so the list swap and redraw happen there.
                fonts = (List<Fonts>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CustomListAdapter(Context mContext, List<Fonts> fonts, int sortoffonts) {
        this.mContext = mContext;
        this.fonts = fonts;
        this.fonts_cache = fonts;
        this.sortoffonts = sortoffonts;
        // Constructed only for its effect; the instance is not kept.
        new LanguageManage(mContext);
    }


    /**
     * Clears the shown list without notifying the view; before any filter this is also
     * fonts_cache.
     */
    public void clear() {
        fonts.clear();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, num;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tex1);
            num = view.findViewById(R.id.tex2);

            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Sends the row's id minus one as a short, e.g. id 12 reports 11, plus the
                    // layout position and the asset path of the font file.
                    listener.onItemClick(itemView, (short) (fonts.get(getLayoutPosition()).id - 1),  getLayoutPosition(),fonts.get(getLayoutPosition()).fontFile);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Any liked value other than 1 becomes 1, and 1 becomes 0.
                    if (fonts.get(getLayoutPosition()).liked == 1) {
                        fonts.get(getLayoutPosition()).liked = 0;
                        new CustomFontToast(mContext.getResources().getString(R.string.removedlikes), mContext);


                    } else {
                        fonts.get(getLayoutPosition()).liked = 1;
                        new CustomFontToast(mContext.getResources().getString(R.string.addedlikes), mContext);

                    }
                    // Persists the toggled row, so the liked flag survives the list being rebuilt.
                    new FontsRepository().updateFont(fonts.get(getLayoutPosition()));

                    if(sortoffonts==3) {
                        // Removal happens after the update, and notifyDataSetChanged then
                        // renumbers every remaining row.
                        fonts.remove(getLayoutPosition());
                        notifyDataSetChanged();
                    }
                    return true;
                }
            });

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fonts, parent, false);

        return new MyViewHolder(itemView);


    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        Fonts f = fonts.get(position);
        holder.title.setText(f.fontName);

        // The number is position + 1 in the shown, possibly filtered, order; MessageFormat applies
        // the default locale's digits and grouping, e.g. 1000 becomes "1,000".
        holder.num.setText(MessageFormat.format("{0}", (position + 1)));
        // A Typeface is created from the row's asset path on every bind, so each name is drawn in
        // the font it names.
        myfont = Typeface.createFromAsset(itemView.getContext().getAssets(), f.fontFile);
        holder.title.setTypeface(myfont);
    }


    @Override
    public int getItemCount() {
        if(fonts!=null)
        return fonts.size();
        else return 0;
    }


    public interface OnItemClickListener {
        void onItemClick(View itemView, short id, int position, String file);
    }
}
