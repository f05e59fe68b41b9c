package com.ma.textgraphy;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.ma.textgraphy.ColorPicker.ColorPicker;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.ColorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.Enums.UndoRedoEnums;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.Fragmentation.design.CalligraphyFragment;
import com.ma.textgraphy.Fragmentation.design.ChekameFragment;
import com.ma.textgraphy.Fragmentation.design.EraserFragment;
import com.ma.textgraphy.Fragmentation.design.EyedropFragment;
import com.ma.textgraphy.Fragmentation.design.GallerySelectorFragment;
import com.ma.textgraphy.Fragmentation.design.GradientFragment;
import com.ma.textgraphy.Fragmentation.design.GridLinesFragment;
import com.ma.textgraphy.Fragmentation.design.HighQualityFragment;
import com.ma.textgraphy.Fragmentation.design.JamedadiPhotosFragment;
import com.ma.textgraphy.Fragmentation.design.JamedadiStickersFragment;
import com.ma.textgraphy.Fragmentation.design.LayersFragment;
import com.ma.textgraphy.Fragmentation.design.MaskFragment;
import com.ma.textgraphy.Fragmentation.design.NegarkhanehFragment;
import com.ma.textgraphy.Fragmentation.design.NewShapeFragment;
import com.ma.textgraphy.Fragmentation.design.NewStickerFragment;
import com.ma.textgraphy.Fragmentation.design.OnlineStickerFragment;
import com.ma.textgraphy.Fragmentation.design.PaintingFragment;
import com.ma.textgraphy.Fragmentation.design.PhotoFilterFragment;
import com.ma.textgraphy.Fragmentation.design.StickerSizeFragment;
import com.ma.textgraphy.Fragmentation.design.TextAlignFragment;
import com.ma.textgraphy.Fragmentation.design.TextAlphaFragment;
import com.ma.textgraphy.Fragmentation.design.TextBlurnessFragment;
import com.ma.textgraphy.Fragmentation.design.TextColorFlowerFragment;
import com.ma.textgraphy.Fragmentation.design.TextColorFooterFragment;
import com.ma.textgraphy.Fragmentation.design.TextEmbossFragment;
import com.ma.textgraphy.Fragmentation.design.TextFontFragment;
import com.ma.textgraphy.Fragmentation.design.TextFormatFragment;
import com.ma.textgraphy.Fragmentation.design.TextFrameFragment;
import com.ma.textgraphy.Fragmentation.design.TextLineHeightFragment;
import com.ma.textgraphy.Fragmentation.design.TextRotationFragment;
import com.ma.textgraphy.Fragmentation.design.TextShadowFragment;
import com.ma.textgraphy.Fragmentation.design.TextSizeFragment;
import com.ma.textgraphy.Fragmentation.design.TextStrokeFragment;
import com.ma.textgraphy.Fragmentation.design.TextureFooterFragment;
import com.ma.textgraphy.Fragmentation.design.TextureOnlineFragment;
import com.ma.textgraphy.Fragmentation.design.ViewMoveFragment;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.Models.BackgroundDesign;
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.PermissionUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener,
        TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged,
        TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged,
        MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged
        , LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    Bitmap bitmap;
    RelativeLayout container_layout;
    final Context context = this;
    short per = 0;
    // The set keeps selection order and never holds the same layer id twice.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    UndoRedoJson undoRedoJson;

    GalnenorFragment fragment = null;
    GalnenorFragment secondFragment = null;
    ZoomView zvc;
    ImageView undo, redo, fastItemLock;
    FrameLayout target;
    Toolbar toolbar;
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;
    int pauseHeight;
    int pauseWidth;
    boolean isAdShown = false;
    File imageResource = null;
    short t = 1;
    ArrayList<String> al = new ArrayList<>();

    // Fits the container layout to the given aspect ratio inside the available size.
    public void zvcupdate(float targetHR, float targetWR, int targetW, int targetH) {
        if (targetWR > targetHR) {
            // When the available area is proportionally shorter than the target, height is pinned
            // to targetH and width is derived. For example, WR=3, HR=4, H=1200 gives width
            // 4*1200/3 = 1600.
            if (1.0f * ((float) targetH * 1.0f / (float) targetW) <
                    targetWR * 1.0f / targetHR) {
                final float fl = targetHR * ((float) targetH / targetWR);
                // The new size is posted to container_layout rather than set inline, so it is
                // applied from the view's message queue after the current pass. The (int) cast
                // truncates the fraction.
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = targetH;
                    udp.width = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            } else {
                // Otherwise width is pinned to targetW and height is derived. For example, WR=4,
                // HR=3, W=900 gives height 4*900/3 = 1200.
                final float fl = targetWR * ((float) targetW / targetHR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.width = targetW;
                    udp.height = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            }
        } else if (targetWR < targetHR) {
            if (1.0f * ((float) targetH * 1.0f / (float) targetW) <
                    targetWR * 1.0f / targetHR) {
                final float fl = targetHR * ((float) targetH / targetWR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = targetH;
                    udp.width = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            } else {
                final float fl = targetWR * ((float) targetW / targetHR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = (int) fl;
                    udp.width = targetW;
                    container_layout.setLayoutParams(udp);
                });
            }
        } else {
            zvcrect();
        }
    }

    int backgroundColor = 0, mainImageColorFilter = 0;

    // Decodes at full resolution in ARGB_8888 with no density scaling. The result is null when the
    // stream cannot be decoded. The stream is not closed here.
    public Bitmap getBitmapFromInputStream(InputStream inputStream) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inSampleSize = 1;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        return bitmap;
    }

    // Same options as the stream version. inScaled=false keeps the resource at its pixel size
    // whatever the screen density.
    public Bitmap getBitmapFromResources(Resources resources, int resId) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inSampleSize = 1;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeResource(resources, resId, options);
        return bitmap;
    }

    // Opening a tool fragment detaches the network receiver. It hides the save icon with alpha 0
    // and also disables it, hides undo/redo, and shows clickdisabler so taps outside the fragment
    // are swallowed. The IllegalArgumentException thrown for a receiver that is not registered is
    // ignored, so repeated opens do not fail.
    private void fragment_opened(int icon) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(icon);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.getMenu().findItem(R.id.save_item).setEnabled(false);
        toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(0);
        undo.setVisibility(View.GONE);
        redo.setVisibility(View.GONE);
        findViewById(R.id.clickdisabler).setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setOnClickListener(view1 -> uselessClick());
    }

    private void fragment_opened_full(int icon) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(icon);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // The only difference from fragment_opened is that the tool using pencilvector2 keeps the
        // save item usable.
        if (icon != R.drawable.pencilvector2) {
            toolbar.getMenu().findItem(R.id.save_item).setEnabled(false);
            toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(0);
        }
        undo.setVisibility(View.GONE);
        redo.setVisibility(View.GONE);
        findViewById(R.id.clickdisabler).setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setOnClickListener(view1 -> uselessClick());

    }

    // The receiver is re-registered only while no ad is shown. This method restores everything
    // fragment_opened changed.
    final void fragment_closed() {
        if (!isAdShown)
            try {
                registerReceiver(receiver, intentFilter);
            } catch (IllegalArgumentException ignored) {
            }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(R.drawable.ic_done);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24);
        toolbar.getMenu().findItem(R.id.save_item).setEnabled(true);
        toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(255);
        undo.setVisibility(View.VISIBLE);
        redo.setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setVisibility(View.GONE);
    }

    // Only one back-stack entry is popped, and only when a second fragment is open. That fragment
    // is assumed to be the top entry.
    private void closeFragmentSecond() {
        if (secondFragment != null) {
            getSupportFragmentManager().popBackStack();
            secondFragment = null;
            findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
        }
    }

    final void strokeColorChoose(int suggestedColor) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        builder.initialColor(suggestedColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                .setColorEditTextColor(suggestedColor).setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            if (fragment != null && fragment instanceof TextStrokeFragment)
                ((TextStrokeFragment) fragment).setStrokecolor(selectedColor);
            else if (fragment != null && fragment instanceof TextShadowFragment)
                ((TextShadowFragment) fragment).setShadowColor(selectedColor);
            // Alpha is masked off so the same RGB is stored once. For example, 0x80FF0000 and
            // 0xFFFF0000 both become "#FF0000". The list keeps only colors confirmed with the
            // positive button.
            String colorx = String.format("#%06X", (0xFFFFFF & selectedColor));
            if (!al.contains(colorx))
                al.add(colorx);
        }).setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            // finalAl is the same list as al, not a copy. Sorting it reorders the stored recent
            // colors in place, in descending string order, for example "#FF0000" before "#00FF00".
            final ArrayList<String> finalAl = al;
            Collections.sort(finalAl, Collections.reverseOrder());
            new ColorPicker(this)
                    .setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                        @Override
                        public void onChooseColor(int position, int color) {
                            if (fragment instanceof TextStrokeFragment)
                                ((TextStrokeFragment) fragment).setStrokecolor(color);
                            else if (fragment instanceof TextShadowFragment)
                                ((TextShadowFragment) fragment).setShadowColor(color);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                        @Override
                        public void setOnFastChooseColorListener(int position, int color) {
                            if (fragment instanceof TextStrokeFragment)
                                ((TextStrokeFragment) fragment).setStrokecolor(color);
                            else if (fragment instanceof TextShadowFragment)
                                ((TextShadowFragment) fragment).setShadowColor(color);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .disableDefaultButtons(true)
                    .setColors(finalAl)
                    .setColumns(5)
                    .show();
        }).setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {

        });
        builder.build().show();
    }

    // Restores each selected layer's previous shader. The texture tag is updated only when the
    // saved state had a file. Views of other types keep their shader and are only invalidated.
    public void cancelGradient(LatestTextColorGradient latestTc) {
        for (int layer : selectedLayers) {
            final View mn = findViewById(layer);

            if (latestTc.getFile() != null)
                mn.setTag(R.id.texture, new File(Uri.parse(latestTc.getFile()).getPath()));
            if (mn instanceof GalnenorTextView) {
                ((GalnenorTextView) mn).getPaint().setShader(latestTc.getShader());
            } else if (mn instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mn).setShader(latestTc.getShader());
            } else if (mn instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mn).setShader(latestTc.getShader());
            }
            mn.invalidate();
        }
    }

    @Override
    public void onQualityChooseSelected(int qualitychoosed) {
        releaseViews();
        BackgroundDesign backgroundDesign = new BackgroundDesign();
        backgroundDesign.setBitmap(imageResource);
        backgroundDesign.setBgColor(backgroundColor);
        backgroundDesign.setColorFilter(mainImageColorFilter);
        Bitmap bitmap = LoadHighQualityBitmap(target.getWidth(), target.getHeight(), 1.0f * qualitychoosed,
                qualitychoosed / (qualitychoosed * qualitychoosed), backgroundDesign);
        // The rendered bitmap is replaced by a mutable ARGB_8888 copy before savere() gets its
        // size. When rendering returns null, this.bitmap is left null and nothing is saved.
        this.bitmap = bitmap;
        if (bitmap != null) {
            this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            savere(this.bitmap.getWidth(), this.bitmap.getHeight());
        }
    }

    @Override
    public void onJamedadiBGSelected(File bg, String name) {
        // The target size is captured before the crop activity takes over, so it is available when
        // the activity returns.
        pauseWidth = target.getWidth();
        pauseHeight = target.getHeight();
        startCropActivity(Uri.fromFile(bg));
    }

    @Override
    public void onJamedadiStckerSelected(File stcker, String name) {
        try {
            // t is bumped before the view is built and then used as its id, so each added layer
            // gets a new id. If the file cannot be opened, t has still advanced and no view is
            // added.
            t++;
            Uri uri = Uri.fromFile(stcker);
            Bitmap bitmap = getBitmapFromInputStream(getContentResolver().openInputStream(uri));
            final GalnenorStickerView mn = new GalnenorStickerView(context);
            mn.setImageBitmap(bitmap);
            releaseViews();
            // logbg holds the file URI here. The edit branch of onStickerSelected reads it back
            // with toString() when it is not one of the built-in names.
            mn.setTag(R.id.logbg, stcker.toURI());
            mn.setTag(R.id.logcol, 0);
            mn.setId(t);
            // The zoom is reset to 1 before the new layer is added. The lock icon is set to the
            // unlocked state, matching setLocker(0).
            zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
            mn.showborder();
            fastItemLock.setImageResource(R.drawable.unlockvector);
            mn.setLocker((byte) 0);
            mn.setGalnenorSize(150, 150);
            target.addView(mn);
            mn.setOnTouchListener((View.OnTouchListener) context);
            // The new sticker becomes the selected layer because releaseViews() ran earlier.
            selectedLayers.add(mn.getId());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStickerSelected(int stickertype, boolean edit) {
        if (!edit) {
            releaseViews();
            if (stickertype == 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above, type 4 first needs the runtime permission. per records
                    // which request is waiting: -5 here for a new sticker, -10 below for an edit.
                    // This lets the permission result know which action to resume.
                    if (!PermissionUtils.checkPermission(DesignActivity.this)) {
                        PermissionUtils.requestPermission(DesignActivity.this);
                        per = -5;
                    } else {
                        logpi();
                    }
                } else {
                    logpi();
                }
            } else {
                t++;
                final GalnenorStickerView mn = new GalnenorStickerView(context);
                if (stickertype == 2) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.inst));
                    mn.setTag(R.id.logbg, "inst");
                } else if (stickertype == 1) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.telt));
                    mn.setTag(R.id.logbg, "telt");
                } else if (stickertype == 3) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.mipmap.log));
                    mn.setTag(R.id.logbg, "matnnegarlogo");
                }
                mn.setTag(R.id.logcol, 0);
                mn.setId(t);
                zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
                mn.showborder();
                fastItemLock.setImageResource(R.drawable.unlockvector);
                mn.setLocker((byte) 0);
                mn.setGalnenorSize(150, 150);
                target.addView(mn);
                mn.setOnTouchListener(this);
                selectedLayers.add(mn.getId());
            }
            // No undo entry is written here for type 4, because that view is not created by this
            // method.
            if (stickertype != 4) {
                undoRedoJson.viewAdded(t);
                addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
            }
        } else {
            // The current image is recorded in the undo history before it is replaced. Built-in
            // stickers are stored by name with false, and file-based ones by their tag string with
            // true.
            final List<GalnenorStickerView> mn = anyImageViewSelected();
            if (mn.size() == 1) {
                final GalnenorStickerView getter = mn.get(0);
                if (getter.getTag(R.id.logbg).equals("inst") || getter.getTag(R.id.logbg).equals("telt") || getter.getTag(R.id.logbg).equals("matnnegarlogo"))
                    undoRedoJson.stickerImageChange(getter.getId(), false, (String) getter.getTag(R.id.logbg));
                else
                    undoRedoJson.stickerImageChange(getter.getId(), true, getter.getTag(R.id.logbg).toString());
                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, undoRedoJson.getJsonArray(), false, true);
                if (stickertype == 2) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.inst));
                    getter.setTag(R.id.logbg, "inst");
                } else if (stickertype == 1) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.telt));
                    getter.setTag(R.id.logbg, "telt");
                } else if (stickertype == 3) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.mipmap.log));
                    getter.setTag(R.id.logbg, "matnnegarlogo");
                } else if (stickertype == 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.checkPermission(DesignActivity.this)) {
                            PermissionUtils.requestPermission(DesignActivity.this);
                            per = -10;
                        } else {
                            logpi(edit);
                        }
                    } else {
                        logpi(edit);
                    }
                }
            }
        }

    }

    // Applies the gravity as a live preview only. onSaveAlignmentSelected writes the undo entry.
    @Override
    public void onAlignmentSelected(int gravity) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        for (GalnenorTextView textView : mn) {
            textView.setGravity(gravity);
        }
    }

    @Override
    public void onSaveAlignmentSelected(int gravity) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        if (mn.size() > 0) {
            for (GalnenorTextView textView : mn) {
                undoRedoJson.textGravityChanged(textView.getId(), gravity);
            }
            addUndoRedoActions(UndoRedoEnums.MNT_GRAVITY, undoRedoJson.getJsonArray(), false, true);
        }
    }

    @Override
    public void onLineHeightChangedListener(int lse) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        for (GalnenorTextView textView : mn) {
            textView.setLineSpacing(lse, 1.0f);
        }
    }

    @Override
    public void onSaveLineHeightChangedListener(int lse) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        if (mn.size() > 0) {
            for (GalnenorTextView textView : mn) {
                if (textView.getLse() != lse)
                    undoRedoJson.textLineSpacingChanged(textView.getId(), lse);
            }
            addUndoRedoActions(UndoRedoEnums.MNT_LINE_SPACE, undoRedoJson.getJsonArray(), false, true);
        }
    }
}
