package com.ma.textgraphy;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.EraserView;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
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
import com.ma.textgraphy.Functionary.GetPathFunctions;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.Models.BitmapScale;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSave;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Design editor screen. It implements the callback interface of every tool fragment, so each
 * fragment reports its changes straight back here. At most one main tool fragment and one
 * secondary top fragment are open at a time.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener , TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener , TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged , TextureFooterFragment.TextColorChanged ,
        TextureOnlineFragment.TextColorChanged , EraserFragment.EraseChangedListener ,
        CalligraphyFragment.CalliChangedListener , HighQualityFragment.QualityChooseSelected ,
        GradientFragment.GradientChangeListener , TextBlurnessFragment.BlurChangedListener ,
        EyedropFragment.EyedroppedListener , TextStrokeFragment.StrokeChangedListener ,
        TextShadowFragment.ShadowChangedListener  , TextAlphaFragment.AlphaChangedListener ,
        TextEmbossFragment.EmbossChangedListener , ChekameFragment.CheckameSelected ,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected ,
        PhotoFilterFragment.PhotoFilterChanged , MaskFragment.MaskSelected ,
        OnlineStickerFragment.StickerSelected  , NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged  , LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected  , JamedadiStickersFragment.JamedadiStckerSelected ,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener{

    final Context context = this;

    GridLineView gridLineView;
    int pauseWidth , pauseHeight;
    ZoomView zvc;
    ImageView imgLight;
    RelativeLayout container_layout;
    Bitmap bitmap;
    Bitmap selectedImage1;
    Bitmap bitmapResult;
    short per=0;
    FrameLayout target;
    float hee2;
    ImageView fastItemLock;

    Boolean touchableState = true;
    private ImageView img;
    ProgressBar tg;

    EraserView er;

    UndoRedoJson undoRedoJson;

    GalnenorFragment fragment = null;
    GalnenorFragment secondFragment = null;


    // Set to false only when the user confirms leaving without saving.
    boolean shouldSave = true;

    RelativeLayout zoomViewHolder;

    CustomFontToast customfonttoast;
    File imageResource = null;

    GalnenorShapeView mainShape;

    short t=1;


    @Override
    public void onBackPressed() {
        doExit();
    }

    // Back handling. If a tool is open, this closes it and commits its changes. If no tool is
    // open, it asks whether to leave the project, and confirming wipes all working data.
    final void doExit(){
        gridLineView.setFocused(false);
        if (fragment != null){
            if (secondFragment != null){
                // There is no return after this, so a single back press closes the secondary
                // fragment and then also closes the main fragment below.
                getSupportFragmentManager().beginTransaction().remove(secondFragment).setCustomAnimations(R.anim.slideup,
                        R.anim.slideout).commit();
                secondFragment = null;
                findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
            }
            // The eraser overlay is detached whenever the eraser or calligraphy tool closes. The
            // index check skips the removal when the overlay is not attached.
            if ((fragment instanceof EraserFragment || fragment instanceof CalligraphyFragment) && target.indexOfChild(er) != -1)
                target.removeView(er);
            if (((GalnenorFragment)fragment) instanceof TextEmbossFragment) {
                if (target.indexOfChild(imgLight) != -1)
                    target.removeView(imgLight);
                touchableState = true;
            }
            if (((GalnenorFragment)fragment) instanceof EyedropFragment)
                touchableState = true;
            if (((GalnenorFragment)fragment) instanceof HighQualityFragment)
                touchableState = true;
            // The shape tool decides between keeping and dropping the shape when it closes. When
            // getXci() returns 0, the shape is discarded and no undo entry is recorded.
            if (((GalnenorFragment)fragment) instanceof NewShapeFragment){
                if (((NewShapeFragment)(GalnenorFragment)fragment).getXci() == 0)
                    mainShape = null;
                else {

                    // A kept shape is registered with t and pushed as an added view, so it can be
                    // undone.
                    undoRedoJson.viewAdded(t);
                    addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
                }
                touchableState = true;
            }


            // The fragment commits its changes before anything reads state it may change. That is
            // why the lock icon below is refreshed only after saveAction().
            fragment.saveAction();
            if (fragment instanceof  LayersFragment){
                if (viewsLocked())
                    fastItemLock.setImageResource(R.drawable.lockedvetor);
                else
                    fastItemLock.setImageResource(R.drawable.unlockvector);
            }
            // Memory is released before the fragment is removed, while it is still attached.
            fragment.releaseMemory();
            getSupportFragmentManager().beginTransaction().remove(fragment).setCustomAnimations(R.anim.slideup,
                    R.anim.slideout).commit();
            fragment = null;
            findViewById(R.id.fragments_holder).setVisibility(View.GONE);
            findViewById(R.id.fragments_holder_big).setVisibility(View.GONE);
            fragment_closed();
            zvc.settouchenabled(true);
            zvc.setScrollen(true);
        } else {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.exitmess));
            alertDialogBuilder.setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.exityes), (dialog, id) -> {
                        // Confirming exit drops every temporary crop and clears all working
                        // tables. The database is closed only after all resets have run.
                        deleteDirectory(FileUtils.fileDirectory(Downloads.TEMP_CROP, context));
                        new UserSawAds(DesignActivity.this).projectOpened();
                        CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
                        calligraphyDao.deleteAllCircles();
                        calligraphyDao.deleteAllUndoRedo();
                        calligraphyDao.resetCalligraphy();
                        calligraphyDao.resetCalligraphyLayers();
                        calligraphyDao.resetFiles();
                        CalligraphyDatabase.closeDatabase();
                        shouldSave = false;
                        // If this activity is the only one in the task, finishing would leave the
                        // app entirely. The splash screen is started first so there is something
                        // to return to.
                        if (isTaskRoot()) {
                            Intent intent = new Intent(DesignActivity.this, SplashActivity.class);
                            startActivity(intent);
                        }
                        finish();



                    }).setNegativeButton(getResources().getString(R.string.no), (dialog, id) -> dialog.cancel());
            MaterialAlertDialogBuilder alertDialog = alertDialogBuilder;
            alertDialog.show();
        }

    }


    // Scales bm to exactly newWidth by newHeight. Note the parameter order is height first, then
    // width. For example, 2000x1000 with newWidth 1000 and newHeight 500 gives factors 0.5 and
    // 0.5, producing 1000x500. A target of 0 on an axis gives factor 0, which is replaced by 1, so
    // that axis keeps its original size. A null bitmap returns null.
    public Bitmap getResizedBitmap(Bitmap bm, float newHeight, float newWidth) {

        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            float scaleWidth = newWidth / width;

            float scaleHeight = newHeight / height;

            if (scaleHeight == 0F)
                scaleHeight = 1;
            if (scaleWidth == 0F)
                scaleWidth = 1;
// CREATE A MATRIX FOR THE MANIPULATION
            Matrix matrix = new Matrix();
// RESIZE THE BIT MAP
            matrix.postScale(scaleWidth, scaleHeight);

// "RECREATE" THE NEW BITMAP
            Bitmap resizedBitmap = Bitmap.createBitmap(
                    bm, 0, 0, width, height, matrix, false);
            return resizedBitmap;
        }
        return null;
    }

    // The requested sizes are not used. This returns bm's own size, or target's current size when
    // bm is null.
    public BitmapScale getScaledInfo(Bitmap bm, float newHeight, float newWidth) {

        if (bm != null) {
            int width = bm.getWidth();
            int height = bm.getHeight();
            BitmapScale bitmapScale = new BitmapScale();
            bitmapScale.setWidth(width);
            bitmapScale.setHeight(height);
            return bitmapScale;
        } else {
            BitmapScale bitmapScale = new BitmapScale();
            bitmapScale.setWidth(target.getWidth());
            bitmapScale.setHeight(target.getHeight());
            return bitmapScale;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 9 is handled. per holds the action that was waiting for the
        // permission, and each branch resumes that action.
        if (requestCode == 9) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Permission granted
                if (per == -1) {
                    savere(target.getWidth(), target.getHeight());
                }
                else if (per == -3) {
                    boresh();
                } else if (per == -2) {
                    BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap);
                    bitmapSaver.setSavedPhotoListener(this);
                    bitmapSaver.saveBitmap();
                }
                else if (per == -4) {
                    pish();
                }
                else if (per == -5) {
                    logpi();
                }
                else if (per == -10) {
                    logpi(true);
                } else if (per == -7) {
                    stickeron(false);
                } else if (per == -6) {
                    setprojname(target.getWidth(), target.getHeight());
                } else if (per == -9) {
                    // If the path lookup fails, imageResource keeps its earlier value and cropping
                    // still starts from the shared Uri.
                    Uri selectedImage = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
                    try {
                        String path = null;

                        path = getPathFromUri(context, selectedImage);


                        imageResource = new File(path);
                    } catch (Exception ignored) {
                    }
                    startCropActivity(selectedImage);
                    // per is changed only after the crop screen has been launched.
                    per = -10;
                }
                else if (per == -19) {
                    setprojname(1, target.getWidth(), target.getHeight());
                }
                else if (per == -14) {
                    textur2();
                }
                else if (per == -17) {
                    // A selected sticker takes priority over a selected shape. If nothing is
                    // selected, nothing happens.
                    List<GalnenorStickerView> xstickeroImgs = anyImageViewSelected();
                    List<GalnenorShapeView> xshps = anyShapeViewSelected();
                    if (xstickeroImgs.size() > 0)
                        textur_ms2(xstickeroImgs.get(0));
                    else if (xshps.size() > 0)
                        textur_ms2(xshps.get(0));
                }
            } else {
                // This is reached when the grant is denied and also when the result array is
                // empty, which happens if the request was interrupted.
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.acceptperm), null, 1);
            }
        }

    }



    // Writes the project JSON to <projects>/<name>.galnenor, using the platform default charset.
    // An existing file with that name is overwritten. On an I/O error, only the stack trace is
    // printed and no toast is shown.
    public void mReadJsonData(JSONObject jsonObject, String projectname) {
        String ff = jsonObject.toString();
        byte[] data = ff.getBytes();
        BufferedOutputStream bos;
        File projdirr = FileUtils.fileDirectory(Downloads.H_PROJECTS, context);
        if (!projdirr.exists()) {
            projdirr.mkdirs();
        }
        File ff3 = new File(projdirr, projectname + ".galnenor");
        try {
            bos = new BufferedOutputStream(new FileOutputStream(ff3));
            bos.write(data);
            bos.flush();
            bos.close();
            // Language 2 gets a shorter message, without quotes or the saved suffix.
            if (languageManage.getLanguageUnique() == 2)
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.prowithname) + " " + projectname , null, -1);
            else
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.prowithname) + " "
                        + "\u201c" + projectname + "\u201d " + getResources().getString(R.string.projsaved) , null, -1);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            System.gc();
        }
    }

    // The whole project is kept as one string under the key "project".
    public void saveState(JSONObject jsonObject, Bundle savedInstanceState) {
        String ff = jsonObject.toString();
        savedInstanceState.putString("project", ff);
    }

    // Stores the project as the latest one only when it has at least one top-level child. If the
    // "childs" key is missing, getJSONArray throws and nothing is stored.
    private void saveStateDestroy(JSONObject jsonObject) {
        String project = jsonObject.toString();
        try {
            JSONArray topLevelChilds = jsonObject.getJSONArray("childs");
            if (topLevelChilds != null && topLevelChilds.length() > 0) {
                UserSawAds userSawAds = new UserSawAds(this);
                userSawAds.setLatestProject(project);
            }

        } catch (JSONException ignored) {

        }

    }

    // Builds a project package in three steps. First it writes <projects>/<name>/<name>.mnp. Then
    // it optionally writes the background as <name>.jpeg. Finally it zips both, together with the
    // <name>/<name> directory, into <main>/<name>.mnpz.
    public void mReadJsonData2(JSONObject jsonObject, String projectname) {

        String ff = jsonObject.toString();
        byte[] data = ff.getBytes();
        BufferedOutputStream bos;
        File projdirr = FileUtils.fileDirectory(Downloads.H_PROJECTS, context);
        File ff3 = new File(projdirr, projectname + File.separator + projectname);
        if (!ff3.exists()) {
            ff3.mkdirs();
        }
        File ff2 = new File(projdirr, projectname + File.separator
                + projectname + ".mnp");
        try {
            bos = new BufferedOutputStream(new FileOutputStream(ff2));
            bos.write(data);
            bos.flush();
            bos.close();


            // The slot order is: [0] the directory, [1] the background image path, or "" when
            // there is none, and [2] the .mnp file.
            String[] s = new String[3];
            s[0] = new File(projdirr, projectname + File.separator
                    +  projectname).getAbsolutePath();
            s[1] = "";

            // large background images are scaled down before being packed
            if (imageResource != null) {
                Bitmap bitmaptowrite = BitmapFactory.decodeFile(imageResource.getAbsolutePath());
                // Only files larger than 1536 bytes are scaled down; smaller ones are written as
                // decoded. The size limit is taken from the current this.bitmap, not from the
                // decoded file. For example, if this.bitmap is 1200x800, maxdim is 1200 and
                // scaleDown receives 1000. If either side is above 1500, scaleDown receives 1300.
                if (imageResource != null && imageResource.length() > 1024 + 512) {
                    if (this.bitmap.getWidth() > 1500 || this.bitmap.getHeight() > 1500) {
                        bitmaptowrite = scaleDown(bitmaptowrite, 1300, false);
                    }
                    else {
                        int maxdim = bitmap.getWidth() > bitmap.getHeight() ? bitmap.getWidth() : bitmap.getHeight();
                        bitmaptowrite = scaleDown(bitmaptowrite, maxdim - 200, false);
                    }
                }
                File file1w = new File(projdirr, projectname + File.separator
                        + projectname + ".jpeg");
                BitmapSave bitmapSave = new BitmapSave(bitmaptowrite, file1w);
                bitmapSave.saveBitmap();
                s[1] = file1w.getAbsolutePath();
            }


            s[2] = new File(projdirr, projectname + File.separator
                    + projectname + ".mnp").getAbsolutePath();
            String reszip = FileUtils.fileDirectoryString(Downloads.MAIN_PATH, context)
                    + File.separator + projectname +
                    ".mnpz";
            zipFiles(s, reszip, projectname);



        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            System.gc();
        }
    }

    // The crop output goes into the temporary crop folder and is deleted on exit. mkdir creates
    // only the last folder level, so its parent must already exist. Two crops started within the
    // same second get the same file name.
    private void startCropActivity(Uri uri) {
        File tempCropFile = FileUtils.fileDirectory(Downloads.TEMP_CROP, context);
        if (!tempCropFile.exists()) {
            tempCropFile.mkdir();
        }
        String name = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
        Uri destinationUri = Uri.fromFile(new File(tempCropFile, "Crop_" + name + ".png"));

        UCrop uCrop = UCrop.of(uri, destinationUri);
        uCrop = basisConfig(uCrop);
        uCrop = advancedConfig(uCrop);

        uCrop.start(this);
    }

    /**
     * This method show configurations to crop Activity
     *
     * @param uCrop to configure
     */
    private UCrop advancedConfig(UCrop uCrop) {
        // PNG output at quality 100 avoids lossy compression of the cropped image.
        UCrop.Options options = new UCrop.Options();

        options.setCompressionFormat(Bitmap.CompressFormat.PNG);


        options.setToolbarTitle(getResources().getString(R.string.crph));

        options.setAllowedGestures(0, 0, 1);
        int maxbrightness = 100;
        options.setCompressionQuality(maxbrightness);
        // Free-style cropping is off, so the crop frame keeps a fixed ratio instead of being
        // dragged to any shape.
        boolean mFreeStyle = false;
        options.setFreeStyleCropEnabled(mFreeStyle);


        return uCrop.withOptions(options);
    }

    /**
     * This method keeps the aspect ratio of the source image for cropping
     *
     * @param uCrop to configure
     */
    private UCrop basisConfig(UCrop uCrop) {

        uCrop = uCrop.useSourceImageAspectRatio();

        return uCrop;
    }

    /**
     * if everything is ok we will show cropped image
     *
     * @param result Intent
     */
    private void handleCropResult(Intent result) {
        // A null output means the crop produced no result. In that case the canvas is restored to
        // the size it had before the crop started.
        final Uri resultUri = UCrop.getOutput(result);
        if (resultUri != null) {

            // One-element arrays let the posted lambdas below write these sizes. They start at
            // target's current size.
            final int[] zv2Width = {target.getWidth()};
            final int[] zv2Height = {target.getHeight()};
            if (per == 10) {

                // When per is 10, the holder and the container are pinned to their current
                // measured sizes. This keeps their size fixed when the new image is set.
                zoomViewHolder.post(() -> {
                    ViewGroup.LayoutParams layoutParams = zoomViewHolder.getLayoutParams();
                    layoutParams.height = zoomViewHolder.getHeight();
                    layoutParams.width = zoomViewHolder.getWidth();
                    zoomViewHolder.setLayoutParams(layoutParams);
                    container_layout.post(() -> {
                        ViewGroup.LayoutParams layoutParams1 = container_layout.getLayoutParams();
                        layoutParams1.height = container_layout.getHeight();
                        layoutParams1.width = container_layout.getWidth();
                        container_layout.setLayoutParams(layoutParams1);
                        zv2Width[0] = container_layout.getWidth();
                        zv2Height[0] = container_layout.getHeight();


                    });

                });
            }

            try {
                backgroundChanged(false, true);
                imageResource = new File(resultUri.getPath());
                selectedImage1 = BitmapFactory.decodeStream(getContentResolver().openInputStream(resultUri));

                // Landscape images are fitted to the target width. For example, a 3000x2000 image
                // has a ratio of 1.5, so a width of 1080 gives a height of 720. Portrait and
                // square images are fitted to the target height instead.
                if (selectedImage1.getWidth() > selectedImage1.getHeight()) {
                    float snoH = selectedImage1.getWidth() / (float) selectedImage1.getHeight();
                    hee2 = zv2Width[0] / snoH;
                    bitmapResult = getResizedBitmap(selectedImage1, hee2, zv2Width[0]);
                } else {
                    float wsno = selectedImage1.getHeight() / (float) selectedImage1.getWidth();
                    // In this branch hee2 receives the derived width, whereas the landscape branch
                    // gives it the derived height. For example, a 1000x2000 image with height 1600
                    // has a ratio of 2, so the width is 800.
                    float te = hee2 = zv2Height[0] / wsno;
                    bitmapResult = getResizedBitmap(selectedImage1, zv2Height[0], te);
                }
                tg.setVisibility(View.VISIBLE);
                // Caching is off, so each crop file is decoded fresh. The decode is forced to
                // bitmapResult's size in ARGB_8888.
                com.bumptech.glide.request.RequestOptions requestOptions =
                        new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).override(bitmapResult.getWidth(),
                                        bitmapResult.getHeight()).format(DecodeFormat.PREFER_ARGB_8888);
                Glide.with(context).asBitmap()
                        .load(imageResource).apply(requestOptions)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object
                                    model, Target<Bitmap> target, boolean
                                                                isFirstResource) {
                                // Returning false lets Glide handle the failure. The progress bar
                                // is hidden only on success.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object
                                    model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                tg.setVisibility(View.INVISIBLE);
                                return false;
                            }
                        })

                        .into(img);

                img.setBackgroundColor(Color.TRANSPARENT);
                selectedImage1 = null;
                // The per 10 case also passes the holder size, then clears per so the next crop
                // takes the normal path.
                if (per == 10) {
                    zvcupdate(bitmapResult.getWidth(), bitmapResult.getHeight(), zoomViewHolder.getWidth(),
                            zoomViewHolder.getHeight());
                    per = 0;
                } else
                    zvcupdate(bitmapResult.getWidth(), bitmapResult.getHeight());

            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            }

        } else {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.notsupppr), null, 1);
            zvcupdate(pauseWidth, pauseHeight);
        }
    }


    public String getPathFromUri(Context context, Uri uri) {
        return new GetPathFunctions(context).getPathFromUri(uri);
    }



}
