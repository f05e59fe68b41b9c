/*
 * Lists the layers of a design canvas, where each entry is the live text, sticker or shape View
 * itself. Each row gets a small preview built from that view's current state. Rows have lock,
 * visibility, remove and select controls plus a drag handle. The adapter changes lock state itself
 * but only reports visibility, removal and selection to listeners the host registers. Drag
 * reordering comes through ItemTouchHelperAdapter.onItemMove, which swaps entries in the shared
 * list and calls the list-changed listener; that listener and the drag listener are used without
 * null checks, so both must be set first.
 */
package com.ma.textgraphy.Adapters;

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

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.ma.textgraphy.ui.design.adapters.utils.ItemTouchHelperAdapter;
import com.ma.textgraphy.ui.design.adapters.utils.ItemTouchHelperViewHolder;
import com.ma.textgraphy.ui.design.adapters.utils.OnCustomerListChangedListener;
import com.ma.textgraphy.ui.design.adapters.utils.OnStartDragListener;
import com.ma.textgraphy.CustomViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.view.customViews.ShapeViewthumb;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.Models.ViewId;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class LayersAdapter extends RecyclerView.Adapter<com.ma.textgraphy.Adapters.LayersAdapter.RecyclerViewHolders> implements ItemTouchHelperAdapter {
    View layoutView;
    /**
     * Holds the canvas views themselves in layer order, so lock changes made from a row act on the
     * canvas view directly.
     */
    private List<View> itemList;
    private Context context;
    /**
     * listener, longlistener, EyeClicklistener and RemoveClicklistener are static, so each is
     * shared by every LayersAdapter instance and the last setter call wins.
     */
    private static OnItemClickListener listener;
    private OnStartDragListener mDragStartListener;
    private OnCustomerListChangedListener mListChangedListener;
    private static OnItemLongClickListener longlistener;
    private static OnEyeClicklistener EyeClicklistener;
    private static OnRemoveClicklistener RemoveClicklistener;

    byte wht;
    int cl = 0;

    public void setOnItemLongClickListener(OnItemLongClickListener longlistener) {
        this.longlistener = longlistener;
    }

    public void setOnEyeClicklistener(OnEyeClicklistener EyeClicklistener) {
        this.EyeClicklistener = EyeClicklistener;
    }

    public void setOnRemoveClicklistener(OnRemoveClicklistener RemoveClicklistener) {
        this.RemoveClicklistener = RemoveClicklistener;
    }

    /**
     * mDragStartListener is called without a null check whenever a drag handle is pressed, so it
     * must not be null.
     */
    public LayersAdapter(Context context, List<View> itemList, byte wht, int cl, OnStartDragListener mDragStartListener) {
        this.itemList = itemList;
        this.context = context;
        this.mDragStartListener = mDragStartListener;
        this.wht = wht;
        this.cl = cl;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setOnCustomerListChangedListener(OnCustomerListChangedListener listChangedListener) {
        mListChangedListener = listChangedListener;
    }

    /**
     * fetchDarkColor feeds onItemSelected and fetchColor feeds onItemClear. The two return the
     * same pair of colors in opposite order, depending on whether dark mode is on.
     */
    private int fetchDarkColor(Context context) {
        if (ThemeOptions.isDarkModeEnabled()) {
            return ContextCompat.getColor(context, R.color.dark_background);
        } else {
            return ContextCompat.getColor(context, R.color.colorPrimaryDark);
        }
    }

    private int fetchColor(Context context) {
        if (ThemeOptions.isDarkModeEnabled()) {
            return ContextCompat.getColor(context, R.color.colorPrimaryDark);
        } else {
            return ContextCompat.getColor(context, R.color.dark_background);
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<View> getItemList() {
        return itemList;
    }

    @Override
    public com.ma.textgraphy.Adapters.LayersAdapter.RecyclerViewHolders onCreateViewHolder(ViewGroup parent, final int viewType) {
        layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_design_layers, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(final com.ma.textgraphy.Adapters.LayersAdapter.RecyclerViewHolders holder, int position) {
        // Only VISIBLE and GONE update the eye icon; an INVISIBLE view keeps whatever icon the
        // recycled row showed before.
        if (itemList.get(position).getVisibility() == View.VISIBLE) {
            holder.select.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
        } else if (itemList.get(position).getVisibility() == View.GONE) {
            holder.select.setImageResource(R.drawable.ic_visibility_off_black_24dp);
        }
        // The preview container is emptied on every bind, and exactly one new preview view is
        // added below, so previews do not pile up in recycled rows.
        holder.rtv.removeAllViews();

        // Pressing the handle starts a drag at once, without a long press. Returning true on
        // ACTION_DOWN keeps the rest of that touch stream on the handle.
        holder.drager.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
                return true;
            }
            return false;
        });
        // Reset first so a recycled row doesn't keep another layer's check. setChecked fires the
        // checked-change listener when the state changes, so the holder is marked as binding
        // and the listener ignores those calls.
        holder.binding = true;
        holder.selected_layer.setChecked(false);

        // A text layer is previewed as one ellipsized line with the layer's trimmed text, typeface
        // and current color, at 19dp.
        if (itemList.get(position) instanceof GalnenorTextView) {
            GalnenorTextView mnv = (GalnenorTextView) itemList.get(position);
            holder.tte = new TextView(context);
            holder.tte.setMaxLines(1);
            holder.tte.setEllipsize(TextUtils.TruncateAt.END);
            holder.tte.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            holder.tte.setText(mnv.getText().toString().trim());
            holder.tte.setTypeface(mnv.getTypeface());
            if (mnv.isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }

            holder.tte.setTextColor(mnv.getCurrentTextColor());
            // A getlocker() value of 1 means locked; any other value shows the unlocked icon.
            if (mnv.getlocker() == 1) {
                holder.locked.setImageResource(holder.locker);

            } else {
                holder.locked.setImageResource(holder.unlocked);
            }

            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            holder.tte.setLayoutParams(param);
            holder.rtv.addView(holder.tte);

        } else if (itemList.get(position) instanceof GalnenorStickerView) {
            // Requires the sticker's drawable to be a BitmapDrawable: any other type throws
            // ClassCastException, and a null drawable throws NullPointerException. The preview
            // shows the same Bitmap object as the sticker.
            ImageView ima = (ImageView) itemList.get(position);
            holder.logog = new ImageView(context);
            Bitmap bmp = ((BitmapDrawable) ima.getDrawable()).getBitmap();
            holder.logog.setImageBitmap(bmp);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(90, 90);
            holder.rtv.addView(holder.logog, param);
            if (((GalnenorStickerView) itemList.get(position)).isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }

            if (((GalnenorStickerView) itemList.get(position)).getlocker() == 1) {

                holder.locked.setImageResource(holder.locker);

            } else {
                holder.locked.setImageResource(holder.unlocked);
            }

        } else if (itemList.get(position) instanceof GalnenorShapeView) {

            if (((GalnenorShapeView) itemList.get(position)).getlocker() == 1) {

                holder.locked.setImageResource(holder.locker);
            } else {
                holder.locked.setImageResource(holder.unlocked);
            }

            GalnenorShapeView cv = (GalnenorShapeView) itemList.get(position);
            // The thumbnail is rebuilt from the shape's type, color and fill flag rather than
            // copied from the canvas view.
            holder.shp = new ShapeViewthumb(context, (short) 100, (short) 90, (byte) cv.getShType(), cv.getClor(), cv.getFilled());
            if (cv.isBorderShowing()) {
                holder.selected_layer.setChecked(true);
            }
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(110, 110);
            holder.shp.invalidate();
            holder.rtv.addView(holder.shp, param);
        }
        // Cleared only after every setChecked call in this bind, so the user's later taps on the
        // checkbox reach onItemCheckedChange.
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    /**
     * A swipe dismissal leaves the list and the rows untouched.
     */
    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Collections.swap exchanges the two entries, which equals a move only when the positions
        // are adjacent. After the swap, get(fromPosition) is the view that was at toPosition: for
        // [A, B, C] and a move from 0 to 1, the list becomes [B, A, C] and the listener receives
        // B, 1, 0. mListChangedListener must be set before any move.
        java.util.Collections.swap(itemList, fromPosition, toPosition);
        mListChangedListener.onNoteListChanged(itemList.get(fromPosition), toPosition, fromPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public interface OnEyeClicklistener {
        void onEyeClicklistener(View v, int it);
    }

    public interface OnRemoveClicklistener {
        void onRemoveClicklistener(View v, int it);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onItemCheckedChange(View v, boolean isChecked);
    }

    public interface OnItemLongClickListener {
        /**
         * v and layers are parallel lists of the other VISIBLE layers and their indices; visible
         * is true when the pressed layer is GONE; cv is the pressed layer.
         */
        void onItemLongClick(List<View> v, List<Integer> layers, int position, boolean visible, View cv);
    }

    /**
     * Collects each GONE layer with its index. For visibilities [VISIBLE, GONE, GONE] it returns
     * entries with ids 1 and 2. A null or empty list gives an empty result, and INVISIBLE layers
     * are not included.
     */
    public List<ViewId> getHiddenViews() {
        List<ViewId> cv = new ArrayList<>();
        if (itemList != null && itemList.size() > 0) {
            for (int a = 0; a < itemList.size(); a++) {
                if (itemList.get(a).getVisibility() == View.GONE) {
                    ViewId vi = new ViewId();
                    vi.setView(itemList.get(a));
                    vi.setId(a);
                    cv.add(vi);
                }
            }
        }
        return cv;
    }

    /**
     * Replaces the list without calling any notify method, so the caller must notify the adapter;
     * later binds and clicks read the new list.
     */
    public void setItemList(List<View> itemListttttt) {
        this.itemList = itemListttttt;
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        public TextView tte;
        public ShapeViewthumb shp;
        public ImageView logog;
        public ImageView locked;
        public ImageView select;
        public ImageView remove;
        public LinearLayout rtv;
        public ImageView drager;
        public CardView cardView;
        /**
         * binding is true while onBindViewHolder sets the check state, so the checked-change
         * listener can tell those programmatic changes from user taps.
         */
        MaterialCheckBox selected_layer;
        boolean binding;

        /**
         * Drawable resource ids for the locked and unlocked icons.
         */
        public int locker, unlocked;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            rtv = itemView.findViewById(R.id.wholeitems);
            locked = itemView.findViewById(R.id.lockView);
            select = itemView.findViewById(R.id.chooseView);
            remove = itemView.findViewById(R.id.removeView);
            drager = itemView.findViewById(R.id.dragview);
            cardView = itemView.findViewById(R.id.cardview);
            selected_layer = itemView.findViewById(R.id.selected_layer);
            locker = R.drawable.lockedvetor;
            unlocked = R.drawable.unlockvector;

            rtv.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the layer view at the current layout position together with that
                    // position.
                    listener.onItemClick(itemList.get(getLayoutPosition()), getPosition());
                }
            });

            // Toggles the layer's lock between 0 and 1 directly on the canvas view and updates the
            // icon in place without a rebind. Views of any other type are left alone.
            locked.setOnClickListener(view -> {

                View dassView = itemList.get(getLayoutPosition());

                if (itemList.get(getLayoutPosition()) instanceof GalnenorTextView) {
                    if (((GalnenorTextView) dassView).getlocker() == 0) {
                        ((GalnenorTextView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        locked.setImageResource(locker);

                    } else {
                        ((GalnenorTextView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        locked.setImageResource(unlocked);
                    }
                } else if (itemList.get(getLayoutPosition()) instanceof GalnenorStickerView) {
                    if (((GalnenorStickerView) dassView).getlocker() == 0) {

                        ((GalnenorStickerView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        locked.setImageResource(locker);
                    } else {
                        ((GalnenorStickerView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        locked.setImageResource(unlocked);
                    }

                } else if (itemList.get(getLayoutPosition()) instanceof GalnenorShapeView) {
                    if (((GalnenorShapeView) dassView).getlocker() == 0) {
                        ((GalnenorShapeView) itemList.get(getLayoutPosition())).setLocker((byte) 1);
                        locked.setImageResource(locker);
                    } else {
                        ((GalnenorShapeView) itemList.get(getLayoutPosition())).setLocker((byte) 0);
                        locked.setImageResource(unlocked);
                    }
                }
            });

            // Switches the icon to the one onBindViewHolder would show for the opposite
            // visibility, before the listener runs. The adapter itself never changes the view's
            // visibility, and nothing happens when no eye listener is set.
            select.setOnClickListener(view -> {

                if (EyeClicklistener != null) {
                    if (itemList.get(getLayoutPosition()).getVisibility() == View.GONE) {
                        select.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
                    } else if (itemList.get(getLayoutPosition()).getVisibility()
                            == View.VISIBLE) {
                        select.setImageResource(R.drawable.ic_visibility_off_black_24dp);
                    }
                    EyeClicklistener.onEyeClicklistener(itemList.get(getLayoutPosition()), getPosition());
                }
            });

            // Gathers every other VISIBLE layer with its index, plus the pressed layer. For
            // visibilities [VISIBLE, GONE, VISIBLE] and a press on row 1: unhiddenViews is [view0,
            // view2], layers is [0, 2], visibilityStatus is true and whlayer is view1. The
            // vibration and icon change happen even when no long-click listener is set.
            select.setOnLongClickListener(v -> {
                new CustomVibrator(context, 50);
                List<View> unhiddenViews = new ArrayList<>();
                List<Integer> layers = new ArrayList<>();
                int counter = 0;
                boolean visibilityStatus = false;
                View whlayer = null;
                for (View view : itemList) {
                    if (counter == getLayoutPosition()) {
                        if (view.getVisibility() == View.GONE) {
                            select.setImageResource(R.drawable.ic_remove_red_eye_black_24dp);
                            visibilityStatus = true;
                        }
                        whlayer = itemList.get(counter);
                    } else {
                        if (view.getVisibility() == View.VISIBLE) {
                            unhiddenViews.add(itemList.get(counter));
                            layers.add(counter);
                        }
                    }
                    counter++;
                }
                if (longlistener != null) {
                    longlistener.onItemLongClick(unhiddenViews, layers, getLayoutPosition(), visibilityStatus, whlayer);
                }
                return true;
            });

            // Uses getAdapterPosition, unlike the other handlers, and ignores calls made while
            // binding is true.
            selected_layer.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null && !binding) {
                    listener.onItemCheckedChange(itemList.get(getAdapterPosition()), isChecked);
                }
            });

            // For a locked layer, the lock icon shakes and the device vibrates instead of calling
            // the listener. Unlocked layers and views of other types go to the listener, and the
            // adapter never drops the view from its list itself.
            remove.setOnClickListener(view -> {
                if (RemoveClicklistener != null) {
                    // locked layers cannot be removed
                    boolean flag = true;

                    if (itemList.get(getLayoutPosition()) instanceof GalnenorTextView) {
                        int mtvLocker = ((GalnenorTextView) itemList.get(getLayoutPosition())).getlocker();
                        if (mtvLocker == 1) {
                            flag = false;
                        }

                    } else if (itemList.get(getLayoutPosition()) instanceof GalnenorStickerView) {
                        int mtvLocker = ((GalnenorStickerView) itemList.get(getLayoutPosition())).getlocker();
                        if (mtvLocker == 1) {
                            flag = false;
                        }
                    } else if (itemList.get(getLayoutPosition()) instanceof GalnenorShapeView) {
                        int mtvLocker = ((GalnenorShapeView) itemList.get(getLayoutPosition())).getlocker();
                        if (mtvLocker == 1) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        RemoveClicklistener.onRemoveClicklistener(itemList.get(getLayoutPosition()), getPosition());
                    } else {
                        Animation shaker = AnimationUtils.loadAnimation(context, R.anim.shake);
                        locked.startAnimation(shaker);
                        new CustomVibrator(context);
                    }
                }
            });
        }

        @Override
        public void onItemSelected() {
            // onItemSelected and onItemClear set the card to the two theme-dependent colors from
            // fetchDarkColor and fetchColor.
            cardView.setCardBackgroundColor(fetchDarkColor(context));
        }

        @Override
        public void onItemClear() {
            cardView.setCardBackgroundColor(fetchColor(context));
        }
    }

}
