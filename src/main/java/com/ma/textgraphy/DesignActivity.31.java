package com.ma.textgraphy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.FilesModel;
import com.ma.textgraphy.Enums.Downloads;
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
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected,
        PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,TextAlignFragment.AlignmentSelected,
        NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    DrawView dv;
    GridLineView gridLineView;
    FrameLayout target;
    final Context context = this;
    File imageResource = null;

    short effect_id = 0;
    int backgroundColor = 0;
    int mainImageColorFilter = 0;

    // Serializes the background, grid lines and every layer of the design into a project JSON
    private JSONObject getProjectJSON(String share, String title, Bundle savedInstanceState, int width, int height) {

        // share must be non-null, and only the exact value "share" switches fonts, stickers and
        // textures to copying into the project folder. title is used in folder and file names.
        // JSON errors are logged and skipped, so a partly filled object can be returned.
        JSONObject projectJson = new JSONObject();
        try {
            if (imageResource != null) {
                projectJson.put("bgtype", 1);
                projectJson.put("minSDK", 0);
                projectJson.put("bg_effect", effect_id);
                // With saved instance state only the background path is stored. Without it, bg_src
                // is not written at all, and the image is copied into the projects directory
                // unless sharing.
                if (savedInstanceState != null) {
                    projectJson.put("bg_src", imageResource.getAbsolutePath());
                } else {
                    if (!share.equals("share")) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imageResource.getAbsolutePath());
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            ByteArrayInputStream in = new ByteArrayInputStream(byteArray);


                            String sourceLocationPath = FileUtils.fileDirectoryString(Downloads.H_PROJECTS, context);
                            File sourceLocation = new File(sourceLocationPath);
                            if (!sourceLocation.exists()) {
                                sourceLocation.mkdirs();
                            }

                            File file = new File(sourceLocation, title + ".jpeg");
                            try {
                                FileOutputStream os = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 80, os);
                                os.flush();
                                os.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            OutputStream os = new FileOutputStream(sourceLocationPath + File.separator + file);
                            byteArrayOutputStream.writeTo(os);
                            byte[] buffer = new byte[1024];
                            int length;
                            while ((length = in.read(buffer)) > 0) {
                                os.write(buffer, 0, length);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // A colour filter of 0 means none, so the key is written only for a non-zero
                // filter.
                if (mainImageColorFilter != 0) {
                    projectJson.put("bgcf", mainImageColorFilter);
                }


            } else {
                // bgtype 0 marks a plain colour background and bgtype 1 an image background.
                projectJson.put("bgtype", 0);
                projectJson.put("bgcolor", backgroundColor);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With no rows or columns the "grid_lines" key is absent, even if colour, shown or magnet
        // flags are set.
        if (gridLineView.hasAnyRowCol()) {
            JSONObject gridObj = new JSONObject();
            JSONArray rowArr = new JSONArray();
            for (int r : gridLineView.getRows()) {
                rowArr.put(r);
            }
            try {
                gridObj.put("rows", rowArr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONArray colArr = new JSONArray();
            for (int c : gridLineView.getColumns()) {
                colArr.put(c);
            }
            try {
                gridObj.put("columns", colArr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                gridObj.put("color", gridLineView.getColor());
                gridObj.put("is_showing", gridLineView.isGridShown());
                gridObj.put("is_magnet", gridLineView.isMagnet());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                projectJson.put("grid_lines", gridObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Positions and sizes below are in pixels of this screen, and width, height and
            // density are recorded alongside them.
            projectJson.put("swidth", width);
            projectJson.put("sheight", height);
            projectJson.put("density", getResources().getDisplayMetrics().density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dv.getTag(R.id.maskfile) != null)
            try {
                projectJson.put("maskfile", dv.getTag(R.id.maskfile));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        JSONArray jsonArray = new JSONArray();
        CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        for (int i = 0; i < target.getChildCount(); i++) {

            // The background image and the draw view are not layers and are skipped. Every other
            // child adds one entry to the array, an empty object if it is not a text, sticker or
            // shape, so entries follow the child order.
            if (target.getChildAt(i).getId() != R.id.image1t &&
                    target.getChildAt(i).getId() != R.id.dv) {

                JSONObject childJson = new JSONObject();

                //region Save TEXT
                if (target.getChildAt(i) instanceof GalnenorTextView) {

                    GalnenorTextView childitem = (GalnenorTextView) target.getChildAt(i);
                    boolean has_shader;

                    if (childitem.getPaint().getShader() == null)
                        has_shader = false;
                    else
                        has_shader = true;


                    try {

                        childJson.put("childtype", (short) 1);
                        childJson.put("visibility", childitem.getVisibility());
                        childJson.put("textid", childitem.getId());
                        // The width must be read before resetToWrap, which changes it. When not in
                        // adjust-view mode, the laid-out width replaces the current width.
                        int wwww = childitem.getCurrentWidth();
                        if (!childitem.isAdjustView())
                            wwww = childitem.getRight() - childitem.getLeft();
                        // Activity.runOnUiThread runs the action at once on the UI thread and
                        // posts it otherwise. On the UI thread, the text size and position below
                        // are therefore read while the view is wrapped. After that, returnToShape
                        // restores the saved width.
                        runOnUiThread(() -> childitem.resetToWrap());
                        childJson.put("string", childitem.getGalnenorText());
                        childJson.put("textsize", childitem.getTextSize());
                        childJson.put("textDX", (float) childitem.getX());
                        childJson.put("textDY", (float) childitem.getY());
                        // A line height of 0 is left out of the JSON.
                        if (childitem.getLse() != 0) {
                            childJson.put("lineHeight", childitem.getLse());
                        }
                        final int finalWwww = wwww;
                        runOnUiThread(() -> childitem.returnToShape(finalWwww));
                        childJson.put("textColor", childitem.getCurrentTextColor());
                        // TextView.getTextSize returns pixels, which this flag records.
                        childJson.put("is_textsize_px", true);
                        String savedItem = String.valueOf(childitem.getTag(R.id.fontid));
                        // A tag of four or more characters is taken as a font file path, and a
                        // shorter one as a numeric index for getFont. Example: tag "12" gives
                        // getFont(12).fontFile. A null tag becomes the four-letter string "null"
                        // and takes the path branch. A short non-numeric tag makes parseInt throw
                        // NumberFormatException, which the JSONException handler below does not
                        // catch.
                        if (savedItem.length() >= 4) {
                            if (!share.equals("share"))
                                childJson.put("textTypeface", savedItem);
                            else {
                                try {
                                    // The project subfolder getpahForsave()/title/title is created
                                    // on first use together with a .nomedia file, so the media
                                    // scanner skips the copied fonts and images.
                                    String path = (getpahForsave() + File.separator + title + File.separator + title);
                                    File fileBox = new File(path);
                                    if (!fileBox.exists()) {
                                        String fileTemp2 = (getpahForsave() + File.separator + title + File.separator + title);
                                        File file2 = new File(fileTemp2);
                                        file2.mkdirs();
                                        String path2 = (getpahForsave() + File.separator + title + File.separator + title);
                                        File fileBox2 = new File(path2);
                                        File noMedia = new File(fileBox2, ".nomedia");
                                        noMedia.createNewFile();
                                    }

                                    // When sharing, each font path is copied into the project
                                    // folder the first time it is seen and recorded in the DAO.
                                    // Later texts with the same path reuse the recorded name.
                                    // Example: tag "/x/a.ttf" on view id 7 is copied to
                                    // <save>/T/T/fontfamily_7.ttf and written as
                                    // "fontfamily_7.ttf".
                                    if (calligraphyDao.getFileCount(String.valueOf(childitem.getTag(R.id.fontid))) == 0) {
                                        File source = new File(String.valueOf(childitem.getTag(R.id.fontid)));
                                        File dest = new File(getpahForsave() + File.separator + title + File.separator + title + "/" + "fontfamily_" + childitem.getId() + "." + getextoffile(new File(String.valueOf(childitem.getTag(R.id.fontid))).getName()));
                                        copyFile(source, dest);
                                        childJson.put("textTypeface", "fontfamily_" + childitem.getId() + "." + getextoffile(new File(String.valueOf(childitem.getTag(R.id.fontid))).getName()));
                                        // The font record stores its name without the extension,
                                        // and the reuse branch below appends it again. The sticker
                                        // record stores the name with the extension and is used as
                                        // is. Keep the two branches matched if either changes.
                                        FilesModel calligraphyModel = new FilesModel("fontfamily_" + childitem.getId(), String.valueOf(childitem.getTag(R.id.fontid)));
                                        calligraphyDao.insertFile(calligraphyModel);
                                    } else {
                                        FilesModel calligraphyModel;
                                        calligraphyModel = calligraphyDao.getFileByTitle(String.valueOf(childitem.getTag(R.id.fontid)));
                                        childJson.put("textTypeface", calligraphyModel.id_file + "." + getextoffile(new File(String.valueOf(childitem.getTag(R.id.fontid))).getName()));
                                    }
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else
                            childJson.put("textTypeface", getFont(Integer.parseInt(savedItem)).fontFile);

                        childJson.put("Typefacestyle", childitem.getGalnenorTypefaceStyle());
                        // The raw font tag is kept next to the resolved typeface name.
                        childJson.put("textTypefaceid", childitem.getTag(R.id.fontid));
                        childJson.put("textrotation", childitem.getRotation());
                        childJson.put("textrotationX", childitem.getRotationX());
                        childJson.put("textrotationY", childitem.getRotationY());
                        if (childitem.isErased()) {
                            // childJson is replaced by what eraserJson returns. Keys put earlier
                            // survive only if that object carries them, and every key put after
                            // this line goes into the returned object.
                            childJson = eraserJson(childitem.getId(), childJson);
                            childJson.put("eraser", eraserJson(childitem.getId()));
                        }
                        if (childitem.isCaaliged())
                            childJson.put("calligraphy", calligraphyJson(childitem.getId()));
                        childJson.put("textSC", childitem.getShdcolor());
                        childJson.put("textSX", childitem.getShddx());
                        childJson.put("txalpha", childitem.getViewAlpha());
                        childJson.put("textSY", childitem.getShddy());
                        childJson.put("textSR", childitem.getShdr());
                            // The laid-out width is stored only when the text is not in
                            // adjust-view mode.
                            if (!childitem.isAdjustview()) {
                                childJson.put("shapewith", childitem.getRight() - childitem.getLeft());
                            }

                        //شیدر هست یا نیست
                        childJson.put("shdava", has_shader == true ? 1 : 0);

                        //رنگ های شیدر
                        if (childitem.getGradient() != null && childitem.getTag(R.id.shader1) != null) {
                            JSONArray gradientJ = new JSONArray();
                            for (int gr : childitem.getGradient())
                                gradientJ.put(gr);
                            childJson.put("shaderColors", gradientJ);
                            childJson.put("shaderWidth", childitem.getTag(R.id.shader1));
                        } else {
                            childJson.put("shaderWidth", 0);
                        }

                        if (childitem.getTag(R.id.texture) != null) {
                            // When sharing, the texture file goes through projectSaveTextures with
                            // a per-kind prefix, and a null result leaves out the texture key.
                            // Otherwise the tag must be a File, since it is cast and written as a
                            // file URI. texturew is written in either case when its tag is set.
                            if (share.equals("share")) {
                                String res = projectSaveTextures(childitem, title, share, calligraphyDao, "texture");
                                if (res != null)
                                    childJson.put("texture", res);
                            } else
                                childJson.put("texture", Uri.fromFile((File) childitem.getTag(R.id.texture)).toString());
                            if (childitem.getTag(R.id.texturew) != null)
                                childJson.put("texturew", (int) childitem.getTag(R.id.texturew));
                        }
                        childJson.put("strkc", childitem.getStrokeColor());
                        childJson.put("strkw", childitem.getStrokeWidth());
                        // JSONObject.put replaces existing keys, so a non-zero TextView shadow
                        // overrides the textSC, textSX, textSY and textSR values written above.
                        // These puts must stay after those.
                        if (childitem.getShadowRadius() != 0) {
                            childJson.put("textSR", (float) childitem.getShadowRadius());
                            childJson.put("textSC", childitem.getShadowColor());
                            childJson.put("textSX", (float) childitem.getShadowDx());
                            childJson.put("textSY", (float) childitem.getShadowDy());
                        }
                        childJson.put("embdx", childitem.getDirectionX());
                        childJson.put("embdy", childitem.getDirectionY());
                        childJson.put("embdz", childitem.getDirectionZ());
                        childJson.put("embamb", childitem.getAmbient());
                        childJson.put("embblur", childitem.getBlurRadius());
                        childJson.put("blur_style", childitem.getBlrStyle());
                        childJson.put("blur_radius", childitem.getBlr());
                        childJson.put("textlocked", childitem.getlocker());
                        childJson.put("textgravity", childitem.getGravity());
                        childJson.put("textscale", childitem.getScaleX());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //endregion

                //region Save Sticker
                else if (target.getChildAt(i) instanceof GalnenorStickerView) {
                    GalnenorStickerView stickerItem = (GalnenorStickerView) target.getChildAt(i);
                    boolean has_shader;

                    if (stickerItem.getShader() == null)
                        has_shader = false;
                    else
                        has_shader = true;
                    if (stickerItem.getId() != R.id.image1t &&
                            stickerItem.getId() != R.id.dv) {
                        try {


                            childJson.put("childtype", (short) 2);
                            childJson.put("visibility", stickerItem.getVisibility());
                            childJson.put("logoimagesource", stickerItem.getTag(R.id.logbg));
                            // "inst", "telt" and "matnnegarlogo" are kept exactly as written
                            // above. Any other value is treated as a file URI string and, when
                            // sharing, is replaced by the name of its copy in the project folder.
                            // A null logbg tag makes equals throw NullPointerException.
                            if (stickerItem.getTag(R.id.logbg).equals("inst")) {
                            } else if (stickerItem.getTag(R.id.logbg).equals("telt")) {

                            } else if (stickerItem.getTag(R.id.logbg).equals("matnnegarlogo")) {

                            } else {
                                if (!share.equals("share"))
                                    childJson.put("logoimagesource", stickerItem.getTag(R.id.logbg));
                                else {
                                    try {

                                        String path = (getpahForsave() + File.separator + title + File.separator + title);
                                        File fileBox = new File(path);
                                        if (!fileBox.exists()) {
                                            String fileTemp2 = (getpahForsave() + File.separator + title + File.separator + title);
                                            File file2 = new File(fileTemp2);
                                            file2.mkdirs();
                                            String path2 = (getpahForsave() + File.separator + title + File.separator + title);
                                            File fileBox2 = new File(path2);
                                            File noMedia = new File(fileBox2, ".nomedia");
                                            noMedia.createNewFile();
                                        }
                                        if (calligraphyDao.getFileCount(String.valueOf(stickerItem.getTag(R.id.logbg))) == 0) {
                                            // The tag is parsed as a URI and its path is used as
                                            // the source file. If parsing fails, the exception is
                                            // only logged and logoimagesource keeps the raw tag
                                            // written above.
                                            File source = new File(new URI(String.valueOf(stickerItem.getTag(R.id.logbg))).getPath());
                                            File dest = new File(getpahForsave() + File.separator + title + File.separator + title + "/" + "logosrc_" + stickerItem.getId() + "." + getextoffile(new File(new URI(String.valueOf(stickerItem.getTag(R.id.logbg))).getPath()).getName()));
                                            copyFile(source, dest);
                                            childJson.put("logoimagesource", "logosrc_" + stickerItem.getId() + "." + getextoffile(new File(new URI(String.valueOf(stickerItem.getTag(R.id.logbg))).getPath()).getName()));
                                            FilesModel calligraphyModel = new FilesModel("logosrc_" + stickerItem.getId() + "." + getextoffile(new File(new URI(String.valueOf(stickerItem.getTag(R.id.logbg))).getPath()).getName()), String.valueOf(stickerItem.getTag(R.id.logbg)));
                                            calligraphyDao.insertFile(calligraphyModel);
                                        } else {
                                            FilesModel calligraphyModel;
                                            calligraphyModel = calligraphyDao.getFileByTitle(String.valueOf(stickerItem.getTag(R.id.logbg)));
                                            // The stored id_file already includes the extension,
                                            // so it is written unchanged.
                                            childJson.put("logoimagesource", calligraphyModel.id_file);
                                        }
                                    } catch (IOException e1) {
                                        e1.printStackTrace();
                                    } catch (URISyntaxException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            // The unboxing cast needs an Integer logcol tag on every sticker; a
                            // null tag throws NullPointerException. A value of 0 means no filter,
                            // and the key is then left out.
                            if ((int) stickerItem.getTag(R.id.logcol) != 0) {
                                childJson.put("logofilter", stickerItem.getTag(R.id.logcol));
                            }
                            childJson.put("logoDX", (float) stickerItem.getX());
                            childJson.put("logoDY", (float) stickerItem.getY());
                            childJson.put("logorotation", (float) stickerItem.getRotation());
                            childJson.put("logorotationx", (float) stickerItem.getRotationX());
                            childJson.put("logorotationy", (float) stickerItem.getRotationY());
                            childJson.put("logoalpha", stickerItem.getViewAlpha());
                            // These are laid-out sizes, which are 0 before the sticker's first
                            // layout.
                            childJson.put("logosizeX", stickerItem.getWidth());
                            childJson.put("logosizeY", stickerItem.getHeight());
                            childJson.put("logolock", stickerItem.getlocker());
                            if (stickerItem.isErased()) {
                                childJson = eraserJson(stickerItem.getId(), childJson);
                                childJson.put("eraser", eraserJson(stickerItem.getId()));
                            }
                            if (stickerItem.isCaaliged())
                                childJson.put("calligraphy", calligraphyJson(stickerItem.getId()));
                            //شیدر هست یا نیست
                            childJson.put("shdava", has_shader == true ? 1 : 0);
                            //رنگ های شیدر
                            if (stickerItem.getGradient() != null && stickerItem.getTag(R.id.shader1) != null) {
                                JSONArray gradientJ = new JSONArray();
                                for (int gr : stickerItem.getGradient())
                                    gradientJ.put(gr);
                                childJson.put("shaderColors", gradientJ);
                                childJson.put("shaderWidth", stickerItem.getTag(R.id.shader1));
                            } else {
                                childJson.put("shaderWidth", 0);
                            }

                            if (stickerItem.getTag(R.id.texture) != null) {
                                if (share.equals("share")) {
                                    String res = projectSaveTextures(stickerItem, title, share, calligraphyDao, "logotexture");
                                    if (res != null)
                                        childJson.put("texture", res);
                                } else
                                    childJson.put("texture", Uri.fromFile((File) stickerItem.getTag(R.id.texture)).toString());
                                if (stickerItem.getTag(R.id.texturew) != null)
                                    childJson.put("texturew", (int) stickerItem.getTag(R.id.texturew));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
                //endregion

                //region Save Shape
                else if (target.getChildAt(i) instanceof GalnenorShapeView) {
                    GalnenorShapeView shapeScene = (GalnenorShapeView) target.getChildAt(i);
                    boolean has_shader;

                    if (shapeScene.getShader() == null)
                        has_shader = false;
                    else
                        has_shader = true;
                    if (shapeScene.getId() != R.id.image1t) {


                        try {
                            childJson.put("childtype", (short) 3);
                            childJson.put("visibility", shapeScene.getVisibility());
                            childJson.put("shWidth", shapeScene.getW());
                            childJson.put("shHeight", shapeScene.getH());
                            childJson.put("shColor", shapeScene.getClor());
                            childJson.put("shFilled", shapeScene.getFilled());
                            childJson.put("shRound", shapeScene.getRound_radius());
                            childJson.put("dashed", shapeScene.isDashed());

                            childJson.put("shStrokeWidth", shapeScene.getStroke_width());
                            childJson.put("shT", shapeScene.getShType());
                            if (shapeScene.getShType() >= 5)
                                projectJson.put("minSDK", 202);
                            childJson.put("shAlpha", shapeScene.getViewAlpha());
                            childJson.put("shRotation", (float) shapeScene.getRotation());
                            childJson.put("shRotationX", (float) shapeScene.getRotationX());
                            childJson.put("shRotationY", (float) shapeScene.getRotationY());
                            childJson.put("shX", (float) shapeScene.getX());
                            childJson.put("shY", (float) shapeScene.getY());

                            childJson.put("shlock", shapeScene.getlocker());
                            if (shapeScene.isErased()) {
                                childJson = eraserJson(shapeScene.getId(), childJson);
                                childJson.put("eraser", eraserJson(shapeScene.getId()));
                            }
                            if (shapeScene.isCaaliged())
                                childJson.put("calligraphy", calligraphyJson(shapeScene.getId()));
                            //شیدر هست یا نیست
                            childJson.put("shdava", has_shader == true ? 1 : 0);
                            //رنگ های شیدر
                            if (shapeScene.getGradient() != null && shapeScene.getTag(R.id.shader1) != null) {
                                JSONArray gradientJ = new JSONArray();
                                for (int gr : shapeScene.getGradient())
                                    gradientJ.put(gr);
                                childJson.put("shaderColors", gradientJ);
                                childJson.put("shaderWidth", shapeScene.getTag(R.id.shader1));
                            } else {
                                childJson.put("shaderWidth", 0);
                            }
                            if (shapeScene.getTag(R.id.texture) != null) {
                                if (share.equals("share")) {
                                    String res = projectSaveTextures(shapeScene, title, share, calligraphyDao, "shapetexture");
                                    if (res != null)
                                        childJson.put("texture", res);
                                } else
                                    childJson.put("texture", Uri.fromFile((File) shapeScene.getTag(R.id.texture)).toString());
                                if (shapeScene.getTag(R.id.texturew) != null)
                                    childJson.put("texturew", (int) shapeScene.getTag(R.id.texturew));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
                //endregion

                jsonArray.put(childJson);
            }
            // This runs on each pass of the loop and stores the same array object each time, so
            // the key ends up holding all entries. With no children at all, "childs" is never
            // written.
            try {
                projectJson.put("childs", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Closing the database and deleting "db_files" happens on every call, so the file records
        // used to avoid duplicate copies last for this one save only. Every DAO lookup must happen
        // above this point. The next call starts with no records, so a font used by two texts is
        // copied once per save, not once ever.
        CalligraphyDatabase.closeDatabase();
        getApplicationContext().deleteDatabase("db_files");
        return projectJson;
    }

}
