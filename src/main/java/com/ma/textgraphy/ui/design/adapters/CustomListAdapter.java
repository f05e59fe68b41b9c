/*
 * Lists Fonts records in a RecyclerView, drawing each name in its own typeface loaded from the
 * asset path in fontFile, next to a 1-based row number. As a Filterable, it searches fonts_cache,
 * the list given at construction, and swaps the result into fonts, which drives binding and the
 * row count. A tap reports the font's id minus one, the position and the file to a static
 * listener. A long press toggles the liked flag, saves the record through FontsRepository and,
 * when sortoffonts is 3, drops the row.
 */
package com.ma.textgraphy.ui.design.adapters;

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
import com.ma.textgraphy.data.database.Fonts;
import com.ma.textgraphy.data.database.FontsRepository;
import com.ma.textgraphy.view.customViews.CustomFontToast;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter extends RecyclerView.Adapter<CustomListAdapter.MyViewHolder> implements Filterable {

    List<Fonts> fonts;
    /**
     * Starts as the same list object as fonts, so until a non-blank filter runs, removals and
     * clear() on fonts also change this list.
     */
    List<Fonts> fonts_cache;
    private final Context mContext;
    private static OnItemClickListener listener;
    View itemView;
    int sortoffonts;
    Typeface myfont;


    @Override
    public Filter getFilter() {

        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charText = charSequence.toString();
                List<Fonts> result;
                // A blank or whitespace-only query restores the full cached list; otherwise
                // matching is a case-insensitive substring test on fontName, so the query "ab"
                // matches a font named "XAbc".
                if (charText.trim().isEmpty()) {
                    result = fonts_cache;
                } else {
                    List<Fonts> filteredList = new ArrayList<>();
                    for (Fonts font : fonts_cache) {
                        if (font.fontName.toLowerCase().contains(charText.toLowerCase())) {
                            filteredList.add(font);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the list the adapter binds from; after a non-blank search fonts is a
                // new ArrayList, so later removals change only the filtered view.
                fonts = ((List<Fonts>) filterResults.values);
                notifyDataSetChanged();
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public CustomListAdapter(Context context, List<Fonts> fonts, int sortoffonts) {
        this.mContext = context;
        this.fonts = fonts;
        this.fonts_cache = fonts;
        this.sortoffonts = sortoffonts;

    }

    /**
     * Clears fonts in place without notifying; while fonts is still the cached list, this also
     * empties the source the filter searches.
     */
    public void clear() {
        fonts.clear();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fonts, parent, false);
        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Fonts font = fonts.get(position);

        holder.title.setText(font.fontName);
        // Numbers follow the row position, not the font id, so rows are renumbered after
        // filtering.
        holder.num.setText(MessageFormat.format("{0}", position + 1));

        // A new Typeface is created from assets on every bind; fontFile must name an existing
        // asset, or createFromAsset throws.
        myfont = Typeface.createFromAsset(itemView.getContext().getAssets(), font.fontFile);

        holder.title.setTypeface(myfont);


    }

    @Override
    public int getItemCount() {
        return fonts != null ? fonts.size() : 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView num;


        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tex1);
            num = (TextView) view.findViewById(R.id.tex2);


            // itemView here is the holder's own view. The id has one subtracted and is then cast
            // to short, so a font with id 5 is reported as 4.
            itemView.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onItemClick(itemView, (short) ((fonts.get(getLayoutPosition()).id) - 1), getLayoutPosition(), fonts.get(getLayoutPosition()).fontFile);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Toggles liked between 1 and 0, so any value other than 1 becomes 1, shows
                    // the matching toast, then writes the updated record through a new
                    // FontsRepository.
                    if (fonts.get(getLayoutPosition()).liked == 1) {

                        fonts.get(getLayoutPosition()).liked = 0;
                        new CustomFontToast(mContext.getResources().getString(R.string.removedlikes), mContext);

                    } else {
                        fonts.get(getLayoutPosition()).liked = 1;
                        new CustomFontToast(mContext.getResources().getString(R.string.addedlikes), mContext);

                    }
                    FontsRepository fontsRepository = new FontsRepository();
                    fontsRepository.updateFont(fonts.get(getLayoutPosition()));
                    // In sort mode 3, the pressed row is removed from fonts after either toggle,
                    // and the whole list is redrawn.
                    if (sortoffonts == 3) {
                        fonts.remove(getLayoutPosition());
                        notifyDataSetChanged();
                    }

                    return true;
                }
            });

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, short id, int position, String fontfile);
    }

}
