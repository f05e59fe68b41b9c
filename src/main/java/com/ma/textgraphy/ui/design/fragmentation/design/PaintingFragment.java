/*
 * Hosts a freehand drawing panel with a live brush preview. onViewCreated sizes the drawing view
 * from the arguments Bundle and wires the shape buttons, thickness slider, undo, backdrop toggle
 * and colour picker, and these controls all edit one shared DrawableViewConfig. Thickness and
 * colour changes also go through updatePreview, which redraws a dot in PaintViewPreview sized from
 * the slider progress. savePainting hands the drawn bitmap to HandwrittenSaver and reports the
 * result through the PaintingSaved and CloseListener callbacks. releaseMemory nulls the view,
 * listener and config fields, so it has to be the last call.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.HandwrittenSaver;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.PermissionUtils;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.PaintViewPreview;
import com.ma.textgraphy.view.customViews.drawableview.DrawableView;
import com.ma.textgraphy.view.customViews.drawableview.DrawableViewConfig;
import com.ma.textgraphy.view.customViews.drawableview.gestures.DrawingMode;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaintingFragment extends GalnenorFragment {

    private static final byte REQ_CODE = 9;
    /**
     * Both callbacks are optional; every call site checks for null before invoking one.
     */
    private PaintingSaved listener;
    private CloseListener closer_listener;
    private DrawableView mFreeDrawView;
    private SeekBar mThicknessBar;
    private ProgressBar mProgressBar;
    PaintViewPreview paintViewPreview;
    TextView textView;
    /**
     * Canvas size in pixels, read from the "lang" and "text_size" arguments inside the posted
     * block, so both stay 0 until that block runs.
     */
    int width, height;
    ImageView circle, square, blur, erase, dashed;
    /**
     * Slider progress p maps to a stroke width of THICKNESS_MIN + p * THICKNESS_STEP; with the
     * slider max of 38 this spans 4 to 80, which matches THICKNESS_MAX.
     */
    private final int THICKNESS_STEP = 2;
    private final int THICKNESS_MAX = 80;
    private final int THICKNESS_MIN = 4;
    private final int ALPHA_STEP = 1;
    private final int ALPHA_MIN = 0;
    LanguageManage languageManage;
    /**
     * One config object is shared by the drawing view and every control handler; the shape
     * buttons, the slider and the colour picker change it in place after setConfig has been
     * called.
     */
    private DrawableViewConfig config = new DrawableViewConfig();

    public interface CloseListener {

        void onCloseListener();

        void onErrorListener();

    }

    public interface PaintingSaved {
        void onPaintingSaved(String filename, int width, int height);
    }

    public void setPaintingSavedListener(PaintingSaved listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    public PaintingFragment() {
    }

    /**
     * onViewCreated reads "lang" as the canvas width and "text_size" as its height, so callers
     * must pass pixel sizes in these two arguments.
     */
    public static PaintingFragment newInstance(int lang, int sp, int layot) {
        Bundle args = new Bundle();
        args.putInt("lang", lang);
        args.putInt("text_size", sp);
        args.putInt("layout", layot);
        PaintingFragment fragment = new PaintingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.bottomsheet_painting, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        Bundle b = getArguments();
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress);
        paintViewPreview = (PaintViewPreview) view.findViewById(R.id.preview);
        RelativeLayout holderbg = (RelativeLayout) view.findViewById(R.id.holdere);
        mFreeDrawView = (DrawableView) view.findViewById(R.id.draw_view);
        circle = (ImageView) view.findViewById(R.id.circle);
        square = (ImageView) view.findViewById(R.id.square);
        blur = (ImageView) view.findViewById(R.id.blur);
        erase = (ImageView) view.findViewById(R.id.erase);
        dashed = (ImageView) view.findViewById(R.id.dashed);
        textView = (TextView) view.findViewById(R.id.seek_bar_width);
        ImageView closer = (ImageView) view.findViewById(R.id.closeModal);

        // Posted so that it runs later on the main thread, once mFreeDrawView is attached. The
        // view and the canvas then get exactly the size given to newInstance; for example, 1080
        // and 720 give a 1080 by 720 layout and canvas.
        mFreeDrawView.post(() -> {
            width = (int) b.getInt("lang");
            height = (int) b.getInt("text_size");

            ViewGroup.LayoutParams layoutParams = mFreeDrawView.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            mFreeDrawView.setLayoutParams(layoutParams);

            config.setStrokeColor(getResources().getColor(android.R.color.black));
            config.setShowCanvasBounds(false);
            config.setStrokeWidth(10f);
            config.setMinZoom(1f);
            config.setMaxZoom(3f);

            config.setCanvasWidth(width);
            config.setCanvasHeight(height);
            config.setDrawingMode(DrawingMode.ROUND);
            mFreeDrawView.setConfig(config);
        });

        mThicknessBar = (SeekBar) view.findViewById(R.id.slider_thickness);
        // This first progress of 10 only feeds the updatePreview call below; it is replaced once
        // the max and the default stroke are set further down.
        mThicknessBar.setProgress(10);

        updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());

        closer.setOnClickListener(v -> {
            if (closer_listener != null)
                closer_listener.onCloseListener();
        });

        ImageView o1 = (ImageView) view.findViewById(R.id.o1);
        ImageView o2 = (ImageView) view.findViewById(R.id.o2);
        ImageView o3 = (ImageView) view.findViewById(R.id.o3);

        o1.setOnClickListener(v -> bgcol());

        // Toggles the backdrop behind the canvas. A dimmed button (alpha below 1) means the
        // backdrop is transparent, so a click makes it white and the button fully opaque, and the
        // next click reverses both.
        o3.setOnClickListener(v -> {
            if (o3.getAlpha() < 1) {
                o3.setAlpha(1f);
                holderbg.setBackgroundColor(Color.WHITE);
            } else {
                o3.setAlpha(0.5f);
                holderbg.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // Highlights the circle button to match the ROUND mode that the posted block sets.
        setCurrentTab(1);
        circle.setOnClickListener(v -> {
            setCurrentTab(1);
            config.setDrawingMode(DrawingMode.ROUND);
        });
        square.setOnClickListener(v -> {
            setCurrentTab(2);
            config.setDrawingMode(DrawingMode.SQUARE);
        });
        blur.setOnClickListener(v -> {
            setCurrentTab(3);
            config.setDrawingMode(DrawingMode.BLURRY);
        });
        erase.setOnClickListener(v -> {
            setCurrentTab(4);
            config.setDrawingMode(DrawingMode.ERASER);
        });
        dashed.setOnClickListener(v -> {
            setCurrentTab(5);
            config.setDrawingMode(DrawingMode.DASHED);
        });

        mThicknessBar.setMax(38);
        // Inverts the slider mapping to place the thumb; for example, a stroke of 10 gives (10 -
        // 4) / 2 = 3. The posted block above has not run at this point, so this reads the stroke
        // width the config held before 10f is applied.
        int defaultStroke = (int) config.getStrokeWidth();
        defaultStroke = (defaultStroke - (int) THICKNESS_MIN) / THICKNESS_STEP;
        mThicknessBar.setProgress(defaultStroke);
        mThicknessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (seekBar.getId() == mThicknessBar.getId()) {
                    // Progress 0 gives a stroke of 4 and progress 38 gives 80. The preview dot is
                    // redrawn from the progress value, not from the stroke width.
                    config.setStrokeWidth(THICKNESS_MIN + (progress * THICKNESS_STEP));
                    updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());
                } else {
                    config.setStrokeWidth(ALPHA_MIN + (progress * ALPHA_STEP));
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });

        // Undo is delegated entirely to the drawing view's own history.
        o2.setOnClickListener(v -> mFreeDrawView.undo());
    }

    /**
     * Bound to button o1. The picker opens at white; confirming sets the brush colour in the
     * shared config and repaints the preview with it, and cancelling changes nothing.
     */
    private void bgcol() {
        ColorPickerDialogBuilder colorPickerDialogBuilder = new ColorPickerDialogBuilder(getContext());
        colorPickerDialogBuilder
                .initialColor(Color.WHITE)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(Color.WHITE)
                .setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
                    config.setStrokeColor(selectedColor);
                    updatePreview(selectedColor, mThicknessBar.getProgress());
                })
                .setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        colorPickerDialogBuilder
                .build()
                .show();
    }

    /**
     * The width argument is the slider progress, which is also shown as text. The dot is placed at
     * ((viewWidth - progress / 2) / 2, (viewHeight - progress / 2) / 2) with size progress * 2 +
     * 4; for example, a 200 by 100 preview at progress 10 gives (97, 47) and size 24. One-element
     * arrays let the posted lambda overwrite the sizes, because captured locals must be
     * effectively final.
     */
    private void updatePreview(final int color, final int width) {
        int[] width_holder = {paintViewPreview.getWidth()};
        int[] height_holder = {paintViewPreview.getHeight()};

        int margin = width;
        textView.setText(MessageFormat.format("{0}", width));

        if (width_holder[0] == 0) {
            // view not measured yet, wait for layout
            paintViewPreview.post(() -> {
                width_holder[0] = paintViewPreview.getWidth();
                height_holder[0] = paintViewPreview.getHeight();

                width_holder[0] = (width_holder[0] - margin / 2) / 2;
                height_holder[0] = (height_holder[0] - margin / 2) / 2;

                paintViewPreview.setOval(width_holder[0], height_holder[0], margin * 2 + 4);
                paintViewPreview.setOvalColor(color);
                paintViewPreview.invalidate();
            });

        } else {
            width_holder[0] = (width_holder[0] - margin / 2) / 2;
            height_holder[0] = (height_holder[0] - margin / 2) / 2;

            paintViewPreview.setOval(width_holder[0], height_holder[0], margin * 2 + 4);
            paintViewPreview.setOvalColor(color);
            paintViewPreview.invalidate();
        }
    }

    public void setTextSize(final int size) {
    }

    /**
     * Resets all five shape buttons to no tint at 0.8 alpha, then tints the chosen one with the
     * accent colour at full alpha. i must be 1 (circle), 2 (square), 3 (blur), 4 (erase) or 5
     * (dashed); any other value leaves p null and the tint call throws.
     */
    public void setCurrentTab(int i) {

        erase.setColorFilter(0);
        square.setColorFilter(0);
        circle.setColorFilter(0);
        blur.setColorFilter(0);
        dashed.setColorFilter(0);

        erase.setAlpha(0.8f);
        circle.setAlpha(0.8f);
        square.setAlpha(0.8f);
        blur.setAlpha(0.8f);
        dashed.setAlpha(0.8f);

        ImageView p = null;
        if (i == 1)
            p = circle;
        else if (i == 2)
            p = square;
        else if (i == 3)
            p = blur;
        else if (i == 4)
            p = erase;
        else if (i == 5)
            p = dashed;

        p.setColorFilter(getContext().getResources().getColor(R.color.colorAccent));
        p.setAlpha(1f);
    }

    /**
     * An empty canvas only triggers onErrorListener. From API level M onward, a missing permission
     * is only requested and no callback fires, so the caller has to call this again once the
     * permission is granted.
     */
    public void savePainting() {

        if (!mFreeDrawView.isEmpty()) {

            // The timestamp pattern is day, month and year, an underscore, then hour, minute and
            // second. It goes to HandwrittenSaver and also builds the name reported to the
            // listener.
            String timestamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            final String path = FileUtils.fileDirectoryString(Downloads.PAINT, getContext());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!PermissionUtils.checkPermission(getContext())) {
                    PermissionUtils.requestPermission(getLifecycleActivity());
                } else {
                    // On success the listener receives the reported name and the drawing view's
                    // pixel size, then onCloseListener fires; on failure only onErrorListener
                    // fires.
                    new HandwrittenSaver(getContext(), path, mFreeDrawView.obtainBitmap(), 1, mFreeDrawView.getWidth(), mFreeDrawView.getHeight(), false, timestamp, new HandwrittenSaver.SavedListener() {
                        @Override
                        public void onSavedListener(boolean res) {
                            if (res) {
                                if (listener != null)
                                    listener.onPaintingSaved("Galnenor_Handwritten_" + timestamp + ".png", mFreeDrawView.getWidth(), mFreeDrawView.getHeight());
                                if (closer_listener != null)
                                    closer_listener.onCloseListener();

                            } else {
                                if (closer_listener != null)
                                    closer_listener.onErrorListener();
                            }
                        }
                    }).execute();
                }
            } else {
                // Below API level M there is no runtime permission check, so the save starts at
                // once with the same callbacks.
                new HandwrittenSaver(getContext(), path, mFreeDrawView.obtainBitmap(), 1, mFreeDrawView.getWidth(), mFreeDrawView.getHeight(), false, timestamp, new HandwrittenSaver.SavedListener() {
                    @Override
                    public void onSavedListener(boolean res) {
                        if (res) {
                            if (listener != null)
                                listener.onPaintingSaved("Galnenor_Handwritten_" + timestamp + ".png", mFreeDrawView.getWidth(), mFreeDrawView.getHeight());
                            if (closer_listener != null)
                                closer_listener.onCloseListener();

                        } else {
                            if (closer_listener != null)
                                closer_listener.onErrorListener();
                        }
                    }
                }).execute();
            }

        } else {
            if (closer_listener != null)
                closer_listener.onErrorListener();
        }

    }

    /**
     * Methods that read these fields, such as savePainting, setCurrentTab or the slider handler,
     * must not run after this.
     */
    @Override
    public void releaseMemory() {
        listener = null;
        closer_listener = null;
        paintViewPreview = null;
        mFreeDrawView = null;
        mThicknessBar = null;
        mProgressBar = null;
        textView = null;
        circle = null;
        square = null;
        blur = null;
        erase = null;
        dashed = null;
        config = null;
        languageManage = null;
    }

    public interface SizeChangedListener {
        void onSizeChangedListener(int lang, int size, boolean isPortrate);
    }

}
