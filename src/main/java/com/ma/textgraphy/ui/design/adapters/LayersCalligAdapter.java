/*
 * Shows a list of calligraphy layers, each row with its layer number as text and an image that is
 * tinted with a disabled accent color unless the row's layer equals the selected layer given at
 * construction. The selected layer is matched against each item's layer field, not against list
 * positions. Clicks and long clicks on a row pass the item and its adapter position to listeners
 * kept in static fields, so a listener registered on one adapter instance applies to rows of every
 * instance.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.database.CalligraphyLayer;

import java.text.MessageFormat;
import java.util.List;

public class LayersCalligAdapter extends RecyclerView.Adapter<LayersCalligAdapter.RecyclerViewHolders> {

    private List<CalligraphyLayer> itemList;
    private Context context;
    View layoutView;
    /**
     * A layer number compared with CalligraphyLayer.layer in onBindViewHolder, not an index into
     * itemList.
     */
    int selectedLayer;
    byte theme;

    public LayersCalligAdapter(Context context, List<CalligraphyLayer> itemList, int selectedLayer , byte theme) {
        this.itemList = itemList;
        this.context = context;
        this.selectedLayer=selectedLayer;
        this.theme=theme;
    }
    /**
     * Static, like listener below: both are shared by all instances and by every holder, and are
     * read only at click time.
     */
    private static OnItemLongClickListener longListener;
    private static OnItemClickListener listener;

    public interface OnItemLongClickListener {
        void onItemClick(CalligraphyLayer items, int positions);
    }

    public interface OnItemClickListener {
        void onItemClick(CalligraphyLayer items, int positions);
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        LayersCalligAdapter.listener = listener;
    }
    @Override
    public RecyclerViewHolders onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // layoutView is overwritten on each call and ends up holding the most recently inflated
        // row.
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calligraphy_layers, null);
       return new RecyclerViewHolders(layoutView);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        public TextView rtv;
        public ImageView img;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            rtv = (TextView)itemView.findViewById(R.id.closer_layer_calli);
            img = (ImageView) itemView.findViewById(R.id.closer_layer_calli_image);


           // Returning true consumes the long press, so the normal click listener does not also
           // fire for the same gesture.
           itemView.setOnLongClickListener(new View.OnLongClickListener() {
               @Override
               public boolean onLongClick(View view) {
                   if (longListener != null) {
                                  longListener.onItemClick(itemList.get(getAdapterPosition()), getAdapterPosition());
               }
               return true;
           }
       });

            try {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view){
                        if ((listener != null)) {
                            listener.onItemClick(itemList.get(getAdapterPosition()), getAdapterPosition());
                        }
                    }
                });
        }catch (Exception e){}
    }


    }
    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
       // Holders are recycled, so the filter must be cleared as well as set; otherwise a row once
       // tinted would stay tinted. Example: selectedLayer 2 with rows of layers 1, 2 and 3 leaves
       // only the layer 2 image untinted.
       if(selectedLayer==itemList.get(position).layer){
           holder.img.clearColorFilter();
        }else {

           holder.img. setColorFilter(getColorFilter());

       }
       // MessageFormat formats the number with the default locale's number format, so a layer such
       // as 1234 shows with grouping, for example "1,234".
       holder.rtv.setText(MessageFormat.format("{0}", itemList.get(position).layer));
    }

    /**
     * Resolves the color resource to an ARGB int against the adapter's context.
     */
    private int getColorFilter() {
        return ContextCompat.getColor(context,R.color.colorAccentDisabled);
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }
}
