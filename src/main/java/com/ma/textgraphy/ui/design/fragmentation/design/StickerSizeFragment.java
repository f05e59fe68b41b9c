/*
 * Shows a bottom-sheet panel of seek bars that edit the width, height, alpha, corner radius and
 * stroke width of a sticker or a shape, and sends each change to a StickerSizeChanged listener.
 * The newInstance factories load the starting values into the arguments Bundle, and onViewCreated
 * copies them into the seek bars before it attaches any change listeners. The touching flag
 * decides whether a progress change is forwarded as a live update. A separate snapshot (lastW,
 * lastH, alpha, rnd, strk) holds the values that saveChanges reports; updateSeekBars sends the old
 * snapshot before it loads a new one. The shape-only rows are shown or hidden from the isShape,
 * isCircle, isRound and isFilled flags.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;

/**
 * A fragment that serves both plain stickers and shapes; setShape or updateSetShape switches
 * between the two modes, and the mode changes both the visible rows and the height value passed to
 * the listener.
 */
public class StickerSizeFragment extends GalnenorFragment {
    /**
     * Snapshot of the round and stroke seek bars, taken after setup and in updateSeekBars;
     * saveChanges reports these values, not the live progress.
     */
    int rnd, strk;
    /**
     * Snapshot of width, height and alpha, taken at the same points as rnd and strk and sent
     * together with them by saveChanges.
     */
    int lastW, lastH, alpha;
    /**
     * True while the opacity tab or the change tab is open; updateSetShape reads it so that shape
     * rows stay hidden unless the size tab is showing.
     */
    boolean onOpac = false;
    /**
     * sb holds the width, or the single size of a plain sticker; shpheight holds the shape height,
     * and its maximum is derived from maxH.
     */
    SeekBar sb, shpheight;
    /**
     * sbmain records the seek bar most recently touched or chosen by a tab, and is null while the
     * change tab is open; sb3 holds alpha.
     */
    SeekBar sbmain, sb3, round, stroke;
    private StickerSizeChanged listener;
    private CloseListener closer_listener;
    private boolean isShape = false;
    private boolean isCircle = false;
    /**
     * Static, so the value is shared by every instance and survives between newInstance and
     * onViewCreated; it is true when the shape is not filled, which is the case that shows the
     * stroke row.
     */
    private static boolean isFilled = false;
    /**
     * Static like isFilled; true only for shape type 4, which is the only type that shows the
     * corner-radius row.
     */
    private static boolean isRound = false;
    /**
     * Gate for live updates: each onProgressChanged forwards values only while this is true, so
     * setProgress calls made during setup or in updateSeekBars do not reach the listener.
     */
    private boolean touching = false;
    /**
     * Rows for corner radius, stroke and shape height; rearrangeViews and the tab handlers set
     * their visibility.
     */
    LinearLayout roundlin, strokelin, heightshape;

    public StickerSizeFragment() {
    }

