package com.ma.textgraphy;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.ui.design.adapters.utils.EffectsHolder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GridLineView;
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
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    final Context context = this;


    private ImageView img;
    FrameLayout target;
    RelativeLayout zoomViewHolder;

    File imageResource = null;


    short size = 30;

    int backgroundColor = 0;
    int mainImageColorFilter = 0;


    GridLineView gridLineView;
    ProgressBar tg;


    /**
     * Opens a saved project file and rebuilds the design from it.
     */
    public void readFileEditNew(String edit) {
        // Any exception jumps to the outer catch. Steps already done stay applied, so a bad entry
        // can leave a partly rebuilt design.
        try {

            File file = FileUtils.fileDirectory(Downloads.H_PROJECTS, context);
            File file1 = new File(file, edit + ".galnenor");
            FileInputStream inputStream = new FileInputStream(file1);
            String str = null;
            try {
                FileChannel fileChannel = inputStream.getChannel();
                // Maps the whole project file read-only and decodes it with the platform default
                // charset, which is UTF-8 on Android.
                MappedByteBuffer buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
                Charset charset = Charset.defaultCharset();
                str = charset.decode(buffer).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                inputStream.close();
            }

            JSONObject myobj = new JSONObject(str);

            int SWIDTH = myobj.getInt("swidth");
            int SHEIGHT = myobj.getInt("sheight");

            // Kept in a one-element array so the value can be reassigned later in the method. It
            // is still 1 until it is recomputed after the grid is read.
            final double[] ratio = {1 * 1};


            if (myobj.has("grid_lines")) {
                JSONObject gridObj = myobj.getJSONObject("grid_lines");

                List<Integer> rows = new ArrayList<>();
                List<Integer> columns = new ArrayList<>();
                JSONArray rowsArray = gridObj.getJSONArray("rows");
                for (int ir = 0; ir < rowsArray.length(); ir++) {
                    // ratio[0] is still 1 here, so (int) (ir * 1) is ir and grid rows are read
                    // unscaled. The same holds for columns below.
                    rows.add(rowsArray.getInt((int) (ir * ratio[0])));
                }

                JSONArray columnsArray = gridObj.getJSONArray("columns");
                for (int ic = 0; ic < columnsArray.length(); ic++) {
                    columns.add(columnsArray.getInt((int) (ic * ratio[0])));
                }

                gridLineView.setRows(rows);
                gridLineView.setColumns(columns);
                gridLineView.setGridColor(gridObj.getInt("color"));
                gridLineView.setMagnet(gridObj.getBoolean("is_magnet"));

                if (gridObj.getBoolean("is_showing")) {
                    gridLineView.show();
                    onShowChanged(true);
                }
            }


            float realheight = zvcupdatewait((float) SWIDTH, (float) SHEIGHT);
            // Scales saved coordinates to the displayed height. For example, SHEIGHT 2000 and
            // realheight 1000 give 0.5, so a saved width of 1500 becomes 750.
            ratio[0] = (1.0 * realheight) / SHEIGHT * 1.0;
            zvcupdate(SWIDTH, SHEIGHT);
            // The int casts truncate toward zero, so a result of 749.9 becomes 749.
            int height1 = (int) (SHEIGHT * ratio[0]);
            int width1 = (int) (SWIDTH * ratio[0]);


            int bgtype = myobj.getInt("bgtype");

            // Files without "bg_effect" default to 0, which skips the effect step below.
            int bg_effect = 0;
            if (myobj.has("bg_effect")) {
                bg_effect = myobj.getInt("bg_effect");
            }

            // bgtype 0 means a solid colour background. Any other value loads the image saved as
            // edit + ".jpeg" next to the project file.
            if (bgtype == 0) {
                img.setImageDrawable(null);
                img.setBackgroundColor(myobj.getInt("bgcolor"));
                // A null imageResource marks the background as a plain colour.
                imageResource = null;

                backgroundColor = myobj.getInt("bgcolor");
            } else {


                // The progress bar is hidden only in onResourceReady.
                tg.setVisibility(View.VISIBLE);
                imageResource = new File(FileUtils.fileDirectory(Downloads.H_PROJECTS, context), edit + ".jpeg");
                // With both caches off, a file rewritten at the same path is never served from a
                // stale cached copy. The image is decoded at the on-screen size, not the saved
                // size.
                RequestOptions requestOptions = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(width1, height1);

                Glide.with(context)
                        .asBitmap()
                        .load(imageResource)
                        .apply(requestOptions.format(DecodeFormat.PREFER_ARGB_8888))
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false lets Glide apply its default failure handling to
                                // the target.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                tg.setVisibility(View.INVISIBLE);
                                // Returning false lets Glide still set the bitmap into img.
                                return false;
                            }
                        }).into(img);


                // The colour filter applies only to image backgrounds. It is remembered in
                // mainImageColorFilter.
                if (myobj.has("bgcf")) {
                    img.setColorFilter(myobj.getInt("bgcf"));
                    mainImageColorFilter = myobj.getInt("bgcf");
                }

                // This starts after the Glide request is issued, not after the image has loaded.
                if (bg_effect > 0) {
                    EffectsHolder effectsHolder = new EffectsHolder();
                    Transformation<Bitmap> transformation = effectsHolder.getEffect(bg_effect);
                    onFilterSelected(bg_effect, transformation);
                }
            }


            if (myobj.has("maskfile")) {
                File fMask = FileUtils.fileDirectory(Downloads.MASK, context);
                // The mask is looked up by file name inside the MASK download directory.
                File file3 = new File(fMask, myobj.getString("maskfile"));
                imageDownloaded(Downloads.MASK, file3, false);
            }


            // Children are added in array order. Type 1 is text, 2 is sticker and 3 is shape.
            // Entries with no "childtype" or any other value are skipped.
            JSONArray childs = myobj.getJSONArray("childs");
            for (int i = 0; i < childs.length(); i++) {
                JSONObject job = childs.getJSONObject(i);

                if (job.has("childtype")) {
                    if (job.getInt("childtype") == 2) {
                        // The current ratio is passed so each child is placed for the displayed
                        // canvas size.
                        readFileAddSticker(job, ratio[0], null);
                    } else {
                        if (job.getInt("childtype") == 1) {
                            readFileAddText(job, ratio[0], null);
                        } else if (job.getInt("childtype") == 3) {
                            readFileAddShape(job, ratio[0], null);
                        }
                    }
                }

            }

            // the project needs a newer app version: offer an update
            if (myobj.has("minSDK")) {

                // "minSDK" is compared with the app's own versionCode, not with the Android API
                // level.
                try {
                    PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                    int versionCode = pinfo.versionCode;
                    if (myobj.getInt("minSDK") > versionCode) {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
                        materialAlertDialogBuilder.setMessage(getResources().getString(R.string.update_app));
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        materialAlertDialogBuilder.setCancelable(false).setPositiveButton(getResources().getString(R.string.updater),
                                        (dialog, id) -> {
                                            // Nothing is started when no market page intent is
                                            // available.
                                            if (TapsellInfos.goToMarketPage(TapsellInfos.markets) != null)
                                                startActivity(TapsellInfos.goToMarketPage(TapsellInfos.markets));
                                        })
                                .setNegativeButton(getResources().getString(R.string.later), (dialog, id) ->
                                        dialog.cancel());
                        materialAlertDialogBuilder.show();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    // Rebuilds the design from a JSON string instead of a project file. The background comes from
    // the absolute path in "bg_src", it is decoded at the saved SWIDTH x SHEIGHT, and every child
    // uses ratio 1. Any exception is swallowed, leaving whatever was already applied.
    public void rearrangeProject(String myjsonobj) {
        try {

            JSONObject myobj = new JSONObject(myjsonobj);

            int SWIDTH = myobj.getInt("swidth");
            int SHEIGHT = myobj.getInt("sheight");

            // Posted to the UI queue, so it runs only after this method has returned and the
            // children have been added.
            zoomViewHolder.post(() -> zvcupdate(SWIDTH, SHEIGHT));

            int bgtype = myobj.getInt("bgtype");

            int bg_effect = 0;
            if (myobj.has("bg_effect")) {
                bg_effect = myobj.getInt("bg_effect");
            }

            if (bgtype == 0) {
                img.setImageDrawable(null);
                img.setBackgroundColor(myobj.getInt("bgcolor"));
                imageResource = null;

                backgroundColor = myobj.getInt("bgcolor");
            } else {


                tg.setVisibility(View.VISIBLE);
                // "bg_src" is taken as a full path, unlike readFileEditNew, which builds the path
                // from the project name.
                imageResource = new File(myobj.getString("bg_src"));

                RequestOptions requestOptions = new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(SWIDTH, SHEIGHT);

                Glide.with(context)
                        .asBitmap()
                        .load(imageResource)
                        .apply(requestOptions.format(DecodeFormat.PREFER_ARGB_8888))
                        .listener(new RequestListener<Bitmap>() {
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


                if (myobj.has("bgcf")) {
                    img.setColorFilter(myobj.getInt("bgcf"));
                }

                if (bg_effect > 0) {
                    EffectsHolder effectsHolder = new EffectsHolder();
                    Transformation<Bitmap> transformation = effectsHolder.getEffect(bg_effect);
                    onFilterSelected(bg_effect, transformation);
                }
            }


            // Grid values are used exactly as stored, with no scaling.
            if (myobj.has("grid_lines")) {
                JSONObject gridObj = myobj.getJSONObject("grid_lines");

                List<Integer> rows = new ArrayList<>();
                List<Integer> columns = new ArrayList<>();
                JSONArray rowsArray = gridObj.getJSONArray("rows");
                for (int ir = 0; ir < rowsArray.length(); ir++) {
                    rows.add(rowsArray.getInt(ir));
                }

                JSONArray columnsArray = gridObj.getJSONArray("columns");
                for (int ic = 0; ic < columnsArray.length(); ic++) {
                    columns.add(columnsArray.getInt(ic));
                }

                gridLineView.setRows(rows);
                gridLineView.setColumns(columns);
                gridLineView.setGridColor(gridObj.getInt("color"));
                gridLineView.setMagnet(gridObj.getBoolean("is_magnet"));

                if (gridObj.getBoolean("is_showing")) {
                    gridLineView.show();
                    onShowChanged(true);
                }
            }


            if (myobj.has("maskfile")) {
                File fMask = FileUtils.fileDirectory(Downloads.MASK, context);
                File file3 = new File(fMask, myobj.getString("maskfile"));
                imageDownloaded(Downloads.MASK, file3, false);
            }


            JSONArray childs = myobj.getJSONArray("childs");
            for (int i = 0; i < childs.length(); i++) {
                JSONObject job = childs.getJSONObject(i);

                if (job.has("childtype")) {
                    if (job.getInt("childtype") == 2) {
                        // A ratio of 1 keeps the stored child positions and sizes unchanged.
                        readFileAddSticker(job, 1, null);
                    } else {
                        if (job.getInt("childtype") == 1) {
                            readFileAddText(job, 1, null);
                        } else if (job.getInt("childtype") == 3) {
                            readFileAddShape(job, 1, null);
                        }
                    }
                }

            }
        } catch (Exception ignored) {

        }
    }

}
