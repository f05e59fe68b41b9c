/*
 * Builds the splash feed from SplashItems, where each entry is either a banner image or a titled
 * section holding its own horizontal list. getItemViewType picks the kind by whether a banner
 * value is present, and onCreateViewHolder and onBindViewHolder use the same rule, so the three
 * must stay in step. Section rows build a nested adapter on each bind, chosen by the class of the
 * section's first element, and turn its clicks into the typed callbacks of OnItemClickListener.
 * The single listener field is read at click time, so it may be set after the adapter is attached.
 */
package com.ma.textgraphy.ui.splash.adapters;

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

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.SplashInstagram;
import com.ma.textgraphy.data.models.SplashItems;
import com.ma.textgraphy.data.models.SplashNews;
import com.ma.textgraphy.data.models.SplashProducts;
import com.ma.textgraphy.data.models.SplashTops;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SplashListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    LanguageManage languageManage;
    private List<SplashItems> itemList;
    private Context context;
    private OnItemClickListener listener;

    public SplashListAdapter(Context context, List<SplashItems> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null banner makes a section row (type 0); any non-null value makes a banner row (type
        // 1).
        if (itemList.get(position).getBanner() == null)
            return 0;
        else
            return 1;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false keeps the row layouts' own layout params without
        // attaching; RecyclerView attaches the view itself.
        LayoutInflater mInflater = LayoutInflater.from(context);

        if (viewType == 0) {
            return new ListItemHolder(mInflater.inflate(R.layout.item_splash_list, parent, false));
        } else {
            return new ListBannerHolder(mInflater.inflate(R.layout.item_splash_banner, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder built a ListItemHolder for type 0 and a
        // ListBannerHolder otherwise, from the same getItemViewType.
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

    public class ListBannerHolder extends RecyclerView.ViewHolder {

        RoundedImageView background_image;

        public ListBannerHolder(View itemView) {
            super(itemView);
            background_image = itemView.findViewById(R.id.background_image);
            // Only the banner image is clickable; the item is looked up by layout position at
            // click time and passed on with the adapter position.
            background_image.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(itemList.get(getLayoutPosition()), getAdapterPosition());
                }

            });
        }

        public void bindView(final int position) {
            Picasso.get().load((itemList.get(position).getBanner())).placeholder(R.drawable.lod).into(background_image);
        }

    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView title, more;
        RecyclerView recyclerView;
        LinearLayout header;

        public ListItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            more = itemView.findViewById(R.id.more);
            recyclerView = itemView.findViewById(R.id.recyclerview_products);
            header = itemView.findViewById(R.id.header);
            // The layout manager is set once per holder, so every nested list scrolls horizontally
            // and keeps that manager across rebinds.
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.hasFixedSize();
            // A header tap reports the section itself through onMoreItemClick, apart from taps on
            // items inside it.
            header.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMoreItemClick(itemList.get(getLayoutPosition()), getAdapterPosition());
                }

            });
        }

        public void bindView(final int position) {
            SplashItems splashItems = itemList.get(position);
            title.setText(splashItems.getTitle());
            more.setText(splashItems.getMoreText());
            String type = splashItems.getType();
            // Any type with the vitrine_ prefix shares one icon, so "vitrine_new" becomes
            // "vitrine"; types missing from the switch leave the icon as it was.
            if (type.startsWith("vitrine_")){
                type="vitrine";
            }
            switch (type) {
                case "vitrine":
                    icon.setImageResource(R.drawable.vitrin_black);
                    break;
                case "telegram":
                    icon.setImageResource(R.drawable.teletlogo);
                    break;
                case "news":
                // news and tutorials fall through to the same icon.
                case "tutorials":
                    icon.setImageResource(R.drawable.sp_news_vector);
                    break;
                case "tops":
                    icon.setImageResource(R.drawable.vitrin_top);
                    break;
                case "instagram":
                    icon.setImageResource(R.drawable.instalogo);
                    break;
            }

            // the type of the first entry picks the nested adapter
            if (splashItems.getListItems().size() > 0) {
                // The casts are unchecked: the whole list is treated as the first element's type,
                // so every element must share it; a first element of none of the four classes sets
                // no adapter.
                if (splashItems.getListItems().get(0) instanceof SplashTops) {
                    SplashTopsAdapter splashTopsAdapter = new SplashTopsAdapter((List<SplashTops>) splashItems.getListItems());
                    recyclerView.setAdapter(splashTopsAdapter);
                    // The nested callback supplies the list and position; the element is looked up
                    // here and passed on with the tapped image view.
                    splashTopsAdapter.setOnItemClickListener((splashTops, pos, logo) -> {
                        if (listener != null) {
                            listener.onTopItemClick(splashTops.get(pos), logo);
                        }

                    });

                } else if (splashItems.getListItems().get(0) instanceof SplashInstagram) {
                    SplashInstagramAdapter splashInstagramAdapter = new SplashInstagramAdapter((List<SplashInstagram>) splashItems.getListItems());
                    recyclerView.setAdapter(splashInstagramAdapter);

                    splashInstagramAdapter.setOnItemClickListener((splashInstagram, pos, logo) -> {
                        if (listener != null) {
                            listener.onInstagramItemClick(splashInstagram.get(pos), logo);
                        }

                    });
                } else if (splashItems.getListItems().get(0) instanceof SplashNews) {
                    SplashNewsAdapter splashNewsAdapter = new SplashNewsAdapter((List<SplashNews>) splashItems.getListItems());
                    recyclerView.setAdapter(splashNewsAdapter);
                    splashNewsAdapter.setOnItemClickListener((splashNews, pos, logo) -> {
                        if (listener != null) {
                            listener.onNewsItemClick(splashNews.get(pos), logo);
                        }

                    });

                } else if (splashItems.getListItems().get(0) instanceof SplashProducts) {
                    SplashProductsAdapter splashListAdapter = new SplashProductsAdapter((List<SplashProducts>) splashItems.getListItems());
                    recyclerView.setAdapter(splashListAdapter);
                    splashListAdapter.setOnItemClickListener((splashProducts, pos, logo) -> {
                        if (listener != null) {
                            listener.onProductItemClick(splashProducts.get(pos), logo);


                        }

                    });
                }
            }

        }
    }

    /**
     * Four methods serve taps on the nested item kinds; onItemClick comes from banner taps and
     * onMoreItemClick from section headers.
     */
    public interface OnItemClickListener {
        void onTopItemClick(SplashTops splashTops, ImageView logo);
        void onInstagramItemClick(SplashInstagram splashInstagram, ImageView logo);
        void onProductItemClick(SplashProducts splashProducts, ImageView logo);
        void onNewsItemClick(SplashNews splashNews, ImageView logo);
        void onItemClick(SplashItems splashItems, int position);
        void onMoreItemClick(SplashItems splashItems, int position);
    }


}
