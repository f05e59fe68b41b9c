package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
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
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.Utils;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener,
        TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected,
        PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected,
        NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected,
        JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected
        , NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    final Context context = this;

    String fontSrc = "farsifonts/Iransansbold.ttf";
    short fontPos = 30;
    short size = 30;
    short t = 1;
    FrameLayout target;
    Bitmap bitmap;

    // Rebuilds one text layer from its saved JSON and adds it to target. Every saved length
    // (position, stroke, shadow, emboss, blur, line height, width, size) is multiplied by ratio.
    // Rotation, scaleX, colors and alpha are not. When bg is non-null, font and texture names are
    // resolved inside that folder. Otherwise they are treated as absolute paths or URIs.
    void readFileAddText(JSONObject object, double ratio, String bg) throws JSONException {
        String galnenorText = object.getString("string");
        int size = object.getInt("textsize");
        String typefaceSrc = object.getString("textTypeface");
        // Shared with readFileAddSticker, so text and sticker layers loaded in one pass get
        // distinct view ids.
        t++;
        GalnenorTextView galnenorTextView = new GalnenorTextView(context);
        galnenorTextView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        if (object.has("shapewith")) {
            int shapewidth = object.getInt("shapewith");
            galnenorTextView.setLayoutParams(new FrameLayout.LayoutParams((int) (shapewidth * ratio), FrameLayout.LayoutParams.WRAP_CONTENT));
            galnenorTextView.setAdjustview(false);
        }
        galnenorTextView.setId(t);
        // The field keeps the size as stored, before dip and ratio scaling. The local size shadows
        // it from here on.
        this.size = (short) size;
        // Sizes are saved in dp unless the file marks them as pixels. Example: 30 dp at density 2
        // gives 60 px, and ratio 0.5 later makes it 30 px.
        if (!object.has("is_textsize_px"))
            size = Utils.dip2px(context, size);
        galnenorTextView.setGalnenorText(galnenorText);
        if (object.has("visibility")) {
            galnenorTextView.setVisibility(object.getInt("visibility"));
        }
        galnenorTextView.setLocker((byte) object.getInt("textlocked"));

        galnenorTextView.setRotation(object.getInt("textrotation"));
        galnenorTextView.setRotationX(object.getInt("textrotationX"));
        galnenorTextView.setRotationY(object.getInt("textrotationY"));

        galnenorTextView.setTextColor(object.getInt("textColor"));
        galnenorTextView.setGravity(object.getInt("textgravity"));
        galnenorTextView.setX((float) (object.getDouble("textDX") * ratio));
        galnenorTextView.setY((float) (object.getDouble("textDY") * ratio));
        galnenorTextView.setScaleX((float) (object.getDouble("textscale")));
        if (object.has("textblr")) {
            galnenorTextView.setBlrNoI(object.getInt("textblr"));
            galnenorTextView.setBlrStyleNoI(object.getInt("textblrstyle"));
        }
        if (object.has("strkw")) {
            // A zero width adds no stroke. The stroke alpha is still applied when present.
            if (object.getInt("strkw") > 0)
                galnenorTextView.setStroke((int) (object.getInt("strkw") * ratio), object.getInt("strkc"));
            if (object.has("strka"))
                galnenorTextView.setStrokeAlpha((short) object.getInt("strka"));
        }
        // A shadow color of 0 is fully transparent, so it is skipped together with its radius and
        // offsets.
        if (object.has("textSR") && object.getInt("textSC") != 0) {
            galnenorTextView.setShadow((int) (object.getInt("textSR") * ratio), (int) (object.getInt("textSX") * ratio)
                    , (int) (object.getInt("textSY") * ratio), object.getInt("textSC"));
            galnenorTextView.setShadowColor(object.getInt("textSC"));
        }
        if (object.has("eraser")) {
            editMNPErase(object.getJSONArray("eraser"), galnenorTextView, ratio);
            galnenorTextView.erased();
        } else
            galnenorTextView.clearErase();
        if (object.has("calligraphy")) {
            editMNPCalligraphy(object.getJSONArray("calligraphy"), galnenorTextView, ratio);
            galnenorTextView.setCalliged(true);
        } else
            galnenorTextView.clearCalli();
        if (object.has("embdx"))
            galnenorTextView.setEmboss((float) (object.getDouble("embdx") * ratio), (float) (object.getDouble("embdy") * ratio)
                    , object.getInt("embdz"), object.getInt("embamb"), object.getInt("embblur"));
        Typeface mTypeface;
        // Ids shorter than four characters index the bundled asset fonts. Only this branch updates
        // fontSrc and fontPos.
        if (object.getString("textTypefaceid").length() < 4) {// dakhele assets
            fontSrc = typefaceSrc;
            mTypeface = Typeface.createFromAsset(getAssets(), typefaceSrc);
            fontPos = (short) object.getInt("textTypefaceid");
            galnenorTextView.setTag(R.id.fontid, fontPos);
        } else {
            File font;
            // Font loading never throws here. A name outside bg, or a missing file, falls back to
            // the default asset font.
            if (bg != null) {
                try {
                    font = fileInFolder(bg, typefaceSrc);
                } catch (FileNotFoundException e) {
                    font = null;
                }
            } else
                font = new File(typefaceSrc);
            if (font != null && font.exists()) {
                mTypeface = Typeface.createFromFile(font);
                galnenorTextView.setTag(R.id.fontid, font);
            } else {
                mTypeface = Typeface.createFromAsset(getAssets(), "farsifonts/Iransansbold.ttf");
                // 30 matches the default fontPos paired with the same default font file.
                galnenorTextView.setTag(R.id.fontid, 30);
            }
        }

        if (object.has("Typefacestyle")) {
            galnenorTextView.setGalnenorTypeface(mTypeface, object.getInt("Typefacestyle"));
            galnenorTextView.setGalnenorTypefaceStyleDirect(object.getInt("Typefacestyle"));
        } else
            galnenorTextView.setGalnenorTypeface(mTypeface, Typeface.NORMAL);

        // The text size is applied after the view joins target.
        target.addView(galnenorTextView);

        galnenorTextView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (ratio * size));
        // shdava 1 means a texture or gradient fill, and any other value clears the shader.
        // Without the key, the shader is left as the view created it.
        if (object.has("shdava")) {
            if (object.getInt("shdava") == 1) {
                if (object.has("texture")) {
                    InputStream fis;

                    // A texture that cannot be opened is only logged, and the layer stays without
                    // a texture shader. A name rejected by fileInFolder ends up here as well.
                    try {
                        Uri selectedImage;
                        if (bg != null) {
                            selectedImage = Uri.fromFile(fileInFolder(bg, object.getString("texture")));
                            fis = getContentResolver().openInputStream(
                                    selectedImage);
                        } else {
                            selectedImage = Uri.parse(object.getString("texture"));
                            fis = getContentResolver().openInputStream(
                                    selectedImage);
                        }
                        Bitmap image = BitmapFactory.decodeStream(fis);
                        // A stored texture width wins. Otherwise a texture wider than 180 px is
                        // reduced to 180 × ratio, for example 90 px at ratio 0.5.
                        if (object.has("texturew"))
                            image = scaleDown(image, (int) (ratio * object.getInt("texturew")), true);
                        else if (image.getWidth() > 180) {
                            int im = (int) (ratio * 180);
                            image = scaleDown(image, im, false);
                        }
                        String path = getPath(context, selectedImage);
                        galnenorTextView.setTag(R.id.texture, new File(path));
                        Shader shader = new BitmapShader(image, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        galnenorTextView.getPaint().setShader(shader);
                        galnenorTextView.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // There are two gradient encodings: shd1 with exactly two colors (shdfc,
                    // shdlc), or shaderWidth with a color list. With neither key the width stays 0
                    // and no colors are added.
                    int shgrad = 0;
                    if (object.has("shd1")) {
                        shgrad = object.getInt("shd1");
                        galnenorTextView.addToGradients(object.getInt("shdfc"));
                        galnenorTextView.addToGradients(object.getInt("shdlc"));
                    } else if (object.has("shaderWidth")) {
                        shgrad = object.getInt("shaderWidth");
                        JSONArray gradients = object.getJSONArray("shaderColors");
                        for (int i = 0; i < gradients.length(); i++) {
                            galnenorTextView.addToGradients(gradients.getInt(i));
                        }
                    }
                    addViewGradient(galnenorTextView, shgrad);
                    galnenorTextView.setTag(R.id.shader1, shgrad);
                }
            } else
                galnenorTextView.getPaint().setShader(null);
        }
        // txalpha is a 0–1 fraction defaulting to 1 (255). The int cast truncates, so 0.5 gives
        // 127.
        galnenorTextView.setGalnenorAlpha((int) ((object.has("txalpha") ? (float) object.getDouble("txalpha") : 1f) * 255f));
        galnenorTextView.invalidate();
        if (object.has("lineHeight"))
            galnenorTextView.setLineSpacing((int) (object.getInt("lineHeight") * ratio), 1.0f);
        if (object.has("blur_radius")) {
            galnenorTextView.setBlrStyle(object.getInt("blur_style"));
            galnenorTextView.setBlr((int) (object.getInt("blur_radius") * ratio));
        }
        // The fixed width is set again here so it is the last layout params assigned, after sizing
        // and the other settings.
        if (object.has("shapewith")) {
            int shapewidth = object.getInt("shapewith");
            galnenorTextView.setLayoutParams(new FrameLayout.LayoutParams((int) (shapewidth * ratio), FrameLayout.LayoutParams.WRAP_CONTENT));
            galnenorTextView.setAdjustview(false);
        }
        // context is this activity, which implements OnTouchListener, so the cast always succeeds.
        galnenorTextView.setOnTouchListener((View.OnTouchListener) context);
    }

    // Rebuilds one sticker layer from its saved JSON and adds it to target last, after all
    // properties are set. Unlike texture failures, an unreadable or out-of-folder image source
    // throws to the caller.
    void readFileAddSticker(JSONObject object, double ratio, String bg) throws JSONException, URISyntaxException, FileNotFoundException {
        GalnenorStickerView galnenorStickerView = new GalnenorStickerView(context);
        InputStream fis;
        Bitmap image;
        t++;
        // These three names are bundled resources. Their logbg tag holds the name itself, while
        // file-based stickers store a file URI.
        if (object.getString("logoimagesource").equals("inst") || object.getString("logoimagesource").equals("telt") ||
                object.getString("logoimagesource").equals("matnnegarlogo")) {
            int drawableID = getResources().getIdentifier(object.getString("logoimagesource")
                    , "drawable", context.getPackageName());
            galnenorStickerView.setTag(R.id.logbg, object.getString("logoimagesource"));
            if (object.getString("logoimagesource").equals("matnnegarlogo"))
                galnenorStickerView.setImageResource(R.mipmap.log);
            else
                galnenorStickerView.setImageBitmap(getBitmapFromResources(getResources(), drawableID));
        } else {
            File logo;
            // Media-store URIs are first turned into a file path, then reopened through a file
            // Uri.
            if (object.getString("logoimagesource").toLowerCase().contains("content://media/external")) {
                logo = new File(getPathFromUri(context, Uri.parse(object.getString("logoimagesource"))));
                Uri selectedImage = Uri.fromFile(logo);
                fis = getContentResolver().openInputStream(
                        selectedImage);
                image = BitmapFactory.decodeStream(fis);
            } else {
                // With a bg folder the saved name must resolve inside it. Otherwise the value is
                // parsed as a file URI.
                if (bg != null)
                    logo = fileInFolder(bg, object.getString("logoimagesource"));
                else
                    logo = new File(new URI(object.getString("logoimagesource")).getPath());
                Uri selectedImage = Uri.fromFile(logo);
                fis = getContentResolver().openInputStream(
                        selectedImage);
                image = getBitmapFromInputStream(fis);
            }

            galnenorStickerView.setTag(R.id.logbg, logo.toURI());

            // Either side over 1000 px triggers a resize to fit a 1000 × 1000 box.
            if (image.getWidth() > 1000 || image.getHeight() > 1000)
                image = resize_aspect(image, 1000, 1000);

            galnenorStickerView.setImageBitmap(image);
        }
        galnenorStickerView.setId(t);

        if (object.has("visibility")) {
            galnenorStickerView.setVisibility(object.getInt("visibility"));
        }
        if (object.has("logofilter")) {
            galnenorStickerView.setColorFilter(object.getInt("logofilter"));
            galnenorStickerView.setTag(R.id.logcol, object.getInt("logofilter"));
        } else
            galnenorStickerView.setTag(R.id.logcol, 0);
        if (object.has("eraser")) {
            editMNPErase(object.getJSONArray("eraser"), galnenorStickerView, ratio);
            galnenorStickerView.erased();
        }
        if (object.has("calligraphy")) {
            editMNPCalligraphy(object.getJSONArray("calligraphy"), galnenorStickerView, ratio);
            galnenorStickerView.calliged();
        } else
            galnenorStickerView.clearCalli();
        galnenorStickerView.setLocker((byte) object.getInt("logolock"));
        // Size and position values are truncated to whole pixels after ratio scaling. Rotations
        // are used unscaled.
        galnenorStickerView.setGalnenorSize((int) (object.getInt("logosizeX") * ratio), (int) (object.getInt("logosizeY") * ratio));
        galnenorStickerView.setX((int) (object.getInt("logoDX") * ratio));
        galnenorStickerView.setY((int) (object.getInt("logoDY") * ratio));
        galnenorStickerView.setRotation((float) object.getDouble("logorotation"));
        if (object.has("logorotationx"))
            galnenorStickerView.setRotationX((float) object.getDouble("logorotationx"));
        if (object.has("logorotationy"))
            galnenorStickerView.setRotationY((float) object.getDouble("logorotationy"));
        if (object.has("shdava")) {
            if (object.getInt("shdava") == 1) {
                if (object.has("texture")) {
                    InputStream fis1;
                    try {
                        Uri selectedImage;
                        if (bg != null) {
                            selectedImage = Uri.fromFile(fileInFolder(bg, object.getString("texture")));
                            fis1 = getContentResolver().openInputStream(
                                    selectedImage);
                        } else {
                            selectedImage = Uri.parse(object.getString("texture"));
                            fis1 = getContentResolver().openInputStream(
                                    selectedImage);
                        }
                        Bitmap image1 = BitmapFactory.decodeStream(fis1);
                        // This uses the same texture sizing rule as text layers: a stored width,
                        // or a 180 px cap scaled by ratio.
                        if (object.has("texturew"))
                            image1 = scaleDown(image1, (int) (ratio * object.getInt("texturew")), true);
                        else if (image1.getWidth() > 180)
                            image1 = scaleDown(image1, (int) (ratio * 180), false);
                        galnenorStickerView.setTag(R.id.texture, new File(getPath(context, selectedImage)));
                        Shader shader = new BitmapShader(image1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        galnenorStickerView.setShader(shader);
                        galnenorStickerView.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    int shgrad = 0;
                    if (object.has("shd1")) {
                        shgrad = object.getInt("shd1");
                        galnenorStickerView.addToGradients(object.getInt("shdfc"));
                        galnenorStickerView.addToGradients(object.getInt("shdlc"));
                    } else if (object.has("shaderWidth")) {
                        shgrad = object.getInt("shaderWidth");
                        JSONArray gradients = object.getJSONArray("shaderColors");
                        for (int i = 0; i < gradients.length(); i++) {
                            galnenorStickerView.addToGradients(gradients.getInt(i));
                        }
                    }
                    addViewGradient(galnenorStickerView,shgrad);
                    galnenorStickerView.setTag(R.id.shader1, shgrad);
                }
            } else
                galnenorStickerView.setShader(null);
        }
        // logoalpha is required here, unlike txalpha. It is a 0–1 fraction, so 1.0 gives 255.
        galnenorStickerView.setGalnenorAlpha((int) (255 * (float) object.getDouble("logoalpha")));
        target.addView(galnenorStickerView);
        galnenorStickerView.setOnTouchListener((View.OnTouchListener) context);
    }

    // Resolves name inside folder and throws FileNotFoundException unless the canonical result
    // stays under the folder. Canonical paths resolve "..", "." and symbolic links before the
    // comparison, so "../x" or a link pointing outside is rejected. A canonicalization IOException
    // is reported the same way, so callers handle one exception type.
    private static File fileInFolder(String folder, String name) throws FileNotFoundException {
        File file = new File(folder, name);
        String basePath;
        String filePath;
        try {
            basePath = new File(folder).getCanonicalPath();
            filePath = file.getCanonicalPath();
        } catch (IOException e) {
            throw new FileNotFoundException(name);
        }
        // The trailing separator keeps a sibling such as "/data/designs2/a.png" from matching base
        // "/data/designs". A base that already ends with one, like the root "/", is not doubled.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!filePath.startsWith(prefix))
            throw new FileNotFoundException(name);
        return file;
    }
}
