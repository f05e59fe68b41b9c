/*
 * Lists the views of a design as layer rows, each with a small preview, a lock toggle, a
 * visibility eye, a remove button, a selection checkbox and a drag handle. Pressing the drag
 * handle starts a drag through OnStartDragListener. The touch helper then calls onItemMove, which
 * swaps the shared view list and reports the move to OnCustomerListChangedListener. Click,
 * long-click, eye and remove listeners are static, so they are shared by every instance of the
 * adapter. Rows read and change the real design views in itemList (lock state, visibility), so
 * this list must be the same one the design holds.
 */
package com.ma.textgraphy.ui.design.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.ViewId;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.ui.design.adapters.utils.ItemTouchHelperAdapter;
import com.ma.textgraphy.ui.design.adapters.utils.ItemTouchHelperViewHolder;
import com.ma.textgraphy.ui.design.adapters.utils.OnCustomerListChangedListener;
import com.ma.textgraphy.ui.design.adapters.utils.OnStartDragListener;
import com.ma.textgraphy.view.customViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.view.customViews.ShapeViewthumb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayersAdapter extends RecyclerView.Adapter<LayersAdapter.RecyclerViewHolders> implements ItemTouchHelperAdapter {

    /**
     * Static, so calling a setter on one adapter replaces the listener for every LayersAdapter
     * instance.
     */
    private static OnItemClickListener listener;
    private static OnItemLongClickListener longlistener;
    private static OnEyeClicklistener eyeClicklistener;
    private static OnRemoveClicklistener removeClicklistener;
    /**
     * Overwritten on each onCreateViewHolder, so it only holds the most recently inflated row.
     */
    View layoutView;
    int columns = 0;
    private List<View> itemList;
    private Context context;
    private OnCustomerListChangedListener mListChangedListener;
    private OnStartDragListener mDragStartListener;
    byte mode;

    public LayersAdapter(Context context, List<View> itemList, byte mode, int iColumns, OnStartDragListener dragListner) {
        this.itemList = itemList;
        this.context = context;
        mDragStartListener = dragListner;
        this.mode = mode;
        this.columns = iColumns;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longlistener = listener;
    }

    public void setOnEyeClicklistener(OnEyeClicklistener listener) {
        eyeClicklistener = listener;
    }

    public void setOnRemoveClicklistener(OnRemoveClicklistener listener) {
        removeClicklistener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        LayersAdapter.listener = listener;
    }

    public void setOnCustomerListChangedListener(OnCustomerListChangedListener listener) {
        mListChangedListener = listener;
    }

    /**
     * Returns the highlight color for a row while it is being dragged. It swaps with fetchColor
     * according to dark mode, so the highlight always uses the other one of the two color
     * resources.
     */
    private int fetchDarkColor(Context context) {
        if (ThemeOptions.isDarkModeEnabled())
            return ContextCompat.getColor(context, R.color.dark_background);
        else
            return ContextCompat.getColor(context, R.color.colorPrimaryDark);
    }

    /**
     * Returns the resting row color restored after a drag; this is the opposite choice from
     * fetchDarkColor.
     */
    private int fetchColor(Context context) {
        if (ThemeOptions.isDarkModeEnabled())
            return ContextCompat.getColor(context, R.color.colorPrimaryDark);
        else
            return ContextCompat.getColor(context, R.color.dark_background);
    }

    public List<View> getItemList() {
        return itemList;
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_layers, null);


        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolders holder, final int position) {

        // Only VISIBLE and GONE are checked, to match the eye click and long-click handlers, which
        // also only test these two states.
        if (itemList.get(position).getVisibility() == View.VISIBLE) {
            holder.eyeIcon.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
        } else if (itemList.get(position).getVisibility() == View.GONE) {
            holder.eyeIcon.setImageResource(R.drawable.ic_visibility_off_black_24dp);
        }
        // Holders are reused, so the previous layer's preview is removed before the new one is
        // added.
        holder.container.removeAllViews();

        // The drag starts on touch down rather than a long press. Returning true consumes the down
        // event so the item touch helper can take over.
        holder.dragHandle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
                return true;
            }
            return false;
        });

        // Resets the checkbox so a recycled row does not keep another layer's tick. setChecked
        // fires the checked-change listener when the state changes, so the holder is marked as
        // binding and the listener ignores those calls.
        holder.binding = true;
        holder.selected_layer.setChecked(false);
        // Text layers are previewed as a single ellipsized line at 19dp, copying the layer's
        // trimmed text, typeface and current color.
        if (itemList.get(position) instanceof GalnenorTextView) {
            GalnenorTextView view = (GalnenorTextView) itemList.get(position);
            holder.textView = new TextView(context);
            holder.textView.setMaxLines(1);
            holder.textView.setEllipsize(TextUtils.TruncateAt.END);
            holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            holder.textView.setText(view.getText().toString().trim());
            holder.textView.setTypeface(view.getTypeface());
            // The checkbox is ticked when the layer is showing its border.
            if (view.isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }
            holder.textView.setTextColor(view.getCurrentTextColor());
            // A locker value of 1 shows the locked icon, and any other value shows the unlocked
            // one.
            if (view.getlocker() == 1) {
                holder.lockIcon.setImageResource(holder.lockedDrawable);
            } else {
                holder.lockIcon.setImageResource(holder.unlockedDrawable);
            }

            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            holder.textView.setLayoutParams(linear);
            holder.container.addView(holder.textView);
        } else if (itemList.get(position) instanceof GalnenorStickerView) {
            ImageView view = (ImageView) itemList.get(position);
            holder.logoView = new ImageView(context);
            // The sticker's drawable must be a BitmapDrawable, because this cast throws for any
            // other drawable type.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) view.getDrawable();
            Bitmap bitmap = bitmapDrawable.getBitmap();

            holder.logoView.setImageBitmap(bitmap);
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(90, 90);
            holder.container.addView(holder.logoView, linear);
            if (((GalnenorStickerView) itemList.get(position)).isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }
            if (((GalnenorStickerView) itemList.get(position)).getlocker() == 1) {
                holder.lockIcon.setImageResource(holder.lockedDrawable);
            } else {
                holder.lockIcon.setImageResource(holder.unlockedDrawable);
            }
        } else if (itemList.get(position) instanceof GalnenorShapeView) {
            if (((GalnenorShapeView) itemList.get(position)).getlocker() == 1) {
                holder.lockIcon.setImageResource(holder.lockedDrawable);
            } else {
                holder.lockIcon.setImageResource(holder.unlockedDrawable);
            }
            GalnenorShapeView view = (GalnenorShapeView) itemList.get(position);
            // Shape layers get a fresh thumbnail built from the layer's shape type, color and fill
            // flag. It is placed in a 110 by 110 slot.
            holder.shapeView = new ShapeViewthumb(context, (short) 100, (short) 90,
                    (byte) view.getShType(), view.getClor(), view.getFilled());
            if (view.isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(110, 110);

            holder.shapeView.invalidate();
            holder.container.addView(holder.shapeView, linear);

        }
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public void onItemDismiss(int position) {

    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The swap changes the real layer list, so the listener is told before the row move is
        // shown. After the swap, itemList.get(fromPosition) is the view that was at toPosition,
        // and that view is what gets reported.
        Collections.swap(itemList, fromPosition, toPosition);
        mListChangedListener.onNoteListChanged(itemList.get(fromPosition), toPosition, fromPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Collects every GONE layer along with its index in itemList. For example, [A visible, B gone,
     * C gone] gives ViewIds (B, 1) and (C, 2). A null or empty list gives an empty result.
     */
    public List<ViewId> getHiddenViews() {
        List<ViewId> hidden = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (int i = 0; i < itemList.size(); i++) {
                if (itemList.get(i).getVisibility() == View.GONE) {
                    ViewId viewId = new ViewId();
                    viewId.setView(itemList.get(i));
                    viewId.setId(i);
                    hidden.add(viewId);
                }

            }
        }
        return hidden;
    }

    public void setItemList(List<View> items) {
        // Replaces the list reference without notifying, so the rows only refresh when the caller
        // notifies.
        this.itemList = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemCheckedChange(View view, boolean onOff);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(List<View> view, List<Integer> position, int ImagePosition, boolean isSelectedVisible, View preview);
    }

    public interface OnEyeClicklistener {
        void onEyeClicklistener(View view, int position);
    }

    public interface OnRemoveClicklistener {
        void onRemoveClicklistener(View view, int position);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        public ImageView logoView;
        public ShapeViewthumb shapeView;
        public TextView textView;
        public LinearLayout container;
        public ImageView lockIcon;
        public ImageView eyeIcon;
        public ImageView removeIcon;
        public ImageView dragHandle;
        public CardView cardView;
        public int lockedDrawable;
        public int unlockedDrawable;
        MaterialCheckBox selected_layer;
        boolean binding;

        public RecyclerViewHolders(final View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.wholeitems);
            lockIcon = itemView.findViewById(R.id.lockView);
            eyeIcon = itemView.findViewById(R.id.chooseView);
            removeIcon = itemView.findViewById(R.id.removeView);
            dragHandle = itemView.findViewById(R.id.dragview);
            cardView = itemView.findViewById(R.id.cardview);
            selected_layer = itemView.findViewById(R.id.selected_layer);
            lockedDrawable = R.drawable.lockedvetor;
            unlockedDrawable = R.drawable.unlockvector;

            // A tap on the preview area reports the layer view and its row position.
            container.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(itemList.get(getLayoutPosition()), getLayoutPosition());
                }
            });

            // Toggles the layer's locker between 0 and 1 and updates the icon at once, without a
            // rebind. Any non-zero value is treated as locked and becomes 0. Rows that are not
            // text, sticker or shape layers are ignored.
            lockIcon.setOnClickListener(view -> {
                View view1 = itemList.get(getLayoutPosition());
                if (itemList.get(getLayoutPosition()) instanceof GalnenorTextView) {
                    if (((GalnenorTextView) view1).getlocker() == 0) {
                        ((GalnenorTextView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        lockIcon.setImageResource(lockedDrawable);
                    } else {
                        ((GalnenorTextView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        lockIcon.setImageResource(unlockedDrawable);
                    }
                } else if (itemList.get(getLayoutPosition()) instanceof GalnenorStickerView) {
                    if (((GalnenorStickerView) view1).getlocker() == 0) {
                        ((GalnenorStickerView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        lockIcon.setImageResource(lockedDrawable);
                    } else {
                        ((GalnenorStickerView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        lockIcon.setImageResource(unlockedDrawable);
                    }
                } else if (itemList.get(getLayoutPosition()) instanceof GalnenorShapeView) {
                    if (((GalnenorShapeView) view1).getlocker() == 0) {
                        ((GalnenorShapeView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        lockIcon.setImageResource(lockedDrawable);
                    } else {
                        ((GalnenorShapeView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        lockIcon.setImageResource(unlockedDrawable);
                    }
                }
            });
            // The icon is switched to show the state opposite to the layer's current visibility
            // before the listener is called. The layer's visibility is left for the listener to
            // change.
            eyeIcon.setOnClickListener(view -> {
                if (eyeClicklistener != null) {
                    if (itemList.get(getLayoutPosition()).getVisibility() == View.GONE) {
                        eyeIcon.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
                    } else if (itemList.get(getLayoutPosition()).getVisibility() == View.VISIBLE) {
                        eyeIcon.setImageResource(R.drawable.ic_visibility_off_black_24dp);
                    }
                    eyeClicklistener.onEyeClicklistener(itemList.get(getLayoutPosition()), getPosition());
                }
            });

            // A long press on the eye vibrates and splits the layers. The pressed layer becomes
            // the preview, and every other layer that is currently VISIBLE is collected along with
            // its position. For example, with [A visible, B gone, C visible], a long press on row
            // 1 gives lists [A, C] and [0, 2], preview B, and isSelectedVisible true. The pressed
            // eye icon also switches to visible.
            eyeIcon.setOnLongClickListener(v -> {
                boolean isSelectedeye = false;
                new CustomVibrator(context, 50);
                List<View> toSaveList = new ArrayList<>();
                List<Integer> toSavePos = new ArrayList<>();
                View preview = null;
                int position = 0;
                for (View view : itemList) {

                    if (position == getLayoutPosition()) {
                        if (view.getVisibility() == View.GONE) {
                            eyeIcon.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
                            isSelectedeye = true;
                        }
                        preview = itemList.get(position);
                    } else {
                        if (view.getVisibility() == View.VISIBLE) {
                            toSaveList.add(itemList.get(position));
                            toSavePos.add(position);
                        }
                    }
                    position++;
                }
                if (longlistener != null) {

                    longlistener.onItemLongClick(toSaveList, toSavePos, getLayoutPosition(), isSelectedeye, preview);
                }
                return true;
            });
            // Reports ticks made by the user. Calls made during binding are skipped by the binding
            // flag.
            selected_layer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null && !binding) {
                    listener.onItemCheckedChange(itemList.get(getAdapterPosition()), isChecked);
                }
            });
            removeIcon.setOnClickListener(view -> {
                if (removeClicklistener != null) {
                    // Despite its name, isLocked becomes true when the layer's locker is not 1, or
                    // when the row is not a text, sticker or shape layer. Only then is the remove
                    // listener called. A layer whose locker is 1 instead shakes the lock icon and
                    // vibrates. For example, a text layer with locker 0 is passed on for removal,
                    // while one with locker 1 only shakes.
                    boolean isLocked = false;
                    if (itemList.get(getLayoutPosition()) instanceof GalnenorTextView) {
                        if (((GalnenorTextView) itemList.get(getLayoutPosition())).getlocker() != 1) {
                            isLocked = true;
                        }

                    } else if (itemList.get(getLayoutPosition()) instanceof GalnenorStickerView) {
                        if (((GalnenorStickerView) itemList.get(getLayoutPosition())).getlocker() != 1) {
                            isLocked = true;
                        }

                    } else if (itemList.get(getLayoutPosition()) instanceof GalnenorShapeView) {
                        if (((GalnenorShapeView) itemList.get(getLayoutPosition())).getlocker() != 1) {
                            isLocked = true;
                        }
                    } else {
                        isLocked = true;
                    }
                    if (isLocked) {
                        removeClicklistener.onRemoveClicklistener(itemList.get(getLayoutPosition()), getPosition());
                    } else {
                        Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                        lockIcon.startAnimation(shake);

                        new CustomVibrator(context);
                    }

                }
            });

        }

        @Override
        public void onItemSelected() {
            cardView.setCardBackgroundColor(fetchDarkColor(context));
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(fetchColor(context));
        }
    }


}
