package com.ma.textgraphy;
import com.ma.textgraphy.data.RestApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.net.Uri;
import android.telephony.TelephonyManager;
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ma.textgraphy.ui.design.adapters.utils.EffectsHolder;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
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
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen that rebuilds a saved project from its .mnp JSON and sizes the canvas container to
 * fit zoomViewHolder. It is also the touch listener for every child view it adds.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
    TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
    ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener,
    TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged
    , EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged,
    MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener , PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
  Bitmap bitmap;
  RelativeLayout container_layout;
  private ImageView img;
  GalnenorShapeView mainShape;
  FrameLayout target;
  ProgressBar tg;
  RelativeLayout zoomViewHolder;
  final Context context = this;
  File imageResource = null;
  short size = 30;
  // Counter for child view ids. It is increased before each use, so ids handed out start above 1
  // and come in load order.
  short t = 1;
  // Set only when a project with a solid-colour background (bgtype 0) is loaded.
  int backgroundColor = 0;



  // Adds one shape child. All saved sizes and positions are in canvas pixels and are multiplied by
  // ratio to get screen pixels.
  void readFileAddShape(JSONObject jsonobject, double ratio, String projectFolderPath) throws JSONException {
    t = (short) (t + 1);
    // Width and height are truncated to short after scaling, so fractional pixels are dropped.
    mainShape = new GalnenorShapeView(context, (short) (jsonobject.getInt("shWidth")*ratio), (short) (jsonobject.getInt("shHeight")*ratio), (byte) jsonobject.getInt("shT"), jsonobject.getInt("shColor"), jsonobject.getBoolean("shFilled"));
    mainShape.setX((float) (jsonobject.getDouble("shX")*ratio));
    mainShape.setY((float) (jsonobject.getDouble("shY")*ratio));
    mainShape.setId(t);
    // The stored value is passed straight to setVisibility, so it must be one of the View
    // visibility constants.
    if (jsonobject.has("visibility")) {
      mainShape.setVisibility(jsonobject.getInt("visibility"));
    }
    if (jsonobject.has("shRound")) {
      mainShape.setRound_radius(jsonobject.getInt("shRound"));
    }
    if (jsonobject.has("dashed")) {
      mainShape.setDashed(jsonobject.getBoolean("dashed"));
    }
    if (jsonobject.has("shStrokeWidth")) {
      mainShape.setStroke_width(jsonobject.getInt("shStrokeWidth"));
    }
    // The erase paths are applied in ratio-scaled form before erased() is called.
    if (jsonobject.has("eraser")) {
      editMNPErase(jsonobject.getJSONArray("eraser"), mainShape, ratio);
      mainShape.erased();
    }
    // A project without calligraphy clears any calligraphy state the view may start with.
    if (jsonobject.has("calligraphy")) {
      editMNPCalligraphy(jsonobject.getJSONArray("calligraphy"), mainShape, ratio);
      mainShape.calliged();
    } else {
      mainShape.clearCalli();
    }
    mainShape.setRotation((float) jsonobject.getDouble("shRotation"));
    mainShape.setRotationX((float) jsonobject.getDouble("shRotationX"));
    mainShape.setRotationY((float) jsonobject.getDouble("shRotationY"));
    // The saved alpha is a 0–1 fraction. For example, 0.5 becomes 127 on the 0–255 scale.
    mainShape.setGalnenorAlpha((int) (255 * ((float) jsonobject.getDouble("shAlpha"))));
    mainShape.setLocker((byte) jsonobject.getInt("shlock"));
    // A shdava of 1 means a texture or a gradient, and any other value clears the shader. If the
    // key is absent, the shader is left as constructed.
    if (jsonobject.has("shdava")) {
      if (jsonobject.getInt("shdava") == 1) {
        if (jsonobject.has("texture")) {
          try {
            Uri imageuri;
            // With a project folder, "texture" is a path relative to it. Without one, it is a full
            // URI string.
            if (projectFolderPath != null) {
              String projectFolderDecodedPath = jsonobject.getString("texture");
              imageuri = Uri.fromFile(new File(projectFolderPath, projectFolderDecodedPath));
            } else {
              imageuri = Uri.parse(jsonobject.getString("texture"));
            }
            Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageuri));
            // Without a saved texture width, only bitmaps wider than 180 px are shrunk, to 180
            // scaled by ratio.
            if (!jsonobject.has("texturew")) {
              if (bitmap.getWidth() > 180) {
                bitmap = scaleDown(bitmap , (int)(180*ratio) , false);
              }
            } else {
              bitmap = scaleDown(bitmap , (int)((double) (jsonobject.getInt("texturew") * ratio)) , true);
            }
            mainShape.setTag(R.id.texture, new File(getPath(context, imageuri)));
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            mainShape.setShader(shader);
            mainShape.invalidate();
          } catch (FileNotFoundException e) {
            e.printStackTrace();
          }
        } else {
          // There are two gradient formats. shd1 carries a first and a last colour, and
          // shaderWidth carries a colour array. If neither key is present, no colours are added
          // and 0 is used.
          int shaderca = 0;
          if (jsonobject.has("shd1")) {
            shaderca = jsonobject.getInt("shd1");
            mainShape.addToGradients(jsonobject.getInt("shdfc"));
            mainShape.addToGradients(jsonobject.getInt("shdlc"));
          } else if (jsonobject.has("shaderWidth")) {
            shaderca = jsonobject.getInt("shaderWidth");
            JSONArray shaderColors = jsonobject.getJSONArray("shaderColors");
            for (int i = 0; i < shaderColors.length(); i++) {
              mainShape.addToGradients(shaderColors.getInt(i));
            }
          }
          addViewGradient(mainShape , shaderca);
          mainShape.setTag(R.id.shader1 , shaderca);
        }
      } else {
        // Removes any shader; this is reached for every shdava other than 1.
        mainShape.setShader(null);
      }
    }
    mainShape.invalidate();
    // Children are drawn in the order they are added, so later entries in "childs" appear on top.
    target.addView(mainShape);
    // This cast holds because this activity implements View.OnTouchListener.
    mainShape.setOnTouchListener((View.OnTouchListener) context);
  }

  // Loads <fileName>.mnp from the regular or the JMD projects directory and rebuilds the
  // background, the mask and all children. Any exception stops the load and is only printed, and
  // views added before it stay on screen.
  public void readFileEditMNP(String fileName , boolean isJmd) {


    try {

      String projectsDirectory;
      if (isJmd) {
        projectsDirectory = FileUtils.fileDirectoryString(Downloads.JMD_PROJECT , context);
      } else {
        projectsDirectory = FileUtils.fileDirectoryString(Downloads.H_PROJECTS , context);
      }
      // This path is always non-null here, so children read texture paths relative to the project
      // folder.
      String projectFolderPath = projectsDirectory + File.separator + fileName;

      File projectsDirectoryFile = new File(projectsDirectory);
      File file = new File(projectsDirectoryFile ,fileName + ".mnp" );
      FileInputStream stream = new FileInputStream(file);


      String jr = null;
      try {
        FileChannel fc = stream.getChannel();
        MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
        // Uses the platform default charset. If mapping fails, jr stays null and the JSON parse
        // below throws into the outer catch.
        jr = Charset.defaultCharset().decode(bb).toString();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        stream.close();
      }

      JSONObject jsonobject = new JSONObject(jr);


      int childfullwidth = jsonobject.getInt("swidth");
      int childfullheight = jsonobject.getInt("sheight");

      double ratio_max = 1d;
      double[] ratio = {ratio_max};
      // This gives the container height divided by the canvas height, because ratio_max is 1. For
      // example, a 1080x1920 canvas in a 720x1000 holder gives a container height of 1000, so
      // ratio is 1000/1920 ≈ 0.521.
      ratio[0] = zvcupdatewait((float) childfullwidth, (float) childfullheight) * ratio_max / childfullheight * ratio_max;
      // The width is passed first in both calls. zvcupdate only posts the resize, which is why the
      // ratio is computed synchronously just above.
      zvcupdate((float) childfullwidth, (float) childfullheight);
      int bgheight = (int) (childfullheight * ratio[0]);
      int bgwidth = (int) (childfullwidth * ratio[0]);

      // background
      int bgtype = jsonobject.getInt("bgtype");
      int bgeffect = -1;
      if (jsonobject.has("bg_effect")) {
        bgeffect = jsonobject.getInt("bg_effect");
      }
      // bgtype 0 is a plain colour. Any other value loads <fileName>.jpeg from the same directory.
      if (bgtype == 0) {
        img.setImageDrawable(null);
        img.setBackgroundColor(jsonobject.getInt("bgcolor"));
        imageResource = null;
        backgroundColor = jsonobject.getInt("bgcolor");
      } else {
        tg.setVisibility(View.VISIBLE);
        if (!isJmd) {
          imageResource = new File(FileUtils.fileDirectory(Downloads.H_PROJECTS , context) , fileName + ".jpeg" );
        }else {
          imageResource = new File(FileUtils.fileDirectory(Downloads.JMD_PROJECT , context) , fileName + ".jpeg" );
        }
        Glide.with(context)
            .asBitmap()
            .load(imageResource)
            .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(bgwidth, bgheight).format(DecodeFormat.PREFER_ARGB_8888))
            .listener(new RequestListener<Bitmap>() {
              @Override
              public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide continue its default handling, which includes setting
                // the image into img on success.
                return false;
              }

              @Override
              public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The progress bar is hidden only here, on a successful load.
                tg.setVisibility(View.INVISIBLE);
                return false;
              }
            })
            .into(img);
        if (jsonobject.has("bgcf")) {
          img.setColorFilter(jsonobject.getInt("bgcf"));
        }
        // Only effect ids above 0 are applied. The default of -1 and a value of 0 leave the
        // background unfiltered.
        if (bgeffect > 0) {
          onFilterSelected(bgeffect , new EffectsHolder().getEffect(bgeffect) );
        }
      }

      // The mask is applied before any children are added.
      if (jsonobject.has("maskfile")) {
        File originFile = new File( FileUtils.fileDirectory(Downloads.MASK , context) , jsonobject.getString("maskfile"));
        imageDownloaded(Downloads.MASK , originFile , false);
      }

      JSONArray jsonArray = jsonobject.getJSONArray("childs");
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject nobj = jsonArray.getJSONObject(i);
        // childtype 1 is text, 2 is a sticker and 3 is a shape. Entries without a childtype, or
        // with any other value, are skipped.
        if (nobj.has("childtype")) {
          if (nobj.getInt("childtype") == 2) {
            readFileAddSticker(nobj, ratio[0] , projectFolderPath);
          } else if (nobj.getInt("childtype") == 1) {
            readFileAddText(nobj, ratio[0] , projectFolderPath);
          } else if (nobj.getInt("childtype") == 3) {
            readFileAddShape(nobj, ratio[0] , projectFolderPath);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  // Requests a pushed ad only for users who are not subscribed. Both callbacks ignore the result.
  public void getPushedAd() {
    UserInfo ui = new UserInfo(getApplicationContext());
    if (!ui.getusersubscribed()) {
      RestApi restapi = new RestApi(getApplicationContext());
      restapi.getPushedAd(new RestApi.OnPushedAdReceived() {
        @Override
        public void onPushedAdRecived(RestApi.pushedAd padd) {
        }

        @Override
        public void onError() {
        }
      }, ui.getuserDeviceIntegerid());
    }
  }


  // limer is the number of retries after the first request, so a limer of 2 allows up to three
  // requests. Retries start at once, with no delay.
  public void pushedactions(int limer , int closed , int adid) {
    TelephonyManager test2 = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    String operatorName2 = test2.getNetworkOperatorName();
    RestApi restapi = new RestApi(getApplicationContext());
    UserInfo ui = new UserInfo(getApplicationContext());
    restapi.pushedAdActioned(new RestApi.OnDoneJob() {
      @Override
      public void onError() {
        // retry while attempts remain
        if (limer > 0) {
          pushedactions( limer - 1 , closed , adid);
        }
      }
      @Override
      public void onDone() {

      }
    }, ui.getuserDeviceIntegerid() , adid , closed);
  }



  // Makes the container a square whose side is the smaller holder dimension. The branch is chosen
  // now, but the size is read when the posted runnable runs.
  public void zvcrect() {
    if (zoomViewHolder.getWidth() < zoomViewHolder.getHeight()) {
      container_layout.post(new Runnable() {
        @Override
        public void run() {
          int t = zoomViewHolder.getWidth();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.height = t;
          params.width = t;
          container_layout.setLayoutParams(params);
        }
      });

    } else {
      container_layout.post(new Runnable() {
        @Override
        public void run() {
          int t = zoomViewHolder.getHeight();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.width = t;
          params.height = t;
          container_layout.setLayoutParams(params);
        }
      });
    }
  }


  // Fits the canvas into the holder while keeping its aspect ratio. Callers pass the canvas width
  // as chheight and its height as chwidth, as readFileEditMNP does.
  public void zvcupdate(float chheight, float chwidth) {
    if (chwidth > chheight) {
      // If the holder is less tall relative to its width than the canvas, the container takes the
      // holder height. Otherwise it takes the holder width, and the other side is scaled to match.
      if ((float) (1.0 * zoomViewHolder.getHeight() / zoomViewHolder.getWidth() * 1.0) < (float) (1.0 * chwidth / chheight * 1.0)) {
        final float ss = chheight * (zoomViewHolder.getHeight() / chwidth);
        container_layout.post(() -> {
          int t = zoomViewHolder.getHeight();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.height = t;
          params.width = (int) (ss);
          container_layout.setLayoutParams(params);
        });
      } else {
        final float ss = chwidth * (zoomViewHolder.getWidth() / chheight);
        container_layout.post(() -> {
          int t = zoomViewHolder.getWidth();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.width = t;
          params.height = (int) (ss);
          container_layout.setLayoutParams(params);
        });
      }
    } else if (chwidth < chheight) {
      if ((float) (1.0 * zoomViewHolder.getHeight() / zoomViewHolder.getWidth() * 1.0) < (float) (1.0 * chwidth / chheight * 1.0)) {
        final float ss = chheight * (zoomViewHolder.getHeight() / chwidth);
        container_layout.post(() -> {
          int t = zoomViewHolder.getHeight();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.height = t;
          params.width = (int) (ss);
          container_layout.setLayoutParams(params);
        });
      } else {
        final float ss = chwidth * (zoomViewHolder.getWidth() / chheight);
        container_layout.post(() -> {
          int t = zoomViewHolder.getWidth();
          ViewGroup.LayoutParams params = container_layout.getLayoutParams();
          params.width = t;
          params.height = (int) (ss);
          container_layout.setLayoutParams(params);
        });
      }
    } else {
      zvcrect();
    }
  }

  // Height the container gets from zvcupdate for the same canvas size.
  public float zvcupdatewait(float chheight, float chwidth) {
    // Mirrors the branches of zvcupdate but returns the height right away instead of posting a
    // resize.
    if (chwidth > chheight) {
      if ((float) (1.0 * zoomViewHolder.getHeight() / zoomViewHolder.getWidth() * 1.0) < (float) (1.0 * chwidth / chheight * 1.0)) {
        return zoomViewHolder.getHeight();
      } else {
        return chwidth * (zoomViewHolder.getWidth() / chheight);
      }
    } else if (chwidth < chheight) {
      if ((float) (1.0 * zoomViewHolder.getHeight() / zoomViewHolder.getWidth() * 1.0) < (float) (1.0 * chwidth / chheight * 1.0)) {
        return zoomViewHolder.getHeight();
      } else {
        return chwidth * (zoomViewHolder.getWidth() / chheight);
      }
    } else {
      // Matches the side that zvcrect gives a square canvas.
      return zoomViewHolder.getWidth() < zoomViewHolder.getHeight() ? zoomViewHolder.getWidth() : zoomViewHolder.getHeight();
    }
  }


}
