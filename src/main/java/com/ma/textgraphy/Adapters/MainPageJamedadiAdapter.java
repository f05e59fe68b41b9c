/*
 * Builds a vertical feed of sections. Each section is either a header over a horizontally
 * scrolling row of products, or a header over a banner image, chosen by whether the section has a
 * banner. Taps on a header or banner report the section through onCustomHeaderClick. Product taps
 * and long presses come from each row's own nested ProductsAdapter and are forwarded with the
 * product and its index within that row. Listeners are read only when an event fires, so they can
 * be set after binding.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.view.customViews.GalnenorCustomHeader;
import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainPageJamedadiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnItemClickListener listener;
    private OnItemLongClickListener long_listener;
    private List<JamedadiMainActors> itemList;
    private Context context;
    View layoutView;
    boolean t = false;
    LanguageManage languageManage;


    public MainPageJamedadiAdapter(Context context, List<JamedadiMainActors> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
    }

    //chek kardan click ravi yekedar menu
    public interface OnItemClickListener {
        void onItemClick(ProductsActor item, int position);

        void onCustomHeaderClick(JamedadiMainActors item, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    //chek kardan click ravi yekedar menu
    public interface OnItemLongClickListener {
        void onItemLongClick(ProductsActor item, int position);

    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        this.long_listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a plain product section and type 1 a banner section; creation and binding both
        // rely on these two values to choose and cast the holder.
        if (itemList.get(position).getBanner() == null) {
            return 0; // banner null bood
        }else {
            return 1; //banner dasht
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_main_products_jamedadi, parent, false);
            return new ListItemHolder(view);
        }
        View view = inflater.inflate(R.layout.item_main_products_jamedadi_banner, parent, false);
        return new ListBannerHolder(view);
    }

    // BINDS THE VIEWS
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item, so the cast only matches while that item's
        // banner is still null or non-null as it was when the holder was created.
        if (getItemViewType(position) == 0) {
            ((ListItemHolder) holder).bindView(position);
        } else {
            ((ListBannerHolder) holder).bindView(position);
        }
    }


    // RETURN THE SIZE OF THE LIST
    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /* THIS IS THE HOLDER CLASS FOR THE ITEM VIEW. */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        GalnenorCustomHeader customHeader;
        RecyclerView recyclerView;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            customHeader = (GalnenorCustomHeader) itemView.findViewById(R.id.custom_header_view);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview_products);
            GridLayoutManager manager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.hasFixedSize();

            //on click here in recyclerview
            customHeader.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

        }

    }

    public class ListItemHolder extends RecyclerView.ViewHolder {

        GalnenorCustomHeader customHeader;
        RecyclerView recyclerView;

        public ListItemHolder(View itemView) {
            super(itemView);

            customHeader = (GalnenorCustomHeader) itemView.findViewById(R.id.custom_header_view);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview_products);
            // A span count of 1 with horizontal orientation lays the products out as a single
            // scrolling row.
            GridLayoutManager manager = new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.hasFixedSize();


            //on click here in recyclerview
            customHeader.setOnClickListener(v -> {
                if (listener != null) {
                    // getLayoutPosition selects the section object, and getPosition is passed as
                    // its index; both describe where this holder currently sits in the feed.
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

        }

        public void bindView(int position) {

            customHeader.setTitle(itemList.get(position).getTitle());
            customHeader.setSeeMore(context.getResources().getString(R.string.loadmore));

            // getExtraValue must not be null here. Sections marked "new" show the shared
            // unseen-item count from TapsellInfos. Other sections get 0, so a recycled header
            // never keeps an old count.
            if (itemList.get(position).getExtraValue().equals("new")) {
                customHeader.setBadgeCounter(TapsellInfos.items_unseen);
            } else {
                customHeader.setBadgeCounter(0);
            }

            if (itemList.get(position).getJm_type() == JamedadiTypes.OWNER_VERIFIED) {
                customHeader.getBadge().setVisibility(View.VISIBLE);
            } else {
                customHeader.getBadge().setVisibility(View.GONE);
            }

            // The profile is compared with the literal text "null", so a section without an icon
            // must carry that string; a real null reference would throw on this call.
            if (!itemList.get(position).getProfile().equals("null")) {
                customHeader.getIcon().setVisibility(View.VISIBLE);
                Picasso.get().load(itemList.get(position).getProfile()).into(customHeader.getIcon());
            } else {
                customHeader.getIcon().setVisibility(View.GONE);
            }

            // A new ProductsAdapter is built on every bind, so the nested row always shows the
            // current section's products. The trailing 1 is passed through unchanged.
            final ProductsAdapter bookStoreAdapter = new ProductsAdapter(context, itemList.get(position).getProducts(), languageManage, 1);
            recyclerView.setAdapter(bookStoreAdapter);

            bookStoreAdapter.setOnItemClickListener((items, pos, view) -> {
                if (listener != null) {
                    // pos indexes this section's product row, not the outer feed.
                    listener.onItemClick(items.get(pos), pos);
                }
            });

            bookStoreAdapter.setOnItemLongClickListener((items, pos, view) -> {
                if (long_listener != null) {
                    long_listener.onItemLongClick(items.get(pos), pos);
                }

            });
        }

    }

    public class ListBannerHolder extends RecyclerView.ViewHolder {

        GalnenorCustomHeader customHeader;

        RoundedImageView backdround_image;

        public ListBannerHolder(View itemView) {
            super(itemView);

            customHeader = (GalnenorCustomHeader) itemView.findViewById(R.id.custom_header_view);
            backdround_image = (RoundedImageView) itemView.findViewById(R.id.backdround_image);
            // Header text is set to white and its divider line is hidden, because this header sits
            // over the banner image.
            customHeader.setColor(Color.WHITE);

            customHeader.changeViewLineVisibility(View.GONE);

            //on click here in recyclerview
            customHeader.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

            // Tapping the banner image reports the same event as tapping the header.
            backdround_image.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

        }

        public void bindView(int position) {

            customHeader.setTitle(itemList.get(position).getTitle());
            customHeader.setSeeMore(context.getResources().getString(R.string.loadmore));

            if (itemList.get(position).getJm_type() == JamedadiTypes.OWNER_VERIFIED) {
                customHeader.getBadge().setVisibility(View.VISIBLE);
            } else {
                customHeader.getBadge().setVisibility(View.GONE);
            }

            // Single-product banners replace the see-more text set a few lines above, so this
            // check has to stay after that assignment.
            if (itemList.get(position).getJm_type() == JamedadiTypes.SINGLE_PRODUCT) {
                customHeader.setSeeMore(context.getResources().getString(R.string.viewdownload));
            }

            // The placeholder drawable is shown until the banner image finishes loading.
            Picasso.get().load(itemList.get(position).getBanner()).placeholder(R.drawable.lod).into(backdround_image);

            if (!itemList.get(position).getProfile().equals("null")) {
                customHeader.getIcon().setVisibility(View.VISIBLE);
                Picasso.get().load(itemList.get(position).getProfile()).into(customHeader.getIcon());
            } else {
                customHeader.getIcon().setVisibility(View.GONE);
            }

        }

    }

}
