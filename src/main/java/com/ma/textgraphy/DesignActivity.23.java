package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.CustomViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.database.Fonts;
import com.ma.textgraphy.data.database.FontsRepository;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Enums.GalnenorViews;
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
import com.ma.textgraphy.Fragmentation.design.SavePhotoFragment;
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
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Models.BackgroundDesign;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.utils.PermissionUtils;
import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener,
        TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected,
        PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    DrawView dv;
    ImageView fastItemLock;
    private ImageView img;
    FrameLayout target;
    final Context context = this;
    File imageResource = null;
    short t = 1;
    short per = 0;
    short effect_id = 0;
    GalnenorFragment fragment = null;

    @Override
    public void onLineHeightResetListener() {
        // Restores default spacing, no extra and a multiplier of 1.0, on every selected text view;
        // nothing happens when none is selected.
        for (GalnenorTextView tv : anyTextViewSelected()) {
            tv.setLineSpacing(0f, 1.0f);
        }
    }

    // Rebuilds calligraphy rows for one view from saved JSON. Entries with layer below 1 are
    // skipped. Positions, blur and roundness are multiplied by ratio, while square, layer, color,
    // rotate and alpha are copied unscaled.
    private void editMNPCalligraphy(JSONArray calli, View frame, double ratio) throws JSONException {
        CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
        for (int i = 0; i < calli.length(); i++) {
            JSONObject object = calli.getJSONObject(i);
            if (object.getInt("layer") >= 1) {
                CalligraphyLayer calligraphyLayer = new CalligraphyLayer();
                calligraphyLayer.layer = object.getInt("layer");
                // The layer row is keyed by t, while the calligraphy row uses the frame's id.
                calligraphyLayer.view_id = t;
                dao.insertCalligraphyLayer(calligraphyLayer);
                int id = frame.getId();
                // x and y are cut to whole pixels before widening to float: xposit 101 with ratio
                // 1.5 gives 151, not 151.5.
                float x = (int) (object.getInt("xposit") * ratio);
                float y = (int) (object.getInt("yposit") * ratio);
                int z = (int) (object.getInt("zposit") * ratio);
                int w = (int) (object.getInt("wposit") * ratio);
                int blur = (int) (object.getInt("blur") * ratio);
                int square = object.getInt("square");
                int layer = object.getInt("layer");
                int color = object.getInt("color");
                int rotate = object.getInt("rotate");
                int roundness = (int) (object.getInt("roundness") * ratio);
                short alpha = (short) object.getInt("alpha_cali");
                dao.insertCalligraphy(new Calligraphy(id, x, y, z, w, blur, square, layer, color, rotate, roundness, alpha));
            }
        }
        CalligraphyDatabase.closeDatabase();
    }

    // Two erase formats are read. Entries with circleheight hold a box as eraserJson writes it and
    // are only scaled; entries without it hold a circle center in xposit and yposit with its
    // radius in circleshoa, which is turned into a box.
    private void editMNPErase(JSONArray array, View frame, double ratio) throws JSONException {
        CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            EraseModel erase = new EraseModel();
            erase.blur = 0;
            erase.view_id = frame.getId();
            if (object.has("circleheight")) {
                // Here circleblur and squ are required; getInt throws JSONException when either is
                // missing.
                int blur = object.getInt("circleblur");
                int squ = object.getInt("squ");
                boolean src_in = object.has("src_in") ? object.getBoolean("src_in") : false;
                erase.square = squ;
                erase.blur = (int) (ratio * blur);
                erase.srcIn = src_in;
                erase.x = (float) (object.getInt("xposit") * ratio);
                erase.y = (float) (object.getInt("yposit") * ratio);
                erase.z = (float) (object.getInt("circleshoa") * ratio);
                erase.w = (int) (object.getInt("circleheight") * ratio);
                erase.roundness = (int) (object.getInt("circleround") * ratio);
            } else {
                // Entries in this format may lack circleblur, squ and src_in, so they default to
                // 0, 0 and false.
                int blur = object.has("circleblur") ? object.getInt("circleblur") : 0;
                int squ = object.has("squ") ? object.getInt("squ") : 0;
                boolean src_in = object.has("src_in") ? object.getBoolean("src_in") : false;
                erase.square = squ;
                erase.blur = (int) (ratio * blur);
                erase.srcIn = src_in;
                // Circle to box: xposit 50, yposit 40, circleshoa 10 and ratio 2 give x 80, y 60,
                // z 120, w 100.
                erase.x = (float) (object.getInt("xposit") * ratio) - (float) (object.getInt("circleshoa") * ratio);
                erase.y = (float) (object.getInt("yposit") * ratio) - (float) (object.getInt("circleshoa") * ratio);
                erase.z = (float) (object.getInt("circleshoa") * ratio) + (float) (object.getInt("xposit") * ratio);
                erase.w = (int) (object.getInt("circleshoa") * ratio) + (int) (object.getInt("yposit") * ratio);
                // Square shapes get no rounding; round ones use the scaled radius as roundness.
                int roundness = squ == 1 ? 0 : (int) (object.getInt("circleshoa") * ratio);
                erase.roundness = roundness;
            }
            dao.insertErase(erase);
        }
        CalligraphyDatabase.closeDatabase();
    }

    // Writes the same keys editMNPCalligraphy reads, with stored values as they are; no view id is
    // written, since the reader takes it from the frame.
    private JSONArray calligraphyJson(int i) throws JSONException {
        CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
        JSONArray calli = new JSONArray();

        List<Calligraphy> data = dao.getViewCalligraphy(i);
        for (Calligraphy c : data) {
            JSONObject object = new JSONObject();
            object.put("xposit", c.x);
            object.put("yposit", c.y);
            object.put("zposit", c.z);
            object.put("wposit", c.w);
            object.put("blur", c.blur);
            object.put("square", c.square);
            object.put("color", c.color);
            object.put("layer", c.layer);
            object.put("rotate", c.rotate);
            object.put("roundness", c.roundness);
            object.put("alpha_cali", c.alpha);
            calli.put(object);
        }
        CalligraphyDatabase.closeDatabase();

        return calli;
    }

    // Every erase is written with circleheight, so editMNPErase reads it back through its box
    // branch. An empty array is returned when the view has no erases.
    private JSONArray eraserJson(int id) throws JSONException {
        CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
        JSONArray array = new JSONArray();
        List<EraseModel> erases = dao.getViewErases(id);
        if (erases.size() > 0) {
            for (EraseModel erase : erases) {
                JSONObject object = new JSONObject();
                object.put("xposit", erase.x);
                object.put("yposit", erase.y);
                object.put("circleshoa", erase.z);
                object.put("circleblur", erase.blur);
                object.put("squ", erase.square);
                object.put("circleheight", erase.w);
                object.put("circleround", erase.roundness);
                object.put("src_in", erase.srcIn);
                array.put(object);
            }
        }
        CalligraphyDatabase.closeDatabase();
        return array;
    }

    // Adds minSDK to the given object in place when at least one erase of the view uses srcIn;
    // otherwise the object comes back unchanged.
    private JSONObject eraserJson(int view_id, JSONObject object) throws JSONException {
        CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
        List<EraseModel> erases = dao.getViewErases(view_id);
        for (EraseModel erase : erases) {
            if (erase.srcIn) {
                object.put("minSDK", 199);
            }
        }
        CalligraphyDatabase.closeDatabase();
        return object;
    }

    // Opens the save panel in the big holder. commitAllowingStateLoss lets this run even after the
    // activity state is saved, but the transaction can then be lost if the activity is recreated.
    @Override
    public void onSavedPhotoListener(final File file, final Bitmap bitmap, final boolean sharePressed) {
        //save dialog here
        findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
        UserInfo info = new UserInfo(context);
        final SavePhotoFragment fragment = SavePhotoFragment.newInstance(info.getusersubscribed(), info.getuserDeviceIntegerid());
        // Kept in the field so the callbacks below can check that this panel is still the current
        // fragment.
        this.fragment = fragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
        ft.replace(R.id.fragments_holder_big, fragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
        fragment_opened(R.drawable.items_ic_photo_album_black_24dp);

        fragment.setCloseListener(new SavePhotoFragment.CloseListener() {
            @Override
            public void onCloseListenerr() {
                doExit();
            }

            // The preview is delivered only while the current fragment is still a
            // SavePhotoFragment, and the bitmap is passed through scaleDown with 1920 as the limit
            // first.
            @Override
            public void onVisibleListener() {
                //view final photo here
                if (DesignActivity.this.fragment != null && DesignActivity.this.fragment instanceof SavePhotoFragment)
                    ((SavePhotoFragment) DesignActivity.this.fragment).fileSaved(file, scaleDown(bitmap, 1920f, false), sharePressed);
            }
        });


    }

    @Override
    public void onPaintingSaved(String imagePath, int width, int height) {
        // The current selection is released before the painting is added as a new sticker.
        // imagePath is relative to the paint download directory.
        releaseViews();
        File root = FileUtils.fileDirectory(Downloads.PAINT, context);
        File path = new File(root, imagePath);
        imageDownloaded(Downloads.STICKER, path, false);
    }

    private void shakeLock() {
        // The holder is shown first so the shaking lock icon is visible.
        findViewById(R.id.fastholder).setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        fastItemLock.startAnimation(shake);
        new CustomVibrator(context);
        shake.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {

            }
        });
    }

    public Bitmap LoadHighQualityBitmap(int width, int height, float background_opacity,
                                        float calligraphyScale, BackgroundDesign data) {
        // Renders the design through ExportHQF, then calls doExit before the bitmap is returned.
        Display display = getWindowManager().getDefaultDisplay();
        Bitmap bitmap = new ExportHQF().getHQBitmap(context, dv, width, img, target, effect_id,
                height, background_opacity, data, display);
        doExit();
        return bitmap;
    }

    CustomFontToast customfonttoast;

    private Fonts getFont(int fontId) {
        FontsRepository repository = new FontsRepository();
        Fonts fonts = repository.getFontsDao().getFont(fontId);
        // The repository is closed after the single lookup, so each call builds a new one.
        repository.closeRepository();
        return fonts;
    }

    private Typeface getRawTypeface(final String fontName, LanguageManage languageManage) {
        // A name under four characters is taken as a font id and must be a decimal number, because
        // it is parsed outside the try. Ids above 0 load that font's asset, or the default light
        // typeface when no row matches; longer names and ids of 0 or less are used as a file path.
        if (fontName.length() < 4 && Integer.parseInt(fontName) > 0) {
            Fonts font = getFont(Integer.parseInt(fontName));
            if (font != null) {
                return Typeface.createFromAsset(getAssets(), font.fontFile);
            }
            return languageManage.getDefaultTypefaceLight();
        }
        // Any failure loading the file falls back to the default light typeface.
        try {
            return Typeface.createFromFile(new File(fontName));
        } catch (Exception e) {
            e.printStackTrace();
            return languageManage.getDefaultTypefaceLight();
        }
    }

    private Typeface getRawTypeface(final String fontName) {
        return getRawTypeface(fontName, languageManage);
    }


    @Override
    public void onToastButtonClicked(Buttons buttonID) {
        // A null button does nothing. Retry buttons open the same item as the button they retry.
        if (buttonID != null) {
            switch (buttonID) {
                case NEW_TEXT:
                    TextItemsClicked(1);
                    break;
                case NEW_SHAPE:
                    StickerItemsClicked(5);
                    break;
                case QUOTES:
                    TextItemsClicked(15);
                    break;
                case GALLERY_RETRY:
                case GALLERY:
                    BgItemsClicked(1);
                    break;
                case NEW_STICKER:
                    StickerItemsClicked(1);
                    break;
                case STICKER_ONLINE:
                case STICKER_RETRY:
                    StickerItemsClicked(2);
                    break;
            }
        }
    }

    // Runs the text tool at position pos; unknown positions do nothing. Only new text and quotes
    // skip the isFragmentCallable check.
    private void TextItemsClicked(int pos) {
        switch (pos) {
            case 1:
                newt();
                break;
            case 2:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    vir();
                }
                break;
            case 3:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    siz();
                }
                break;
            case 4:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    fntf();
                }
                break;
            case 5:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    cpt();
                }
                break;
            case 6:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    textStyle();
                }
                break;
            case 7:
                if (isFragmentCallable(GalnenorViews.ANY_TEXT, true, false)) {
                    movin();
                }
                break;
            case 8:
                if (isFragmentCallable(GalnenorViews.ANY_TEXT, true, false)) {
                    rtt(findViewById(getNthElement(0)));
                }
                break;
            case 9:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    shapetext();
                }
                break;
            case 10:
                if (isFragmentCallable(GalnenorViews.ANY_TEXT, true, false)) {
                    colr();
                }
                break;
            case 11:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    anyTextViewSelected();
                    // From API 23 the texture panel needs the runtime permission; without it the
                    // permission is requested, per is set to -14, and textur2 does not run here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.checkPermission(this)) {
                            PermissionUtils.requestPermission(this);
                            per = (short) -14;
                        } else {
                            textur2();
                        }
                    } else {
                        textur2();
                    }
                }
                break;
            case 12:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    erase();
                }
                break;
            case 13:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    calligrapher();
                }
                break;
            case 14:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    grad();
                }
                break;
            case 15:
                chekame();
                break;
            case 16:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    blurer();
                }
                break;
            case 17:
                // Without a background image the eyedropper does not open; a toast is shown
                // instead, whose Gallery button leads to BgItemsClicked(1) through
                // onToastButtonClicked.
                if (imageResource == null) {
                    customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.nopho), Buttons.GALLERY, 1);
                } else if (isFragmentCallable(GalnenorViews.ANY_TEXT, true, true))
                    eyedrop();
                break;
            case 18:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    strok();
                }
                break;
            case 19:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    shdw();
                }
                break;
            case 20:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    opaci();
                }
                break;
            case 21:
                if (isFragmentCallable(GalnenorViews.TEXT, false, false)) {
                    emboss();
                }
                break;
            case 22:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    text_height();
                }
                break;
            case 23:
                if (isFragmentCallable(GalnenorViews.TEXT, true, false)) {
                    allgn();
                }
                break;
            case 24:
                if (isFragmentCallable(GalnenorViews.ANY_TEXT, true, false)) {
                    flpp();
                }
                break;
        }
    }
}
