package com.ma.textgraphy;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import com.ma.textgraphy.Adapters.DesignItemsAdapter;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.CustomViews.EraserView;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.CustomViews.ZoomView;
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
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.DesignItemLists;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener,
        TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,EraserFragment.EraseChangedListener,CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected,GradientFragment.GradientChangeListener,TextBlurnessFragment.BlurChangedListener,EyedropFragment.EyedroppedListener,TextStrokeFragment.StrokeChangedListener
        ,TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected ,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged , MaskFragment.MaskSelected ,
        OnlineStickerFragment.StickerSelected , NewShapeFragment.ShapeChangedListener , StickerSizeFragment.StickerSizeChanged , LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected , JamedadiStickersFragment.JamedadiStckerSelected , TextAlignFragment.AlignmentSelected , NewStickerFragment.StickerSelected ,
        TextLineHeightFragment.LineHeightChangedListener , BitmapSaver.OnSavedPhotoListener , PaintingFragment.PaintingSaved , CustomFontToast.ToastButtonClickListener ,
        GridLinesFragment.GridChangesListener , TextFormatFragment.TextFormatChangedListener{


    final Context context = this;

    DrawView dv;
    Bitmap bitmap;

    float _xDelta , _yDelta;
    ImageView fastItemBold , fastItemItalic , fastItemLock ;
    LinearLayout fastItemColorPicker;
    File tempPathFile ;
    File imageResource =null;
    RelativeLayout container_layout;
    String fontSrc = "farsifonts/Iransansbold.ttf";
    short  per = 0 , effect_id =0 , fontPos = 30 , size = 30 , t = 1;
    Byte themeId = (byte) 0;
    FrameLayout target;
    int backgroundColor = 0   , mainImageColorFilter = 0;
    int pauseHeight , pauseWidth;
    RelativeLayout zoomViewHolder;
    EraserView er;
    private ImageView img;
    GalnenorShapeView mainShape;
    // Keeps insertion order and drops duplicates, so selected layers stay in the order they were
    // picked.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    ImageView redo;
    ImageView undo;
    Toolbar toolbar;
    IntentFilter intentFilter;
    NetworkChangeReceiver receiver;
    ArrayList<String> al = new ArrayList<>();

    short sPos , fPos  , tPos ;
    DesignItemLists designItemLists;
    DesignItemsAdapter designItemsAdapter;

    // Holds exactly two scroll positions.
    short[] fontScrollPos = new short[2];

    int wEraseCircle , xEraseCircle , yEraseCircle , zEraseCircle;

    Bitmap selectedImage1  , bitmapResult;

    UndoRedoJson undoRedoJson;
    UndoRedoHolder undoRedo;
    ZoomView zvc;
    boolean isAdShown = false;
    Boolean touchableState = true;
    ImageView imgLight;

    GridLineView gridLineView;

    CustomFontToast customfonttoast;
    ProgressBar tg;
    float hee2;
    boolean shouldSave = true;



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The framework's own state is stored first. The project is then written into the same
        // outState using target's current size, so target must already be assigned.
        super.onSaveInstanceState(outState);
        saveShareProject("nill" ,"save" , target.getWidth(), target.getHeight() , outState);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }


    // Renders v at its current size into a new ARGB_8888 bitmap. Bitmap.createBitmap throws for a
    // zero width or height, so call this only after the view has been laid out.
    public Bitmap loadBitmapFromView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // Laying the view out again at 0,0 with the same size moves it to its parent's top-left
        // corner, so drawing starts at the bitmap's origin.
        v.layout(0, 0, v.getWidth(), v.getHeight());
        v.draw(c);
        return b;
    }

    // Deletes a file or directory tree depth first. The result reports only whether path itself
    // was removed, so a child that fails to delete shows up as false from its parent's final
    // delete.
    public boolean deleteDirectory(File path) {
        if( path.exists() ) {
            File[] files = path.listFiles();
            // listFiles gives null for a plain file or an unreadable directory. Here that returns
            // true and path is left in place.
            if (files == null) {
                return true;
            }
            for(int i=0; i<files.length; i++) {
                if(files[i].isDirectory()) {
                    // The results of nested calls and of each file delete are ignored.
                    deleteDirectory(files[i]);
                }
                else {
                    files[i].delete();
                }
            }
        }
        // A path that does not exist comes straight here, and delete returns false.
        return( path.delete() );
    }

    // Scales the bitmap so that its longer side equals maxImageSize while keeping the aspect
    // ratio. A null bitmap gives null.
    public Bitmap scaleDown(Bitmap realImage, float maxImageSize,boolean filter) {
        if (realImage == null) return null;
        // The smaller of the two ratios bounds both sides. For example, 4000x3000 with a max of
        // 1000 gives 0.25, so the result is 1000x750. A source already smaller than maxImageSize
        // gets a ratio above 1 and is enlarged.
        float ratio = Math.min(
                (float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        // Rounding can leave a side one pixel off the exact ratio.
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitmap;
    }

    public String getPath(Context context , Uri uri){
        GetPathFunctions getPathFunctions = new GetPathFunctions(context);
        return  getPathFunctions.getPath(uri);
    }

    GalnenorFragment fragment = null , secondFragment = null;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When shouldSave is false, nothing is saved on destroy. Otherwise target's size is read
        // after super.onDestroy, so target must still be non-null here.
        if (shouldSave) {
            saveStateDestroy(getProjectJSON("destroy" ,"nill" , new Bundle() , target.getWidth() , target.getHeight()));
        }

    }
}
