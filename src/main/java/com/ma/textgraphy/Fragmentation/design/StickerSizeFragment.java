/*
 * Runs a bottom panel that edits a sticker's or shape's size, opacity, corner radius and stroke
 * width with seek bars and plus/minus buttons, and forwards changes to a StickerSizeChanged
 * listener. A factory fills the arguments Bundle, and onViewCreated loads those values into the
 * bars, stores them as a snapshot, then wires the controls. Every live report reads all five bars
 * at once. Three tab icons swap between the size, opacity and change panels. updateSetShape and
 * updateSeekBars let the host retarget the open panel at another item, and setShape must be called
 * before the view is built for the shape rows to appear on opening.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

public class StickerSizeFragment extends GalnenorFragment {

    /**
     * True while the opacity or change panel is showing and false on the size panel;
     * updateSetShape reads it so it does not reveal the shape rows over another panel.
     */
    boolean onOpac = false;
    /**
     * Switches on shape behavior: a separate height bar, the extra rows, and a reported height
     * taken from shpheight instead of copied from the width. Only setShape and updateSetShape
     * change it; neither factory does.
     */
    private boolean isShape = false;
    SeekBar sb;
    /**
     * Gate for live reports: onProgressChanged forwards only while this is true, which holds
     * during a drag and around each plus/minus click. As a result, setProgress from updateSeekBars
     * refreshes labels but sends nothing.
     */
    private boolean touching = false;
    SeekBar shpheight;
    LinearLayout heightshape, roundlin, strokelin;
    SeekBar sb3, stroke, round;
    /**
     * lastW, lastH, alpha, rnd and strk are a snapshot of the values last loaded into the bars,
     * set only in onViewCreated and updateSeekBars. saveChanges reports these rather than the live
     * bar positions.
     */
    int lastW, lastH, alpha, rnd, strk;
    /**
     * Points at the bar last grabbed or the one for the current panel; the change tab sets it to
     * null.
     */
    SeekBar sbmain;
    private StickerSizeChanged listener = null;
    private CloseListener closer_listener = null;
    /**
     * Static, so every instance shares them, and the shape factory writes them before the fragment
     * exists. isFilled is true when the shape is not filled, which is when the stroke row is
     * offered. Both are only consulted while isShape is true, so values left from an earlier shape
     * show no rows for a sticker.
     */
    private static boolean isRound, isFilled;


    public void setListener(StickerSizeChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * Builds a fragment for a sticker, with corner radius and stroke ("lang" and "layout")
     * starting at 0; isShape stays false until setShape is called.
     */
    public static StickerSizeFragment newInstance(int width, int height, int alpha,int mxw,int mxh,GalnenorStickerView sticker) {
        Bundle bundle = new Bundle();
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putInt("alpha", alpha);
        bundle.putInt("maxH", mxh);
        bundle.putInt("maxW", mxw);
        bundle.putInt("lang",0);
        bundle.putInt("layout",0);

        StickerSizeFragment fragment = new StickerSizeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment for a shape, storing its corner radius under "lang" and its stroke width
     * under "layout". It also sets the static row flags as a side effect, which changes them for
     * any other live instance too.
     */
    public static StickerSizeFragment newInstance(int width,int height,int alpha,int mxw,int mxh, GalnenorShapeView shape){
        Bundle bundle = new Bundle();
        bundle.putInt("width",width);
        bundle.putInt("height",height);
        bundle.putInt("alpha",alpha);
        bundle.putInt("maxH",mxh);
        bundle.putInt("maxW",mxw);
        bundle.putInt("lang",shape.getRound_radius());
        bundle.putInt("layout",shape.getStroke_width());


        isFilled=!shape.getFilled();

        // shape type 4 has adjustable corner radius
        isRound=shape.getShType()==4 ;

        StickerSizeFragment fragment2= new StickerSizeFragment();
        fragment2.setArguments(bundle);
        return  fragment2;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.bottomsheet_edit_logo, container, false);
        return mView;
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

        TextView minusAlpha = view.findViewById(R.id.minus_alpha);
        TextView plusAlpha = view.findViewById(R.id.plus_alpha);
        TextView minusShapeHeight = view.findViewById(R.id.minus_shape_height);
        TextView plusShapeHeight = view.findViewById(R.id.plus_shape_height);
        TextView minusShapeRound = view.findViewById(R.id.minus_shape_round);
        TextView plusShapeRound = view.findViewById(R.id.plus_shape_round);
        TextView minusShapeStroke = view.findViewById(R.id.minus_shape_stroke);
        TextView plusShapeStroke = view.findViewById(R.id.plus_shape_stroke);
        TextView minusSize = view.findViewById(R.id.minus_size);
        TextView plusSize = view.findViewById(R.id.plus_size);
        ImageView closeModal = view.findViewById(R.id.closeModal);

        TextView shapesh = view.findViewById(R.id.shapeheight);
        shpheight = view.findViewById(R.id.shpheightseekbar);

        // Without arguments the bars keep their layout defaults and the snapshot fields stay 0.
        // These setProgress calls run before any change listener is attached, so they send nothing
        // to the host.
        if (getArguments() != null) {
            // The width bar's range is twice the largest width plus 10; for example, maxW 200
            // gives 0..410. Max is set before progress because SeekBar clamps setProgress against
            // the current max.
            sb.setMax(((getArguments().getInt("maxW")) * 2) + 10);
            sb.setProgress(getArguments().getInt("width"));

            shpheight.setMax(((getArguments().getInt("maxH")) * 2) + 10);
            shpheight.setProgress(getArguments().getInt("height"));

            round.setProgress(getArguments().getInt("lang"));
            stroke.setProgress(getArguments().getInt("layout"));
            // rnd and strk are read back from the bars so the snapshot holds the clamped values,
            // not the raw arguments; the same holds for lastW, lastH and alpha below.
            rnd = round.getProgress();
            strk = stroke.getProgress();


            sb3.setProgress(getArguments().getInt("alpha"));
            lastW = sb.getProgress();
            lastH = shpheight.getProgress();
            alpha = sb3.getProgress();
        }

        sbmain = sb;


        // Each plus/minus button raises touching only around setProgress, whose change callback
        // runs inside that call, so a one-step nudge is forwarded live. At either end of the range
        // the value does not change, no callback fires and nothing is sent.
        minusAlpha.setOnClickListener(v -> {
            touching = true;
            sb3.setProgress(sb3.getProgress() - 1);
            touching = false;

        });

        plusAlpha.setOnClickListener(v -> {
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

        ImageView sizimg = view.findViewById(R.id.sizimg);
        ImageView opacimg = view.findViewById(R.id.opacimg);
        ImageView chngimg = view.findViewById(R.id.chngimg);

        LinearLayout sizl = view.findViewById(R.id.sizl);
        LinearLayout opacityl = view.findViewById(R.id.opacityl);
        LinearLayout changl = view.findViewById(R.id.change_lin);
        TextView changHeader = view.findViewById(R.id.change_title);
        TextView off = view.findViewById(R.id.off_sticker);
        TextView on = view.findViewById(R.id.on_sticker);

        heightshape = view.findViewById(R.id.heightshape);

        // Shape rows start visible to match onOpac starting false, which marks the size panel as
        // current. The round row appears only for shape type 4 and the stroke row only for
        // unfilled shapes.
        if (isShape) {
            heightshape.setVisibility(View.VISIBLE);
            if (isRound)
                roundlin.setVisibility(View.VISIBLE);
            if (isFilled)
                strokelin.setVisibility(View.VISIBLE);

        }

        View.OnClickListener l = v -> showSizePanel(sizl, opacityl, changl, sizimg, opacimg, chngimg, v);
        sizimg.setOnClickListener(l);

        // The opacity tab hides the other two panels and every applicable shape row, dims the
        // other icons to half alpha, and sets onOpac so a later updateSetShape keeps the rows
        // hidden.
        opacimg.setOnClickListener(v -> {
            sizl.setVisibility(View.GONE);
            opacityl.setVisibility(View.VISIBLE);
            changl.setVisibility(View.GONE);
            onOpac = true;

            if (isShape) {
                heightshape.setVisibility(View.GONE);
                if (isRound)
                    roundlin.setVisibility(View.GONE);
                if (isFilled)
                    strokelin.setVisibility(View.GONE);

            }
            opacimg.setAlpha(1.0f);
            sizimg.setAlpha(0.5f);
            chngimg.setAlpha(0.5f);
            sbmain = sb;
        });

        // The change tab does the same for the change panel. onOpac is set here too, because any
        // panel other than size must keep the shape rows hidden.
        chngimg.setOnClickListener(view1 -> {
            changl.setVisibility(View.VISIBLE);
            sizl.setVisibility(View.GONE);
            opacityl.setVisibility(View.GONE);
            onOpac = true;

            if (isShape) {
                heightshape.setVisibility(View.GONE);
                if (isRound)
                    roundlin.setVisibility(View.GONE);
                if (isFilled)
                    strokelin.setVisibility(View.GONE);

            }
            chngimg.setAlpha(1.0f);
            opacimg.setAlpha(0.5f);
            sizimg.setAlpha(0.5f);
            sbmain = null;

        });

        // Labels are filled by hand here because the setProgress calls above ran before the
        // listeners that update them were attached.
        String b1 = String.valueOf(sb.getProgress());
        sizesh.setText(b1);

        String b2 = String.valueOf(shpheight.getProgress());
        shapesh.setText(b2);

        String b3 = String.valueOf(sb3.getProgress());
        alphash.setText(b3);


        sbmain = sb;


        // stickers keep their aspect, so the width is also sent as the height
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Sends a live report with all five bars read fresh and saveState false. The label
                // below updates on every change, including programmatic ones from updateSeekBars.
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
                sizesh.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touching = true;
                sbmain = sb;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release touching drops first, then the final values are sent once more
                // regardless of the gate, still with saveState false; saveChanges is the only path
                // that sends true.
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
        // Follows the same pattern as the width bar. In sticker mode the height reported is still
        // the width, so this bar's value reaches the listener only when isShape is true.
        shpheight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null && touching) {
                    if (isShape) {
                        listener.onStickerSizeChanged(sb.getProgress(), shpheight.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    } else {
                        listener.onStickerSizeChanged(sb.getProgress(), sb.getProgress(), sb3.getProgress(), round.getProgress(), stroke.getProgress(), false);
                    }
                }
                shapesh.setText(String.valueOf(progress));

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
        // The stroke and round bars have no value label, so their onProgressChanged only forwards.
        stroke.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        // The opacity bar's progress is sent unchanged as the alpha value, in both shape and
        // sticker mode.
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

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


        // The on and off buttons forward a bare event and carry no values.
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
        // Closing only notifies the close listener; nothing is saved or reported to
        // StickerSizeChanged here.
        closeModal.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr();
        });
    }


    /**
     * Host callbacks. onStickerSizeChanged carries live bar values with saveState false, and
     * onSaveStickerSizeChanged carries the stored snapshot with saveState true.
     */
    public interface StickerSizeChanged {

        void onStickerSizeChanged(int width, int height, int alpha, int round, int stroke, boolean saveState);

        void onSaveStickerSizeChanged(int width, int height, int alpha, int round, int stroke, boolean saveState);

        void onChangeOnSticker();

        void onChangeOffSticker();
    }


    /**
     * Set through setCloseListener and fired only by the close icon.
     */
    public interface CloseListener {
        void onCloseListenerr();
    }

    /**
     * Shows the size panel, restores the shape rows that apply and highlights the size icon. It
     * also clears onOpac so updateSetShape may show rows again. landl and landimg are the change
     * panel and its icon.
     */
    public void showSizePanel(LinearLayout sizl, LinearLayout opacityl, LinearLayout landl, ImageView sizimg, ImageView opacimg, ImageView landimg, View v) {
        sizl.setVisibility(View.VISIBLE);
        opacityl.setVisibility(View.GONE);
        landl.setVisibility(View.GONE);
        onOpac = false;

        if (isShape) {
            heightshape.setVisibility(View.VISIBLE);
            if (isRound) roundlin.setVisibility(View.VISIBLE);
            if (isFilled) strokelin.setVisibility(View.VISIBLE);
        }

        sizimg.setAlpha(1.0f);
        opacimg.setAlpha(0.5f);
        landimg.setAlpha(0.5f);

        sbmain = sb;
    }


    public boolean isShape() {
        return isShape;
    }

    /**
     * Call before the view is built for the shape rows to show initially. A later call changes
     * only the flag, not visibility; updateSetShape handles both.
     */
    public void setShape(boolean shape) {
        isShape = shape;
    }

    /**
     * Retargets the open panel at a shape by recomputing the static flags from it. The matching
     * rows are revealed only when the size panel is current; otherwise all three rows are hidden.
     * The view must already be built, since heightshape, roundlin and strokelin are dereferenced.
     */
    public void updateSetShape(GalnenorShapeView shape) {
        isShape = true;
        isFilled = !shape.getFilled();
        isRound = shape.getShType() == 4;

        if (!onOpac && isShape) {
            heightshape.setVisibility(View.VISIBLE);
            if (isRound) {
                roundlin.setVisibility(View.VISIBLE);
            }
            if (isFilled) {
                strokelin.setVisibility(View.VISIBLE);
            }
        } else {
            heightshape.setVisibility(View.GONE);
            roundlin.setVisibility(View.GONE);
            strokelin.setVisibility(View.GONE);
        }

    }

    /**
     * Retargets the panel at a sticker: it clears all three flags and hides every shape row
     * regardless of the current panel.
     */
    public void updateSetShape(GalnenorStickerView shape) {
        isShape = false;
        isFilled = false;
        isRound = false;
        heightshape.setVisibility(View.GONE);
        roundlin.setVisibility(View.GONE);
        strokelin.setVisibility(View.GONE);
    }

    /**
     * Loads a newly selected item into the bars. saveChanges runs first, so the previous snapshot
     * is reported with saveState true before being replaced. touching is false here, so the bars
     * refresh labels without live reports. Each value is read back after clamping; for example, a
     * width of 500 on a bar with max 410 is stored as 410.
     */
    public void updateSeekBars(int width, int height, int alpha, int round2, int stroke2) {
        saveChanges();
        sb.setProgress(width);
        shpheight.setProgress(height);
        sb3.setProgress(alpha);
        round.setProgress(round2);
        stroke.setProgress(stroke2);
        rnd = round.getProgress();
        strk = stroke.getProgress();
        lastW = sb.getProgress();
        lastH = shpheight.getProgress();
        // this. is needed because the alpha parameter shadows the field.
        this.alpha = sb3.getProgress();
    }

    @Override
    public void saveAction() {
        super.saveAction();
        saveChanges();
    }

    /**
     * Reports the snapshot fields, not the live bar positions, so moves made since the last load
     * are not included; nothing is sent when no listener is set.
     */
    public void saveChanges() {
        if (listener != null) {
            if (isShape)
                listener.onSaveStickerSizeChanged(lastW, lastH, alpha, rnd, strk, true);
            else
                listener.onSaveStickerSizeChanged(lastW, lastH, alpha, rnd, strk, true);
        }
    }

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
}
