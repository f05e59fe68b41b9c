package com.ma.textgraphy;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.Enums.Downloads;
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
import com.ma.textgraphy.Models.BitmapScale;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Hosts the design canvas and is the listener for every design fragment. It also handles touches
 * on every sticker view it adds.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged,
        TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected,
        GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    // The activity itself. It is also cast to View.OnTouchListener when new stickers are wired up,
    // which works because this class implements it.
    final Context context = this;
    UndoRedoJson undoRedoJson;
    CustomFontToast customfonttoast;
    // Ids of the selected layers, in the order they were added. Adding an id that is already
    // present has no effect.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    FrameLayout target;
    ZoomView zvc;
    ProgressBar tg;
    Bitmap bitmap;
    private ImageView img;
    Bitmap selectedImage1;
    File imageResource = null;
    // Id counter for new views. It is bumped before each new sticker takes it, so the undo entry,
    // the view and selectedLayers all share that new value.
    short t = 1;
    // Zoom view height saved before a picker is opened. It is restored when a picker is cancelled
    // or a background load fails.
    int pauseHeight;
    int pauseWidth;
    // Side length derived in the request-12 branch. It is kept as a field after the branch ends.
    float hee2;
    ImageView fastItemLock;

    // Fragment currently shown. The dialogs below act only when it is the expected type.
    GalnenorFragment fragment = null;


    // One branch per picker request code. Most cancel or empty-result paths restore the zoom view
    // to the paused size, so the canvas does not stay resized after leaving the screen.
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Uri selectedImageUri;
        Bitmap bitmap = null;
        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK) {
                    try {
                        if (data != null) {
                            getTempFile();
                            // The gallery image is read from the temp file. data is only checked
                            // for null here, not read.
                            imageDownloaded(Downloads.GALLERY, getTempFile(), false);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The gallery picker was cancelled, so the canvas returns to its size from
                    // before it was opened.
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;
            case 114:
                if (resultCode == RESULT_OK) {
                    // Runs before the painting is added as a sticker.
                    releaseViews();
                    String filepath = data.getStringExtra("paintsrc");
                    File paint = FileUtils.fileUri(Downloads.PAINT, filepath, context);
                    imageDownloaded(Downloads.STICKER, paint, false);
                }
                break;
            case 111:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectedImageUri = data.getData();
                        try {
                            final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                            bitmap = getBitmapFromInputStream(imageStream);
                            // Images over 1000 px on either side go through resize_aspect with a
                            // 1000 by 1000 bound before being shown.
                            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                                bitmap = resize_aspect(bitmap, 1000, 1000);
                            }
                            // Every selected image sticker gets the new picture, with one undo
                            // action recorded per view before its image is replaced.
                            for (GalnenorStickerView galnenorStickerView : anyImageViewSelected()) {
                                // The logbg tag holds either one of the three built-in names as a
                                // String or a file URI for a user image. The boolean tells undo
                                // which kind it was. The tag must be non-null on every selected
                                // sticker, or equals throws.
                                if (galnenorStickerView.getTag(R.id.logbg).equals("inst") || galnenorStickerView.getTag(R.id.logbg).equals("telt") || galnenorStickerView.getTag(R.id.logbg).equals("matnnegarlogo")) {
                                    undoRedoJson.stickerImageChange(galnenorStickerView.getId(), false, (String) galnenorStickerView.getTag(R.id.logbg));
                                } else {
                                    undoRedoJson.stickerImageChange(galnenorStickerView.getId(), true, galnenorStickerView.getTag(R.id.logbg).toString());
                                }
                                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, undoRedoJson.getJsonArray(), false, true);
                                // Only after undo has the old value is the tag replaced with the
                                // new file's URI.
                                galnenorStickerView.setTag(R.id.logbg, new File(getPathFromUri(context, selectedImageUri)).toURI());
                                galnenorStickerView.setImageBitmap(bitmap);
                            }
                        } catch (FileNotFoundException ignored) {
                        } catch (OutOfMemoryError ignored) {
                        }
                    }
                }
                break;
            case 17:
                if (data != null) {
                    selectedImageUri = data.getData();
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(selectedImageUri);
                        bitmap = BitmapFactory.decodeStream(imageStream);

                        // Texture bitmaps wider than 180 px are scaled down first. REPEAT on both
                        // axes then tiles the small bitmap across the whole view.
                        if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }

                        // Each view gets its own BitmapShader, but all of them share the one
                        // scaled bitmap.
                        for (GalnenorStickerView galnenorStickerView : anyImageViewSelected()) {
                            // The source file is stored in the texture tag, and texturew is set
                            // back to null.
                            galnenorStickerView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            galnenorStickerView.setShader(shader);
                            galnenorStickerView.invalidate();
                            galnenorStickerView.setTag(R.id.texturew, null);
                        }
                        for (GalnenorShapeView shapeView : anyShapeViewSelected()) {
                            shapeView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            shapeView.setShader(shader);
                            shapeView.invalidate();
                            shapeView.setTag(R.id.texturew, null);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError ignored) {

                    }

                }
                break;
            case 69:
                // The crop result is handled whenever data is present. The result code is not
                // checked here.
                if (data != null) {
                    handleCropResult(data);
                } else {
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;
            case 10:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        releaseViews();
                        selectedImageUri = data.getData();
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(selectedImageUri);
                            bitmap = getBitmapFromInputStream(imageStream);
                            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                                bitmap = resize_aspect(bitmap, 1000, 1000);
                            }

                            // Must run before setId so the new sticker never reuses the id of an
                            // earlier view.
                            t++;
                            final GalnenorStickerView galnenorStickerView = new GalnenorStickerView(context);

                            galnenorStickerView.setTag(R.id.logbg, new File(getPathFromUri(context, selectedImageUri)).toURI());
                            galnenorStickerView.setTag(R.id.logcol, 0);
                            // A new sticker starts unlocked, and the quick lock icon is set to
                            // match.
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                            galnenorStickerView.setLocker((byte) 0);
                            galnenorStickerView.setImageBitmap(bitmap);
                            zvc.zoomTo(1f, zvc.getWidth(), zvc.getHeight());
                            galnenorStickerView.setId(t);
                            galnenorStickerView.showborder();
                            // New stickers start at 150 by 150.
                            galnenorStickerView.setGalnenorSize(150, 150);

                            target.addView(galnenorStickerView);
                            galnenorStickerView.setOnTouchListener((View.OnTouchListener) context);
                            // The undo entry is recorded after the view is in the frame, keyed by
                            // the same id.
                            undoRedoJson.viewAdded(t);
                            addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
                            // The new sticker becomes part of the selection.
                            selectedLayers.add(galnenorStickerView.getId());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError ignored) {

                        }
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK && data != null) {
                    selectedImageUri = data.getData();
                    try {
                        final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                        selectedImage1 = BitmapFactory.decodeStream(imageStream);

                        if (selectedImage1 != null) {


                            // Runs before imageResource is replaced with the new file.
                            backgroundChanged(false, true);
                            imageResource = new File(getPathFromUri(context, selectedImageUri));
                            BitmapScale bitmapScale;
                            // Display size is fitted to the frame. A landscape 2000x1000 image has
                            // ratio 2.0, so with a frame 1080 tall hee2 = 540. A portrait
                            // 1000x2000 image in a frame 720 wide gives ratio 2.0 and hee2 = 360.
                            // Square images take the else branch with ratio 1. The float cast
                            // keeps the ratio from being truncated by integer division.
                            if (selectedImage1.getWidth() > selectedImage1.getHeight()) {
                                float ratio = (float) selectedImage1.getWidth() / selectedImage1.getHeight();
                                hee2 = target.getHeight() / ratio;
                                bitmapScale = getScaledInfo(selectedImage1, hee2, target.getWidth());
                            } else {
                                float ratio = (float) selectedImage1.getHeight() / selectedImage1.getWidth();
                                hee2 = target.getWidth() / ratio;
                                bitmapScale = getScaledInfo(selectedImage1, target.getHeight(), hee2);
                            }
                            // The spinner stays visible until the load succeeds.
                            tg.setVisibility(View.VISIBLE);
                            final BitmapScale finalBitmapScale = bitmapScale;
                            // Both caches are skipped, so the file is decoded fresh at the
                            // computed size in ARGB_8888 on every pick.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(imageResource)
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .override(bitmapScale.getWidth(), bitmapScale.getHeight())
                                            .format(DecodeFormat.PREFER_ARGB_8888))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            zvcupdate(pauseWidth, pauseHeight);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            tg.setVisibility(View.INVISIBLE);
                                            img.setBackgroundColor(0);
                                            selectedImage1 = null;
                                            zvcupdate(finalBitmapScale.getWidth(), finalBitmapScale.getHeight());
                                            return false;
                                        }
                                    })

                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resourc, Transition<? super Bitmap> transition) {
                                            Bitmap bitmap;
                                            // A result over 1920 wide or 1800 tall is passed
                                            // through scaleDown with 1920 before being set on the
                                            // background.
                                            if (resourc.getWidth() > 1920 || resourc.getHeight() > 1800) {
                                                bitmap = scaleDown(resourc, 1920, false);
                                            } else {
                                                bitmap = resourc;
                                            }
                                            img.setImageBitmap(bitmap);
                                        }

                                    });

                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;

            case 14:
                if (data != null) {
                    selectedImageUri = data.getData();
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(selectedImageUri);
                        bitmap = BitmapFactory.decodeStream(imageStream);

                        // bitmap is reassigned inside the loop, so views after the first one reuse
                        // the copy already made.
                        for (GalnenorTextView galnenorTextView : anyTextViewSelected()) {
                            galnenorTextView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            if (bitmap.getWidth() > 180) {
                                bitmap = scaleDown(bitmap, 180, false);
                            }
                            galnenorTextView.setTag(R.id.texturew, null);
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            // For text, the shader goes on the Paint, so the texture fills the
                            // glyphs rather than the view background.
                            galnenorTextView.getPaint().setShader(shader);
                            galnenorTextView.invalidate();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError ignored) {

                    }
                }
                break;
        }
        // Request code 8 is handled outside the switch. A picked image goes to cropping, and a
        // result with no data URI shows a toast instead.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK && data != null) {
                if (requestCode == 8) {
                    if (data.getData() != null) {
                        startCropActivity(data.getData());
                    } else {
                        customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.notsupppr), null, 1);
                    }
                }
            } else {
                zvcupdate(pauseWidth, pauseHeight);
            }
        }
    }

    // Asks before wiping the temp crop folder and the three design databases and recreating the
    // activity. The dialog is not cancelable, so the user has to choose Yes or No.
    private void recreate_alert() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.recreate));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    // Files and databases are removed before recreate(), so the new instance
                    // starts without them.
                    deleteDirectory(FileUtils.fileDirectory(Downloads.TEMP_CROP, context));
                    context.deleteDatabase("db_circles");
                    context.deleteDatabase("db_calligraohies_layers");
                    context.deleteDatabase("db_calligraohies");
                    recreate();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }

    // Asks before removing hidden layers. This works only while the layers fragment is the current
    // fragment; otherwise Yes just closes the dialog.
    private void remove_hidden() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.remove_hidden));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    if (fragment != null) {
                        if (fragment instanceof LayersFragment) {
                            ((LayersFragment) fragment).removeHiddenLayers(this);
                        }
                    }
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }

    // Asks before applying the current typeface to all text.
    private void all_fonts() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.fontall));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    onAllTypefaceChangedListener();
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }

    // Asks before applying the colour to all layers. This works only while the colour footer
    // fragment is current.
    private void all_colors() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.colorall));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    if (fragment != null) {
                        if (fragment instanceof TextColorFooterFragment) {
                            ((TextColorFooterFragment) fragment).changeAllColors(this);
                        }
                    }
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }
}
