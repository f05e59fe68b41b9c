/*
 * Builds the vitrine's main page as a vertical list of sections, each either a titled strip of
 * products that scrolls sideways or a banner card. getItemViewType returns 0 for a section without
 * a banner and 1 for one with a banner, and both onCreateViewHolder and onBindViewHolder branch on
 * that value to pick the layout and holder. On every bind a product strip gets a new nested
 * ProductsAdapter, whose click and long-click events are passed on to this adapter's listeners as
 * single products. Taps on a section header, or on a banner image, go to onCustomHeaderClick with
 * the whole section.
 */
package com.ma.textgraphy.ui.vitrine.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.JamedadiTypes;
import com.ma.textgraphy.data.models.JamedadiMainActors;
import com.ma.textgraphy.data.models.ProductsActor;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.view.customViews.GalnenorCustomHeader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MainPageJamedadiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    LanguageManage languageManage;
    View layoutView;
    boolean similar = false;
    private Context context;
    private OnItemClickListener listener;
    private OnItemLongClickListener long_listener;
    private List<JamedadiMainActors> itemList;

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnItemLongClickListener(final OnItemLongClickListener listener) {
        long_listener = listener;
    }

    /**
     * Receives a long press on one product from inside a section strip.
     */
    public interface OnItemLongClickListener {

        void onItemLongClick(ProductsActor item, int position);
    }

    /**
     * Both callbacks are optional; every shown call site checks the listener for null first.
     */
    public interface OnItemClickListener {
        void onItemClick(ProductsActor item, int position);

        void onCustomHeaderClick(JamedadiMainActors item, int position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null banner makes a product strip; any non-null banner, even an empty one, makes a
        // banner card.
        return itemList.get(position).getBanner() == null ? 0 : 1;
    }

    public MainPageJamedadiAdapter(Context context, List<JamedadiMainActors> itemList, LanguageManage languageManage) {
        this.itemList = itemList;
        this.context = context;
        this.languageManage = languageManage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new ListItemHolder(inflater.inflate(R.layout.item_main_products_jamedadi, parent, false));
        } else {
            return new ListBannerHolder(inflater.inflate(R.layout.item_main_products_jamedadi_banner, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Asks getItemViewType again so the cast matches the holder that onCreateViewHolder built
        // for the same position.
        if (getItemViewType(i) == 0) {
            ListItemHolder holder0 = (ListItemHolder) viewHolder;
            holder0.bindView(i);
        } else {
            ListBannerHolder listItemHolder = (ListBannerHolder) viewHolder;
            listItemHolder.bindView(i);
        }
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        GalnenorCustomHeader customHeader;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            customHeader = (GalnenorCustomHeader) itemView.findViewById(R.id.custom_header_view);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview_products);
            GridLayoutManager horizontalLayoutManagaer = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(horizontalLayoutManagaer);
            recyclerView.hasFixedSize();
            customHeader.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getLayoutPosition());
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
            // A one-row grid laid out horizontally lets the section's products scroll sideways.
            GridLayoutManager horizontalLayoutManagaer = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(horizontalLayoutManagaer);
            recyclerView.hasFixedSize();
            // The section is looked up at tap time, so a recycled holder reports the section it
            // currently shows.
            customHeader.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });
        }


        public void bindView(final int position) {
            customHeader.setTitle(itemList.get(position).getTitle());
            customHeader.setSeeMore(context.getResources().getString(R.string.loadmore));
            // A section tagged "new" shows the shared unseen-items count from TapsellInfos; every
            // other section sets the counter to 0 so a reused header does not keep an old count.
            if (itemList.get(position).getExtraValue().equals("new")) {
                customHeader.setBadgeCounter(TapsellInfos.items_unseen);
            } else {
                customHeader.setBadgeCounter(0);
            }
            // Only OWNER_VERIFIED sections show the badge; both branches set visibility because
            // the holder may be reused for a section of the other kind.
            if (itemList.get(position).getJm_type() != JamedadiTypes.OWNER_VERIFIED) {
                customHeader.getBadge().setVisibility(View.GONE);
            } else {
                customHeader.getBadge().setVisibility(View.VISIBLE);
            }

            // A profile equal to the text "null" marks a section without an avatar, which hides
            // the icon; any other value is loaded into it.
            if (!itemList.get(position).getProfile().equals("null")) {
                customHeader.getIcon().setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(itemList.get(position).getProfile())
                        .into(customHeader.getIcon());
            } else {
                customHeader.getIcon().setVisibility(View.GONE);
            }
            // The four-argument constructor switches ProductsAdapter to its similar layout, and
            // building it anew on each bind makes the strip always show this section's products.
            ProductsAdapter adapter = new ProductsAdapter(context, itemList.get(position).getProducts(), languageManage, 1);
            recyclerView.setAdapter(adapter);

            // The nested adapter hands over its whole list and the tapped index; only the chosen
            // product is passed on, and pos is its index inside this strip, not the section's
            // position.
            adapter.setOnItemClickListener((item, pos, image) -> {

                if (listener != null) {
                    listener.onItemClick(item.get(pos), pos);
                }
            });
            adapter.setOnItemLongClickListener((item, pos, image) -> {

                if (long_listener != null) {
                    long_listener.onItemLongClick(item.get(pos), pos);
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
            // The header is drawn in white because it sits over the banner image.
            customHeader.setColor(Color.WHITE);
            customHeader.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });
            // The banner picture acts like the header: both report the whole section through
            // onCustomHeaderClick.
            backdround_image.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCustomHeaderClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

        }


        public void bindView(final int position) {
            customHeader.setTitle(itemList.get(position).getTitle());
            customHeader.setSeeMore(context.getResources().getString(R.string.loadmore));
            if (itemList.get(position).getJm_type() != JamedadiTypes.OWNER_VERIFIED) {
                customHeader.getBadge().setVisibility(View.GONE);
            } else {
                customHeader.getBadge().setVisibility(View.VISIBLE);
            }
            // A SINGLE_PRODUCT section replaces the see-more text set just above with the download
            // label.
            if (itemList.get(position).getJm_type() == JamedadiTypes.SINGLE_PRODUCT) {
                customHeader.setSeeMore(context.getResources().getString(R.string.viewdownload));
            }
            // The placeholder shows while the banner loads, and Picasso puts the image in its
            // place once the request succeeds.
            Picasso.get()
                    .load(itemList.get(position).getBanner())
                    .placeholder(R.drawable.lod).into(backdround_image);
            if (!itemList.get(position).getProfile().equals("null")) {
                customHeader.getIcon().setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(itemList.get(position).getProfile())
                        .into(customHeader.getIcon());
            } else {
                customHeader.getIcon().setVisibility(View.GONE);
            }
        }
    }
}
