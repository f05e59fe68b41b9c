/*
 * Shows a list of calligraphy layers, each row holding a layer number and an image. Every row's
 * image is tinted except the row whose layer equals the selected value given to the constructor.
 * Each holder wires tap and long-press to listeners that receive the row's layer object and its
 * adapter position. The list is kept by reference and read on every bind and click, so changes to
 * it show once the adapter is notified.
 */
package com.ma.textgraphy.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.R;

import java.text.MessageFormat;
import java.util.List;

public class LayersCalligAdapter extends RecyclerView.Adapter<LayersCalligAdapter.RecyclerViewHolders> {

    /**
     * Static, so one click listener is shared by every instance of this adapter, and the latest
     * setter call on any instance replaces it for all of them.
     */
    private static OnItemClickListener listener;
    /**
     * Also static, with the same sharing as the click listener.
     */
    private static OnItemLongClickListener longlistener;
    private List<CalligraphyLayer> itemList;
    private Context context;
    View layoutView;
    /**
     * Layer number treated as selected; only a row whose layer equals it keeps an untinted image.
     */
    int wht;
    byte thm;

    public LayersCalligAdapter(Context context, List<CalligraphyLayer> itemList, int wht, byte thm) {
        this.itemList = itemList;
        this.context = context;
        this.wht = wht;
        this.thm = thm;
    }

    //chek kardan click ravi yekedar menu
    public interface OnItemClickListener {
        void onItemClick(CalligraphyLayer item, int pos);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener longlistener) {
        this.longlistener = longlistener;
    }


    public interface OnItemLongClickListener {
        void onItemClick(CalligraphyLayer item, int pos);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calligraphy_layers, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);

        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, int position) {
        // Example: with wht 2, rows for layers 1, 2 and 3 come out tinted, plain and tinted. The
        // else side must also clear the filter, because a recycled holder can still carry the tint
        // from an earlier row.
        if (wht == itemList.get(position).layer) {
            holder.img.clearColorFilter();
        } else {
            holder.img.setColorFilter(getColorFilter());
        }
        // MessageFormat formats a numeric argument with the default locale's number format, so
        // large values may gain grouping separators.
        holder.rtv.setText(MessageFormat.format("{0}", itemList.get(position).layer));
    }

    private int getColorFilter() {
        return ContextCompat.getColor(context, R.color.colorAccentDisabled);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }


    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        public TextView rtv;
        public ImageView img;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            rtv = (TextView) itemView.findViewById(R.id.closer_layer_calli);
            img = (ImageView) itemView.findViewById(R.id.closer_layer_calli_image);

            // Returning true consumes the long press, so the plain click listener does not also
            // fire for the same gesture.
            itemView.setOnLongClickListener((View.OnLongClickListener) v -> {
                if (longlistener != null) {
                    longlistener.onItemClick(itemList.get(getAdapterPosition()), getAdapterPosition());
                }
                return true;
            });

            try {
                itemView.setOnClickListener((View.OnClickListener) v -> {
                    if (listener != null) {
                        listener.onItemClick(itemList.get(getAdapterPosition()), getAdapterPosition());
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

}
