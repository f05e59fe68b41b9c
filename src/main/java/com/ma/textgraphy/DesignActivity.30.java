package com.ma.textgraphy;
import com.ma.textgraphy.data.RestApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.net.Uri;
import android.text.TextPaint;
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
import com.bumptech.glide.request.target.Target;
import com.ma.textgraphy.CustomViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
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
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import com.ma.textgraphy.helper.utils.downloads.FileSaver;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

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
        PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener
 {
    FrameLayout target;
    Bitmap bitmap, selectedImage1;
    ZoomView zvc;
    DrawView dv;
    private ImageView img;
    GridLineView gridLineView;
    ImageView fastItemLock;
    ProgressBar tg;
    final Context context=this;
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    File imageResource=null;
    UndoRedoJson undoRedoJson;
    CustomFontToast customfonttoast;
    short t = 1;
    private void lockAllItems(){
        new CustomVibrator(context,20);
        // Locks every text, sticker and shape child of the canvas, whether or not it is selected.
        // Other children are left as they are.
        for (int i = 0; i < target.getChildCount(); i++) {
            if(target.getChildAt(i) instanceof GalnenorTextView)
                ((GalnenorTextView)target.getChildAt(i)).setLocker((byte)1);
            else if(target.getChildAt(i) instanceof GalnenorStickerView)
                ((GalnenorStickerView)target.getChildAt(i)).setLocker((byte)1);
            else if(target.getChildAt(i) instanceof GalnenorShapeView)
                ((GalnenorShapeView)target.getChildAt(i)).setLocker((byte)1);

        }
    }
    // True only when something is selected and none of the selected views is unlocked.
    private boolean viewsLocked() {
        boolean flag;
        // An empty selection starts the result as false, so nothing counts as locked when nothing
        // is selected.
        flag = selectedLayers.size() > 0;
        for (int i:selectedLayers){
            if(findViewById(i) instanceof GalnenorTextView) {
                if (!((GalnenorTextView) findViewById(i)).isLocked()) {
                    return false;
                }
            }else if(findViewById(i) instanceof GalnenorStickerView) {
                if (!((GalnenorStickerView) findViewById(i)).isLocked()) {
                    return false;
                }
            }else if(findViewById(i) instanceof GalnenorShapeView) {
                if (!((GalnenorShapeView) findViewById(i)).isLocked()) {
                    return false;
                }
            }
        }
        // Reached only when every selected text, sticker or shape view is locked. Selected ids of
        // any other view type are skipped and do not affect the result.
        return flag;
    }
    private void lockViews(boolean b){
        for (int i:selectedLayers){
            if(findViewById(i) instanceof GalnenorTextView) {
                ((GalnenorTextView) findViewById(i)).lock(b);
            }else if(findViewById(i) instanceof GalnenorStickerView) {
                ((GalnenorStickerView) findViewById(i)).lock(b);
            }else if(findViewById(i) instanceof GalnenorShapeView) {
                ((GalnenorShapeView) findViewById(i)).lock(b);
            }
        }
    }
     @Override
     public void onMagnetChanged(boolean active) {
        gridLineView.setMagnet(active);
    }

    @Override
    public void onShowChanged(boolean active) {
        gridLineView.showGrid(active);
        // Keeps the toolbar grid icon in step with whether the grid is showing.
        if(active)
            ((ImageView)findViewById(R.id.fastitemgrid)).setImageResource(R.drawable.grided);
        else
            ((ImageView)findViewById(R.id.fastitemgrid)).setImageResource(R.drawable.grids);
    }

    @Override
    public void onLineCountChange(int count) {
        gridLineView.reset(count);
    }

    @Override
    public void onResetGrid() {
        gridLineView.reset();
    }

    @Override
    public void setGridColor(int color) {
        gridLineView.setGridColor(color);
    }
     @Override
     public void onFormatChanged(int format) {
        for (GalnenorTextView t :
                anyTextViewSelected()) {
            // Reapplies the font stored under the fontid tag with the new format, keeping the font
            // and changing only the format.
            t.setGalnenorTypeface(getRawTypeface(String.valueOf(t.getTag(R.id.fontid)),languageManage), format);
        }
    }

    @Override
    public void onSaveStyle(List<GalnenorTextStyles> textStylesList) {
        if(selectedLayers.size()>0) {
            // Only the view returned by getNthElement(0) is recorded for undo. The styles are not
            // applied here.
            View view = findViewById(getNthElement(0));
            if (view instanceof GalnenorTextView) {
                // Styles are packed as decimal digits: bold, italic, underline, strike-through.
                int styles = 0;
                // Each style adds one decimal digit. For example, bold with underline gives 1 +
                // 100 = 101, and all four styles give 1111.
                if (textStylesList.contains(GalnenorTextStyles.BOLD))
                    styles = 1;
                if (textStylesList.contains(GalnenorTextStyles.ITALIC))
                    styles += 10;
                if (textStylesList.contains(GalnenorTextStyles.UNDERLINE))
                    styles += 100;
                if (textStylesList.contains(GalnenorTextStyles.STRIKE_THROUGH))
                    styles +=1000;
                undoRedoJson.textFontStyleChanged(view.getId(), styles);
            }
            // An undo step is added only when something was queued. If the first selected view is
            // not a text view, nothing is queued by this method.
            if (!undoRedoJson.isEmptyActions()) {
                addUndoRedoActions(UndoRedoEnums.MNT_TYPEFACE_STYLE, undoRedoJson.getJsonArray(), false, true);
            }
        }
    }
     private void addViewTexture(GalnenorTextView v, String uri,int docks) throws FileNotFoundException {
         File file;
         Bitmap b;
         Uri mUri= Uri.parse(uri);
         // If scaleDown returns null, this returns before any tag or shader is touched. A missing
         // content Uri throws FileNotFoundException to the caller.
         if ((b = scaleDown(BitmapFactory.decodeStream(getContentResolver().openInputStream(mUri)), docks, false)) == null) {
             return;
         }
         file=new File(getPath(context,mUri));
         v.setTag(R.id.texture, file);
         TextPaint paint = v.getPaint();
         BitmapShader bitmapShader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
         paint.setShader(bitmapShader);
         // The texture replaces any gradient. Clearing the gradient and the shader1 tag keeps the
         // view from restoring the old gradient.
         v.resetGradient();
         v.setTag(R.id.shader1,null);
         v.invalidate();
     }
     private void addViewTexture(GalnenorShapeView v, String uri,int docks) throws FileNotFoundException {
         File file;
         Bitmap b;
         Uri mUri= Uri.parse(uri);
         if ((b = scaleDown(BitmapFactory.decodeStream(getContentResolver().openInputStream(mUri)), docks, false)) == null) {
             return;
         }
         file=new File(getPath(context,mUri));
         v.setTag(R.id.texture, file);
         BitmapShader bitmapShader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
         v.setShader(bitmapShader);
         // Same order as in the text overload: the texture shader is set first, then the gradient
         // and its shader1 tag are cleared.
         v.resetGradient();
         v.setTag(R.id.shader1,null);
         v.invalidate();
     }
     private void imageDownloaded( Downloads url, final File res, boolean getCurrent){
      // A missing downloaded file only shows the download error toast.
      if(res.exists()){
          if(url==Downloads.GALLERY) {
              final Bitmap bmp;
              zvcrect();
              backgroundChanged(false, true);
              img.setBackgroundColor(Color.TRANSPARENT);
              this.imageResource = res;
              tg.setVisibility(View.VISIBLE);
              // selectedImage1 holds the full decoded image until Glide has placed its scaled
              // copy. It is then set to null in onResourceReady.
              bmp = BitmapFactory.decodeFile(imageResource.getAbsolutePath());
              selectedImage1 = bmp;
              // Memory and disk caches are skipped so a file saved again at the same path is
              // decoded fresh. The override uses the canvas width for both sides, so the requested
              // size is square.
              Glide.with(context).asBitmap().load(imageResource)
                      .apply(
                              new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(target.getWidth(), target.getWidth()))
                      .listener(new RequestListener<Bitmap>() {
                          @Override
                          public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                              // Returning false lets Glide run its normal failure handling on the
                              // ImageView.
                              return false;
                          }

                          @Override
                          public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                              img.setBackgroundColor(Color.TRANSPARENT);
                              selectedImage1 = null;
                              zvcupdate(DesignActivity.this.target.getWidth(), DesignActivity.this.target.getWidth());
                              return false;
                          }
                      }).into(img);
          }else if(url==Downloads.STICKER) {
              Bitmap bmg = BitmapFactory.decodeFile(res.getAbsolutePath());
              if (!getCurrent) {
                  releaseViews();
                  // t is bumped before setId so each added sticker gets an id above the previous
                  // one.
                  t++;
                  final GalnenorStickerView stickerImage = new GalnenorStickerView(context);
                  stickerImage.setImageBitmap(bmg);
                  releaseViews();
                  stickerImage.setTag(R.id.logbg, res.toURI());
                  stickerImage.setTag(R.id.logcol, 0);
                  stickerImage.setId(t);
                  // Zoom returns to 1 so the new sticker appears at normal scale.
                  zvc.zoomTo(1,zvc.getWidth(),zvc.getHeight());
                  stickerImage.showborder();
                  fastItemLock.setImageResource(R.drawable.unlockvector);
                  stickerImage.setLocker((byte) 0);
                  stickerImage.setGalnenorSize(150, 150);
                  target.addView(stickerImage);
                  // context is this activity, so the cast to OnTouchListener always holds.
                  stickerImage.setOnTouchListener((View.OnTouchListener) context);
                  // The add is recorded after the view is in the canvas. The new id then goes into
                  // the selection, so the sticker becomes selected.
                  undoRedoJson.viewAdded(t);
                  addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
                  selectedLayers.add(stickerImage.getId());
              } else {
                  for (GalnenorStickerView v : anyImageViewSelected()) {
                      // The built-in sticker names are stored as plain strings with false.
                      // Downloaded stickers are stored as their URI string with true.
                      if (v.getTag(R.id.logbg).equals("inst") || v.getTag(R.id.logbg).equals("telt") || v.getTag(R.id.logbg).equals("matnnegarlogo")) {
                          undoRedoJson.stickerImageChange(v.getId(), false, (String) v.getTag(R.id.logbg));
                      } else {
                          undoRedoJson.stickerImageChange(v.getId(), true, v.getTag(R.id.logbg).toString());
                      }
                      // One undo step is added per view, before its tag and image change, so each
                      // step holds the old image reference.
                      addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, undoRedoJson.getJsonArray(), false, true);
                      // Every selected sticker is given the same decoded bitmap.
                      v.setTag(R.id.logbg, res.toURI());
                      v.setImageBitmap(bmg);
                  }
              }
          }else if(url==Downloads.MASK){
              Bitmap bm=BitmapFactory.decodeFile(res.getAbsolutePath());
              dv.setBitmap(bm);
              dv.setWidth_n_Height(target.getWidth(),target.getHeight());
              dv.setTag(R.id.maskfile,res.getName());
              dv.invalidate();
          }else if(url==Downloads.TEXTURE){
              try {
                  Bitmap b = BitmapFactory.decodeStream(getContentResolver()
                          .openInputStream(Uri.fromFile(res)));
                  // Textures wider than 180 pixels are passed to scaleDown with 180 before tiling.
                  if(b.getWidth()>180)
                      b=scaleDown(b,180f,false);
                  for (int i:selectedLayers){
                      View view = findViewById(i);
                      // The texturew tag is cleared and the texture tag now holds the downloaded
                      // file.
                      view.setTag(R.id.texturew, null);
                      view.setTag(R.id.texture,res);

                      // Each selected view gets its own shader over the same bitmap. Text views
                      // take it on their paint; stickers and shapes take it directly.
                      BitmapShader bitmapShader = new BitmapShader(b, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                      if(view instanceof GalnenorTextView){
                          GalnenorTextView v=(GalnenorTextView)view;
                          TextPaint paint = v.getPaint();
                          paint.setShader(bitmapShader);
                      }else if(view instanceof GalnenorStickerView){
                          GalnenorStickerView v=(GalnenorStickerView)view;
                          v.setShader(bitmapShader);
                      }else if(view instanceof GalnenorShapeView){
                          GalnenorShapeView v=(GalnenorShapeView)view;
                          v.setShader(bitmapShader);
                      }
                      view.invalidate();
                  }
              } catch (FileNotFoundException e) {
                  e.printStackTrace();
              }
          }
      }else{
          customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),getResources().getString(R.string.dnerr),null,1);
      }
     }

     private void downloadPhoto(final Downloads url, int id, final String filename,final boolean getCurrent){
         final String galleryurl;
         // Maps the download kind to the name sent with the request. Any other kind sends null.
         if(url==Downloads.GALLERY)
             galleryurl="gallery";
         else if(url==Downloads.STICKER)
             galleryurl="sticker";
         else if(url==Downloads.MASK)
             galleryurl="mask";
         else if(url==Downloads.TEXTURE)
             galleryurl="texture";
         else
             galleryurl=null;
         RestApi restApi=new RestApi(context);
         final ProgressDialog progress=new ProgressDialog(context);
         progress.setMessage(getResources().getString(R.string.downloading));
         // The dialog cannot be cancelled by the user and is dismissed only in onEnd.
         progress.setCancelable(false);
         progress.setIndeterminate(false);
         progress.show();
         restApi.downloadPhotos(new RestApi.DownloadsInterface() {
             @Override
             public void onDownloaded(ResponseBody body) {
                 File folder=FileUtils.fileDirectory(url,context);
                 // mkdir creates only the last folder level, so the parent must already exist.
                 if(!folder.exists()) {
                     folder.mkdir();
                 }
                 File bestI=FileUtils.fileUri(url,filename,context);
                 try {
                             final FileSaver fileSaver=new FileSaver(url,context,bestI);
                             imageDownloaded(url,fileSaver.saveImage(body),getCurrent);
                         }catch (Exception e){
                             bitmap=null;
                         }
             }

             @Override
             public void onError() {
                 customfonttoast.toast(context,(RelativeLayout) findViewById(R.id.toast),getResources().getString(R.string.dnerr),null,1);
             }

             @Override
             public void onNotFound() {
                 customfonttoast.toast(context,(RelativeLayout) findViewById(R.id.toast),getResources().getString(R.string.dnerr),null,1);
             }

             @Override
             public void onEnd() {
                 progress.dismiss();
             }

             // Progress updates are ignored, so the dialog shows only its message until it is
             // dismissed.
             @Override
             public void onUpdateProgress(int progressP) {

             }
         },galleryurl,id);
     }
 }
