package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ma.textgraphy.ui.design.adapters.utils.EffectsHolder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Enums.UndoRedoEnums;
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
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen that receives callbacks from the design fragments. The methods here restore
 * background state from undo/redo JSON and apply gradients and textures to layers.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged,
        MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected,
        JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    final Context context = this;
    RelativeLayout container_layout;
    // Fallback canvas size used by zvcupdate when a background photo fails to load during
    // undo/redo.
    int pauseWidth;
    UndoRedoHolder undoRedo;
    ProgressBar tg;
    // Non-null means the background is a photo. backgroundChanged snapshots a photo entry in that
    // case and a color entry otherwise.
    File imageResource = null;
    // Kept as a short. Restored values are narrowed with a cast, so an effectId outside the short
    // range would wrap.
    short effect_id = 0;
    // Zero is Color.TRANSPARENT. It is reset to zero whenever a photo background finishes loading.
    int backgroundColor = 0;
    private ImageView img;
    FrameLayout target;
    Bitmap selectedImage1;
    RelativeLayout zoomViewHolder;
    DrawView dv;
    int mainImageColorFilter = 0;
    int pauseHeight;
    UndoRedoJson undoRedoJson;

    // Restores a color background from the entries under key. Each entry first records the current
    // background onto the opposite stack (redo when undoing, undo when redoing), so the step can
    // be reversed.
    private void undo_bg_color(String key, boolean isRedo) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(undoJsonArray, i);
                try {
                    // Must run before imageResource is cleared. Otherwise a photo background would
                    // be recorded as a plain color and its file would be lost from history.
                    backgroundChanged(isRedo, false);
                    img.setImageDrawable(null);
                    img.setBackgroundColor(0);
                    imageResource = null;
                    backgroundColor = jsonObject.getInt("color");
                    img.setBackgroundColor(jsonObject.getInt("color"));
                    // Posted so the size change runs after the calls already queued on the UI
                    // thread. A missing "height" is only logged, and by then the width may already
                    // have been changed.
                    container_layout.post(() -> {
                        ViewGroup.LayoutParams vlp = container_layout.getLayoutParams();
                        try {
                            vlp.width = jsonObject.getInt("width");
                            vlp.height = jsonObject.getInt("height");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        container_layout.setLayoutParams(vlp);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Restores a photo background. The stored "image" is a file URI string, and its path becomes
    // the new imageResource.
    private void undo_bg_photo(String key, boolean isRedo) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(undoJsonArray, i);
                if (jsonObject != null) {
                    try {
                        backgroundChanged(isRedo, false);
                        imageResource = null;
                        try {
                            // The file is decoded once here only to read its pixel size. Glide is
                            // then told to decode at exactly that size instead of the ImageView's
                            // size.
                            InputStream temp = getContentResolver().openInputStream(Uri.parse(jsonObject.getString("image")));
                            imageResource = new File(Uri.parse(jsonObject.getString("image")).getPath());
                            Bitmap photo = BitmapFactory.decodeStream(temp);
                            // Caching is off in memory and on disk, so every restore reads the
                            // file as it is now rather than a cached copy.
                            Glide.with(context).asBitmap().load(imageResource).
                                    apply(new RequestOptions().skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .override(photo.getWidth(), photo.getHeight()).format(DecodeFormat.PREFER_ARGB_8888))
                                    .listener(new RequestListener<Bitmap>() {
                                        // On failure the canvas falls back to the last paused
                                        // size. Returning false lets Glide carry on with its
                                        // normal failure handling.
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            zvcupdate(pauseWidth, pauseHeight);
                                            return false;
                                        }

                                        // The background switches from color to photo only once
                                        // the bitmap is ready. That is when backgroundColor is
                                        // zeroed and the canvas is sized to the photo, e.g.
                                        // 1080×1350.
                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            tg.setVisibility(View.INVISIBLE);
                                            img.setBackgroundColor(Color.TRANSPARENT);
                                            selectedImage1 = null;
                                            backgroundColor = 0;
                                            zvcupdate(photo.getWidth(), photo.getHeight());
                                            return false;
                                        }
                                    }).into(img);
                            imageResource = new File(Uri.parse(jsonObject.getString("image")).getPath());
                            // The stored container size is applied through the layout queue,
                            // independent of when Glide finishes.
                            container_layout.post(new Runnable() {
                                @Override
                                public void run() {
                                    zoomViewHolder.getWidth();
                                    final ViewGroup.LayoutParams vlp = container_layout.getLayoutParams();
                                    try {
                                        vlp.width = jsonObject.getInt("width");
                                        vlp.height = jsonObject.getInt("height");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    container_layout.setLayoutParams(vlp);
                                }
                            });

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Restores only the container size. The current size is recorded first so the opposite stack
    // can return to it.
    private void undo_bg_width(String key, boolean isRedo) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(undoJsonArray, i);
                if (jsonObject != null) {
                    backgroundSizeChanged(isRedo, false);
                    container_layout.post(() -> {
                        ViewGroup.LayoutParams vlp = container_layout.getLayoutParams();
                        try {
                            vlp.width = jsonObject.getInt("width");
                            vlp.height = jsonObject.getInt("height");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        container_layout.setLayoutParams(vlp);
                    });
                }
            }
        }

    }

    // "nill" is the marker for no mask, both when recording the current mask tag and when reading
    // the stored one.
    private void undo_bg_mask(String key, boolean isRedo) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(undoJsonArray, i);
                if (jsonObject != null) {
                    try {
                        if (dv.getTag(R.id.maskfile) == null) {
                            undoRedoJson.backgroundMaskChanged("nill");
                        } else {
                            undoRedoJson.backgroundMaskChanged((String) dv.getTag(R.id.maskfile));
                        }
                        // A stored "nill" clears the mask bitmap and tag. Any other value is a
                        // file name inside the MASK download directory.
                        if (jsonObject.getString("mask").trim().equals("nill")) {
                            dv.setBitmap(null);
                            dv.setTag(R.id.maskfile, null);
                            dv.invalidate();
                        } else {
                            File maskPath = new File(FileUtils.fileDirectory(Downloads.MASK, context), jsonObject.getString("mask"));
                            imageDownloaded(Downloads.MASK, maskPath, false);
                        }
                    } catch (JSONException ignored) {
                    }
                }
            }
            // The snapshot is pushed once after the loop, so several entries under one key produce
            // only one reverse step.
            if (undoJsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.BG_MASK, undoRedoJson.getJsonArray(), isRedo, false);
            }
        }
    }

    // Swaps the current color filter with the stored one, recording the old value before the new
    // one replaces it.
    private void undo_bg_color_filter(String key) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObj = undoRedoJson.getJsonChildData(undoJsonArray, i);
                if (jsonObj != null) {
                    try {
                        undoRedoJson.backgroundColorFilterChanged(mainImageColorFilter);
                        img.setColorFilter(jsonObj.getInt("color_filter"));
                        mainImageColorFilter = jsonObj.getInt("color_filter");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (undoJsonArray.length() > 0) {
                // Always passes true as isRedo, so the snapshot goes through addNewRedoAction
                // whichever direction triggered the call.
                addUndoRedoActions(UndoRedoEnums.BG_COLOR_FILTER, undoRedoJson.getJsonArray(), true, false);
            }
        }
    }

    // Reapplies a stored effect to the current background file. The previous effect_id is recorded
    // first.
    private void undo_effect_filter(String key, boolean isRedo) {
        JSONArray undoJsonArray = undoRedoJson.getJsonData(key);
        if (undoJsonArray != null) {
            for (int i = 0; i < undoJsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(undoJsonArray, i);
                if (jsonObject != null) {
                    try {
                        undoRedoJson.backgroundEffectChanged(effect_id);
                        // A null transformation means the plain image is reloaded with no effect.
                        Transformation<Bitmap> transformation = new EffectsHolder().getEffect(jsonObject.getInt("effectId"));
                        if (transformation == null) {
                            tg.setVisibility(View.VISIBLE);
                            Glide.with(context).asBitmap().load(imageResource).
                                    apply(new RequestOptions().skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .format(DecodeFormat.PREFER_ARGB_8888)).listener(new RequestListener<Bitmap>() {
                                // Both listener methods return false so Glide still places the
                                // result or the failure into img itself.
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    tg.setVisibility(View.INVISIBLE);
                                    return false;
                                }
                            }).into(img);
                        } else {
                            tg.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> builder = Glide
                                    .with(context)
                                    .load(imageResource);
                            RequestOptions options = new RequestOptions().skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .format(DecodeFormat.PREFER_ARGB_8888);
                            builder
                                    .apply(RequestOptions.bitmapTransform(transformation))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            tg.setVisibility(View.GONE);
                                            return false;
                                        }
                                    })
                                    .into(img);
                        }
                        // Set after the Glide request is started, so effect_id changes before the
                        // image actually shows the effect.
                        effect_id = (short) jsonObject.getInt("effectId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (undoJsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.BG_FILTER, undoRedoJson.getJsonArray(), isRedo, false);
            }
        }

    }

    // Empty arrays are dropped. isResource is forwarded only to the undo stack, because
    // addNewRedoAction takes no such flag.
    private void addUndoRedoActions(UndoRedoEnums undoRedoEnum, JSONArray jsonArray, boolean isRedo, boolean isResource) {
        if (jsonArray.length() > 0) {
            if (!isRedo) {
                undoRedo.addNewUndoAction(undoRedoEnum, jsonArray, isResource);
            } else {
                undoRedo.addNewRedoAction(undoRedoEnum, jsonArray);
            }
        }
    }

    // Snapshot of the current background taken before it is replaced. A photo takes priority over
    // a color whenever imageResource is set. Width and height are stored with it.
    private void backgroundChanged(boolean isRedo, boolean isResource) {
        int backgroundWidth = container_layout.getWidth();
        int backgroundHeight = container_layout.getHeight();
        if (imageResource != null) {
            undoRedoJson.backgroundImageChanged(Uri.fromFile(imageResource).toString(), backgroundWidth, backgroundHeight);
            addUndoRedoActions(UndoRedoEnums.BG_PHOTO, undoRedoJson.getJsonArray(), isRedo, isResource);
        } else {
            undoRedoJson.backgroundColorChanged(backgroundColor, backgroundWidth, backgroundHeight);
            addUndoRedoActions(UndoRedoEnums.BG_COLOR, undoRedoJson.getJsonArray(), isRedo, isResource);
        }

    }

    // Records the current container size as a BG_WIDTH_HEIGHT step.
    private void backgroundSizeChanged(boolean isRedo, boolean isResource) {
        int backgroundWidth = container_layout.getWidth();
        int backgroundHeight = container_layout.getHeight();
        undoRedoJson.backgroundWidthChanged(backgroundWidth, backgroundHeight);
        addUndoRedoActions(UndoRedoEnums.BG_WIDTH_HEIGHT, undoRedoJson.getJsonArray(), isRedo, isResource);
    }

    // Maps index to a gradient line along a path of about three times width + height. With width
    // 100 and height 50: index 120 runs from (0,0) to (120,0). Index 200 becomes 50, running from
    // (50,50) to (50,0). Index 350 becomes 50, running from (100,0) to (50,0).
    private void addViewGradient(GalnenorTextView view, int index) {
        List<Integer> gradient = view.getGradient();
        // LinearGradient needs at least two colors, so a single color or a null list leaves the
        // paint untouched.
        if (gradient != null && gradient.size() > 1) {
            // A gradient replaces any texture, so both texture tags are cleared.
            view.setTag(R.id.texturew, null);
            view.setTag(R.id.texture, null);
            int[] gradientColors = new int[gradient.size()];
            for (int i = 0; i < gradient.size(); i++) {
                gradientColors[i] = gradient.get(i);
            }
            int startX = 0;
            int startY = 0;
            if (index > view.getWidth() + view.getHeight()) {
                if (index <= 2 * (view.getWidth() + view.getHeight())) {
                    index -= view.getWidth() + view.getHeight();
                    startX = view.getWidth() / 2;
                    startY = view.getHeight();
                } else {
                    index -= view.getWidth() * 2 + 2 * view.getHeight();
                    startX = view.getWidth();
                    startY = 0;
                }
            }
            // Null positions spread the colors evenly. CLAMP repeats the end colors beyond the
            // line.
            LinearGradient shader = new LinearGradient(startX, startY, index, 0, gradientColors, null, Shader.TileMode.CLAMP);
            view.getPaint().setShader(shader);
            view.invalidate();
        }

    }


    // Same mapping as the text overload, using getW and getH. The shader goes to the view rather
    // than to a Paint.
    private void addViewGradient(GalnenorShapeView view, int index) {
        List<Integer> gradient = view.getGradient();
        if (gradient != null && gradient.size() > 1) {
            view.setTag(R.id.texturew, null);
            view.setTag(R.id.texture, null);
            int[] gradientColors = new int[gradient.size()];
            for (int i = 0; i < gradient.size(); i++) {
                gradientColors[i] = gradient.get(i);
            }
            int startX = 0;
            int startY = 0;
            if (index > view.getW() + view.getH()) {
                if (index <= 2 * (view.getW() + view.getH())) {
                    index -= view.getW() + view.getH();
                    startX = view.getW() / 2;
                    startY = view.getH();
                } else {
                    index -= view.getW() * 2 + 2 * view.getH();
                    startX = view.getW();
                    startY = 0;
                }
            }
            LinearGradient shader = new LinearGradient(startX, startY, index, 0, gradientColors, null, Shader.TileMode.CLAMP);
            view.setShader(shader);
            view.invalidate();
        }

    }

    // Same mapping, but every bound comes from getGalnenorWidth. With width 80: indices up to 160
    // start at (0,0), up to 320 start at (40,80), and beyond that start at (80,0) after
    // subtracting 320.
    private void addViewGradient(GalnenorStickerView view, int index) {
        List<Integer> gradient = view.getGradient();
        if (gradient != null && gradient.size() > 1) {
            view.setTag(R.id.texturew, null);
            view.setTag(R.id.texture, null);
            int[] gradientColors = new int[gradient.size()];
            for (int i = 0; i < gradient.size(); i++) {
                gradientColors[i] = gradient.get(i);
            }
            int startX = 0;
            int startY = 0;
            if (index > view.getGalnenorWidth() + view.getGalnenorWidth()) {
                if (index <= 2 * (view.getGalnenorWidth() + view.getGalnenorWidth())) {
                    index -= view.getGalnenorWidth() + view.getGalnenorWidth();
                    startX = view.getGalnenorWidth() / 2;
                    startY = view.getGalnenorWidth();
                } else {
                    index -= view.getGalnenorWidth() * 2 + 2 * view.getGalnenorWidth();
                    startX = view.getGalnenorWidth();
                    startY = 0;
                }
            }
            LinearGradient shader = new LinearGradient(startX, startY, index, 0, gradientColors, null, Shader.TileMode.CLAMP);
            view.setShader(shader);
            view.invalidate();
        }

    }

    // Applies the image at the given URI as a tiled texture. openInputStream throws
    // FileNotFoundException if the URI cannot be opened.
    private void addViewTexture(GalnenorStickerView view, String bitmap, int index) throws FileNotFoundException {
        Uri imageUri = Uri.parse(bitmap);
        Bitmap yourSelectedImage = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
        // If scaleDown yields null, the method returns before any tag or shader is changed.
        yourSelectedImage = scaleDown(yourSelectedImage, index, false);
        if (yourSelectedImage == null) {
            return;
        }
        // The texture tag is set before the shader so it matches what is drawn.
        view.setTag(R.id.texture, new File(getPath(context, imageUri)));
        // REPEAT on both axes tiles the bitmap across the whole sticker.
        BitmapShader shader = new BitmapShader(yourSelectedImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        view.setShader(shader);
        // The texture takes over from any gradient, so the gradient and the shader1 tag are
        // cleared.
        view.resetGradient();
        view.setTag(R.id.shader1, null);
        view.invalidate();
    }


}
