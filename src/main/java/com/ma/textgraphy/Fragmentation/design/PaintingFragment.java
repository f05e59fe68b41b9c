/*
 * Runs a drawing panel in which the user sketches on a DrawableView sized from the fragment
 * arguments, picks a brush mode, stroke color and thickness, and saves the result as an image.
 * onViewCreated wires every control: the five tool buttons change the drawing mode on the shared
 * config, the slider sets the stroke width, and updatePreview redraws a dot in PaintViewPreview
 * showing the current size and color. savePainting hands the view's bitmap to HandwrittenSaver and
 * reports the outcome through PaintingSaved and CloseListener. releaseMemory drops the view and
 * listener references, so the view methods must not be used after it.
 */
package com.ma.textgraphy.Fragmentation.design;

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

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.PaintViewPreview;
import com.ma.textgraphy.view.customViews.drawableview.DrawableView;
import com.ma.textgraphy.view.customViews.drawableview.DrawableViewConfig;
import com.ma.textgraphy.view.customViews.drawableview.gestures.DrawingMode;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.HandwrittenSaver;
import com.ma.textgraphy.R;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.PermissionUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PaintingFragment extends GalnenorFragment{
    private static final byte REQ_CODE=9;
    private ProgressBar mProgressBar;
    private SeekBar mThicknessBar;
    /**
     * Slider steps map to stroke widths THICKNESS_MIN + progress * THICKNESS_STEP, so progress 0
     * gives 4 and progress 38 gives the maximum of 80.
     */
    private final int THICKNESS_STEP = 2;
    private final int THICKNESS_MAX = 80;
    private final int THICKNESS_MIN = 4;
    LanguageManage languageManage;
    TextView textView;
    private PaintingSaved listener;
    private CloseListener closer_listener;
    int width;
    int height;

    private final int ALPHA_STEP = 1;
    private final int ALPHA_MIN = 0;

    private DrawableView mFreeDrawView;
    /**
     * One config object is shared by the setup runnable and all tool, slider and color handlers;
     * they call setters on this object rather than creating a new one.
     */
    private DrawableViewConfig config= new DrawableViewConfig();

    PaintViewPreview paintViewPreview;

    ImageView circle, square, blur, erase, dashed;

    /**
     * Receives the saved file name and the drawing view's width and height after a successful
     * save.
     */
    public interface PaintingSaved {
        void onPaintingSaved(String name,int width,int height);
    }

    /**
     * onCloseListener follows the close button and each successful save; onErrorListener follows
     * saving an empty canvas or a failed save.
     */
    public interface CloseListener {
        void onCloseListener();
        void onErrorListener();
    }
    public interface SizeChangedListener {
        void onSizeChangedListener(int width,int height,boolean isSaved);
    }

    public void setPaintingSavedListener(PaintingSaved listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    /**
     * The argument keys are lang, text_size and layout; onViewCreated reads lang as the canvas
     * width and text_size as the canvas height, and layout is not read in this class.
     */
    public static PaintingFragment newInstance(int lang, int textSize, int layout) {
        Bundle args = new Bundle();
        args.putInt("lang",lang);
        args.putInt("text_size",textSize);
        args.putInt("layout",layout);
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);

        Bundle args = getArguments();
        mProgressBar=view.findViewById(R.id.progress);
        paintViewPreview = view.findViewById(R.id.preview);
        RelativeLayout holdere = view.findViewById(R.id.holdere);

        mFreeDrawView =  view.findViewById(R.id.draw_view);
        circle=view.findViewById(R.id.circle);
        square=view.findViewById(R.id.square);
        blur=view.findViewById(R.id.blur);
        erase=view.findViewById(R.id.erase);
        dashed=view.findViewById(R.id.dashed);
        textView=view.findViewById(R.id.seek_bar_width);

        ImageView modal_close=view.findViewById(R.id.closeModal);

        // Deferred with post, so the size and config are applied once the view is attached; width
        // and height are only assigned when this runs and stay 0 until then.
        mFreeDrawView.post(()->{
            width =args.getInt("lang");
            height =args.getInt("text_size");

            ViewGroup.LayoutParams p = mFreeDrawView.getLayoutParams();
            p.height=height;
            p.width= width;
            mFreeDrawView.setLayoutParams(p);

            // The default brush is black, width 10 and round, with zoom limited to between 1x and
            // 3x and the canvas size matching the layout size set just above.
            config.setStrokeColor(getResources().getColor(android.R.color.black));
            config.setShowCanvasBounds(false);
            config.setStrokeWidth(10.0f);
            config.setMinZoom(1f);
            config.setMaxZoom(3f);
            config.setCanvasWidth(width);
            config.setCanvasHeight(height);
            config.setDrawingMode(DrawingMode.ROUND);
            mFreeDrawView.setConfig(config);
        });

        mThicknessBar =  view.findViewById(R.id.slider_thickness);
        // Progress 10 only seeds the first preview; below, it is replaced by the value derived
        // from the config's stroke width.
        mThicknessBar.setProgress(10);

        // The preview and the label get the raw slider progress, not the stroke width derived from
        // it.
        updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());

        modal_close.setOnClickListener(v->{
            if (closer_listener!=null) {
                closer_listener.onCloseListener();
            }
        });

        ImageView o1=view.findViewById(R.id.o1);
        ImageView o2=view.findViewById(R.id.o2);
        ImageView o3=view.findViewById(R.id.o3);

        o1.setOnClickListener(v->bgcol());
        o3.setOnClickListener(v->{
            // o3's own alpha serves as the toggle state: fully opaque means a white background
            // behind the canvas, half transparent means a transparent one.
            if (o3.getAlpha()<1) {
                o3.setAlpha(1f);
                holdere.setBackgroundColor(Color.WHITE);
            }else {
                o3.setAlpha(0.5f);
                holdere.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // Round mode is highlighted first to match the ROUND mode that the post runnable puts in
        // the config.
        setCurrentTab(1);
        circle.setOnClickListener(view1 -> {
            setCurrentTab(1);
            config.setDrawingMode(DrawingMode.ROUND);
        });

        square.setOnClickListener(view1 -> {
            setCurrentTab(2);
            config.setDrawingMode(DrawingMode.SQUARE);

        });

        blur.setOnClickListener(view1 -> {
            setCurrentTab(3);
            config.setDrawingMode(DrawingMode.BLURRY);
        });

        erase.setOnClickListener(view1 -> {
            setCurrentTab(4);
            config.setDrawingMode(DrawingMode.ERASER);
        });

        dashed.setOnClickListener(view1 -> {
            setCurrentTab(5);
            config.setDrawingMode(DrawingMode.DASHED);
        });

        // (80 - 4) / 2 gives a slider range of 0 to 38.
        mThicknessBar.setMax((THICKNESS_MAX - THICKNESS_MIN) / THICKNESS_STEP);
        // This is the inverse of the mapping in onProgressChanged, so a width of 10 would give (10
        // - 4) / 2 = 3; it reads whatever width the config holds now, because the post runnable
        // that sets 10 has not run yet.
        int thicknessProgress = ((int) config.getStrokeWidth() - THICKNESS_MIN) / THICKNESS_STEP;
        mThicknessBar.setProgress(thicknessProgress);

        mThicknessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (seekBar.getId() == mThicknessBar.getId()) {
                    // For example, progress 3 gives a stroke width of 3 * 2 + 4 = 10.
                    config.setStrokeWidth((progress * THICKNESS_STEP) + THICKNESS_MIN);
                    updatePreview(paintViewPreview.getColor(), mThicknessBar.getProgress());
                } else {
                    config.setStrokeWidth((progress * ALPHA_STEP) + ALPHA_MIN);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

        });

        o2.setOnClickListener(v->mFreeDrawView.undo());
    }

    /**
     * Opens a color picker whose chosen color becomes both the brush stroke color and the preview
     * dot color; the picker starts at white, and cancelling changes nothing.
     */
    private void bgcol() {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(getContext());

        builder.initialColor(Color.WHITE).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setColorEditTextColor(Color.WHITE);

        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            config.setStrokeColor(selectedColor);
            updatePreview(selectedColor, mThicknessBar.getProgress());
        }).setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        builder.build().show();
    }

    /**
     * setOval gets two offsets, each half of the preview side minus half the progress, and a size
     * of progress * 2 + 4, the same value as the stroke width. For a 200 by 100 preview and
     * progress 10, the offsets are (200 - 5) / 2 = 97 and (100 - 5) / 2 = 47, and the size is 24.
     */
    private void updatePreview(int color, int progress) {
        // One-element arrays let the posted lambda reassign the sizes, since a lambda can only
        // capture effectively final locals.
        int[] w= {paintViewPreview.getWidth()};
        int[] h= {paintViewPreview.getHeight()};
        textView.setText(MessageFormat.format("{0}",progress));
        if (w[0] == 0) {
            // view not laid out yet, wait for its size
            paintViewPreview.post(() -> {
                w[0] = paintViewPreview.getWidth();
                h[0] = paintViewPreview.getHeight();

                w[0] =(w[0]-(progress/2))/2;
                h[0] =(h[0]-(progress/2))/2;
                paintViewPreview.setOval(w[0], h[0], progress*2 + THICKNESS_MIN);
                paintViewPreview.setOvalColor(color);
                paintViewPreview.invalidate();
            });
        } else {
            w[0] =(w[0]-(progress/2))/2;
            h[0] =(h[0]-(progress/2))/2;
            paintViewPreview.setOval(w[0], h[0], progress*2 + THICKNESS_MIN);
            paintViewPreview.setOvalColor(color);
            paintViewPreview.invalidate();
        }

    }
    public void setTextSize(int size) {

    }

    /**
     * index must be 1 to 5, matching circle, square, blur, erase and dashed; any other value
     * leaves v null, and setColorFilter then throws a NullPointerException.
     */
    public void setCurrentTab(int index) {

        // All five buttons are reset to the unselected look first, so only the chosen one ends up
        // tinted with the accent color and fully opaque.
        erase.setColorFilter(Color.TRANSPARENT);
        square.setColorFilter(Color.TRANSPARENT);
        circle.setColorFilter(Color.TRANSPARENT);
        blur.setColorFilter(Color.TRANSPARENT);
        dashed.setColorFilter(Color.TRANSPARENT);
        erase.setAlpha(0.8f);
        circle.setAlpha(0.8f);
        square.setAlpha(0.8f);
        blur.setAlpha(0.8f);
        dashed.setAlpha(0.8f);

        ImageView v = null;

        if (index == 1) {

            v = circle;
        }
        else if (index == 2) {

            v = square;
        }
        else if (index == 3) {

            v = blur;
        }
        else if (index == 4) {

            v = erase;
        }
        else if (index == 5) {

            v = dashed;
        }
        v.setColorFilter(getContext().getResources().getColor(R.color.colorAccent));
        v.setAlpha(1);
    }

    /**
     * On Android 6.0 and later, a missing permission only triggers the request, and no listener is
     * called, so the save must be started again after it is granted.
     */
    public void savePainting() {

        // An empty canvas is reported through onErrorListener instead of being saved.
        if (!mFreeDrawView.isEmpty()) {
            String n = String.format("%s_Handwritten_", "Galnenor");
            // The pattern ddMMyyyy_HHmmss has one-second resolution, so two saves within the same
            // second get the same timestamp.
            String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            String wallpaperDirectory = FileUtils.fileDirectoryString(Downloads.PAINT, getContext());

            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                if (!PermissionUtils.checkPermission(getContext())) {
                    PermissionUtils.requestPermission(getActivity());
                }else {
                    // On success, the saved listener runs before the close listener; on failure,
                    // only onErrorListener runs.
                    new HandwrittenSaver(getContext(), wallpaperDirectory, mFreeDrawView.obtainBitmap(), 1, mFreeDrawView.getWidth(), mFreeDrawView.getHeight(), false, timeStamp, new HandwrittenSaver.SavedListener() {
                        @Override
                        public void onSavedListener(boolean result) {
                            if (result) {
                                if (listener!=null) {
                                    // The name sent to the listener is "Galnenor_Handwritten_" +
                                    // timeStamp + ".png", with the same timeStamp handed to
                                    // HandwrittenSaver.
                                    listener.onPaintingSaved(n + timeStamp + ".png", mFreeDrawView.getWidth(), mFreeDrawView.getHeight());
                                }
                                if (closer_listener!=null) {
                                    closer_listener.onCloseListener();
                                }
                            }else {
                                if (closer_listener!=null) {
                                    closer_listener.onErrorListener();
                                }
                            }
                        }
                    }).execute();
                }
            }else {
                // Before Android 6.0 there are no runtime permissions, so the save starts at once
                // with the same callback handling.
                new HandwrittenSaver(getContext(), wallpaperDirectory, mFreeDrawView.obtainBitmap(), 1, mFreeDrawView.getWidth(), mFreeDrawView.getHeight(), false, timeStamp, new HandwrittenSaver.SavedListener() {
                    @Override
                    public void onSavedListener(boolean result) {
                        if (result) {
                            if (listener!=null) {
                                listener.onPaintingSaved(n + timeStamp + ".png", mFreeDrawView.getWidth(), mFreeDrawView.getHeight());
                            }
                            if (closer_listener!=null) {
                                closer_listener.onCloseListener();
                            }
                        }else {
                            if (closer_listener!=null) {
                                closer_listener.onErrorListener();
                            }
                        }
                    }
                }).execute();
            }

        }else {
            if (closer_listener!=null) {
                closer_listener.onErrorListener();
            }
        }
    }

    /**
     * After this, savePainting, setCurrentTab and updatePreview would dereference the nulled views
     * and config and throw a NullPointerException.
     */
    @Override
    public void releaseMemory() {
        this.listener=null;
        this.closer_listener=null;
        this.paintViewPreview=null;
        this.mFreeDrawView=null;
        this.mThicknessBar=null;
        this.mProgressBar=null;
        this.textView=null;
        this.circle=null;
        this.square=null;
        this.blur=null;
        this.erase=null;
        this.dashed=null;
        this.config=null;
        this.languageManage=null;
    }
}
