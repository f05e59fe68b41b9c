package com.ma.textgraphy;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.core.content.FileProvider;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.Enums.Buttons;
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
import com.ma.textgraphy.Functionary.ZipArchive;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.Models.ViewRotationModel;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class DesignActivity extends BaseLocalizationActivity implements
        View.OnTouchListener,
        TextSizeFragment.SizeChangedListener,
        TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener,
        TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged,
        TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener,
        TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener,
        ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected,
        GallerySelectorFragment.PhotoChooseSelected,
        PhotoFilterFragment.PhotoFilterChanged,
        MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected,
        NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged,
        LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected,
        JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected,
        NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener
,
TextFormatFragment.TextFormatChangedListener{

    public void zipFiles(String[] jsonfilePath, String outputPath, String dirPath) {

        // Sharing and cleanup run only when the archive was written. On failure the source files
        // are left in place.
        if (ZipArchive.zip(jsonfilePath, outputPath, getApplicationContext().getPackageName() + "ZIP_PASSWORD_PLACEHOLDER")) {
            File ss = new File(outputPath);
            // A FileProvider URI lets the receiving app read the archive without direct file
            // access.
            Uri uri = FileProvider.getUriForFile(context, getResources().getString(R.string.file_provider_authority), ss);
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.prin) + " " + ss.getAbsolutePath() + " " + getResources().getString(R.string.phs), null, -1);
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            context.startActivity(Intent.createChooser(share, getResources().getString(R.string.shareproj)));

            // The project working directory is removed once the archive is shared. File.delete()
            // fails on a non-empty directory, so deleteDirectory follows.
            File fdelete = new File(FileUtils.fileDirectory(Downloads.H_PROJECTS, context), dirPath);
            fdelete.delete();
            deleteDirectory(fdelete);

        }
    }


    void copyFile(File sourceFile, File destFile) throws IOException {
        try (FileChannel source = new FileInputStream(sourceFile).getChannel();
             FileChannel destination = new FileOutputStream(destFile).getChannel()) {

            // images larger than 700 KB are scaled down before being written
            long fileSize = sourceFile.length() / 1024;
            if (fileSize > 700) {

                Bitmap imageBitmap = scaleDown(BitmapFactory.decodeFile(sourceFile.getAbsolutePath()), 700, false);
                // If decoding or scaling yields no bitmap, the file is copied byte for byte
                // instead.
                if (imageBitmap == null) {
                    source.transferTo(0, source.size(), destination);
                } else {
                    // The format follows the extension after the last dot, case-insensitively. jpg
                    // and jpeg give JPEG, webp gives WEBP, and anything else, including a name
                    // with no dot, gives PNG.
                    String ext = sourceFile.getAbsolutePath().substring(sourceFile.getAbsolutePath().lastIndexOf(".") + 1);
                    FileOutputStream out = new FileOutputStream(destFile);
                    try {
                        if (ext.toLowerCase().equals("jpg") || ext.toLowerCase().equals("jpeg")) {
                            // Quality 100 keeps JPEG and WEBP loss as low as possible. PNG ignores
                            // the value.
                            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } else if (ext.toLowerCase().equals("webp")) {
                            imageBitmap.compress(Bitmap.CompressFormat.WEBP, 100, out);
                        } else {
                            imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        out.flush();
                        out.close();
                    } catch (Exception e) {

                    }
                }

            } else {
                source.transferTo(0, source.size(), destination);
            }
        }
    }


    public String getpahForsave() {


        return FileUtils.fileDirectoryString(Downloads.H_PROJECTS, context);

    }

    public String getextoffile(String str) {
        // The split is on a literal dot and the last piece is returned. A name without a dot comes
        // back whole, and trailing empty pieces are dropped, so "a." yields "a".
        String[] parts = str.split("\\.");
        return parts[parts.length - 1];
    }
    @Override
    public void onSizeChangedListener(int size, List<Integer> oldS, boolean change) {
        List<GalnenorTextView> views = anyTextViewSelected();
        int g = 0;
        for (GalnenorTextView v : views) {
            // oldS is matched by index to the order of anyTextViewSelected(). With change set and
            // a differing size, only the old size is recorded. Otherwise the new size is applied
            // and also stored in the size field.
            if (change && oldS.get(g) != size)
                undoRedoJson.viewSizeChanged(v.getId(), oldS.get(g), 0);
            else
                v.setGalnenorTextSize(0, DesignActivity.this.size = (short) size);
            g++;
        }

        JSONArray jsonArray = undoRedoJson.getJsonArray();
        // The undo step is pushed only after a committed change that actually recorded entries for
        // at least one selected view.
        if (change && jsonArray.length() > 0 && views.size() > 0) {
            addUndoRedoActions(UndoRedoEnums.MN_SIZE, jsonArray, false, true);
        }
    }

    public void onAllTypefaceChangedListener() {
        String parent;
        int fontSrc;
        List<GalnenorTextView> views = anyTextViewSelected();
        if (views.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
        } else {
            GalnenorTextView txt = views.get(0);
            // A numeric tag marks a built-in font index, and a String tag marks a font path.
            // fontSrc -1 flags the path case for the loop below.
            if (txt.getTag(R.id.fontid) instanceof Short || txt.getTag(R.id.fontid) instanceof Integer) {
                fontSrc = (short) txt.getTag(R.id.fontid);
                parent = "" + fontSrc;

            } else {
                parent = (String) txt.getTag(R.id.fontid);
                fontSrc = -1;
            }
            Typeface typeface = getRawTypeface(parent);
            if (typeface != null) {
                // The first selected text's font is copied to every visible text view. An undo
                // step is recorded only for views whose tag differs.
                for (int i = 0; i < target.getChildCount(); i++) {
                    if (target.getChildAt(i) instanceof GalnenorTextView) {

                        if (target.getChildAt(i).getVisibility() == View.VISIBLE) {
                            GalnenorTextView tt = (GalnenorTextView) target.getChildAt(i);
                            if (fontSrc == -1) {
                                if (!tt.getTag(R.id.fontid).equals(parent)) {
                                    undoRedoJson.textFontChanged(tt.getId(), "" + parent);
                                }
                                // If a view rejects the typeface, it keeps its old font and tag,
                                // and the loop goes on with the rest.
                                try {
                                    tt.setGalnenorTypeface(typeface, txt.getGalnenorTypefaceStyle());
                                    tt.setTag(R.id.fontid, parent);
                                } catch (Exception e) {
                                }
                            } else {
                                parent = "" + fontSrc;
                                if (!tt.getTag(R.id.fontid).equals(parent)) {
                                    undoRedoJson.textFontChanged(tt.getId(), "" + parent);
                                }
                                tt.setGalnenorTypeface(typeface, txt.getGalnenorTypefaceStyle());
                                tt.setTag(R.id.fontid, (short) fontSrc);

                            }
                        }
                    }
                }
            }
            addUndoRedoActions(UndoRedoEnums.MNT_FONT, undoRedoJson.getJsonArray(), false, true);
        }
    }
    @Override
    public void onTypefaceChangedListener(int i, Typeface typeface, String src) {
        List<GalnenorTextView> views = anyTextViewSelected();
        for (GalnenorTextView v : views) {
            // i == -1 means src is a font path. Otherwise i is a zero-based built-in index, stored
            // as a one-based short tag.
            if (i == -1) {
                try {
                    v.setGalnenorTypeface(typeface, v.getGalnenorTypefaceStyle());
                    v.setTag(R.id.fontid, src);
                } catch (Exception e) {
                    customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.notsupppr), null, 1);
                }
            } else {
                fontSrc = src;
                v.setGalnenorTypeface(typeface, v.getGalnenorTypefaceStyle());
                v.setTag(R.id.fontid, (short) (i + 1));
                fontPos = (short) (i + 1);
                // Scroll slots depend on the 1-based position: below 249 goes to slot 0 as is, and
                // 250 to 449 goes to slot 1 negated. For example, i = 300 gives fontPos 301 and
                // slot 1 = -300. Exactly 249, or 450 and above, leaves both slots unchanged.
                if (fontPos < 249) {
                    fontScrollPos[0] = (short) i;
                } else if (fontPos > 249 && fontPos < 450) {
                    fontScrollPos[1] = (short) (i * -1);
                }

            }
        }
    }

    @Override
    public void onSaveTypefaceChangedListener(List<String> oldstepSrc) {
        if (oldstepSrc.size() > 0) {
            List<GalnenorTextView> views = anyTextViewSelected();
            if (views.size() > 0) {
                int g = 0;
                for (GalnenorTextView v : views) {
                    // oldstepSrc is matched by index to the current text selection. Only views
                    // whose font tag changed get an undo entry.
                    if (!v.getTag(R.id.fontid).equals(oldstepSrc.get(g))) {
                        undoRedoJson.textFontChanged(v.getId(), "" + oldstepSrc.get(g));
                    }
                    g++;
                }
                addUndoRedoActions(UndoRedoEnums.MNT_FONT, undoRedoJson.getJsonArray(), false, true);
            }
        }

    }

    @Override
    public void onPositionChangedListener(boolean textStickers, boolean all, int tdy, int tdx) {
        for (int i : selectedLayers) {
            View v = findViewById(i);
            if (v != null) {
                if ((v instanceof GalnenorTextView)) {
                    v.setX(v.getX() + tdx);
                    v.setY(v.getY() + tdy);


                } else {
                    v.setX(v.getX() + tdx);
                    v.setY(v.getY() + tdy);
                }
            }
        }
    }

    @Override
    public void onPositionChangedListener(int pos) {
        float newX = 0;
        float newY = 0;
        int widthView = 0;
        int heightView = 0;
        for (int i : selectedLayers) {
            View v = findViewById(i);
            if (v instanceof GalnenorTextView) {
                newX = v.getX();
                newY = v.getY();
                widthView = ((GalnenorTextView) v).getGalnenorWidth();
                heightView = ((GalnenorTextView) v).getGalnenorHeight();
            } else if (v instanceof GalnenorStickerView) {
                newX = v.getX();
                newY = v.getY();
                widthView = ((GalnenorStickerView) v).getGalnenorWidth();
                heightView = ((GalnenorStickerView) v).getGalnenorWidth();
            } else if (v instanceof GalnenorShapeView) {
                newX = v.getX();
                newY = v.getY();
                widthView = ((GalnenorShapeView) v).getW();
                heightView = ((GalnenorShapeView) v).getH();
            }
            // Codes 1 and 6 snap to the left and right edge, 2 and 5 to the top and bottom, and 3
            // and 4 center horizontally and vertically. Any other value keeps the current
            // position.
            switch (pos) {
                case 1:
                    newX = 0;
                    break;
                case 2:
                    newY = 0;
                    break;
                case 3:
                    // Integer division centers the view. For example, a target 1080 wide and a
                    // view 301 wide give 540 - 150 = 390.
                    newX = (target.getWidth() / 2) - widthView / 2;
                    break;
                case 4:
                    newY = (target.getHeight() / 2) - heightView / 2;
                    break;
                case 5:
                    newY = (target.getHeight()) - heightView;
                    break;
                case 6:
                    newX = (target.getWidth()) - widthView;
                    break;
            }

            if (v instanceof GalnenorTextView) {
                // The delta is computed from the current position before setX/setY run, so the
                // move fragment sees the real offset.
                if (fragment != null && fragment instanceof ViewMoveFragment)
                    ((ViewMoveFragment) fragment).updateXcY((int) (newX - v.getX()), (int) (newY - v.getY()));
                v.setX(newX);
                v.setY(newY);
            } else {
                if (fragment != null && fragment instanceof ViewMoveFragment)
                    ((ViewMoveFragment) fragment).updateXcY((int) (newX - v.getX()), (int) (newY - v.getY()));
                v.setX(newX);
                v.setY(newY);
            }
        }
    }

    public void onPositionChangedListenerAll(boolean textStickers, int y, int x) {
        if (!textStickers) {
            for (int i = 0; i < target.getChildCount(); i++) {

                if (target.getChildAt(i) instanceof GalnenorTextView) {
                    if (target.getChildAt(i).getVisibility() == View.VISIBLE) {
                        // Offsets are subtracted here, unlike the per-layer move, which adds them.
                        target.getChildAt(i).setX(target.getChildAt(i).getX() - x);
                        target.getChildAt(i).setY(target.getChildAt(i).getY() - y);
                    }
                }
            }
        } else {
            for (int i = 0; i < target.getChildCount(); i++) {
                // Sticker mode moves shapes and image layers but skips the dv and image1t image
                // views.
                if ((target.getChildAt(i) instanceof GalnenorShapeView) || ((target.getChildAt(i) instanceof ImageView) && target.getChildAt(i).getId() != R.id.dv && target.getChildAt(i).getId() != R.id.image1t)) {
                    if (target.getChildAt(i).getVisibility() == View.VISIBLE) {
                        target.getChildAt(i).setX(target.getChildAt(i).getX() - x);
                        target.getChildAt(i).setY(target.getChildAt(i).getY() - y);
                    }
                }
            }
        }

    }

    @Override
    public void onSaveChangedListener(boolean tstickers, boolean all, float dpx, float dpy) {

        if (selectedLayers.size() > 0) {
            for (int i : selectedLayers) {
                // Each selected layer gets the same y and x offset, passed y first.
                undoRedoJson.viewPosition(i, dpy, dpx);
            }
            addUndoRedoActions(UndoRedoEnums.MN_POSITION_DIFF, undoRedoJson.getJsonArray(), false, true);
        }
    }

    @Override
    public void onRotationChangedListener(int size, int dx, int dy) {
        for (int i : selectedLayers) {
            View v = findViewById(i);
            if (v != null) {
                v.setRotation(size);
                v.setRotationX(dx);
                v.setRotationY(dy);
            }
        }
    }

    @Override
    public void onSaveRotationChangedListener(List<ViewRotationModel> oldSName) {
        if (selectedLayers.size() > 0) {
            int g = 0;
            for (int i : selectedLayers) {
                View v = target.findViewById(i);
                if (v != null) {
                    // An entry is recorded only if the angle, the X tilt or the Y tilt changed
                    // from the saved value.
                    if (v.getRotation() != oldSName.get(g).getS() || v.getRotationX() != oldSName.get(g).getX() || v.getRotationY() != oldSName.get(g).getY()) {
                        undoRedoJson.viewRotated(i, oldSName.get(g).getS(), oldSName.get(g).getX(), oldSName.get(g).getY());
                    }
                }
                // g advances even when the view is gone, so oldSName stays aligned with
                // selectedLayers' iteration order.
                g++;
            }
            addUndoRedoActions(UndoRedoEnums.MN_ROTATE, undoRedoJson.getJsonArray(), false, true);
        }
    }

    @Override
    public void onFrameChangedListener(int i) {
        List<GalnenorTextView> temps = anyTextViewSelected();
        // A fixed width applies only with exactly one text selected. The height stays WRAP_CONTENT
        // and automatic view adjustment is switched off.
        if (temps.size() == 1) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(i, FrameLayout.LayoutParams.WRAP_CONTENT);
            temps.get(0).setLayoutParams(params);
            temps.get(0).setAdjustview(false);
        }
    }

    final Context context = this;
    String fontSrc = "farsifonts/Iransansbold.ttf";
    short fontPos = 30;
    // LinkedHashSet keeps insertion order and drops duplicate ids. The save listeners rely on that
    // order to pair each layer with its entry in the old-value lists.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    IntentFilter intentFilter;
    boolean isAdShown = false;
    short size = 30;
    UndoRedoJson undoRedoJson;
    short[] fontScrollPos = new short[2];
    NetworkChangeReceiver receiver;
    GalnenorFragment fragment = null;
    FrameLayout target;
    Bitmap bitmap;
    CustomFontToast customfonttoast;
    boolean shouldSave = true;

    @Override
    public void onPause() {
        super.onPause();
        // The project is saved on every pause unless shouldSave was cleared. onResume sets it back
        // to true.
        if (shouldSave)
            saveStateDestroy(getProjectJSON("destroy", "nill", new Bundle(), target.getWidth(), target.getHeight()));
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for instance when onResume skipped registration while an ad was shown.
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
        }
        if (fragment != null)
            fragment.parentPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        shouldSave = true;
        if (!isAdShown) {
            try {
                // Registration is skipped while an ad is shown, and onPause tolerates the receiver
                // being absent.
                registerReceiver(receiver, intentFilter);
            } catch (IllegalArgumentException e) {
            }
        }
        if (fragment != null)
            fragment.parentResumed();
    }
}