    public void setListener(StickerSizeChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * Builds the fragment for a plain sticker: the "lang" and "layout" keys carry the round and
     * stroke values, which are zero for stickers. The sticker parameter is not read here.
     */
    public static StickerSizeFragment newInstance(int w, int h, int alpha, int maxW, int maxH, GalnenorStickerView sticker) {
        Bundle args = new Bundle();
        args.putInt("width", w);
        args.putInt("height", h);
        args.putInt("alpha", alpha);
        args.putInt("maxH", maxH);
        args.putInt("maxW", maxW);
        args.putInt("lang", 0);
        args.putInt("layout", 0);

        StickerSizeFragment stickerSizeFragment = new StickerSizeFragment();
        stickerSizeFragment.setArguments(args);
        return stickerSizeFragment;
    }

    /**
     * Builds the fragment for a shape, storing its corner radius under "lang" and its stroke width
     * under "layout". It also sets the static isFilled and isRound flags from the shape before the
     * view exists.
     */
    public static StickerSizeFragment newInstance(int w, int h, int alpha, int maxW, int maxH, GalnenorShapeView sticker) {
        Bundle args = new Bundle();
        args.putInt("width", w);
        args.putInt("height", h);
        args.putInt("alpha", alpha);
        args.putInt("maxH", maxH);
        args.putInt("maxW", maxW);
        args.putInt("lang", sticker.getRound_radius());
        args.putInt("layout", sticker.getStroke_width());
        // Inverted on purpose: the stroke row is meant for outline shapes, so the flag is true
        // when getFilled returns false.
        isFilled = !sticker.getFilled();
        isRound = sticker.getShType() == 4;
        StickerSizeFragment stickerSizeFragment = new StickerSizeFragment();
        stickerSizeFragment.setArguments(args);

        return stickerSizeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottomsheet_edit_logo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        TextView sizesh = view.findViewById(R.id.sizelogo);
        TextView alphash = view.findViewById(R.id.logoalphs);

        sb = view.findViewById(R.id.edl_sik1);
        roundlin = view.findViewById(R.id.roundshape);
        strokelin = view.findViewById(R.id.strokeshape);

        sb3 = view.findViewById(R.id.edl_sik3);

        stroke = view.findViewById(R.id.shpstrokeseekbar);
        round = view.findViewById(R.id.shaperoundseekbar);

        TextView minusAlphs = view.findViewById(R.id.minus_alpha);
        TextView plusAlphs = view.findViewById(R.id.plus_alpha);

        TextView minusShapeHeight = view.findViewById(R.id.minus_shape_height);
        TextView plusShapeHeight = view.findViewById(R.id.plus_shape_height);

        TextView minusShapeRound = view.findViewById(R.id.minus_shape_round);
        TextView plusShapeRound = view.findViewById(R.id.plus_shape_round);

        TextView minusShapeStroke = view.findViewById(R.id.minus_shape_stroke);
        TextView plusShapeStroke = view.findViewById(R.id.plus_shape_stroke);

        TextView minusSize = view.findViewById(R.id.minus_size);
        TextView plusSize = view.findViewById(R.id.plus_size);
        ImageView close = view.findViewById(R.id.closeModal);

        TextView shapeheight = view.findViewById(R.id.shapeheight);
        shpheight = view.findViewById(R.id.shpheightseekbar);

        // The arguments are absent only if a factory was bypassed; in that case the seek bars keep
        // their layout defaults and the snapshot fields stay zero.
        Bundle b = getArguments();
        if (b != null) {
            // The maximum is set before the progress so that the progress is not clamped to an
            // older, smaller maximum; for example, maxW 100 gives a range of 0 to 210.
            sb.setMax(b.getInt("maxW") * 2 + 10);
            sb.setProgress(b.getInt("width"));
            shpheight.setMax(b.getInt("maxH") * 2 + 10);
            shpheight.setProgress(b.getInt("height"));
            // "lang" and "layout" hold the round radius and stroke width, as stored by the shape
            // factory.
            round.setProgress(b.getInt("lang"));
            stroke.setProgress(b.getInt("layout"));

            // The snapshot is read back from the seek bars rather than from the Bundle, so it
            // holds values already clamped to each bar's range.
            rnd = round.getProgress();
            strk = stroke.getProgress();

            sb3.setProgress(b.getInt("alpha"));
            lastW = sb.getProgress();
            lastH = shpheight.getProgress();
            alpha = sb3.getProgress();
        }

        // Width is the default active bar, which matches the size tab that is shown at start.
        sbmain = sb;

        // Each plus or minus button sets touching around setProgress so that the change callback,
        // which runs inside setProgress, forwards the one-step change to the listener. At either
        // end of a bar's range the progress does not change, so nothing is sent.
        minusAlphs.setOnClickListener(v -> {
            touching = true;
            sb3.setProgress(sb3.getProgress() - 1);
            touching = false;
        });

        plusAlphs.setOnClickListener(v -> {
            touching = true;
            sb3.setProgress(sb3.getProgress() + 1);
            touching = false;

        });

        minusShapeHeight.setOnClickListener(v -> {
            touching = true;
            shpheight.setProgress(shpheight.getProgress() - 1);
            touching = false;
        });

        plusShapeHeight.setOnClickListener(v -> {
            touching = true;
            shpheight.setProgress(shpheight.getProgress() + 1);
            touching = false;

        });

        //region shape
        minusShapeRound.setOnClickListener(v -> {
            touching = true;
            round.setProgress(round.getProgress() - 1);
            touching = false;
        });

        plusShapeRound.setOnClickListener(v -> {
            touching = true;
            round.setProgress(round.getProgress() + 1);
            touching = false;

        });

        minusShapeStroke.setOnClickListener(v -> {
            touching = true;
            stroke.setProgress(stroke.getProgress() - 1);
            touching = false;
        });

        plusShapeStroke.setOnClickListener(v -> {
            touching = true;
            stroke.setProgress(stroke.getProgress() + 1);
            touching = false;

        });
        //endregion

        minusSize.setOnClickListener(v -> {
            touching = true;
            sb.setProgress(sb.getProgress() - 1);
            touching = false;
        });

        plusSize.setOnClickListener(v -> {
            touching = true;
            sb.setProgress(sb.getProgress() + 1);
            touching = false;

        });

        ImageView size = view.findViewById(R.id.sizimg);
        ImageView opac = view.findViewById(R.id.opacimg);
        ImageView changee = view.findViewById(R.id.chngimg);

        LinearLayout szll = view.findViewById(R.id.sizl);
        LinearLayout opll = view.findViewById(R.id.opacityl);
        LinearLayout chlll = view.findViewById(R.id.change_lin);
        TextView chlll_title = view.findViewById(R.id.change_title);

        TextView off = view.findViewById(R.id.off_sticker);
        TextView onln = view.findViewById(R.id.online_sticker);
        TextView on = view.findViewById(R.id.on_sticker);

        heightshape = view.findViewById(R.id.heightshape);
        // Applies the shape flags once the rows are found; setShape must run before this point for
        // the first layout to match the mode.
        rearrangeViews();

        // The size tab is the only tab that calls rearrangeViews, so it is the only one that can
        // show the shape rows again.
        size.setOnClickListener(v -> {
            szll.setVisibility(View.VISIBLE);
            opll.setVisibility(View.GONE);
            chlll.setVisibility(View.GONE);
            onOpac = false;
            rearrangeViews();

            size.setAlpha(1f);
            opac.setAlpha(0.5f);
            changee.setAlpha(0.5f);
            sbmain = sb;
        });

        // The opacity tab hides the height row, plus the round and stroke rows where their flags
        // would have shown them, so only alpha controls appear for a shape.
        opac.setOnClickListener(v -> {
            szll.setVisibility(View.GONE);
            opll.setVisibility(View.VISIBLE);
            chlll.setVisibility(View.GONE);
            onOpac = true;

            if (isShape) {
                heightshape.setVisibility(View.GONE);
                if (isRound)
                    roundlin.setVisibility(View.GONE);
                if (isFilled)
                    strokelin.setVisibility(View.GONE);
            }

            opac.setAlpha(1f);
            size.setAlpha(0.5f);
            changee.setAlpha(0.5f);
            sbmain = sb;
        });

        // The change tab shows the sticker source buttons and clears sbmain, because no seek bar
        // belongs to this tab.
        changee.setOnClickListener(v -> {
            szll.setVisibility(View.GONE);
            opll.setVisibility(View.GONE);
            chlll.setVisibility(View.VISIBLE);
            onOpac = true;

            if (isShape) {
                heightshape.setVisibility(View.GONE);
                if (isRound)
                    roundlin.setVisibility(View.GONE);
                if (isFilled)
                    strokelin.setVisibility(View.GONE);
            }

            changee.setAlpha(1f);
            opac.setAlpha(0.5f);
            size.setAlpha(0.5f);
            sbmain = null;
        });

        // Labels are filled from the current progress, because the change listeners that keep them
        // up to date are not attached yet.
        sizesh.setText(String.valueOf(sb.getProgress()));
        shapeheight.setText(String.valueOf(shpheight.getProgress()));
        alphash.setText(String.valueOf(sb3.getProgress()));
        sbmain = sb;
        // Listeners are attached only after the initial setProgress calls, so the setup above
        // fires no callbacks.
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Live preview: all five current values go out with false as the last argument,
                // whichever bar moved.
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        // A plain sticker has one size, so the width value is sent as both width
                        // and height; for example, with sb at 120 the listener receives 120 and
                        // 120.
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
                sizesh.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag enables forwarding for the whole drag and marks this bar as
                // active.
                touching = true;
                sbmain = sb;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the drag ends, forwarding is switched off and the final values are sent
                // once more, so the listener gets the end state even if the last step was not
                // forwarded.
                touching = false;

                if (listener != null) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
            }
        });

        // Same forwarding pattern as the width bar; this bar also updates the height label.
        shpheight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }

                }
                shapeheight.setText(String.valueOf(progress));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = shpheight;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
                if (listener != null) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }

                }
            }
        });

        // Stroke and round have no numeric label, so their onProgressChanged only forwards values.
        stroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = stroke;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
                if (listener != null) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
            }
        });

        round.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }

                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = round;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
                if (listener != null) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
            }
        });


        // The alpha bar follows the same pattern and updates the alpha label.
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
                alphash.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = sb3;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                touching = false;
                if (listener != null) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
            }
        });

        // The three source buttons only notify the listener; any change of sticker happens on the
        // listener's side.
        on.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChangeOnSticker();
            }
        });
        off.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChangeOffSticker();
            }
        });
        onln.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChangeOnlineSticker();
            }
        });

        // Closing is left to the CloseListener; the fragment does not dismiss itself.
        close.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
    }

    /**
     * Hides all three shape rows first and then shows only those that the flags allow, so the
     * result does not depend on what was visible before.
     */
    private void rearrangeViews() {
        strokelin.setVisibility(View.GONE);
        roundlin.setVisibility(View.GONE);
        heightshape.setVisibility(View.GONE);
        if (isShape) {
            // A circle (type 3 in updateSetShape) is sized by width alone, so its height row stays
            // hidden.
            if (!isCircle)
                heightshape.setVisibility(View.VISIBLE);
            if (isRound)
                roundlin.setVisibility(View.VISIBLE);
            if (isFilled)
                strokelin.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShape() {
        return isShape;
    }

    /**
     * Sets the mode flags only and leaves the views alone; call it before the view is created, or
     * follow it with an updateSetShape call.
     */
    public void setShape(boolean shape, boolean isCircle) {
        isShape = shape;
        this.isCircle = isCircle;
    }

    /**
     * Switches to shape mode from a live shape, using the same flag rules as the shape factory. It
     * needs the view to exist, because it touches the row layouts.
     */
    public void updateSetShape(GalnenorShapeView sticker) {
        isShape = true;
        isCircle = sticker.getShType() == 3;
        isFilled = !sticker.getFilled();
        isRound = sticker.getShType() == 4;
        // Rows are rebuilt only while the size tab is open; on the other tabs all shape rows stay
        // hidden, as those tabs expect.
        if (!onOpac && isShape) {
            rearrangeViews();
        } else {
            heightshape.setVisibility(View.GONE);
            roundlin.setVisibility(View.GONE);
            strokelin.setVisibility(View.GONE);
        }
    }

    /**
     * Switches to plain-sticker mode and clears the static flags, so a later shape-free layout
     * shows no shape rows.
     */
    public void updateSetShape(GalnenorStickerView sticker) {
        isShape = false;
        isFilled = false;
        isRound = false;
        heightshape.setVisibility(View.GONE);
        roundlin.setVisibility(View.GONE);
        strokelin.setVisibility(View.GONE);
    }

    /**
     * Loads the values of another item into the bars without notifying the listener, because
     * touching is false here.
     */
    public void updateSeekBars(int w, int h, int a, int rnd, int strk) {
        // The previous snapshot is saved first, so the item that was being edited gets its values
        // before the snapshot is overwritten.
        saveChanges();
        sb.setProgress(w);
        shpheight.setProgress(h);
        sb3.setProgress(a);

        round.setProgress(rnd);
        stroke.setProgress(strk);

        // The snapshot is read back after setProgress, so values outside a bar's range are stored
        // as the clamped progress.
        this.rnd = round.getProgress();
        this.strk = stroke.getProgress();

        lastW = sb.getProgress();
        lastH = shpheight.getProgress();
        alpha = sb3.getProgress();
    }

    @Override
    public void saveAction() {
        super.saveAction();
        saveChanges();
    }

    /**
     * Sends the snapshot, not the current bar positions, with true as the last argument. It does
     * nothing when no listener is set.
     */
    public void saveChanges() {

        if (listener != null) {
            if (isShape) {
                listener.onSaveStickerSizeChanged(lastW, lastH, alpha, rnd, strk, true);
            } else {
                listener.onSaveStickerSizeChanged(lastW, lastH, alpha, rnd, strk, true);
            }
        }
    }

    /**
     * Drops the listeners and the main view references; after this, any method that touches sb,
     * sb3, shpheight or heightshape would dereference null, so call it only when the panel is
     * finished.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        sbmain = null;
        sb = null;
        sb3 = null;
        shpheight = null;
        heightshape = null;
    }

    /**
     * Callback for the close icon.
     */
    public interface CloseListener {
        void onCloseListenerr();
    }

    /**
     * Receives live edits, sticker-source choices and saved snapshots from this panel.
     */
    public interface StickerSizeChanged {
        /**
         * Called on every forwarded change; rnd and strk are the round and stroke bar values, and
         * height equals width for a plain sticker.
         */
        void onStickerSizeChanged(int width, int height, int alpha, int rnd, int strk, boolean isPreview);

        void onChangeOnSticker();

        void onChangeOnlineSticker();

        void onChangeOffSticker();

        /**
         * Called by saveChanges with the snapshot values and true as the last argument.
         */
        void onSaveStickerSizeChanged(int width, int height, int alpha, int rnd, int strk, boolean isPreview);
    }
}
