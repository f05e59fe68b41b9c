/*
 * Builds a vertical feed from a list of SplashItems, drawing each entry either as a banner image
 * or as a titled section row that holds its own horizontal RecyclerView. getItemViewType picks the
 * row kind from whether the item has a banner, and onCreateViewHolder and onBindViewHolder then
 * choose the matching holder by that same number. For section rows, bindView inspects the class of
 * the first child element to choose one of four child adapters. It forwards that adapter's clicks,
 * along with header and banner taps, to the single OnItemClickListener held here. Every click
 * handler reads the listener field when it fires, so the listener can be set after rows are bound.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.SplashInstagram;
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashNews;
import com.ma.textgraphy.data.models.SplashProducts;
import com.ma.textgraphy.data.models.SplashTops;
import com.ma.textgraphy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LanguageManage languageManage;
    private List<SplashItems> itemList;
    private Context context;
    /**
     * Null until setOnItemClickListener is called; every click path checks it first, so taps
     * before then are dropped.
     */
    private SplashListAdapter.OnItemClickListener listener;

    public SplashListAdapter(Context context, List<SplashItems> itemList,LanguageManage lm) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = lm;
    }

    public void setOnItemClickListener(SplashListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a section row and 1 is a banner, so an item with a null banner becomes a
        // section even if it has no child items. onCreateViewHolder and onBindViewHolder test the
        // same two numbers, so all three must change together.
        if (itemList.get(position).getBanner() == null) {
            return 0;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new ListItemHolder(inflater.inflate(R.layout.item_splash_list, parent, false));
        } else {
            return new ListBannerHolder(inflater.inflate(R.layout.item_splash_banner, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the item rather than read from the holder; this matches
        // only while the list is unchanged between creation and binding.
        if (getItemViewType(position) == 0) {
            ((ListItemHolder) holder).bindView(position);
        } else {
            ((ListBannerHolder) holder).bindView(position);
        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public class ListItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView more;
        RecyclerView recyclerView;
        LinearLayout header;

        public ListItemHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            more = view.findViewById(R.id.more);
            recyclerView = view.findViewById(R.id.recyclerview_products);
            header = view.findViewById(R.id.header);

            // The horizontal layout manager is attached once per holder, while the child adapter
            // is replaced on every bind.
            LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(horizontalLayoutManager);
            recyclerView.hasFixedSize();

            header.setOnClickListener(view1 -> {
                if (listener != null) {
                    // A header tap reports the section item, looked up by layout position, and its
                    // adapter position to onMoreItemClick.
                    listener.onMoreItemClick(itemList.get(getLayoutPosition()), getAdapterPosition());
                }

            });

        }

        public void bindView(int position) {
            SplashItems item = itemList.get(position);

            title.setText(item.getTitle());
            more.setText(item.getMoreText());

            String chkT = item.getType();

            // Any type starting with "vitrine_" collapses to "vitrine", so "vitrine_new" gets the
            // vitrine icon. A type matching no case leaves the icon untouched, which on a recycled
            // holder keeps the previous section's icon.
            if (chkT.startsWith("vitrine_")) {
                chkT = "vitrine";
            }
            switch (chkT) {
                case "vitrine":
                    icon.setImageResource(R.drawable.vitrin_black);
                    break;
                case "news":
                case "tutorials":
                    icon.setImageResource(R.drawable.sp_news_vector);
                    break;
                case "instagram":
                    icon.setImageResource(R.drawable.instalogo);
                    break;
                case "tops":
                    icon.setImageResource(R.drawable.vitrin_top);
                    break;
                case "telegram":
                    icon.setImageResource(R.drawable.teletlogo);
                    break;
            }

            // Only the first child element decides which adapter is used. The double cast through
            // Object retypes the same list object without converting its elements. An empty list,
            // or a first element of none of these four classes, leaves whatever child adapter a
            // recycled holder already had.
            if (item.getListItems().size() > 0) {
                if (item.getListItems().get(0) instanceof SplashTops) {
                    SplashTopsAdapter hrAdapter = new SplashTopsAdapter((List<SplashTops>)(Object)item.getListItems());
                    recyclerView.setAdapter(hrAdapter);
                    // The child adapter passes its list and the tapped position, and this lambda
                    // turns them into the single element plus the tapped image view for the outer
                    // listener.
                    hrAdapter.setOnItemClickListener((items, post, imageView) -> {
                        if (listener != null) {
                            listener.onTopItemClick(items.get(post), imageView);
                        }
                    });
                } else if (item.getListItems().get(0) instanceof SplashInstagram) {
                    SplashInstagramAdapter hrAdapter = new SplashInstagramAdapter((List<SplashInstagram>)(Object)item.getListItems());
                    recyclerView.setAdapter(hrAdapter);
                    hrAdapter.setOnItemClickListener((items, post, imageView) -> {
                        if (listener != null) {
                            listener.onInstagramItemClick(items.get(post), imageView);
                        }
                    });
                } else if (item.getListItems().get(0) instanceof SplashNews) {
                    SplashNewsAdapter hrAdapter = new SplashNewsAdapter((List<SplashNews>)(Object)item.getListItems());
                    recyclerView.setAdapter(hrAdapter);
                    hrAdapter.setOnItemClickListener((items, post, imageView) -> {
                        if (listener != null) {
                            listener.onNewsItemClick(items.get(post), imageView);
                        }
                    });
                } else if (item.getListItems().get(0) instanceof SplashProducts) {
                    SplashProductsAdapter hrAdapter = new SplashProductsAdapter((List<SplashProducts>)(Object)item.getListItems());
                    recyclerView.setAdapter(hrAdapter);
                    hrAdapter.setOnItemClickListener((items, post, imageView) -> {
                        if (listener != null) {
                            listener.onProductItemClick(items.get(post), imageView);
                        }
                    });
                }
            }
        }
    }

    /**
     * Holds one banner image; tapping it reports through onItemClick, not onMoreItemClick.
     */
    public class ListBannerHolder extends RecyclerView.ViewHolder {
        RoundedImageView background_image;

        public ListBannerHolder(View view) {
            super(view);
            background_image = view.findViewById(R.id.background_image);

            background_image.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onItemClick(itemList.get(getLayoutPosition()), getAdapterPosition());
                }

            });

        }

        /**
         * Picasso shows the lod drawable until the banner loads; getBanner is non-null here
         * because only such items receive this view type.
         */
        public void bindView(int pos) {
            Picasso.get()
                    .load(itemList.get(pos).getBanner()).placeholder(R.drawable.lod)
                    .into(background_image);
        }
    }


    //interface
    public interface OnItemClickListener {
        /**
         * onItemClick serves banners and onMoreItemClick serves section headers; each of the other
         * four callbacks receives one element from the matching child adapter.
         */
        void onItemClick(SplashItems item,int position);

        void onMoreItemClick(SplashItems item, int position);

        void onTopItemClick(SplashTops item, ImageView imageView);

        void onNewsItemClick(SplashNews item, ImageView imageView);

        void onProductItemClick(SplashProducts item, ImageView imageView);

        void onInstagramItemClick(SplashInstagram item, ImageView imageView);

    }

}
