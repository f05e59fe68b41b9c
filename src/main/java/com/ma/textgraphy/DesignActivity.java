package com.ma.textgraphy;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnTouchListener;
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
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ma.textgraphy.CustomViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.Enums.UndoRedoEnums;
import com.ma.textgraphy.helper.functionary.NewUserInfo;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.helper.utils.PermissionUtils;
import galnenor.splash.presentation.SplashActivity;
import com.ma.textgraphy.helper.utils.Utils;
import uz.shift.colorpicker.LineColorPicker;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.ma.textgraphy.Adapters.AspectAdapter;
import com.ma.textgraphy.data.models.AspectActors;
import com.suke.widget.SwitchButton;
import java.util.List;
import android.app.Dialog;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.Enums.Buttons;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import com.ma.textgraphy.data.models.ViewShadowModel;
import java.io.FileNotFoundException;
import android.content.DialogInterface;
import com.ma.textgraphy.view.colorPicker.ColorPicker;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerClickListener;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import java.util.Collections;
import androidx.fragment.app.FragmentManager;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
import com.ma.textgraphy.data.models.ViewPositionModel;
import android.graphics.Rect;
import android.text.TextPaint;
import com.ma.textgraphy.data.models.ViewStrokeModel;
import com.ma.textgraphy.data.models.ViewRotationModel;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import com.ma.textgraphy.data.models.GridLineActor;
import com.ma.textgraphy.data.models.GalnenorAd;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import com.ma.textgraphy.Enums.Downloads;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.IOException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.ma.textgraphy.data.models.BitmapScale;
import java.io.InputStream;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import com.ma.textgraphy.coroutines.BitmapSave;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.FileProvider;
import com.ma.textgraphy.Functionary.ZipArchive;
import java.io.FileInputStream;
import java.nio.channels.FileChannel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import android.content.pm.PackageInfo;
import com.ma.textgraphy.ui.design.adapters.utils.EffectsHolder;
import com.ma.textgraphy.helper.functionary.TapsellInfos;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.net.URI;
import java.net.URISyntaxException;
import com.ma.textgraphy.data.RestApi;
import android.telephony.TelephonyManager;
import android.content.res.Resources;
import com.ma.textgraphy.Models.BackgroundDesign;
import android.view.Display;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.ma.textgraphy.data.database.Fonts;
import com.ma.textgraphy.data.database.FontsRepository;
import com.ma.textgraphy.Enums.GalnenorViews;
import com.ma.textgraphy.Fragmentation.design.SavePhotoFragment;
import com.ma.textgraphy.helper.functionary.LanguageManage;
import com.ma.textgraphy.data.models.UndoRedoActor;
import android.graphics.LinearGradient;
import android.app.ProgressDialog;
import com.ma.textgraphy.helper.utils.downloads.FileSaver;
import okhttp3.ResponseBody;
import com.ma.textgraphy.data.database.FilesModel;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import com.ma.textgraphy.view.customViews.GalnenorDialog;

/**
 * Design editor screen. The target FrameLayout holds the background image (R.id.image1t), the
 * drawing view (R.id.dv) and the text, sticker and shape layers, and is sized to fit
 * zoomViewHolder. It implements the callback interface of every tool fragment, so each fragment
 * reports its changes straight back here, and it is the touch listener of every layer it adds:
 * layers are dragged by touch, and each new touch refreshes the open panel with the touched
 * layer's values. Layers are tracked by their view ids in selectedLayers. At most one main tool
 * fragment (fragment) and one secondary top fragment are open at a time; each opener does nothing
 * while that field is non-null. Saved projects are rebuilt from their .mnp JSON. Undo and redo are
 * symmetric: each handler first captures the current state of the views it touches (found by id
 * inside target), then applies the stored JSON state, then records the captured state as the
 * opposite action.
 */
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
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        // Rounding can leave a side one pixel off the exact ratio.
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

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



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        byte th;
        ThemeOptions options = new ThemeOptions(getApplicationContext());
        th = (byte) options.getCurrentTheme();
        // requestWindowFeature has to come before any content is set, so this and the fullscreen
        // flags run before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        themeId = th;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design);
        UserSawAds usersawads = new UserSawAds(this);
        if (usersawads.isRtl()) {
            findViewById(R.id.optionsholder).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            findViewById(R.id.optionsholder).setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        undoRedoJson = new UndoRedoJson();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new NetworkChangeReceiver();
        // Shared with onConnect below, so the user registration and the delayed getPushedAd run at
        // most once per activity instance, whichever path reaches them first.
        if (!isAdShown) {
            isAdShown = true;
            UserInfo userInfo = new UserInfo(getApplicationContext());
            // A stored device id of 0 means this device has not been registered yet, so a new user
            // is created with the current token.
            if (userInfo.getuserDeviceIntegerid()==0)
            {
                String token = FirebaseInstanceId.getInstance().getToken();
                new NewUserInfo(context).setNewUser(token,2,getWindowManager().getDefaultDisplay());
            }
            // The Handler is created on the main thread, so getPushedAd runs there about one
            // second after onCreate.
            new Handler().postDelayed(this::getPushedAd, 1000);
        }
        receiver.setOnConnectionListener(new NetworkChangeReceiver.OnNetworkChangedListener() {
            @Override
            public void onConnect() {
                if (!isAdShown) {
                    isAdShown = true;
                    UserInfo userInfo = new UserInfo(getApplicationContext());
                    if (userInfo.getuserDeviceIntegerid()==0)
                    {
                        String token = FirebaseInstanceId.getInstance().getToken();
                        new NewUserInfo(context).setNewUser(token,2,getWindowManager().getDefaultDisplay());
                    }
                    new Handler().postDelayed(()-> getPushedAd(), 1000);
                }
            }

            @Override
            public void onDisconenct() {

            }
        });
        fontScrollPos[0] = 0;
        fontScrollPos[1] = 0;
        customfonttoast = new CustomFontToast(context);
        customfonttoast.setListener(this);
        // size starts at 30 and from here on holds Utils.dip2px(context, 30), narrowed to short.
        size = (short) Utils.dip2px(context, size);
        dv = (DrawView) findViewById(R.id.dv);
        designItemLists = new DesignItemLists(context);
        ImageView clr = (ImageView) findViewById(R.id.fastitmscolor);
        ImageView grid = (ImageView) findViewById(R.id.fastitemgrid);
        undo = (ImageView) findViewById(R.id.undo);
        redo = (ImageView) findViewById(R.id.redo);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24);
        undoRedo = new UndoRedoHolder(undo, redo);
        undo.setOnClickListener(v -> undo(undo));
        redo.setOnClickListener(v -> redo(redo));
        fastItemLock = (ImageView) findViewById(R.id.fastitmslock);
        fastItemBold = (ImageView) findViewById(R.id.fastitmsbold);
        ImageView xCrl = (ImageView) findViewById(R.id.fastitmscloseclr);
        ImageView lay = (ImageView) findViewById(R.id.fastitmslayers);
        fastItemItalic = (ImageView) findViewById(R.id.fastitmsitalic);
        fastItemColorPicker = (LinearLayout) findViewById(R.id.fastitmsclrpi);
        // Closing the colour strip restores the quick-action row that the colour button hides.
        xCrl.setOnClickListener(view -> {
            fastItemColorPicker.setVisibility(View.INVISIBLE);
            grid.setVisibility(View.VISIBLE);
            clr.setVisibility(View.VISIBLE);
            fastItemBold.setVisibility(View.VISIBLE);
            lay.setVisibility(View.VISIBLE);
            fastItemItalic.setVisibility(View.VISIBLE);
            fastItemLock.setVisibility(View.VISIBLE);
        });
        gridLineView = (GridLineView) findViewById(R.id.grid_line_view);
        gridLineView.setStrokeWidth(4);
        grid.setOnClickListener(v -> gridSettings());
        er = new EraserView(context);
        zvc = (ZoomView) findViewById(R.id.zmrel);
        zoomViewHolder = (RelativeLayout) findViewById(R.id.zvcholder);
        target = (FrameLayout) findViewById(R.id.frug);

        container_layout = (RelativeLayout) findViewById(R.id.container_layout);
        zvc.zoomTo(1F, zvc.getWidth(), zvc.getHeight());
        tg = (ProgressBar) findViewById(R.id.progresgl);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        RecyclerView recyclerViewDesigns = (RecyclerView) findViewById(R.id.recyclerview_design);
        GridLayoutManager layoutManager2 = new GridLayoutManager(context, 1, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewDesigns.setLayoutManager(layoutManager2);
        // The page being left is read from the adapter before it is replaced, so its first visible
        // position goes into its own slot. Tab 0 is page 1 (text, fPos), tab 1 is page 2
        // (backgrounds, sPos) and tab 2 is page 3 (stickers, tPos).
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int i = designItemsAdapter.getPage();
                switch (i) {
                    case 1:
                        fPos = (short) layoutManager2.findFirstVisibleItemPosition();
                        break;
                    case 2:
                        sPos = (short) layoutManager2.findFirstVisibleItemPosition();
                        break;
                    case 3:
                        tPos = (short) layoutManager2.findFirstVisibleItemPosition();
                        break;
                }
                if (tab.getPosition() == 0) {
                    designItemsAdapter = new DesignItemsAdapter(context, designItemLists.getTextItems(), 1);
                    recyclerViewDesigns.setAdapter(designItemsAdapter);
                    recyclerViewDesigns.getLayoutManager().scrollToPosition(fPos);
                } else if (tab.getPosition() == 2) {
                    designItemsAdapter = new DesignItemsAdapter(context, designItemLists.getStickerItems(), 3);
                    recyclerViewDesigns.setAdapter(designItemsAdapter);
                    recyclerViewDesigns.getLayoutManager().scrollToPosition(tPos);

                } else if (tab.getPosition() == 1) {
                    designItemsAdapter = new DesignItemsAdapter(context, designItemLists.getBgItems(), 2);
                    recyclerViewDesigns.setAdapter(designItemsAdapter);
                    recyclerViewDesigns.getLayoutManager().scrollToPosition(sPos);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        ImageView logo = ((ImageView) findViewById(R.id.main_logo));
        // What a long press on the logo does depends on the open tool: layers, fonts or footer
        // colours each get their own action, and with no tool open the recreate prompt is shown.
        logo.setOnLongClickListener(v -> {

            if (fragment != null) {
                if (fragment instanceof LayersFragment) {
                    remove_hidden();
                    CustomVibrator vibrator = new CustomVibrator(context, 20);
                } else if (fragment instanceof TextFontFragment) {
                    all_fonts();
                    CustomVibrator vibrator = new CustomVibrator(context, 20);
                } else if (fragment instanceof TextColorFooterFragment) {
                    all_colors();
                    CustomVibrator vibrator = new CustomVibrator(context, 20);
                }
            } else {
                recreate_alert();
                CustomVibrator vibrator = new CustomVibrator(context, 20);
            }
            return true;
        });
        designItemsAdapter = new DesignItemsAdapter(context, designItemLists.getTextItems(), 1);
        recyclerViewDesigns.setAdapter(designItemsAdapter);
        // The page number passed back says which list the position belongs to: 1 text, 2
        // backgrounds, 3 stickers.
        designItemsAdapter.setOnItemClickListener((pos, page) -> {
            if (page == 1) {
                TextItemsClicked(pos);
            } else if (page == 2) {
                BgItemsClicked(pos);

            } else if (page == 3) {
                StickerItemsClicked(pos);

            }
        });
        lay.setOnClickListener(v -> getLayers());
        // A long press on the layers button selects every layer.
        lay.setOnLongClickListener(v -> {
            chooseAllViews();
            return true;
        });
        img = (ImageView) findViewById(R.id.image1t);
        // A tap on the background image ends editing, but only while touchableState is true. The
        // open tool's pending change is saved before the selection is released, and the lock icon
        // is reset because nothing stays selected.
        img.setOnClickListener(v -> {
            if (touchableState) {
                zvc.settouchenabled(true);
                if (fragment != null) {
                    fragment.saveAction();
                }
                releaseViews();
                fastItemLock.setImageResource(R.drawable.unlockvector);
            }
        });
        // Returning false leaves the zoom view to handle the event. This only turns its scrolling
        // and touch back on.
        zvc.setOnTouchListener((v, event) -> {
            zvc.setScrollen(true);
            zvc.settouchenabled(true);
            return false;
        });
        fastItemItalic.setOnClickListener(v -> {
            rem();
        });
        fastItemBold.setOnClickListener(v -> {
            // Brings each selected layer forward in selection order, so the last one picked ends
            // on top. Ids that no longer resolve to a view are skipped.
            for (int i : selectedLayers) {
                if (findViewById(i) != null) {
                    (findViewById(i)).bringToFront();
                }
            }
        });
        fastItemLock.setOnClickListener(v -> {
            // Toggles the lock of the selected layers. The locked icon is only shown when at least
            // one layer is selected.
            boolean isLocked = viewsLocked();
            lockViews(!isLocked);
            if (isLocked) {
                fastItemLock.setImageResource(R.drawable.unlockvector);
            } else {
                if (selectedLayers.size() > 0) {
                    fastItemLock.setImageResource(R.drawable.lockedvetor);
                }
            }
        });
        // A long press locks every item instead of only the selection.
        fastItemLock.setOnLongClickListener(v -> {
            lockAllItems();
            return true;
        });
        final LineColorPicker colorPicker = (LineColorPicker) findViewById(R.id.linearpick);
        // The layers button stays visible while the colour strip is open.
        clr.setOnClickListener(view -> {
            fastItemColorPicker.setVisibility(View.VISIBLE);
            grid.setVisibility(View.INVISIBLE);
            clr.setVisibility(View.INVISIBLE);

            lay.setVisibility(View.VISIBLE);
            fastItemBold.setVisibility(View.INVISIBLE);
            fastItemItalic.setVisibility(View.INVISIBLE);
            fastItemLock.setVisibility(View.INVISIBLE);

        });
        // Twenty fixed swatches, running from black to white.
        colorPicker.setColors(new int[]{Color.parseColor("#000000"), Color.parseColor("#373737"), Color.parseColor("#894862"), Color.parseColor("#ef1e72"), Color.parseColor("#ef1ebb"), Color.parseColor("#a31eef"),
                Color.parseColor("#631eef"), Color.parseColor("#1e63ef"), Color.parseColor("#1ec5ef"), Color.parseColor("#1eef99"), Color.parseColor("#1eef37"),
                Color.parseColor("#9eef1e"), Color.parseColor("#d4ef1e"),
                Color.parseColor("#efbb1e"), Color.parseColor("#ef631e"), Color.parseColor("#ef3c1e"), Color.parseColor("#ee8b7a"), Color.parseColor("#f5bdb4"), Color.parseColor("#f8e8e6"), Color.parseColor("#ffffff")});
        // Fires for each swatch crossed while dragging. The shader is cleared first because a
        // paint shader takes precedence over the plain colour.
        colorPicker.setOnColorChangedListener(i -> {
            for (int integer : selectedLayers) {
                View view = findViewById(integer);
                if (view instanceof GalnenorTextView) {
                    GalnenorTextView textView = ((GalnenorTextView) view);
                    textView.getPaint().setShader(null);
                    textView.setTextColor(colorPicker.getColor());
                } else if (view instanceof GalnenorStickerView) {
                    GalnenorStickerView stickerView = ((GalnenorStickerView) view);
                    stickerView.setShader(null);
                    stickerView.setColorFilter(colorPicker.getColor());
                    // The sticker colour is also kept in the logcol tag, which the undo snapshot
                    // above reads back.
                    view.setTag(R.id.logcol, colorPicker.getColor());
                } else if (view instanceof GalnenorShapeView) {
                    GalnenorShapeView shapeView = ((GalnenorShapeView) view);
                    shapeView.setShader(null);
                    shapeView.setShapeC(colorPicker.getColor());
                    view.invalidate();
                }
            }
        });
        // remember the current colours on touch down so the change can be undone on release
        colorPicker.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                for (int intView : selectedLayers) {
                    View view = findViewById(intView);
                    if (view instanceof GalnenorTextView) {
                        GalnenorTextView textView = ((GalnenorTextView) view);
                        String texturePath = null;
                        if (textView.getTag(R.id.texture) != null) {
                            texturePath = Uri.fromFile((File) textView.getTag(R.id.texture)).toString();
                        }
                        LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                        latestTextColorGradient.setColor(textView.getCurrentTextColor());
                        latestTextColorGradient.setShader(textView.getPaint().getShader());
                        latestTextColorGradient.setFile(texturePath);
                        latestTextColorGradient.setColors(textView.getGradient());
                        // Layers with no texturew tag are recorded with a texture width of 180.
                        int texturewidth = 180;
                        if (textView.getTag(R.id.texturew) != null) {
                            texturewidth = (int) textView.getTag(R.id.texturew);
                        }
                        latestTextColorGradient.setTextureWidth(texturewidth);
                        addViewUndoColor(view, latestTextColorGradient, false, true);
                    } else if (view instanceof GalnenorStickerView) {
                        GalnenorStickerView stickerView = ((GalnenorStickerView) view);
                        String texturePath = null;
                        if (stickerView.getTag(R.id.texture) != null) {
                            texturePath = Uri.fromFile((File) stickerView.getTag(R.id.texture)).toString();
                        }
                        LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                        latestTextColorGradient.setColor((Integer) stickerView.getTag(R.id.logcol));
                        latestTextColorGradient.setShader(stickerView.getShader());
                        latestTextColorGradient.setFile(texturePath);
                        latestTextColorGradient.setColors(stickerView.getGradient());
                        int texturewidth = 180;
                        if (stickerView.getTag(R.id.texturew) != null) {
                            texturewidth = (int) stickerView.getTag(R.id.texturew);
                        }
                        latestTextColorGradient.setTextureWidth(texturewidth);
                        addViewUndoColor(view, latestTextColorGradient, false, true);
                    } else if (view instanceof GalnenorShapeView) {
                        GalnenorShapeView shapeView = ((GalnenorShapeView) view);
                        String texturePath = null;
                        if (shapeView.getTag(R.id.texture) != null) {
                            texturePath = Uri.fromFile((File) shapeView.getTag(R.id.texture)).toString();
                        }
                        LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                        latestTextColorGradient.setColor(shapeView.getClor());
                        latestTextColorGradient.setShader(shapeView.getShader());
                        latestTextColorGradient.setFile(texturePath);
                        latestTextColorGradient.setColors(shapeView.getGradient());
                        int texturewidth = 180;
                        if (shapeView.getTag(R.id.texturew) != null) {
                            texturewidth = (int) shapeView.getTag(R.id.texturew);
                        }
                        latestTextColorGradient.setTextureWidth(texturewidth);
                        addViewUndoColor(view, latestTextColorGradient, false, true);
                    }
                }
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // Nothing is pushed when no selected layer was recorded, for example when nothing
                // is selected.
                if (!undoRedoJson.isEmptyActions()) {
                    addUndoRedoActions(UndoRedoEnums.MN_COLOR, undoRedoJson.getJsonArray(), false, true);
                }
            }

            return false;

        });
        toolbar.setNavigationOnClickListener(v -> {
            doExit();
        });


        toolbar.inflateMenu(R.menu.save_toolbar);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.save_item) {

                // The export menu is only offered when no tool fragment is open. With
                // PaintingFragment open the button saves the painting instead, and with any other
                // fragment it does nothing.
                if (fragment == null) {
                    // Selection is released first so selection decorations are not captured in the
                    // snapshot.
                    releaseViews();
                    fastItemLock.setImageResource(R.drawable.unlockvector);
                    // Snapshot of the design frame taken through the drawing cache. If it throws,
                    // bitmap keeps its previous value, which is null if it was never set.
                    try {
                        target.setDrawingCacheEnabled(true);
                        target.buildDrawingCache(true);
                        bitmap = Bitmap.createBitmap(target.getDrawingCache());
                        target.setDrawingCacheEnabled(false);
                        target.destroyDrawingCache();
                    } catch (Exception ignored) {

                    }
                    PopupMenu popup = new PopupMenu(context, findViewById(R.id.save_item));
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.saving,
                            popup.getMenu());
                    popup.setGravity(Gravity.RIGHT);
                    popup.setOnMenuItemClickListener(item1 -> {
                        int id = item1.getItemId();
                        if (id == R.id.share_negar) {
                            sharer();

                        } else if (id == R.id.save_negar) {
                            // Runtime storage permission only exists from API 23. When it is
                            // missing, per records which action is waiting: -1 save, -22 high
                            // quality, -6 save project, -19 share project.
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (!PermissionUtils.checkPermission(DesignActivity.this)) {
                                    PermissionUtils.requestPermission(DesignActivity.this);
                                    per = -1;
                                } else {
                                    savere(target.getWidth(), target.getHeight());
                                }
                            } else {
                                savere(target.getWidth(), target.getHeight());
                            }
                        } else if (id == R.id.save_negar_high) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (!PermissionUtils
                                        .checkPermission(DesignActivity.this)) {
                                    PermissionUtils
                                            .requestPermission(DesignActivity.this);
                                    per = -22;
                                } else {
                                    hqGenerate();
                                }
                            } else {
                                hqGenerate();
                            }

                        } else if (id == R.id.save_project) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (!PermissionUtils
                                        .checkPermission(DesignActivity.this)) {
                                    PermissionUtils
                                            .requestPermission(DesignActivity.this);
                                    per = -6;
                                } else {
                                    setprojname(target.getWidth(), target.getHeight());
                                }
                            } else {
                                setprojname(target.getWidth(), target.getHeight());
                            }

                        } else if (id == R.id.share_project) {
                            if (Build.VERSION.SDK_INT >= 23) {
                                if (!PermissionUtils
                                        .checkPermission(DesignActivity.this)) {
                                    PermissionUtils
                                            .requestPermission(DesignActivity.this);
                                    per = -19;
                                } else {
                                    // The leading 1 selects the sharing form of setprojname.
                                    setprojname(1, target.getWidth(), target.getHeight());
                                }
                            } else {
                                setprojname(1, target.getWidth(), target.getHeight());
                            }

                        }
                        return true;
                    });

                    popup.show();


                } else if (fragment instanceof PaintingFragment) {
                    ((PaintingFragment) fragment).savePainting();
                }
            }
            return false;
        });

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Posted so it runs after layout, when the toolbar height is known. The save button is
        // made square at that height.
        findViewById(R.id.save_item).post(() -> {
            ViewGroup.LayoutParams layoutParams = findViewById(R.id.save_item).getLayoutParams();
            layoutParams.height = toolbar.getHeight();
            layoutParams.width = toolbar.getHeight();
            findViewById(R.id.save_item).setLayoutParams(layoutParams);

        });
        // After the first layout, the holder and the canvas container are pinned to their measured
        // sizes in pixels, so later content changes do not resize them.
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
            });
            // Intent extras are only applied on a fresh start. When the saved state holds a
            // "project", it is restored below instead.
            if (extras != null && (savedInstanceState == null || !savedInstanceState.containsKey("project"))) {
                tg.setVisibility(View.VISIBLE);
                tg.setVisibility(View.INVISIBLE);
                if (extras.containsKey("projectname")) {
                    // "projectname" opens a saved project. "projectnamemnp" opens the other
                    // project form, with the mere presence of "isjamedadi" as the flag.
                    readFileEditNew(intent.getStringExtra("projectname"));
                } else if (extras.containsKey("projectnamemnp")) {
                    readFileEditMNP(intent.getStringExtra("projectnamemnp"), extras.containsKey("isjamedadi"));
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!PermissionUtils
                                .checkPermission(DesignActivity.this)) {
                            PermissionUtils
                                    .requestPermission(DesignActivity.this);
                            // -9 marks the shared image as waiting for storage permission.
                            per = -9;
                        } else {
                            // Otherwise the extras carry an image in EXTRA_STREAM. If its path
                            // cannot be resolved, imageResource stays null and cropping still
                            // starts from the Uri.
                            Uri uri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
                            try {
                                imageResource = new File(getPathFromUri(context, uri));
                            } catch (Exception ignored) {
                            }
                            startCropActivity(uri);
                            per = -10;
                        }
                    } else {
                        Uri uri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
                        try {
                            imageResource = new File(getPathFromUri(context, uri));
                        } catch (Exception ignored) {
                        }
                        startCropActivity(uri);
                        per = -10;
                    }
                }
            }
        });
        // This runs at once, before the posted layout block above. Saved state wins. The last
        // project is only offered when the intent does not name a project to open.
        if (savedInstanceState != null && savedInstanceState.containsKey("project")) {
            rearrangeProject(savedInstanceState.getString("project"));
        } else if (usersawads.getLatestProject() != null && (extras == null || (!extras.containsKey("projectname") && !extras.containsKey("projectnamemnp")))) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.latest_project));
            // The dialog cannot be dismissed without choosing. Either answer calls projectOpened.
            alertDialogBuilder.setCancelable(false).setPositiveButton(getResources().getString(R.string.exityes), (di, i) -> {
                rearrangeProject(usersawads.getLatestProject());
                usersawads.projectOpened();
            }).setNegativeButton(getResources().getString(R.string.no_clear), (di, i) -> {
                usersawads.projectOpened();
                di.cancel();
            });
            alertDialogBuilder.show();
        }
    }


    // Turns a typed number into ASCII digits so Integer.parseInt can read it. Arabic-Indic
    // (U+0660–U+0669) and Extended Arabic-Indic (U+06F0–U+06F9) digits map to '0'–'9', so "۱۲۸۰"
    // becomes "1280". The Arabic thousands separator, commas and dots are removed, so "1.5"
    // becomes "15". Other characters pass through unchanged, and empty input stays empty.
    private String arabicToDecimal(String num) {
        String result = num.replace("٬", "").replace(",", "").replace(".", "");
        char[] chars = new char[result.length()];
        for (int i = 0; i < result.length(); i++) {
            char ch = result.charAt(i);
            // Subtracting (base - '0') moves the digit onto the ASCII range, e.g. U+0663 becomes
            // '3'.
            if (ch >= 0x0660 && ch <= 0x0669)
                ch -= 0x0660 - '0';
            else if (ch >= 0x06f0 && ch <= 0x06F9)
                ch -= 0x06f0 - '0';
            chars[i] = ch;
        }
        return new String(chars);
    }


    // Shows the export dialog for a w x h image. The format spinner and optional custom size are
    // passed to saver together with the current bitmap.
    public void savere(int w, int h) {
        //get layout
        View promptsView = LayoutInflater.from(context).inflate(R.layout.dialog_choose_format, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(promptsView);

        Spinner spinner = promptsView.findViewById(R.id.spinner);

        SwitchButton switchButton = promptsView.findViewById(R.id.switch_button);
        LinearLayout sizeitems = promptsView.findViewById(R.id.sizeitems);


        EditText widdt = promptsView.findViewById(R.id.widdt);
        EditText heght = promptsView.findViewById(R.id.heght);

        float widlon = w * 1.0f;
        float helon = h * 1.0f;
        heght.setText("" + (int) helon);
        widdt.setText("" + (int) widlon);
        // Height-to-width ratio used to keep the aspect locked while editing. For w=1080 and
        // h=1920 it is about 1.778, so a typed width of 540 gives a height of 960.
        float differ = helon / widlon;
        heght.setEnabled(false);
        widdt.setEnabled(false);

        // Turning the switch off restores the original size and locks both fields again.
        switchButton.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                heght.setEnabled(true);
                widdt.setEnabled(true);
                sizeitems.setAlpha(1.0f);
            } else {
                heght.setText("" + (int) helon);
                widdt.setText("" + (int) widlon);
                heght.setEnabled(false);
                widdt.setEnabled(false);
                sizeitems.setAlpha(0.5f);
            }

        });

        heght.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input becomes "0" and anything above 100000 is clamped. The setText call
                // fires this watcher again, but "0" and "100000" pass unchanged, so the recursion
                // stops.
                String st = arabicToDecimal(heght.getText().toString());
                if (st.length() == 0)
                    heght.setText("" + 0);
                else if (Integer.parseInt(st) > 100000)
                    heght.setText("" + 100000);

            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = arabicToDecimal(heght.getText().toString());
                // Only the focused field drives the other one. The programmatic update of the
                // unfocused field therefore does not bounce back and overwrite this one.
                if (heght.isFocused())
                    widdt.setText("" + Math.round(Integer.parseInt(st) / differ));

            }
        });
        widdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String st = arabicToDecimal(widdt.getText().toString());
                if (st.length() == 0)
                    widdt.setText("" + 0);
                else if (Integer.parseInt(st) > 100000)
                    widdt.setText("" + 100000);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String st = arabicToDecimal(widdt.getText().toString());
                if (widdt.isFocused())
                    heght.setText("" + Math.round(Integer.parseInt(st) * differ));
            }
        });

        // Single-element arrays let the button lambda replace the defaults. If the text does not
        // parse, the original w and h are kept.
        final int[] i = {w};
        final int[] j = {h};

        // add OK and Cancel buttons
        builder.setPositiveButton(this.getResources().getString(R.string.sav),
                        (dialog, id) -> {

                            try {
                                i[0] = Integer.parseInt(widdt.getText().toString());
                                j[0] = Integer.parseInt(heght.getText().toString());
                            } catch (Exception ignored) {

                            }


                            // Spinner positions 0, 1 and 2 map to save formats 1, 2 and 3. Any
                            // other position saves nothing.
                            if (spinner.getSelectedItemId() == 0)
                                saver(1, i[0], j[0], switchButton.isChecked(), bitmap);
                            else if (spinner.getSelectedItemId() == 1)
                                saver(2, i[0], j[0], switchButton.isChecked(), bitmap);
                            else if (spinner.getSelectedItemId() == 2)
                                saver(3, i[0], j[0], switchButton.isChecked(), bitmap);
                            // The bitmap is dropped after either button, so every export needs a
                            // freshly captured bitmap.
                            bitmap = null;
                        })
                .setNegativeButton(this.getResources().getString(R.string.cance),
                        (dialog, id) -> {
                            bitmap = null;
                            dialog.cancel();
                        });
        // create and show the AlertDialog
        builder.show();

    }



    // Dialog for resizing the design frame, either by typed width/height or by picking a preset
    // aspect ratio. i and j are the fallback values for empty or zero input. fw and fh are passed
    // through unchanged to zvcupdate.
    public void imagesizechanger(int i, int j, int fw, int fh) {
        View promptsView = LayoutInflater.from(context).inflate(R.layout.dialog_image_frame_size, null);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setView(promptsView);

        TextInputEditText widdt = promptsView.findViewById(R.id.widdt);
        TextInputEditText heght = promptsView.findViewById(R.id.heght);

        RecyclerView shapes = promptsView.findViewById(R.id.shapes);

        // The fields start from the frame's current on-screen size, not from i and j.
        float widlon = target.getWidth() * 1.0f;
        float helon = target.getHeight() * 1.0f;

        heght.setText("" + (int) helon);
        widdt.setText("" + (int) widlon);

        // Presets are width:height pairs: 1:1, 1:2, 2:1, 2:3, 3:2, 9:16, 16:9.
        List<AspectActors> aspects = new ArrayList<>();
        AspectActors aspect = new AspectActors();
        aspect.setDrawable(R.drawable.square);
        aspect.setWidth(1);
        aspect.setHeight(1);
        aspects.add(aspect);

        AspectActors aspect1 = new AspectActors();
        aspect1.setDrawable(R.drawable.rect1);
        aspect1.setWidth(1);
        aspect1.setHeight(2);
        aspects.add(aspect1);

        AspectActors aspect2 = new AspectActors();
        aspect2.setDrawable(R.drawable.rect2);
        aspect2.setWidth(2);
        aspect2.setHeight(1);
        aspects.add(aspect2);

        AspectActors aspect3 = new AspectActors();
        aspect3.setDrawable(R.drawable.rect1);
        aspect3.setWidth(2);
        aspect3.setHeight(3);
        aspects.add(aspect3);

        AspectActors aspect4 = new AspectActors();
        aspect4.setDrawable(R.drawable.rect2);
        aspect4.setWidth(3);
        aspect4.setHeight(2);
        aspects.add(aspect4);

        AspectActors aspect5 = new AspectActors();
        aspect5.setDrawable(R.drawable.rect1);
        aspect5.setWidth(9);
        aspect5.setHeight(16);
        aspects.add(aspect5);

        AspectActors aspect6 = new AspectActors();
        aspect6.setDrawable(R.drawable.rect2);
        aspect6.setWidth(16);
        aspect6.setHeight(9);
        aspects.add(aspect6);

        shapes.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        AspectAdapter adapter1 = new AspectAdapter(context, aspects);
        shapes.setAdapter(adapter1);



        heght.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When a field loses focus while empty or zero, it is reset to the fallback so it never
        // holds a zero size.
        heght.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                if (heght.getText().length() == 0 || Integer.parseInt(heght.getText().toString()) == 0)
                    heght.setText("" + j);
        });

        widdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus)
                if (widdt.getText().length() == 0 || Integer.parseInt(widdt.getText().toString()) == 0)
                    widdt.setText("" + i);
        });

        widdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // add OK and Cancel buttons
        builder.setPositiveButton(this.getResources().getString(R.string.sav),
                        (dialog, id) -> {
                            // The same fallback is applied again because the user may press the
                            // button while a field still has focus.
                            if (widdt.getText().length() == 0 || Integer.parseInt(widdt.getText().toString()) == 0)
                                widdt.setText("" + i);

                            if (heght.getText().length() == 0 || Integer.parseInt(heght.getText().toString()) == 0)
                                heght.setText("" + j);

                            // backgroundSizeChanged runs before zvcupdate, both here and for the
                            // preset click below.
                            backgroundSizeChanged(false, true);
                            zvcupdate(Integer.parseInt(String.valueOf(widdt.getText())), Integer.parseInt(String.valueOf(heght.getText())), fw, fh);
                        })
                .setNegativeButton(this.getResources().getString(R.string.cance),
                        (dialog, id) -> dialog.cancel());

        // create and show the AlertDialog
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // This listener is attached after create() so the lambda can dismiss the dialog. A preset
        // applies at once, without the OK button.
        adapter1.setOnItemClickListener(operation -> {
            alertDialog.dismiss();
            backgroundSizeChanged(false, true);
            zvcupdate(operation.getWidth(), operation.getHeight(), fw, fh);
        });
    }



    // Releases the editing state of the views, shows the lock as unlocked and clicks img before
    // saving the bitmap.
    public void sharer() {
        releaseViews();
        fastItemLock.setImageResource(R.drawable.unlockvector);
        img.callOnClick();
        //to save photo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above the storage permission is asked at runtime. per = -2 records
            // that a save is waiting for the permission result.
            if (!PermissionUtils.checkPermission(this)) {
                PermissionUtils.requestPermission(this);
                per = -2;
            } else {
                BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap);
                bitmapSaver.setSavedPhotoListener(this);
                bitmapSaver.saveBitmap();
            }
        } else {
            BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap);
            bitmapSaver.setSavedPhotoListener(this);
            bitmapSaver.saveBitmap();
        }
    }


    // i is the format index (1 to 3) and w, h are the target size. aBoolean carries the
    // custom-size switch state. The bitmap parameter shadows the field, and null input does
    // nothing.
    public void saver(int i, int w, int h, Boolean aBoolean, Bitmap bitmap) {
        if (bitmap == null)
            return;
        // The canvas draws onto the given bitmap. The bitmap therefore has to be mutable.
        Canvas c = new Canvas(bitmap);

        releaseViews();
        BitmapSaver bitmapSaver = new BitmapSaver(context, bitmap, c, i, w, h, aBoolean);
        bitmapSaver.setSavedPhotoListener(this);
        bitmapSaver.saveBitmap();
    }


    public void eyedrop() {
        updatePer();
        touchableState = false;
        // A tool fragment opens only when none is open. Otherwise eyedrop() changes nothing beyond
        // updatePer() and touchableState.
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            EyedropFragment eyedroppedFragment = EyedropFragment.newInstance(R.layout.bottomsheet_move_views, 1);
            fragment = eyedroppedFragment;
            eyedroppedFragment.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, eyedroppedFragment);
            // Adding to the back stack lets Back pop the fragment.
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the commit run after the activity state is saved. In
            // that case the transaction can be lost if the activity is recreated.
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_colorize_black_24dp);
            eyedroppedFragment.setCloseListener(new EyedropFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // Entries follow the insertion order of selectedLayers. Views that are not
                    // text, sticker or shape are skipped, and so are ids with no view, because
                    // instanceof is false for null.
                    List<LatestTextColorGradient> cl = new ArrayList<>();
                    for (int n : selectedLayers) {
                        View viewt = findViewById(n);
                        if (viewt instanceof GalnenorTextView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                // The texture tag holds a File, which is passed on as a file URI
                                // string. The entry's file stays null when no texture is set.
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            latestTextColorGradient.setColor(((GalnenorTextView) viewt).getCurrentTextColor());
                            latestTextColorGradient.setShader(((GalnenorTextView) viewt).getPaint().getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorTextView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                // A layer without a texture-width tag is reported with a width of
                                // 180.
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);
                        } else if (viewt instanceof GalnenorStickerView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            // Sticker views must carry an Integer under R.id.logcol. Unboxing a
                            // missing tag throws.
                            latestTextColorGradient.setColor((int) viewt.getTag(R.id.logcol));
                            latestTextColorGradient.setShader(((GalnenorStickerView) viewt).getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorStickerView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);

                        } else if (viewt instanceof GalnenorShapeView) {
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            String f = null;
                            if (viewt.getTag(R.id.texture) != null) {
                                f = (Uri.fromFile((File) viewt.getTag(R.id.texture))).toString();
                            }
                            latestTextColorGradient.setColor(((GalnenorShapeView) viewt).getClor());
                            latestTextColorGradient.setShader(((GalnenorShapeView) viewt).getShader());
                            latestTextColorGradient.setFile(f);
                            latestTextColorGradient.setColors(((GalnenorShapeView) viewt).getGradient());
                            if (viewt.getTag(R.id.texturew) != null) {
                                latestTextColorGradient.setTextureWidth((int) viewt.getTag(R.id.texturew));
                            } else {
                                latestTextColorGradient.setTextureWidth(180);
                            }
                            cl.add(latestTextColorGradient);

                        }

                    }
                    eyedroppedFragment.updateData(cl);
                }
            });
            // Zooming and scrolling are turned off, so touches on the canvas only sample colors
            // while the eyedropper is open.
            zvc.settouchenabled(false);
            zvc.setScrollen(false);
            Bitmap bitmap = loadBitmapFromView(img);
            // picks the color under the touch point, clamped to the bitmap bounds
            img.setOnTouchListener((arg0, arg1) -> {
                int x = (int) arg1.getX();
                int y = (int) arg1.getY();
                // Touch coordinates can fall outside the bitmap, either negative or past the edge.
                // Each axis is clamped to 0..size-1 so getPixel never throws. For example, with a
                // width of 1080, x = 1100 becomes 1079 and x = -5 becomes 0.
                if (x < 0) {
                    x = 0;
                } else if (x > (bitmap.getWidth() - 1)) {
                    x = bitmap.getWidth() - 1;
                }
                if (y < 0) {
                    y = 0;
                } else if (y > (bitmap.getHeight() - 1)) {
                    y = bitmap.getHeight() - 1;
                }
                int pixel = bitmap.getPixel(x, y);
                int redValue = Color.red(pixel);
                int blueValue = Color.blue(pixel);
                int greenValue = Color.green(pixel);
                int alpha = Color.alpha(pixel);

                // The listener stays attached to img. The color is sent only while the open
                // fragment is still an EyedropFragment, so a touch never reaches a different tool
                // that has taken its place.
                if (fragment != null && fragment instanceof EyedropFragment) {
                    ((EyedropFragment) fragment).setColor(Color.argb(alpha, redValue, greenValue, blueValue));
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            });
        }
    }


    public void newt() {
        releaseViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // t is a short, so after 32767 the next increment wraps to -32768. The view id takes the
        // new value of t.
        t++;
        // The zoom is reset to 1.0 before the new text view is placed.
        zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
        GalnenorTextView tvText = new GalnenorTextView(this);
        tvText.setId(t);
        fastItemLock.setImageResource(R.drawable.unlockvector);
        tvText.showborder();
        tvText.setLayoutParams(params);
        tvText.setLocker((byte) 0);
        tvText.setTag(R.id.fontid, fontPos);
        tvText.getPaint().setShader(null);
        tvText.setText(getResources().getString(R.string.editytext));
        tvText.setTextColor(Color.BLACK);
        tvText.setGravity(Gravity.CENTER);
        tvText.setGalnenorTypeface(Typeface.createFromAsset(getAssets(), fontSrc), 0);
        tvText.setOnTouchListener((OnTouchListener) context);
        // The view gets its placeholder text and is added to target before the dialog opens.
        target.addView(tvText);
        tvText.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.newt));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_new_text);
        EditText editText = d.findViewById(R.id.editin);
        TextView textView = d.findViewById(R.id.textView3);
        TextView addtext = d.findViewById(R.id.teedb);
        editText.setHint(getResources().getString(R.string.insertext));
        textView.setText(getResources().getString(R.string.newt));
        // The view updates on every keystroke. Closing the dialog without tapping the add button
        // therefore still leaves the last typed text on the canvas.
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int l = editText.getText().toString().length();
                // Empty input shows the placeholder string. Texts of 1 to 3 characters get a space
                // on each side, so "ab" is shown as " ab ". Longer texts are shown as typed.
                if (editText.getText().toString().matches("")) {
                    tvText.setGalnenorText(getResources().getString(R.string.editytext));
                } else {
                    tvText.setGalnenorText(editText.getText().toString());
                    if (l <= 3) {
                        tvText.setGalnenorText(" " + editText.getText().toString() + " ");
                    }
                }

            }


        });
        addtext.setOnClickListener(v -> {
            int l = editText.getText().toString().length();
            if (editText.getText().toString().matches("")) {
                tvText.setGalnenorText(getResources().getString(R.string.editytext));
            } else {

                tvText.setGalnenorText(editText.getText().toString());
                if (l <= 3) {
                    tvText.setGalnenorText(" " + editText.getText().toString() + " ");
                }
            }
            d.dismiss();
        });
        d.show();
        // Dialog.show() does not block. The layer is selected and the undo entry is recorded while
        // the dialog is still open, before any text is typed.
        selectedLayers.add(tvText.getId());
        undoRedoJson.viewAdded(t);
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
    }



    public void setprojname(int m, int n) {
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.projname));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_project_name);
        RelativeLayout rl = d.findViewById(R.id.newt);
        EditText editText = d.findViewById(R.id.editin1);
        TextView textView = d.findViewById(R.id.textView31);
        TextView chk = d.findViewById(R.id.teedb1);
        TextView lgv = d.findViewById(R.id.lgv1);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a leading space is removed. setText fires this watcher again, so repeated
                // leading spaces go one per pass, for example "  name" -> " name" -> "name".
                // Spaces inside or at the end are kept.
                int l = editText.getText().toString().indexOf(" ");
                if (l == 0) {
                    editText.setText(editText.getText().toString().substring(l + 1));
                }
            }
        });

        chk.setOnClickListener(v -> {
            // The keyboard is hidden before the dialog is dismissed. The name is passed as typed,
            // even when it is empty.
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            saveShareProject(editText.getText().toString(), "save", m, n, null);
            d.dismiss();
        });
        lgv.setOnClickListener(v -> d.dismiss());
        d.show();
    }


    // This overload passes "share" instead of "save". m and n are forwarded unchanged.
    public void setprojname(int discordfontid, int m, int n) {
        Dialog d = new Dialog(this);
        d.setTitle(getResources().getString(R.string.projname));
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_project_name);
        RelativeLayout rl = d.findViewById(R.id.newt);
        EditText editText = d.findViewById(R.id.editin1);
        TextView textView = d.findViewById(R.id.textView31);
        TextView chk = d.findViewById(R.id.teedb1);
        TextView lgv = d.findViewById(R.id.lgv1);
        editText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int l = editText.getText().toString().indexOf(" ");
                if (l == 0) {
                    editText.setText(editText.getText().toString().substring(l + 1));
                }
            }
        });

        chk.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            chk.setText(getResources().getString(R.string.lder));
            saveShareProject(editText.getText().toString(), "share", m, n, null);
            d.dismiss();
        });
        lgv.setOnClickListener(v -> {

            d.dismiss();
        });

        d.show();
    }


    public void newt(String txt) {
        releaseViews();
        t++;
        // Here the undo entry is recorded before the view is created and added. newt() records it
        // after.
        undoRedoJson.viewAdded(t);
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        GalnenorTextView tvText = new GalnenorTextView(this);
        tvText.setId(t);
        fastItemLock.setImageResource(R.drawable.unlockvector);
        tvText.setLocker((byte) 0);
        tvText.setTag(R.id.fontid, fontPos);
        tvText.showborder();
        tvText.clearErase();
        tvText.setLayoutParams(params);
        tvText.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        tvText.setShadow(0, 0, 0, 0);
        // The text is set as given, with no empty-input placeholder and no padding of short texts,
        // unlike newt().
        tvText.setGalnenorText(txt);
        tvText.setTextColor(Color.BLACK);
        tvText.setGravity(Gravity.CENTER);
        tvText.setGalnenorTypeface(Typeface.createFromAsset(getAssets(), fontSrc), 0);
        target.addView(tvText);
        selectedLayers.add(tvText.getId());
        tvText.setOnTouchListener((OnTouchListener) context);
    }


    public void flpp() {
        for (GalnenorTextView view : anyTextViewSelected()) {
            // scaleX is toggled between 1 and -1. Any value other than exactly 1 becomes 1. The
            // value passed to textFlipped is the scale before the flip.
            if(view.getScaleX() == 1) {
                view.setScaleX(-1);
                undoRedoJson.textFlipped(view.getId(), 1);
            }else {
                view.setScaleX(1);
                undoRedoJson.textFlipped(view.getId(), -1);
            }
        }
        // A single undo action is recorded for the whole selection. It is added even when no text
        // view is selected.
        addUndoRedoActions(UndoRedoEnums.MNT_FLIP, undoRedoJson.getJsonArray(), false, true);
    }


    public void pish() {
        updatePer();
        if (fragment == null) {
            // The fragment transaction is posted to run on a later pass of this thread's message
            // loop. A Handler created this way needs a thread with a Looper, such as the main
            // thread.
            new Handler().post(() -> {
                findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
                NegarkhanehFragment pishfragment = NegarkhanehFragment.newInstance();
                fragment = pishfragment;
                pishfragment.setListener(DesignActivity.this);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder_big, pishfragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.items_ic_photo_album_black_24dp);
                pishfragment.setCloseListener(new NegarkhanehCloseListener(DesignActivity.this, pishfragment));
            });
        }
    }


    // Opens the online sticker panel in the large holder, only when no other panel is open.
    public void stickeron(boolean isbg)
    {
        updatePer();
        // Only one panel is shown at a time; the call does nothing while fragment is set.
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final OnlineStickerFragment stickerFragment = OnlineStickerFragment.newInstance(isbg);
            fragment = stickerFragment;
            stickerFragment.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup,R.anim.slideout);
            ft.replace(R.id.fragments_holder_big, stickerFragment);
            ft.addToBackStack(null);
            // Commits even after the state has been saved, so no exception is thrown then, but the
            // transaction can be lost if the activity is restored.
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_filter_vintage_black_24dp);
            stickerFragment.setCloseListener(new OnlineStickerFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onNoConnection() {
                    // Without a connection the panel is removed, both holders are hidden and
                    // fragment is cleared, so another panel can be opened.
                    getSupportFragmentManager().beginTransaction().remove(stickerFragment).setCustomAnimations(R.anim.slideup,R.anim.slideout).commit();
                    fragment = null;
                    findViewById(R.id.fragments_holder).setVisibility(View.GONE);
                    findViewById(R.id.fragments_holder_big).setVisibility(View.GONE);
                    fragment_closed();
                }
            });
        }

    }


    // Opens the chekame panel in the large holder, only when no other panel is open.
    public void chekame() {
        updatePer();
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            ChekameFragment chekamefragment = ChekameFragment.newInstance(R.layout.bottomsheet_text_size,themeId);
            fragment = chekamefragment;
            chekamefragment.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder_big, chekamefragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.chekame2);
            chekamefragment.setCloseListener(() -> {
                doExit();
            });
        }
    }


    // On API 23 and above storage permission is needed at run time; below that boresh runs
    // directly.
    public void glr()
    {

        if (Build.VERSION.SDK_INT >= 23)
        {
            if (!PermissionUtils.checkPermission(this))
            {
                PermissionUtils.requestPermission(this);
                // Set to -3 right after the request; boresh is not called on this path.
                per = -3;
            }
            else
                boresh();
        }
        else
            boresh();
    }


    // Copies every selected shape with its size, type, color, fill, dash, alpha, radius, stroke,
    // shader tags and stored erase and calligraphy data.
    public void cpshape() {
        List<GalnenorShapeView> tmps = anyShapeViewSelected();
        // With nothing selected a toast offering a new shape is shown instead.
        if (tmps.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
        } else {
            // Clear the current selection first, so only the new copies end up in selectedLayers.
            releaseViews();
            for (GalnenorShapeView tmp : tmps) {
                // t is advanced before setId, so every copy gets a fresh id, and the erase and
                // calligraphy copies below use the same t.
                t++;
                mainShape = new GalnenorShapeView(context, (short) tmp.getW(), (short) tmp.getH(), (byte) tmp.getShType(), tmp.getClor(), tmp.getFilled());
                mainShape.setId(t);
                mainShape.setDashed(tmp.isDashed());
                // The source's border is hidden and the copy's shown, so the copy is the one that
                // looks selected.
                tmp.hideborder();
                tmp.invalidate();
                mainShape.showborder();
                // View alpha is a fraction from 0 to 1 and is scaled to 0..255, e.g. 0.5 becomes
                // 127 because the cast truncates 127.5.
                mainShape.setGalnenorAlpha((int) (tmp.getViewAlpha() * 255));
                mainShape.setRound_radius(tmp.getRound_radius());
                mainShape.setStroke_width(tmp.getStroke_width());
                if (tmp.getTag(R.id.shader1) != null) {
                    mainShape.setTag(R.id.shader1, tmp.getTag(R.id.shader1));
                }
                if (tmp.getTag(R.id.texture) != null) {
                    mainShape.setTag(R.id.texture, tmp.getTag(R.id.texture));
                }

                if (tmp.getTag(R.id.texturew) != null) {
                    mainShape.setTag(R.id.texturew, tmp.getTag(R.id.texturew));
                }
                mainShape.setShader(tmp.getShader());
                if (tmp.isErased()) {
                    copyViewErased(tmp, t);
                    mainShape.erased();
                }
                if (tmp.isCaaliged()) {
                    copyViewCalliged(tmp, t);
                    mainShape.calliged();
                }
                Shader sh = tmp.getShader();
                // Gradient colors are copied only when the shader is not a texture.
                if (sh != null && tmp.getTag(R.id.texture) == null) {
                    for (int g : tmp.getGradient()) mainShape.addToGradients(g);
                    mainShape.setTag(R.id.shader1, tmp.getTag(R.id.shader1));
                    mainShape.setShader(sh);
                }
                mainShape.invalidate();
                // The zoom is reset to 1 for every copy.
                zvc.zoomTo(1, zvc.getWidth(), zvc.getHeight());
                fastItemLock.setImageResource(R.drawable.unlockvector);
                // Copies always start unlocked, which matches the unlocked icon set just above.
                mainShape.setLocker((byte)0);
                target.addView(mainShape);
                selectedLayers.add(mainShape.getId());

                mainShape.setOnTouchListener((View.OnTouchListener) context);
            }
        }
    }


    // Copies every selected sticker with its bitmap, tags, shader, tint, alpha, rotation and
    // stored erase and calligraphy data.
    public void cpl()
    {
        List<GalnenorStickerView> tempLS = anyImageViewSelected();
        if (tempLS.size() == 0)
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.chlogo), Buttons.STICKER_ONLINE, 1);
        else {
            releaseViews();
            for (GalnenorStickerView ms0 : tempLS) {
                // Advanced before use; the same t is used for setId, the copied records and the
                // undo entry.
                t++;
                // The copy is sized s by s from the source width, so it comes out square.
                int s = ms0.getGalnenorWidth();
                final float rotX = ms0.getRotationX();
                final float rot = ms0.getRotation();
                final float rotY = ms0.getRotationY();
                GalnenorStickerView ms = new GalnenorStickerView(context);
                ms.setId(t);
                ms.setImageBitmap(((BitmapDrawable)ms0.getDrawable()).getBitmap());
                ms.setTag(R.id.logbg, ms0.getTag(R.id.logbg));
                ms.setTag(R.id.logcol, 0);
                if(ms0.getTag(R.id.shader1) != null)
                    ms.setTag(R.id.shader1, ms0.getTag(R.id.shader1));
                if(ms0.getTag(R.id.texture) != null)
                    ms.setTag(R.id.texture, ms0.getTag(R.id.texture));

                if(ms0.getTag(R.id.texturew) != null)
                    ms.setTag(R.id.texturew, ms0.getTag(R.id.texturew));
                ms.setShader(ms0.getShader());
                if(ms0.isErased())
                {
                    copyViewErased(ms0, t);
                    ms.erased();
                }
                if(ms0.isCaaliged())
                {
                    copyViewCalliged(ms0, t);
                    ms.calliged();
                }
                // As with shapes, gradient colors and shader1 are copied only for a non-texture
                // shader.
                if (ms0.getShader() != null && ms0.getTag(R.id.texture) == null) {
                    ms.setTag(R.id.shader1, ms0.getTag(R.id.shader1));
                    for (int g : ms0.getGradient())
                        ms.addToGradients(g);
                }
                // A non-zero logcol is a tint color and is reapplied to the copy; 0 means no tint,
                // which the copy already has from the tag set above.
                if((int) ms0.getTag(R.id.logcol) != 0)
                {
                    ms.setTag(R.id.logcol, ms0.getTag(R.id.logcol));
                    ms.setColorFilter((int) ms0.getTag(R.id.logcol));
                }
                ms.setGalnenorAlpha((int) (ms0.getViewAlpha() * 255));
                ms.setRotation(rot);
                ms.setRotationX(rotX);
                ms.setRotationY(rotY);
                ms.showborder();
                zvc.zoomTo(1, zvc.getWidth(), zvc.getHeight());
                fastItemLock.setImageResource(R.drawable.unlockvector);
                ms.setLocker((byte)0);
                if (ms0!=null){
                    ms0.hideborder();
                    ms0.invalidate();
                }
                ms.invalidate();

                ms.setGalnenorSize(s, s);
                target.addView(ms);
                ms.setOnTouchListener((View.OnTouchListener) context);
                // Each sticker copy is recorded for undo on its own, one entry per copied view.
                undoRedoJson.viewAdded(t);
                addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
                selectedLayers.add(ms.getId());
            }
        }
    }


    // copies the stored erase records of a view to the view with the given id
    private void copyViewErased(View tmp, int viewid)
    {
        // The id is cleared before the insert so the copy is stored as its own record and the
        // source view's erase records stay as they are.
        CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        // Erase records are keyed by view id, so the copy is only found later if viewid is the id
        // the new view was given.
        List<EraseModel> erased = calligraphyDao.getViewErases(tmp.getId());
        for (EraseModel er : erased) {
            er.id = 0;
            er.view_id = viewid;
            calligraphyDao.insertErase(er);
        }
        // The database is closed after each source view, so a multi-view copy opens and closes it
        // once per view.
        CalligraphyDatabase.closeDatabase();
    }



    // copies the stored calligraphy layers and their strokes of a view to the view with the given id
    private void copyViewCalliged(View tmp, int viewid)
    {
        CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
        List<CalligraphyLayer> callilayers = calligraphyDao.getViewCalligraphyLayers(tmp.getId());
        for (CalligraphyLayer cl : callilayers) {
            // Clearing the id keeps the source's layer record separate from the copy.
            cl.id = 0;
            cl.view_id = viewid;
            calligraphyDao.insertCalligraphyLayer(cl);
            // Strokes are still read by the source view's id and the layer number, so each copied
            // layer keeps the same layer number under the new view.
            List<Calligraphy> ca = calligraphyDao.getViewLayerCalligraphy(tmp.getId(), cl.layer);
            for (Calligraphy ce : ca) {
                ce.id = 0;
                ce.view_id = viewid;
                calligraphyDao.insertCalligraphy(ce);
            }
        }
        CalligraphyDatabase.closeDatabase();
    }


    // Duplicates every selected text view together with its styling and adds the copies to the canvas.
    public void cpt() {
        // The list is read before releaseViews() runs, so copies are made of the views that were
        // selected when the call began.
        List<GalnenorTextView> textViews = anyTextViewSelected();
        releaseViews();
        for (GalnenorTextView textView : textViews) {

            zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());

            Typeface myTf = textView.getTypeface();
            String GalnenorText = textView.getGalnenorText();
            int currentTextColor = textView.getCurrentTextColor();
            // t is a short used as the id of each new copy and is passed to the erase, calligraphy
            // and undo bookkeeping, so the same number must reach all three; ids stay distinct
            // only while t stays below 32767, since a short wraps to negative past that.
            ++t;
            textView.hideborder();
            textView.invalidate();
            GalnenorTextView ray = new GalnenorTextView(context);
            ray.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int siz = (int) textView.getTextSize();
            if (textView.getTag(R.id.shader1) != null) {
                ray.setTag(R.id.shader1, textView.getTag(R.id.shader1));
            }
            ray.setBlrStyleNoI(textView.getBlrStyle());
            ray.setBlrNoI(textView.getBlr());
            // The getLse() value is held in xEraseCircle and applied as extra line spacing further
            // down, only when it is nonzero.
            xEraseCircle = textView.getLse();
            ray.setId(t);
            ray.setTag(R.id.fontid, textView.getTag(R.id.fontid));
            ray.setRotation(textView.getRotation());
            ray.setRotationX(textView.getRotationX());
            ray.setRotationY(textView.getRotationY());
            ray.showborder();
            ray.setStrokeAlpha((short) textView.getStrokeAlpha());
            ray.setScaleX(textView.getScaleX());
            // Emboss is copied only when all three direction components are nonzero, so a light
            // direction lying on any axis plane is not carried over.
            if (textView.getDirectionX() != 0 && textView.getDirectionY() != 0 && textView.getDirectionZ() != 0)
                ray.setEmboss(textView.getDirectionX(), textView.getDirectionY(), textView.getDirectionZ(), textView.getAmbient(), textView.getBlurRadius());
            if (textView.isErased()) {
                copyViewErased(textView, t);
                ray.erased();
            }
            if (textView.isCaaliged()) {
                copyViewCalliged(textView, t);
                ray.calliged();
            }
            // View alpha is a 0..1 float turned into a 0..255 int; for example, 0.5 gives 127,
            // because the cast truncates 127.5.
            ray.setGalnenorAlpha((int) (textView.getViewAlpha() * 255));
            ray.setStroke(textView.getStrokeWidth(), textView.getStrokeColor());
            ray.setGalnenorTypeface(myTf);
            ray.setGalnenorTypefaceStyleDirect(textView.getGalnenorTypefaceStyle());
            ray.setGalnenorText(GalnenorText);
            Shader shader = textView.getPaint().getShader();
            // The copy gets the very same Shader instance as the source, not a new one. A gradient
            // is copied only when the view has no texture tag and a non-null gradient list, so a
            // texture always wins over a gradient.
            if (shader != null && textView.getTag(R.id.texture) == null && textView.getGradient() != null) {
                for (Integer i : textView.getGradient())
                    ray.addToGradients(i);
                ray.setTag(R.id.shader1, textView.getTag(R.id.shader1));
                ray.getPaint().setShader(shader);
            }
            // A texture is rebuilt from its file rather than shared. If the file cannot be opened,
            // the copy keeps the texture tag but gets no texture shader.
            if (textView.getTag(R.id.texture) != null) {
                ray.setTag(R.id.texture, textView.getTag(R.id.texture));
                try {
                    Bitmap photoBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.fromFile((File) textView.getTag(R.id.texture))));
                    // With no stored texture width, bitmaps wider than 180 px are scaled to 180
                    // and narrower ones are left as they are. A stored width is always applied,
                    // even when it is larger than the bitmap.
                    if (textView.getTag(R.id.texturew) == null) {
                        if (photoBitmap.getWidth() > 180) {
                            photoBitmap = scaleDown(photoBitmap, 180, false);
                        }
                    } else {
                        photoBitmap = scaleDown(photoBitmap, (int) textView.getTag(R.id.texturew), false);
                        ray.setTag(R.id.texturew, textView.getTag(R.id.texturew));
                    }
                    ray.setTag(R.id.texture, textView.getTag(R.id.texture));
                    BitmapShader sh = new BitmapShader(photoBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                    ray.getPaint().setShader(sh);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            // A shadow color of 0 (fully transparent) is treated as "no shadow", and nothing is
            // copied.
            if (textView.getShdcolor() != 0) {
                ray.setShadow(textView.getShdr(), textView.getShddx(), textView.getShddy(), textView.getShdcolor());
                ray.setShadowColor(textView.getShdcolor());
            }
            fastItemLock.setImageResource(R.drawable.unlockvector);
            ray.setLocker((byte) 0);
            ray.setGravity(textView.getGravity());
            ray.setTextColor(currentTextColor);
            target.addView(ray);
            ray.setGalnenorTextSize(0, siz);
            // A view with a fixed width keeps that width on its copy, while others wrap their
            // content.
            if (!textView.isAdjustView()) {
                ray.setLayoutParams(new FrameLayout.LayoutParams(textView.getGalnenorWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                ray.setAdjustview(false);
            }
            ray.setOnTouchListener(this);
            if (xEraseCircle != 0)
                ray.setLineSpacing(xEraseCircle, 1.0f);
            // The copies become part of the selection, which holds ids in insertion order.
            selectedLayers.add(ray.getId());
            undoRedoJson.viewAdded(t);

        }
        // The whole batch of copies is recorded as one undo entry after the loop, not one entry
        // per copy.
        addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);

    }


    public void colr() {
        updatePer();
        // The bottom color panel opens only when no bottom fragment is showing. The top panel is
        // checked separately below, so either one can be reopened alone.
        if (fragment == null) {
            int clr = Color.WHITE;
            String tag = "";
            // The initial color comes from the first selected layer. It stays white when nothing
            // is selected or the first layer is none of the three known view types.
            if (selectedLayers.size() > 0) {
                View view = findViewById(getNthElement(0));
                if (view instanceof GalnenorTextView) {
                    clr = ((GalnenorTextView) view).getCurrentTextColor();
                } else if (view instanceof GalnenorStickerView) {
                    // Stickers must carry an R.id.logcol tag; unboxing a missing tag to int throws
                    // a NullPointerException.
                    clr = (int) view.getTag(R.id.logcol);
                } else if (view instanceof GalnenorShapeView) {
                    clr = ((GalnenorShapeView) view).getClor();
                }
            }
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            TextColorFooterFragment fragmentx = TextColorFooterFragment.newInstance(R.layout.bottomsheet_color_footer, clr, tag);
            fragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder, fragmentx);
            // Each panel goes on the back stack, so popBackStack() removes the most recent one.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss lets the transaction run after the state has been saved; in
            // that case the change is not kept if the activity is restored.
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_format_color_fill_black_24dp);
            fragmentx.setCloseListener(new TextColorFooterFragment.CloseListener() {
                @Override
                public void onCloseListenerr(int color) {
                    // The mask drops the alpha byte, so 0x80FF0000 becomes "#FF0000". Recent
                    // colors in al are kept once each, in first-use order.
                    String colorHex = String.format("#%06X", (0xFFFFFF & color));
                    if (!al.contains(colorHex))
                        al.add(colorHex);
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    List<LatestTextColorGradient> list = new ArrayList<>();
                    boolean isSticker = false;
                    // One model is built per selected layer, in selection order. The 180 default
                    // texture width matches the cap used when copying text views.
                    for (int i : selectedLayers) {
                        View v = findViewById(i);
                        if (v instanceof GalnenorTextView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            GalnenorTextView textView = (GalnenorTextView) v;
                            model.setColor(textView.getCurrentTextColor());
                            model.setShader(textView.getPaint().getShader());
                            model.setFile(file);
                            model.setColors(textView.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        } else if (v instanceof GalnenorStickerView) {
                            // isSticker is true if any selected layer is a sticker, even when text
                            // and shape layers are selected too.
                            isSticker = true;
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            model.setColor((int) v.getTag(R.id.logcol));
                            GalnenorStickerView sticker = (GalnenorStickerView) v;
                            model.setShader(sticker.getShader());
                            model.setFile(file);
                            model.setColors(sticker.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        } else if (v instanceof GalnenorShapeView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            LatestTextColorGradient model = new LatestTextColorGradient();
                            GalnenorShapeView shape = (GalnenorShapeView) v;
                            model.setColor(shape.getClor());
                            model.setShader(shape.getShader());
                            model.setFile(file);
                            model.setColors(shape.getGradient());
                            model.setTextureWidth(v.getTag(R.id.texturew) == null ? 180 : (int) v.getTag(R.id.texturew));
                            list.add(model);
                        }
                    }
                    fragmentx.updateData(list, isSticker);
                }

                @Override
                public void onCloseHeaderClicked(boolean isGradientFragment) {
                    // Only the top fragment is popped here. Clearing secondFragment lets colr()
                    // open it again later.
                    if (secondFragment != null) {
                        secondFragment.releaseMemory();
                        getSupportFragmentManager().popBackStack();
                        secondFragment = null;
                        findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);

                    }
                }

                @Override
                public void onCancelListener(Shader shader, String wallpaperName, int colr) {
                    doExit();
                }
            });
        }
        if (secondFragment == null) {
            findViewById(R.id.fragments_holder_top).setVisibility(View.VISIBLE);
            // The top picker always starts from white, whatever the selection holds.
            TextColorFlowerFragment fragmentx = TextColorFlowerFragment.newInstance(R.layout.bottomsheet_color_header, Color.WHITE);
            secondFragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder_top, fragmentx);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }


    public void shdw() {
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        // Only the first selected text view seeds the dialog. Other text views and all non-text
        // layers are ignored for the initial values.
        GalnenorTextView textView = selectedTextViews.isEmpty() ? null : selectedTextViews.get(0);
        if (fragment == null) {
            int radius = 0;
            // With no text view selected, the dialog starts at radius 0 with black.
            int shadeColor = Color.BLACK;

            if (textView != null) {
                radius = textView.getShdr();
                shadeColor = textView.getShdcolor();
            }

            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            TextShadowFragment fragmentx = TextShadowFragment.newInstance(R.layout.bottomsheet_move_views, radius, shadeColor);
            fragment = fragmentx;
            fragmentx.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);

            transaction.replace(R.id.fragments_holder, fragmentx);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_fiber_smart_record_black_24dp);
            fragmentx.setCloseListener(new TextShadowFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    List<ViewShadowModel> shadowModelList=new ArrayList<>();
                    // Only text views contribute shadow models, so stickers and shapes in the
                    // selection get no entry.
                    for (int i : selectedLayers) {
                        View v = findViewById(i);
                        if (v instanceof GalnenorTextView) {
                            String file = null;
                            if (v.getTag(R.id.texture) != null) {
                                file = Uri.fromFile((File) v.getTag(R.id.texture)).toString();
                            }
                            ViewShadowModel model=new ViewShadowModel();
                            GalnenorTextView textView = (GalnenorTextView) v;
                            model.setShadowColor(textView.getShdcolor());
                            model.setShadowDx(textView.getShddx());
                            model.setShadowDy(textView.getShddy());
                            model.setShadowRadius(textView.getShdr());
                            shadowModelList.add(model);
                        }

                    }
                    fragmentx.setInitShadowColor(shadowModelList);
                }

                @Override
                public void onCloseListenerr(boolean isgrad) {
                    // Unlike the plain close, this variant sends zeros with black to
                    // onShadowChangedListener before anything else.
                    onShadowChangedListener(0, 0, Color.BLACK, 0);
                }
            });

        }
    }


    // This opens the texture panel for the first selected text, passing its current colour,
    // shader, gradient, texture file and texture width. The width is 180 when none is stored.
    public void textur2() {
        updatePer();
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        // Only the first selected text is edited; any others are ignored.
        GalnenorTextView dragTextView = selectedTexts.size() > 0 ? selectedTexts.get(0) : null;

        // The fragment field acts as a guard: a new panel opens only while no other panel is open.
        if (fragment == null) {
            // The selection is read before the post, so the panel works on the view that was
            // selected when the method was called.
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (dragTextView != null) {
                    if (dragTextView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) dragTextView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                // Adding to the back stack lets Back pop the panel.
                ft.addToBackStack(null);
                // This does not throw after the state has been saved, but the panel can then be
                // missing after a restore.
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                // The texture tag holds a File. It is passed on as a file URI string, or as null
                // when the view has no texture.
                String file = dragTextView != null && dragTextView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) dragTextView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                gradient.setColor(dragTextView.getCurrentTextColor());
                gradient.setShader(dragTextView.getPaint().getShader());
                gradient.setFile(file);
                gradient.setColors(dragTextView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterListener(DesignActivity.this));
            });
        }
    }


    // This opens the texture panel for the first selected shape. The view argument is not read;
    // the selection decides.
    public void textur_ms2(GalnenorShapeView view) {
        updatePer();
        List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        GalnenorShapeView shapeView = selectedShapes.size() > 0 ? selectedShapes.get(0) : null;

        if (fragment == null) {
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (shapeView != null) {
                    if (shapeView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) shapeView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                String file = shapeView != null && shapeView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) shapeView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                gradient.setColor(shapeView.getClor());
                gradient.setShader(shapeView.getShader());
                gradient.setFile(file);
                gradient.setColors(shapeView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterAltListener(DesignActivity.this));
            });
        }
    }


    // This opens the texture panel for the first selected sticker. The view argument is not read;
    // the selection decides.
    public void textur_ms2(GalnenorStickerView view) {
        updatePer();
        List<GalnenorStickerView> selectedStickers = anyImageViewSelected();
        GalnenorStickerView stickerView = selectedStickers.size() > 0 ? selectedStickers.get(0) : null;

        if (fragment == null) {
            new Handler().post(() -> {
                // texture width stored on the view, 180 by default, -1 when nothing is selected
                int textureWidth;
                if (stickerView != null) {
                    if (stickerView.getTag(R.id.texturew) != null) {
                        textureWidth = (Integer) stickerView.getTag(R.id.texturew);
                    } else {
                        textureWidth = 180;
                    }
                } else {
                    textureWidth = -1;
                }
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

                TextureFooterFragment textureFragment = TextureFooterFragment.newInstance(R.layout.bottomsheet_color_footer, textureWidth);
                fragment = textureFragment;
                textureFragment.setListener(this);
                final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                ft.replace(R.id.fragments_holder, textureFragment);
                ft.addToBackStack(null);
                ft.commitAllowingStateLoss();
                fragment_opened(R.drawable.texture_black_24dp);
                String file = stickerView != null && stickerView.getTag(R.id.texture) != null
                        ? Uri.fromFile((File) stickerView.getTag(R.id.texture)).toString() : null;
                LatestTextColorGradient gradient = new LatestTextColorGradient();
                // The sticker keeps its colour in the logcol tag, which must hold an Integer
                // because it is unboxed here.
                gradient.setColor((Integer) stickerView.getTag(R.id.logcol));
                gradient.setShader(stickerView.getShader());
                gradient.setFile(file);
                gradient.setColors(stickerView.getGradient());
                gradient.setTextureWidth(textureWidth);
                textureFragment.initText(gradient);
                textureFragment.setCloseListener(new TextureFooterLastListener(DesignActivity.this));
            });
        }
    }


    // This opens the eraser panel and places the brush view on the canvas. The brush is reset and
    // reattached even when a panel is already open.
    public void erase() {
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The eraser panel receives half the zoom view's width.
            EraserFragment eraserFragment = EraserFragment.newInstance(R.layout.bottomsheet_move_views, zvc.getWidth() / 2);
            fragment = eraserFragment;
            eraserFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, eraserFragment);
            // A selected text takes priority, then a sticker, then a shape. With nothing selected,
            // the panel gets no earlier strokes.
            if (selectedTexts.size() > 0) {
                eraserFragment.update(selectedTexts.get(0).getErases());
            } else if (anyImageViewSelected().size() > 0) {
                eraserFragment.update(anyImageViewSelected().get(0).getErases());
            } else if (anyShapeViewSelected().size() > 0) {
                eraserFragment.update(anyShapeViewSelected().get(0).getErases());
            }
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.eraser);
            eraserFragment.setCloseListener(() -> doExit());
        }
        // brush circle starts in the middle of the canvas
        xEraseCircle = target.getWidth() / 2 - 30;
        yEraseCircle = target.getHeight() / 2 - 30;
        // The brush size is stored in fields so the touch listener below redraws with the same 80
        // x 70 oval.
        zEraseCircle = 80;
        wEraseCircle = 70;
        er.setOval(xEraseCircle, yEraseCircle, 80, 70, 0, 0);
        er.seetSquare(false);
        er.setOvalopac(175);
        er.setRoundness(100);
        er.isEraser();
        er.invalidate();
        // This replaces any earlier listener on er. Returning true consumes every touch, so views
        // underneath get none while the brush is active.
        er.setOnTouchListener((v, event) -> {
            xEraseCircle = (int) event.getX();
            yEraseCircle = (int) event.getY();
            er.setOval((int) event.getX(), (int) event.getY(), zEraseCircle, wEraseCircle);
            er.invalidate();
            return true;
        });
        // er is added only once; -1 means it is not yet a child of target.
        if (target.indexOfChild(er) == -1) {
            target.addView(er);
        }
    }


    // This entry point checks the selection before opening calligraphy for a text.
    public void calligrapher() {
        List<GalnenorTextView> selectedTexts = anyTextViewSelected();
        // Calligraphy needs exactly one selected text; with none or several, a toast is shown
        // instead.
        if (selectedTexts.size() != 1) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
        } else {
            calligrapher(selectedTexts.get(0));
        }
    }


    // This opens the calligraphy panel with the earlier strokes of the selected text, sticker or
    // shape, then sets up the shared brush view in calligraphy mode.
    public void calligrapher(View view) {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            CalligraphyFragment calligraphyFragment = CalligraphyFragment.newInstance(R.layout.bottomsheet_move_views,
                    zvc.getWidth() / 2, view.getId(), themeId.byteValue());
            fragment = calligraphyFragment;
            calligraphyFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, calligraphyFragment);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.calliger);
            List<GalnenorTextView> selectedTexts = anyTextViewSelected();
            if (selectedTexts.size() > 0) {
                calligraphyFragment.update(selectedTexts.get(0).getCalligs());
            } else if (anyImageViewSelected().size() > 0) {
                calligraphyFragment.update(anyImageViewSelected().get(0).getCalligs());
            } else if (anyShapeViewSelected().size() > 0) {
                calligraphyFragment.update(anyShapeViewSelected().get(0).getCalligs());
            }
            calligraphyFragment.setCloseListener(new CalligraphyFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean exitSaver) {
                }
            });
        }
        // brush circle starts in the middle of the canvas
        xEraseCircle = target.getWidth() / 2 - 30;
        yEraseCircle = target.getHeight() / 2 - 30;
        zEraseCircle = 80;
        wEraseCircle = 70;
        er.setOval(xEraseCircle, yEraseCircle, 80, 70, 0, 0);
        er.seetSquare(false);
        er.setOvalopac(175);
        er.setRoundness(100);
        // The setup matches erase() except for the mode switch, which changes what the shared
        // brush view does.
        er.isCallig();
        er.invalidate();
        er.setOnTouchListener((v, event) -> {
            xEraseCircle = (int) event.getX();
            yEraseCircle = (int) event.getY();
            er.setOval((int) event.getX(), (int) event.getY(), zEraseCircle, wEraseCircle);
            er.invalidate();
            return true;
        });
        if (target.indexOfChild(er) == -1) {
            target.addView(er);
        }
    }


    // This shows a colour dialog for the brush. The neutral button opens the recent-colours
    // picker; a colour from either dialog recolours the brush view.
    final void calliColor(int colorr) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(this.context);

        builder.initialColor(colorr).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12).setColorEditTextColor(colorr).setPositiveButton(getResources().getString(R.string.okate), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] content) {
                er.setOvalColor(selectedColor);
                er.invalidate();
                // The mask drops the alpha byte, so 0xFF3366CC is stored as "#3366CC". Colours
                // that differ only in alpha share one entry.
                String s = String.format("#%06X", (0xFFFFFF & selectedColor));
                // Each hex string is kept only once in the recent-colours list.
                if (!al.contains(s)) {
                    al.add(s);
                }
            }
        }).setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ArrayList<String> listt;
                listt = al;
                // listt is the same list object as al, so this sort reorders the stored recent
                // colours too. The order is reverse text order of the hex strings, not most recent
                // first.
                Collections.sort(listt, Collections.<String>reverseOrder());
                new ColorPicker(((DesignActivity) context)).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                        er.setOvalColor(color);
                        er.invalidate();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        er.setOvalColor(color);
                        er.invalidate();
                    }

                    @Override
                    public void onCancel() {
                    }
                }).disableDefaultButtons(true).setColors(listt).setColumns(5).show();
            }
        }).setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.build().show();
    }



    // This adds a draggable light icon whose position sets the emboss direction of the selected
    // text, then opens the emboss panel with the text's current values.
    public void emboss() {
        updatePer();
        // This needs at least one selected text; the first one receives the emboss.
        GalnenorTextView dragTextView2 = anyTextViewSelected().get(0);

        if (fragment == null) {
            imgLight = new ImageView(this.context);
            imgLight.setImageResource(R.drawable.light);
            // The light icon is 180 x 180. Subtracting 90 from the centre coordinates puts its
            // middle on the canvas centre.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(180, 180);
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgLight.setX(target.getWidth() / 2 - 90);
            imgLight.setY(target.getHeight() / 2 - 90);
            target.addView(imgLight, layoutParams2);
            touchableState = false;
            imgLight.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getActionMasked()) {

                        case MotionEvent.ACTION_MOVE:
                            // Adding the deltas captured on ACTION_DOWN keeps the grab point under
                            // the finger instead of snapping the icon's corner to it.
                            imgLight.setX(event.getRawX() + _xDelta);
                            imgLight.setY(event.getRawY() + _yDelta);
                            break;
                        case MotionEvent.ACTION_DOWN: {
                            _xDelta = imgLight.getX() - event.getRawX();
                            _yDelta = imgLight.getY() - event.getRawY();
                            // This measures with unspecified specs on touch-down so the measured
                            // width and height used for the centre below are current.
                            dragTextView2.measure(0, 0);
                            break;
                        }
                    }
                    // light position relative to the text centre sets the emboss direction
                    if (dragTextView2 != null) {
                        // The nested divisions cancel out, leaving baseX and baseY as the text's
                        // centre: position plus half the measured size. The half size uses integer
                        // division before the cast, so a width of 201 at x = 100 gives 100 + 100 =
                        // 200.
                        float baseX = ((float) target.getWidth() / (((float) target.getWidth()) / (dragTextView2.getX() + ((float) (dragTextView2.getMeasuredWidth() / 2))))), baseY = ((float) target.getHeight() / (((float) target.getHeight()) / (dragTextView2.getY() + ((float) (dragTextView2.getMeasuredHeight() / 2)))));
                        // The light's offset from the text centre is divided by the centre
                        // coordinate and doubled. With baseY 200 and the light at Y 300 this gives
                        // (300 - 200) / 200 * 2 = 1.0, and a light at Y 0 gives -2.
                        dragTextView2.setEmbossDY((imgLight.getY() - baseY) / baseY * 2);
                        // The same scaling applies horizontally, so the emboss direction depends
                        // on where the centre sits on the canvas, not only on the distance to it.
                        dragTextView2.setEmbossDX((imgLight.getX() - baseX) / baseX * 2);
                        dragTextView2.invalidate();


                    }
                    return true;
                }
            });
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

            TextEmbossFragment textSizeFragment;
            textSizeFragment = TextEmbossFragment.newInstance(dragTextView2 != null ? dragTextView2.getAmbient() : 100, dragTextView2 != null ? dragTextView2.getBlurRadius() : 10, dragTextView2 != null ? dragTextView2.getDirectionZ() : 10);
            fragment = textSizeFragment;
            textSizeFragment.setListener(this);
            final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, textSizeFragment);
            ft.addToBackStack(null);
            // These fallbacks match the ones passed to newInstance above and should be changed
            // together.
            int am = dragTextView2 != null ? dragTextView2.getAmbient() : 100, bl = dragTextView2 != null ? dragTextView2.getBlurRadius() : 10, dr = dragTextView2 != null ? dragTextView2.getDirectionZ() : 10;
            textSizeFragment.setTextSize(am, bl, dr, dragTextView2.getDirectionX(), dragTextView2.getDirectionY());
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.icon);
            textSizeFragment.setCloseListener(new TextEmbossFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean exitSaver) {
                    // Closing with exitSaver resets the emboss values to zero through the normal
                    // listener before leaving.
                    onEmbossChangedListener(0, 0, 0);
                    doExit();
                }

            });
        }
    }


    public void gridSettings() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The grid panel starts from the grid view's current visibility, magnet and line-count
            // settings.
            final GridLinesFragment gridLinesFragment = GridLinesFragment.newInstance(gridLineView.isGridShown(), gridLineView.isMagnet(), gridLineView.getGridCount());
            fragment = gridLinesFragment;
            gridLinesFragment.setListener(this);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // Custom animations only apply to operations added after this call, so it must come
            // before replace.
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, gridLinesFragment);
            // On the back stack, a back press pops the panel instead of leaving the activity.
            beginTransaction.addToBackStack(null);
            // Unlike commit, this does not throw if the activity state was already saved. The
            // panel may then be lost on restore. The commit is scheduled rather than run at once,
            // so listeners set after it in this method are in place before the fragment's
            // callbacks fire.
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.grids);
            // Marks the grid view as focused while its settings panel is open.
            gridLineView.setFocused(true);
            gridLinesFragment.setCloseListener(() -> {
                doExit();
            });
        }
    }



    public void movin() {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final ViewMoveFragment viewMoveFragment = ViewMoveFragment.newInstance(R.layout.bottomsheet_move_views, 0, 0);
            fragment = viewMoveFragment;
            viewMoveFragment.setListener(this);
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, viewMoveFragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_settings_overscan_black_24dp);

            viewMoveFragment.setCloseListener(new ViewMoveFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // Positions are collected for every selected id in selection order. Ids with
                    // no matching view are skipped, so the list can be shorter than the selection.
                    List<ViewPositionModel> vlrModels = new ArrayList<>();
                    for (int iid : selectedLayers) {
                        View view = findViewById(iid);
                        if (view != null) {
                            ViewPositionModel viewPositionModel = new ViewPositionModel();
                            if (view instanceof GalnenorTextView) {
                                // getX and getY include any translation, so the panel sees the
                                // drawn position, not the layout position.
                                viewPositionModel.setX(view.getX());
                                viewPositionModel.setY(view.getY());
                            } else {
                                viewPositionModel.setX(view.getX());
                                viewPositionModel.setY(view.getY());
                            }
                            vlrModels.add(viewPositionModel);
                        }
                    }
                    viewMoveFragment.updateXnY(vlrModels);
                }
            });
        }
    }


    public void blurer() {

        updatePer();
        List<GalnenorTextView> toGlow = anyTextViewSelected();
        // Blur needs exactly one selected layer, and it must be a text view. Any other selection
        // only shows the toast and opens nothing.
        if (selectedLayers.size() > 1 || toGlow.size() != 1) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), this.getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
        } else {
            final GalnenorTextView galnenorTextView = toGlow.get(0);
            if (fragment == null) {
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
                final TextBlurnessFragment textBlurnessFragment = TextBlurnessFragment.newInstance(R.layout.bottomsheet_move_views, galnenorTextView.getBlr());
                fragment = textBlurnessFragment;
                // The panel opens with the current blur amount and style of the single selected
                // text view.
                textBlurnessFragment.setStyletype((byte) galnenorTextView.getBlrStyle());
                textBlurnessFragment.setListener(this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                beginTransaction.replace(R.id.fragments_holder, textBlurnessFragment);
                beginTransaction.addToBackStack(null);
                beginTransaction.commitAllowingStateLoss();
                fragment_opened(R.drawable.bluur);
                textBlurnessFragment.setCloseListener(() ->
                {
                    doExit();
                });
            }
        }
    }


    public void newShape() {

        // Existing selection state is released before a shape layer is added.
        releaseViews();
        if (fragment == null) {
            // set viewzoomcontainer params
            {
                // setup position and zoom for new shape layer
                zvc.zoomTo(1, zvc.getWidth(), zvc.getHeight());
                //init isLockedState
                fastItemLock.setImageResource(R.drawable.unlockvector);
                // Touch on the canvas stays off while the shape panel is open. The lock icon is
                // set to the unlocked image to match.
                touchableState = false;
            }
            //set new view shape rules
            {

                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
                final NewShapeFragment shapeFragment = NewShapeFragment.newInstance(R.layout.bottomsheet_move_views, 10);
                fragment = shapeFragment;
                shapeFragment.setListener(this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                beginTransaction.replace(R.id.fragments_holder, shapeFragment);
                beginTransaction.addToBackStack(null);
                beginTransaction.commitAllowingStateLoss();
                fragment_opened(R.drawable.ic_dashboard_black_24dp);
                shapeFragment.setCloseListener(new NewShapeFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onCloseListenerr(boolean ch) {
                        doExit();
                    }
                });
            }
            // The counter is bumped before use, so the first shape made here gets id 2. As a short
            // it wraps from 32767 to -32768 after that many layers.
            t++;
            mainShape = new GalnenorShapeView(context, (short) 200, (short) 180, (byte) 1, Color.BLACK, true);
            mainShape.setLocker((byte) 0);
            mainShape.setId(t);
            // The new shape becomes part of the selection, so the shape panel's callbacks act on
            // it.
            selectedLayers.add(mainShape.getId());
            // The cast holds because this activity implements View.OnTouchListener.
            mainShape.setOnTouchListener((View.OnTouchListener) context);
        }
    }


    public void siz() {
        updatePer();
        List<GalnenorTextView> toSize = anyTextViewSelected();
        // Needs at least one selected text view: get(0) runs before the fragment check, whether or
        // not a panel is already open.
        final GalnenorTextView t = toSize.get(0);
        if (fragment == null) {
            {
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
                // Falls back to the default size when the first entry is null. The float size is
                // narrowed to short, so 24.7 becomes 24.
                final TextSizeFragment textSizeFragment = TextSizeFragment.newInstance(R.layout.bottomsheet_text_size, t != null ? (short) t.getTextSize() : size);
                fragment = textSizeFragment;
                textSizeFragment.setListener(this);
                FragmentManager manager = getSupportFragmentManager();
                final FragmentTransaction beginTransaction = manager.beginTransaction();
                beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                beginTransaction.replace(R.id.fragments_holder, textSizeFragment);
                beginTransaction.addToBackStack(null);
                beginTransaction.commitAllowingStateLoss();
                fragment_opened(R.drawable.items_ic_format_size_black_24dp);
                textSizeFragment.setCloseListener(new TextSizeFragment.CloseListener() {
                    @Override
                    public void onCloseListenerr() {
                        doExit();
                    }

                    @Override
                    public void onFragmentReady() {
                        List<GalnenorTextView> tvs = anyTextViewSelected();
                        List<Integer> sizes = new ArrayList<>();
                        for (GalnenorTextView tv : tvs) {
                            sizes.add((int) tv.getTextSize());
                        }
                        textSizeFragment.updateData(sizes);
                    }
                });
            }

        }
    }


    public void textStyle() {
        updatePer();
        List<GalnenorTextView> tbs = anyTextViewSelected();
        final GalnenorTextView tb = tbs.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            if (tb != null) {
                tb.getTextSize();
            }
            final TextFormatFragment fontFragment = TextFormatFragment.newInstance();
            fragment = fontFragment;
            fontFragment.setListener(this);
            FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, fontFragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_format);
            fontFragment.setCloseListener(new TextFormatFragment.CloseListener() {
                @Override
                public void onCloseListener() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // Styles come only from the first selected text view, read when the panel is
                    // ready rather than when it is opened.
                    List<GalnenorTextStyles> styles = tb.getGalnenorTypefaceStyles();
                    fontFragment.initFragment(styles);
                }
            });

        }
    }


    public void text_height() {
        updatePer();
        List<GalnenorTextView> txlhg = anyTextViewSelected();
        final GalnenorTextView txlhgt = txlhg.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

            // Line spacing is cast to int. Without a first text view, the default size is reused
            // as the starting value.
            final TextLineHeightFragment textLineHeightFragment = TextLineHeightFragment.newInstance(R.layout.bottomsheet_text_size, txlhgt != null ? (int) txlhgt.getLse() : size);
            fragment = textLineHeightFragment;
            textLineHeightFragment.setListener(this);
            FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, textLineHeightFragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.text_height_vector);
            textLineHeightFragment.setCloseListener(() ->
            {
                doExit();

            });

        }
    }


    public void hqGenerate() {
        updatePer();
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // Canvas touch stays off while the high-quality export panel is open.
            touchableState = false;
            final HighQualityFragment highQualityFragment = HighQualityFragment.newInstance(R.layout.bottomsheet_text_size, size);
            fragment = highQualityFragment;
            highQualityFragment.setListener(this);
            FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, highQualityFragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.hqicon);
            highQualityFragment.setCloseListener(() ->
            {
                doExit();

            });
        }
    }


    public void shapetext() {
        updatePer();
        List<GalnenorTextView> toSize = anyTextViewSelected();
        final GalnenorTextView t = toSize.get(0);

        if (fragment == null) {

            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);

            // Starting width is the first text view's laid-out width, right minus left; for
            // example, left 40 and right 340 give 300. The canvas width is passed as the upper
            // reference.
            final TextFrameFragment textFrameFragment = TextFrameFragment.newInstance(
                    R.layout.bottomsheet_text_size,
                    t != null ? t.getRight() - t.getLeft() : 0,
                    zvc.getWidth(),
                    t.isAdjustView());
            fragment = textFrameFragment;
            textFrameFragment.setListener(this);
            FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, textFrameFragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_format_shapes_black_24dp);
            textFrameFragment.setCloseListener(new TextFrameFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    // Closing with the action resets every selected text view to wrap-content size
                    // and turns auto-adjust back on. The no-action close leaves the frames as they
                    // are.
                    List<GalnenorTextView> toSize = anyTextViewSelected();
                    for (GalnenorTextView tv : toSize) {
                        tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        tv.setAdjustview(true);
                        tv.adjustView();
                    }
                    doExit();
                }

                @Override
                public void onCloseNoActionListenerr() {
                    doExit();
                }
            });
        }
    }


    public void opaci() {
        updatePer();
        List<GalnenorTextView> toOpacity = anyTextViewSelected();
        final GalnenorTextView t = toOpacity.get(0);

        if (fragment == null) {
            //set opacity floating toolbar
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // View alpha in 0..1 is shown as a rounded percentage, so 0.456 becomes 46. With no
            // text view it starts at 100.
            final TextAlphaFragment alpha = TextAlphaFragment.newInstance(R.layout.bottomsheet_text_size, t != null ? Math.round(t.getViewAlpha() * 100) : 100);
            this.fragment = alpha;
            alpha.setListener(this);
            FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction beginTransaction = manager.beginTransaction();
            beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            beginTransaction.replace(R.id.fragments_holder, alpha);
            beginTransaction.addToBackStack(null);
            beginTransaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_opacity_black_24dp);
            alpha.setCloseListener(new TextAlphaFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    List<GalnenorTextView> tvs = anyTextViewSelected();
                    List<Integer> alphas = new ArrayList<>();
                    for (GalnenorTextView tv : tvs) {
                        // Each selected text view's alpha goes to the panel as a percentage, in
                        // selection order.
                        int opc = Math.round(tv.getViewAlpha() * 100);
                        alphas.add(opc);
                    }
                    alpha.initTextAlpha(alphas);
                }
            });
        }
    }



    // Opens the gradient panel for exactly one selected text view. Any other selection count shows
    // a toast and returns without opening anything.
    public void grad() {
        updatePer();
        List<GalnenorTextView> listtv = anyTextViewSelected();
        if (listtv.size() != 1) {

            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
            return;
        }
        final GalnenorTextView tv = listtv.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            int c = tv.getCurrentTextColor();
            // The texture tag holds a File. It becomes a file URI string, or null when the view
            // has no texture.
            String file = tv.getTag(R.id.texture) == null ? null : Uri.fromFile((File) tv.getTag(R.id.texture)).toString();

            int drawable_id;
            // The shader1 tag holds a boxed int. 10 is used when it is unset.
            if (tv.getTag(R.id.shader1) != null)
                drawable_id = (int) tv.getTag(R.id.shader1);
            else
                drawable_id = 10;
            Rect bounds = new Rect();
            TextPaint textPaint = tv.getPaint();
            textPaint.getTextBounds(tv.getGalnenorText(), 0, tv.getGalnenorText().length(), bounds);
            // The size hint is the pixel height plus width of the text bounds. Text measuring 200
            // by 60 gives 260.
            fragment = GradientFragment.newInstance(drawable_id, bounds.height() + bounds.width(), tv.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            // With the panel on the back stack, Back pops it instead of leaving the activity.
            ft.addToBackStack(null);

            // This variant does not throw if the activity state was already saved. In that case
            // the transaction can be lost if the activity is recreated.
            ft.commitAllowingStateLoss();

            fragment_opened(R.drawable.gradient_black_24dp);
            // This snapshot holds the color, shader, texture URI, gradient and texture width as
            // they were before the panel changed anything. It comes back through the cancelling
            // close callback and is handed to cancelGradient.
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(tv.getCurrentTextColor());
            latestTextColorGradient.setShader(tv.getPaint().getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(tv.getGradient());
            // The texture width falls back to 180 when the view has no texturew tag.
            latestTextColorGradient.setTextureWidth(tv.getTag(R.id.texturew) == null ? 180 : (int) tv.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);


            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }


    // Shows the recent colors as a five-column grid without default buttons. A tap goes straight
    // to the open gradient panel's stop at index.
    public void gradColorChooserBox(final int index) {
        // The sort is by hex text in reverse, not by how recently a color was picked. For example,
        // "#FF0000" is listed before "#00FF00".
        Collections.sort(al, Collections.reverseOrder());
        new ColorPicker(this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onChooseColor(int position, int color) {
            }
        }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                // The panel may have been closed or replaced while the dialog was open. The color
                // is forwarded only if a gradient panel is still current.
                if (fragment != null && fragment instanceof GradientFragment)
                    ((GradientFragment) fragment).colorChanged(index, color);
            }

            @Override
            public void onCancel() {
            }
        })
                .disableDefaultButtons(true)
                .setColors(al)
                .setColumns(5)
                .show();
    }


    // Flower wheel picker for gradient stop index, starting at color. Confirming applies the color
    // and records it among the recent colors.
    public void gradColorChooser(final int index, int color) {
        ColorPickerDialogBuilder colrpick = new ColorPickerDialogBuilder(context);
        colrpick.initialColor(color)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setOnColorSelectedListener(selectedColor -> {
                })
                .setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
                    // The same guard applies here. The picked color is still added to the recent
                    // list even when no gradient panel is open.
                    if (fragment != null && fragment instanceof GradientFragment)
                        ((GradientFragment) fragment).colorChanged(index, selectedColor);

                    // remember the picked color for the recent-colors box
                    String colorlll = String.format("#%06X", (0xFFFFFF & selectedColor));
                    // The contains check keeps the recent list free of duplicate hex strings.
                    if (!al.contains(colorlll)) {
                        al.add(String.format("#%06X", (0xFFFFFF & selectedColor)));
                    }

                }).setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // This opens the recent-colors box for the same gradient stop index.
                gradColorChooserBox(index);
            }
        })
                .setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        colrpick.build().show();
    }


    // Works on the shape passed in without checking the current selection.
    public void st_grad(GalnenorShapeView shape) {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            int c = shape.getClor();
            shape.getShader();
            String file = shape.getTag(R.id.texture) == null ? null : Uri.fromFile((File) shape.getTag(R.id.texture)).toString();

            int drawable_id;
            if (shape.getTag(R.id.shader1) != null)
                drawable_id = (int) shape.getTag(R.id.shader1);
            else
                drawable_id = 10;

            // The size hint is height plus width. A 100 by 50 shape gives 150.
            fragment = GradientFragment.newInstance(drawable_id, shape.getH() + shape.getW(), shape.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.gradient_black_24dp);
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(c);
            latestTextColorGradient.setShader(shape.getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(shape.getGradient());
            // The texture width defaults to 180, as for text views.
            latestTextColorGradient.setTextureWidth(shape.getTag(R.id.texturew) == null ? 180 : (int) shape.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);
            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }


    public void st_grad(GalnenorStickerView img) {
        updatePer();

        List<GalnenorStickerView> selectedImageViews = anyImageViewSelected();
        // get(0) throws if no sticker is selected, so the selection must hold at least one sticker
        // when this is called.
        GalnenorStickerView img_s = selectedImageViews.get(0);

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The base color comes from the first selected sticker's logcol tag, while texture,
            // shader and gradient are read from img. The tag must be set, because unboxing a null
            // tag to int throws.
            int c = (int) img_s.getTag(R.id.logcol);
            String file = img.getTag(R.id.texture) == null ? null : Uri.fromFile((File) img.getTag(R.id.texture)).toString();

            int drawable_id;
            if (img.getTag(R.id.shader1) != null)
                drawable_id = (int) img.getTag(R.id.shader1);
            else
                drawable_id = 10;

            // Width is added to itself here, so a sticker 120 wide gives 240.
            fragment = GradientFragment.newInstance(drawable_id, img.getGalnenorWidth() + img.getGalnenorWidth(), img.getGradient());
            ((GradientFragment) fragment).setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();

            fragment_opened(R.drawable.gradient_black_24dp);
            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
            latestTextColorGradient.setColor(c);
            latestTextColorGradient.setShader(img.getShader());
            latestTextColorGradient.setFile(file);
            latestTextColorGradient.setColors(img.getGradient());
            latestTextColorGradient.setTextureWidth(img.getTag(R.id.texturew) == null ? 180 : (int) img.getTag(R.id.texturew));
            ((GradientFragment) fragment).initLatestValues(latestTextColorGradient);
            ((GradientFragment) fragment).setCloseListener(new GradientFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(LatestTextColorGradient latestTextColorGradient) {
                    cancelGradient(latestTextColorGradient);
                    doExit();
                }
            });

        }

    }


    // Opens the stroke panel for the selected text views.
    public void strok() {
        updatePer();

        List<GalnenorTextView> listtv = anyTextViewSelected();
        // get(0) throws on an empty selection, so at least one text view must be selected.
        final GalnenorTextView tv = listtv.get(0);
        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final TextStrokeFragment fff =
                    TextStrokeFragment.newInstance(R.layout.bottomsheet_move_views, tv.getStrokeWidth(), tv.getStrokeColor());
            fragment = fff;
            fff.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fff);
            ft.addToBackStack(null);
            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_border_outer_black_24dp);
            fff.setCloseListener(new TextStrokeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onCloseListenerr(boolean isalphaChanged) {
                    // opaque black, no stroke
                    onStrokeChangedListener(Color.BLACK, 0, 0);
                }

                @Override
                public void onFragmentReady() {
                    List<ViewStrokeModel> viewStrokeModelList = new ArrayList<>();
                    for (int tvid : selectedLayers) {
                        View btn = findViewById(tvid);
                        if (btn instanceof GalnenorTextView) {
                            ViewStrokeModel viewStrokeModel = new ViewStrokeModel();
                            viewStrokeModel.setStrokeAlpha(((GalnenorTextView) btn).getStrokeAlpha());
                            viewStrokeModel.setStrokeColor(((GalnenorTextView) btn).getStrokeColor());
                            viewStrokeModel.setStrokeWidth(((GalnenorTextView) btn).getStrokeWidth());
                            viewStrokeModelList.add(viewStrokeModel);

                        }
                    }
                    fff.initStrokeWidth(viewStrokeModelList);
                }
            });

        }

    }



    // Opens the photo filter panel on imageResource, which is passed as it is and may still be
    // null.
    public void effe() {
        updatePer();

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            PhotoFilterFragment ttttt = PhotoFilterFragment.newInstance(imageResource);
            fragment = ttttt;
            ttttt.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, ttttt);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_camera_black_24dp);
            ttttt.setCloseListener(new PhotoFilterFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });

        }

    }





    // Opens the size panel for exactly one selected shape. Otherwise it shows a toast and returns.
    public void sizshape() {
        updatePer();

        List<GalnenorShapeView> listtv = anyShapeViewSelected();
        if (listtv.size() != 1) {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        final GalnenorShapeView tv = listtv.get(0);

        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // View alpha becomes a percentage, so 0.75 gives 75. The zoom view's size is passed
            // along with the shape's own width and height.
            final StickerSizeFragment frg = StickerSizeFragment.newInstance(tv.getW(), tv.getH(), Math.round(tv.getViewAlpha() * 100), zvc.getWidth(), zvc.getHeight(), tv);
            fragment = frg;
            frg.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The shape flag is set before commit, so it is in place before the fragment is
            // attached.
            frg.setShape(true);
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, fragment);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_open_with_black_24dp2);
            frg.setCloseListener(new StickerSizeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });

        }

    }


    // Opens the size panel for exactly one selected sticker. Otherwise it shows a toast and
    // returns.
    public void sizlog() {
        updatePer();
        List<GalnenorStickerView> selectedImageViews = anyImageViewSelected();
        if (selectedImageViews.size() != 1) {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chlogo), Buttons.NEW_STICKER, 1);
            return;
        }

        final GalnenorStickerView img = selectedImageViews.get(0);


        if (fragment == null) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // The sticker width is passed as both the width and the height argument.
            StickerSizeFragment ttttt = StickerSizeFragment.newInstance(img.getGalnenorWidth(), img.getGalnenorWidth(), Math.round(img.getViewAlpha() * 100), zvc.getWidth(), zvc.getHeight(), img);
            fragment = ttttt;

            ttttt.setListener(this);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // false puts the shared size panel in sticker mode, as opposed to the shape mode used
            // by sizshape.
            ttttt.setShape(false);
            ft.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            ft.replace(R.id.fragments_holder, ttttt);

            ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_open_with_black_24dp2);

            ttttt.setCloseListener(new StickerSizeFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }

    }
//keep single fragment at a time


    // Opens the font panel only when no other panel is open; updatePer still runs either way.
    public void fntf(){
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        if (fragment == null){
            // show the fragment
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            // Only the first selected text view seeds the panel, so at least one text view must be
            // selected or get(0) fails. A missing font id tag is passed as the string "null",
            // because null + "" yields "null".
            TextFontFragment fragment1 = TextFontFragment.newInstance(themeId,fontScrollPos[0],fontScrollPos[1],selectedTextViews.get(0).getTag(R.id.fontid)+"");
            fragment = fragment1;
            fragment1.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The animations must be set before replace, or they do not apply to it.
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, fragment1);
            // Back-stack entry, so the back button pops the panel.
            transaction.addToBackStack(null);
            // commitAllowingStateLoss does not throw after the activity's state is saved, but the
            // transaction can then be lost if the activity is restored.
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_stop_black_24dp);
            fragment1.setCloseListener(new TextFontFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // update it's selected layers
                    List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
                    List<String> ids = new ArrayList<>();
                    for (GalnenorTextView textView : selectedTextViews) {
                        ids.add(textView.getTag(R.id.fontid) + "");
                    }
                    ((TextFontFragment) fragment).updateData(ids);
                }
            });
        }
    }


    // Removes every selected, unlocked text, sticker or shape view and records them in
    // undoRedoJson. Locked views and ids with no view are skipped and stay selected.
    public void rem() {
        List<Integer> viewIndexList = new ArrayList<>();
        if (selectedLayers.size() > 0) {
            for (int viewId : selectedLayers) {
                View child = findViewById(viewId);
                if (child instanceof GalnenorTextView) {
                    GalnenorTextView textView = (GalnenorTextView) child;
                    if (!textView.isLocked()) {
                        // The child's index is read before removeView, so the undo record keeps
                        // the view's original z-order position; once the view is removed,
                        // indexOfChild returns -1.
                        undoRedoJson.textViewRemoved(child.getId(), textView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);
                    }
                }
                if (child instanceof GalnenorStickerView) {
                    GalnenorStickerView stickerView = (GalnenorStickerView) child;
                    if (!stickerView.isLocked()) {
                        undoRedoJson.stickerViewRemoved(child.getId(), stickerView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);
                    }
                }

                if (child instanceof GalnenorShapeView) {
                    GalnenorShapeView shapeView = (GalnenorShapeView) child;
                    if (!shapeView.isLocked()) {
                        undoRedoJson.shapeViewRemoved(child.getId(), shapeView, target.indexOfChild(child));
                        viewIndexList.add(child.getId());
                        target.removeView(child);

                    }
                }
            }
            for (int i : viewIndexList) {
                // Ids are collected first and removed only after the loop, because removing from
                // selectedLayers while iterating it throws ConcurrentModificationException. The
                // int is boxed here, since Set only has remove(Object), so this removes by value
                // and not by position.
                selectedLayers.remove(i);
            }
            // All removals from one call go into a single undo action.
            addUndoRedoActions(UndoRedoEnums.MNA_REMOVED, undoRedoJson.getJsonArray(), false, true);
        }
    }


    // Opens a dialog to edit the first selected text view, which must exist. Each keystroke
    // previews the change on the view itself, and cancel restores the original text.
    public void vir() {
        List<GalnenorTextView> textViews = anyTextViewSelected();
        GalnenorTextView textView = textViews.get(0);
        String textbefore = textView.getGalnenorText();


        // Create custom dialog object
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_edit_text);

        RelativeLayout newt = dialog.findViewById(R.id.newt);
        EditText editin = dialog.findViewById(R.id.editin);
        TextView textView3 = dialog.findViewById(R.id.textView3);
        TextView done_btn = dialog.findViewById(R.id.done_btn);
        TextView cancel_btn = dialog.findViewById(R.id.cancel_btn);

        editin.setHint(getResources().getString(R.string.editytext));
        textView3.setText(getResources().getString(R.string.vir));
        editin.setText(textbefore);
        editin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int counterReset = editin.getText().toString().length();
                if (!editin.getText().toString().matches("")) {
                    textView.setGalnenorText(editin.getText().toString());
                    // Text of three characters or fewer gets one space on each side, so "ab"
                    // becomes " ab ". Empty input shows the editytext placeholder instead of an
                    // empty view.
                    if (counterReset <= 3) {
                        textView.setGalnenorText(" "+editin.getText().toString()+" ");
                    }
                } else {
                    textView.setGalnenorText(getResources().getString(R.string.editytext));
                }
                // Bumping the size up and back down by one pixel leaves it unchanged except for
                // truncation. The (short) cast drops the fraction, so 40.6 becomes 41 and then 40,
                // provided the view then reports 41.
                textView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, (short) textView.getTextSize() + 1);
                textView.setGalnenorTextSize(TypedValue.COMPLEX_UNIT_PX, (short) textView.getTextSize() - 1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        cancel_btn.setOnClickListener(view -> {
            textView.setGalnenorText(textbefore);
            dialog.dismiss();
        });
        done_btn.setOnClickListener(view -> {
            int counterReset = editin.getText().toString().length();
            // The same padding and placeholder rules as the live preview apply, so the committed
            // text matches what was shown while typing.
            if (!editin.getText().toString().matches("")) {
                textView.setGalnenorText(editin.getText().toString());
                if (counterReset <= 3) {
                    textView.setGalnenorText(" "+editin.getText().toString()+" ");
                }
            } else {
                textView.setGalnenorText(getResources().getString(R.string.editytext));
            }

            dialog.dismiss();
            // An undo entry is added only when the text actually changed.
            if (!textbefore.equals(textView.getText().toString())){
                undoRedoJson.textEdited(textView.getId(), textbefore);
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), false, true);
            }
        });
        // Show dialog on screen
        dialog.show();
        // This catches dismissals other than the buttons, such as back or an outside tap, which
        // keep the live-edited text. Cancel sets the text back to textbefore before dismissing, so
        // no entry is added when getText() then matches it.
        dialog.setOnDismissListener(dialogInterface -> {
            if (!textbefore.equals(textView.getText().toString())){
                undoRedoJson.textEdited(textView.getId(), textbefore);
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), false, true);
            }
        });
    }


    // Opens the alignment panel seeded with the first selected text view's gravity, so a text view
    // must be selected. There is no null check on fragment here, so this replaces whatever panel
    // is in the holder.
    public void allgn() {
        updatePer();
        List<GalnenorTextView> selectedTextViews = anyTextViewSelected();
        findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
        final TextAlignFragment align_fragment = TextAlignFragment.newInstance(R.layout.bottomsheet_text_size, selectedTextViews.get(0).getGravity());
        fragment = align_fragment;
        align_fragment.setListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
        transaction.replace(R.id.fragments_holder, align_fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        fragment_opened(R.drawable.items_ic_format_align_center_black_24dp);
        align_fragment.setCloseListener(() -> {
            doExit();
        });
    }


    public void masks() {
        updatePer();
        if (fragment == null) {
            // Mask, painting and "Jamedadi" panels use the larger holder, while text tools use
            // fragments_holder.
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final MaskFragment tex_t_footer = MaskFragment.newInstance();
            fragment = tex_t_footer;
            tex_t_footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, tex_t_footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.texture_black_24dp);
            tex_t_footer.setCloseListener(new MaskFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }


    public void newlogo(final boolean isSticker) {
        updatePer();
        // A new sticker or logo panel opens only while t is at most 1100. Past that, the maxlogo
        // toast is shown instead.
        if (t <= 1100) {
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final NewStickerFragment newStickerFragment = NewStickerFragment.newInstance(themeId, isSticker);
            fragment = newStickerFragment;
            newStickerFragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, newStickerFragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_style_black_24dp);
            newStickerFragment.setCloseListener(new NewStickerFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        } else {
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.maxlogo), null, 1);
        }
    }


    public void rtt(View tetye) {
        updatePer();
        // This local t shadows the field t, so the newlogo limit counter is neither read nor
        // changed here. Rotations are truncated to int, so 45.7 becomes 45.
        int t = 0, firstx = 0, firsty = 0;

        // A null view opens the panel with all rotations at zero.
        if (tetye != null) {
            t = (int) tetye.getRotation();
            firstx = (int) tetye.getRotationX();
            firsty = (int) tetye.getRotationY();
        }
        if (fragment == null) {
            // show the fragment
            findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
            final TextRotationFragment rotation_fragment = TextRotationFragment.newInstance(R.layout.bottomsheet_rotation, t, firstx, firsty);
            fragment = rotation_fragment;
            rotation_fragment.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder, rotation_fragment);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.items_ic_refresh_black_24dp);
            rotation_fragment.setCloseListener(new TextRotationFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {
                    // One entry is added per selected id that still resolves to a view. Ids with
                    // no view are skipped, so this list can be shorter than selectedLayers.
                    List<ViewRotationModel> rotationData = new ArrayList<>();
                    for (Integer viewId : selectedLayers) {
                        View child = findViewById(viewId);
                        if (child != null) {
                            ViewRotationModel viewRotationModel = new ViewRotationModel();
                            viewRotationModel.setS((int) child.getRotation());
                            viewRotationModel.setX((int) child.getRotationX());
                            viewRotationModel.setY((int) child.getRotationY());
                            rotationData.add(viewRotationModel);
                        }
                    }
                    rotation_fragment.updateData(rotationData);
                }
            });
        }
    }


    public void JamedadiBackground() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final JamedadiPhotosFragment footer = JamedadiPhotosFragment.newInstance(R.layout.bottomsheet_color_header, 14, 1);
            fragment = footer;
            footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.vitrin_black);
            footer.setCloseListener(new JamedadiPhotosFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }


    public void newPaint() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            // The canvas size is taken from target's current layout, so it is 0×0 if target has
            // not been measured yet.
            final PaintingFragment footer = PaintingFragment.newInstance(target.getWidth(), target.getHeight(), themeId);
            fragment = footer;
            footer.setPaintingSavedListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            // This uses the full-screen variant of the opened-state helper, unlike the other
            // panels.
            fragment_opened_full(R.drawable.pencilvector2);
            // An error and a normal close both go through doExit.
            footer.setCloseListener(new PaintingFragment.CloseListener() {
                @Override
                public void onErrorListener() {
                    doExit();
                }

                @Override
                public void onCloseListener() {
                    doExit();
                }
            });
        }
    }


    public void JamedadiStickers() {
        if (fragment == null) {
            findViewById(R.id.fragments_holder_big).setVisibility(View.VISIBLE);
            final JamedadiStickersFragment footer = JamedadiStickersFragment.newInstance(R.layout.bottomsheet_color_header, 14, 1);
            fragment = footer;
            footer.setListener(this);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, footer);
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.vitrin_black);
            footer.setCloseListener(new JamedadiStickersFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }
            });
        }
    }


    // Snapshot of a layer's fill: color, shader, texture file as a file URI, gradient colors and
    // texture width. Views that are not text, sticker or shape views get an empty model.
    private LatestTextColorGradient getLatestColorItem(View v) {
        LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
        String texturePath = null;

        if (v instanceof GalnenorTextView) {
            if (v.getTag(R.id.texture) != null) {
                File file = (File) v.getTag(R.id.texture);
                Uri uri = Uri.fromFile(file);
                texturePath = uri.toString();
            }
            GalnenorTextView txtv = ((GalnenorTextView) v);
            latestTextColorGradient.setColor(txtv.getCurrentTextColor());
            latestTextColorGradient.setShader(txtv.getPaint().getShader());
            latestTextColorGradient.setFile(texturePath);
            latestTextColorGradient.setColors(txtv.getGradient());

            // Texture width falls back to 180 when the view has no width tag.
            latestTextColorGradient.setTextureWidth(v.getTag(R.id.texturew) != null ? (int) v.getTag(R.id.texturew) : 180);

        } else if (v instanceof GalnenorStickerView) {
            if (v.getTag(R.id.texture) != null) {
                File file = (File) v.getTag(R.id.texture);
                Uri uri = Uri.fromFile(file);
                texturePath = uri.toString();
            }
            // For stickers the base color comes from the logcol tag, not from the view itself.
            latestTextColorGradient.setColor((Integer) v.getTag(R.id.logcol));
            GalnenorStickerView stv = (GalnenorStickerView) v;
            latestTextColorGradient.setShader(stv.getShader());
            latestTextColorGradient.setFile(texturePath);
            latestTextColorGradient.setColors(stv.getGradient());
            latestTextColorGradient.setTextureWidth(v.getTag(R.id.texturew) != null ? (int) v.getTag(R.id.texturew) : 180);

        } else if (v instanceof GalnenorShapeView) {
            if (v.getTag(R.id.texture) != null) {
                File file = (File) v.getTag(R.id.texture);
                Uri uri = Uri.fromFile(file);
                texturePath = uri.toString();
            }
            GalnenorShapeView stv = ((GalnenorShapeView) v);

            latestTextColorGradient.setColor(stv.getClor());
            latestTextColorGradient.setShader(stv.getShader());
            latestTextColorGradient.setFile(texturePath);
            latestTextColorGradient.setColors(stv.getGradient());
            latestTextColorGradient.setTextureWidth(v.getTag(R.id.texturew) != null ? (int) v.getTag(R.id.texturew) : 180);

        }
        return latestTextColorGradient;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // While touch is disabled every event is consumed, so nothing moves or gets selected.
        if (!touchableState) return true;

        boolean lockprocess = false;
        if (view instanceof GalnenorShapeView)
            lockprocess = ((GalnenorShapeView) view).isLocked();
        else if (view instanceof GalnenorStickerView)
            lockprocess = ((GalnenorStickerView) view).isLocked();
        else if (view instanceof GalnenorTextView)
            lockprocess = ((GalnenorTextView) view).isLocked();


        // A second finger hands touch back to the zoom container so it can pinch. ACTION_DOWN
        // turned it off for single-finger drags.
        if (event.getPointerCount() > 1)
            zvc.settouchenabled(true);

        // The lock icon follows the touched view on every event, not just on down.
        if (lockprocess)
            fastItemLock.setImageResource(R.drawable.lockedvetor);
        else
            fastItemLock.setImageResource(R.drawable.unlockvector);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset the recorded start position. It stays 0 for views that are not text,
                // sticker or shape views.
                xEraseCircle = 0;
                yEraseCircle = 0;

                // Refresh the open panel only when the touch moves to a different layer or several
                // layers are selected. Touching the single layer that is already selected leaves
                // the panel's values alone.
                if (fragment != null && (selectedLayers.size() > 1 || (selectedLayers.size() == 1 && getNthElement(0) != view.getId()))) {

                    if (fragment instanceof ViewMoveFragment) {

                        List<ViewPositionModel> list = new ArrayList<>();
                        ViewPositionModel viewPositionModel = new ViewPositionModel();
                        viewPositionModel.setX(view.getX());
                        viewPositionModel.setY(view.getY());
                        list.add(viewPositionModel);

                        ((ViewMoveFragment) fragment).updateXnY(list);

                    } else if (fragment instanceof TextRotationFragment) {
                        List<ViewRotationModel> with = new ArrayList<>();
                        ViewRotationModel viewRotationModel = new ViewRotationModel();
                        viewRotationModel.setS((int) view.getRotation());
                        viewRotationModel.setX((int) view.getRotationX());
                        viewRotationModel.setY((int) view.getRotationY());
                        with.add(viewRotationModel);
                        ((TextRotationFragment) fragment).viewChanged(with);

                    } else if (fragment instanceof TextBlurnessFragment) {

                        // Non-text views report style 0 and radius 0.
                        byte style = 0;
                        int radius = 0;
                        if (view instanceof GalnenorTextView) {
                            style = (byte) ((GalnenorTextView) view).getBlrStyle();
                            radius = ((GalnenorTextView) view).getBlr();
                        }
                        ((TextBlurnessFragment) fragment).viewChanged(style, radius);


                    } else if (fragment instanceof TextColorFooterFragment) {

                        List<LatestTextColorGradient> list = new ArrayList<>();
                        LatestTextColorGradient pattern = getLatestColorItem(view);
                        list.add(pattern);

                        boolean isSticker = false;
                        if (view instanceof GalnenorStickerView)
                            isSticker = true;

                        ((TextColorFooterFragment) fragment).textChanged(list, isSticker);

                    } else if (fragment instanceof TextSizeFragment) {
                        List<Integer> list = new ArrayList<>();
                        // For non-text views the list stays empty, so the panel receives no size.
                        if (view instanceof GalnenorTextView) {
                            int size = (int) ((GalnenorTextView) view).getTextSize();
                            list.add(size);
                        }
                        ((TextSizeFragment) fragment).setTextSize(list);

                    } else if (fragment instanceof TextFontFragment) {
                        List<String> list = new ArrayList<>();
                        if (view instanceof GalnenorTextView) {
                            // Concatenation turns a missing tag into the text "null" rather than a
                            // null entry.
                            String tag = view.getTag(R.id.fontid) + "";
                            list.add(tag);
                        }
                        ((TextFontFragment) fragment).updateData(list);

                    } else if (fragment instanceof TextShadowFragment) {
                        List<ViewShadowModel> viewShadowModels = new ArrayList<>();
                        ViewShadowModel viewShadowModel = new ViewShadowModel();

                        if (view instanceof GalnenorTextView) {
                            GalnenorTextView galnenorTextView = (GalnenorTextView) view;
                            viewShadowModel.setShadowColor(galnenorTextView.getShdcolor());
                            viewShadowModel.setShadowDx(galnenorTextView.getShddx());
                            viewShadowModel.setShadowDy(galnenorTextView.getShddy());
                            viewShadowModel.setShadowRadius(galnenorTextView.getShdr());
                            viewShadowModels.add(viewShadowModel);
                        }

                        ((TextShadowFragment) fragment).setShadowColor(viewShadowModels);


                    } else if (fragment instanceof TextLineHeightFragment) {
                        short lse = 0;
                        if (view instanceof GalnenorTextView)
                            lse = ((GalnenorTextView) view).getLse();

                        ((TextLineHeightFragment) fragment).setLineHeight(lse);

                    } else if (fragment instanceof TextStrokeFragment) {
                        List<ViewStrokeModel> list = new ArrayList<>();
                        ViewStrokeModel viewStrokeModel = new ViewStrokeModel();
                        if (view instanceof GalnenorTextView) {
                            GalnenorTextView galnenorTextView = ((GalnenorTextView) view);
                            viewStrokeModel.setStrokeAlpha(galnenorTextView.getStrokeAlpha());
                            viewStrokeModel.setStrokeColor(galnenorTextView.getStrokeColor());
                            viewStrokeModel.setStrokeWidth(galnenorTextView.getStrokeWidth());
                            list.add(viewStrokeModel);
                        }
                        ((TextStrokeFragment) fragment).setStrokewidth(list);

                    } else if (fragment instanceof TextAlphaFragment) {
                        List<Integer> list = new ArrayList<>();
                        if (view instanceof GalnenorTextView) {
                            // View alpha 0..1 becomes a percent, e.g. 0.8 gives 80.
                            int ga = Math.round(((GalnenorTextView) view).getViewAlpha() * 100);
                            list.add(ga);
                        }
                        ((TextAlphaFragment) fragment).setTextAlpha(list);

                    } else if (fragment instanceof TextFrameFragment) {
                        int size = 0;
                        boolean adjust = false;
                        if (view instanceof GalnenorTextView) {
                            // Frame size is the laid-out width in pixels.
                            size = view.getRight() - view.getLeft();
                            adjust = ((GalnenorTextView) view).isAdjustView();
                        }
                        ((TextFrameFragment) fragment).setTextSize(size, adjust);

                    } else if (fragment instanceof GradientFragment) {

                        LatestTextColorGradient pattern = getLatestColorItem(view);
                        int asize = 0;
                        if (view instanceof GalnenorTextView) {
                            Rect bounds = new Rect();
                            Paint textPaint = ((GalnenorTextView) view).getPaint();
                            GalnenorTextView galnenorTextView = (GalnenorTextView) view;
                            String textToBeMeasued = galnenorTextView.getGalnenorText();
                            textPaint.getTextBounds(textToBeMeasued, 0, galnenorTextView.getGalnenorText().length(), bounds);
                            // Gradient span for text is the measured width plus height, e.g. 300 x
                            // 80 gives 380. Stickers and shapes use twice their width, e.g. 150
                            // gives 300. Any other view gives 0.
                            asize = bounds.width() + bounds.height();
                        } else if (view instanceof GalnenorStickerView)
                            asize = ((GalnenorStickerView) view).getGalnenorWidth() * 2;
                        else if (view instanceof GalnenorShapeView)
                            asize = ((GalnenorShapeView) view).getW() * 2;

                        // Gradient type defaults to 10 when the shader1 tag is absent.
                        int shader = view.getTag(R.id.shader1) != null ? (int) view.getTag(R.id.shader1) : 10;
                        ((GradientFragment) fragment).changeLatestValues(pattern, shader, asize);

                    } else if (fragment instanceof TextureFooterFragment) {
                        LatestTextColorGradient asize = getLatestColorItem(view);
                        ((TextureFooterFragment) fragment).textChanged(asize);

                    } else if (fragment instanceof StickerSizeFragment) {
                        if (view instanceof GalnenorStickerView) {
                            GalnenorStickerView mtv = ((GalnenorStickerView) view);
                            ((StickerSizeFragment) fragment).updateSeekBars(mtv.getGalnenorWidth(), mtv.getGalnenorWidth(), Math.round(mtv.getViewAlpha() * 100), 0, 0);
                            ((StickerSizeFragment) fragment).updateSetShape(mtv);
                        } else if (view instanceof GalnenorShapeView) {
                            GalnenorShapeView msv = ((GalnenorShapeView) view);

                            ((StickerSizeFragment) fragment).updateSeekBars(msv.getW(), msv.getH(), Math.round(msv.getViewAlpha() * 100), msv.getRound_radius(), msv.getStroke_width());
                            ((StickerSizeFragment) fragment).updateSetShape(msv);
                        } else {
                            ((StickerSizeFragment) fragment).saveChanges();
                        }
                    } else if (fragment instanceof EyedropFragment) {
                        List<LatestTextColorGradient> pattern = new ArrayList<>();
                        pattern.add(getLatestColorItem(view));
                        ((EyedropFragment) fragment).viewChanged(pattern);
                    } else if (fragment instanceof TextFormatFragment) {
                        // For non-text views an empty format list is sent.
                        List txtFormat = new ArrayList<>();
                        if (view instanceof GalnenorTextView) {
                            txtFormat = ((GalnenorTextView) view).getGalnenorTypefaceStyles();
                        }
                        ((TextFormatFragment) fragment).viewChanged(txtFormat);
                    }
                }
                // The recorded position is where the view sat before the drag. ACTION_UP uses it
                // for the undo entry.
                if (view instanceof GalnenorTextView) {
                    xEraseCircle = (int) view.getX();
                    yEraseCircle = (int) view.getY();
                    releaseViews();

                    ((GalnenorTextView) view).showborder();
                    view.invalidate();
                } else if (view instanceof GalnenorStickerView) {
                    xEraseCircle = (int) view.getX();
                    yEraseCircle = (int) view.getY();
                    releaseViews();

                    ((GalnenorStickerView) view).showborder();
                    view.invalidate();
                } else if (view instanceof GalnenorShapeView) {
                    xEraseCircle = (int) view.getX();
                    yEraseCircle = (int) view.getY();
                    releaseViews();

                    ((GalnenorShapeView) view).showborder();
                    view.invalidate();
                }

                // Added only after the panel check above, so that check compares against the
                // previous selection.
                selectedLayers.add(view.getId());
                // Turned off so a one-finger drag moves the layer instead of panning the zoom
                // container.
                zvc.settouchenabled(false);
                per = (short) view.getId();
                // Grab offset between the view and the finger. E.g. view x 100 with raw finger x
                // 250 gives -150; when the finger reaches 270 the view moves to x 120, keeping the
                // same grip.
                _xDelta = view.getX() - event.getRawX();
                _yDelta = view.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!lockprocess) {
                    if (((xEraseCircle - 10 > (int) view.getX() || yEraseCircle - 10 > (int) view.getY())
                            && xEraseCircle - 10 < (int) view.getX())
                            || yEraseCircle - 10 < (int) view.getY()) {
                        // The undo entry stores the pre-drag coordinates captured on ACTION_DOWN,
                        // so undo returns the view there.
                        undoRedoJson.viewPosition(view.getId(), xEraseCircle, yEraseCircle);
                        addUndoRedoActions(UndoRedoEnums.MN_POSITION, undoRedoJson.getJsonArray(), false, true);
                    }
                }
                // Grid guides are released on every lift, for locked views too.
                gridLineView.release();

                // Cleared so a later lift without a fresh ACTION_DOWN has no stale start position.
                xEraseCircle = 0;
                yEraseCircle = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // Locked views still get selected on down but are never moved.
                if (!lockprocess) {
                    if (view instanceof GalnenorTextView) {
                        // Text views give the snapping their own content width and height, while
                        // other views use their laid-out size. The view is placed wherever the
                        // grid returns.
                        GridLineActor actor = gridLineView.getLineMagnet(
                                event.getRawX() + _xDelta, event.getRawY() + _yDelta,
                                ((GalnenorTextView) view).getGalnenorWidth(), ((GalnenorTextView) view).getGalnenorHeight()
                        );
                        view.setX(actor.getX());
                        view.setY(actor.getY());
                    } else {
                        GridLineActor actor = gridLineView.getLineMagnet(
                                event.getRawX() + _xDelta, event.getRawY() + _yDelta, view.getWidth(), view.getHeight()
                        );
                        view.setX(actor.getX());
                        view.setY(actor.getY());


                    }


                }

                break;
            // Other actions, such as extra pointers going down or up, are not consumed.
            default:
                return false;
        }
        return true;
    }


    // Opens the layers panel only when no other panel is open. updatePer runs first in every case.
    public void getLayers() {
        updatePer();
        if (fragment == null) {
            FrameLayout m = findViewById(R.id.fragments_holder_big);
            m.setVisibility(View.VISIBLE);
            LayersFragment frgm = LayersFragment.newInstance();
            fragment = frgm;
            frgm.setListener(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Animations must be set before replace to apply to it.
            transaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
            transaction.replace(R.id.fragments_holder_big, frgm);
            // Back stack entry lets the back button close the panel.
            transaction.addToBackStack(null);
            // Commits even after state is saved. The panel can be lost if the activity is
            // restored.
            transaction.commitAllowingStateLoss();
            fragment_opened(R.drawable.ic_layers_black_24dp);
            frgm.setCloseListener(new LayersFragment.CloseListener() {
                @Override
                public void onCloseListenerr() {
                    doExit();
                }

                @Override
                public void onFragmentReady() {


                    List<View> views = new ArrayList<>();
                    // Every child except image1t and dv is a layer, so "all" holds when the
                    // selection size equals the child count minus 2. E.g. 7 children give 5
                    // layers. This assumes both of those children are present.
                    boolean all = selectedLayers.size() == target.getChildCount() - 2;
                    for (int i = 0; i < target.getChildCount(); i++) {
                        if (target.getChildAt(i).getId() != R.id.image1t && target.getChildAt(i).getId() != R.id.dv)
                            views.add(target.getChildAt(i));
                    }
                    // Reversed so the top-most layer, drawn last, is listed first.
                    Collections.reverse(views);
                    frgm.initLayers(views, all);
                }

                @Override
                public void onCloseListenerr(boolean jumpOut) {
                    doExit();
                }
            });
        }
    }


    // Color filter over the background image. It requires an image to be loaded and otherwise
    // shows a toast pointing to the gallery.
    private void bgcolfil() {
        if (this.imageResource == null) {
         customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.nopho), Buttons.GALLERY, 1);
            return;
        }
        // A filter value of 0 means no filter is set. In that case the wheel starts at a
        // translucent white (alpha 123).
        int selectedColor = mainImageColorFilter != 0 ? mainImageColorFilter : Color.argb(123, 255, 255, 255);
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(selectedColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(selectedColor);

        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor1, allColors) -> {
            // The undo step is recorded before mainImageColorFilter is overwritten below, so it
            // captures the filter that was active before this choice.
            undoRedoJson.backgroundColorFilterChanged(mainImageColorFilter);
            addUndoRedoActions(UndoRedoEnums.BG_COLOR_FILTER, undoRedoJson.getJsonArray(), false, true);
            img.setColorFilter(selectedColor1);
            // Masking with 0xFFFFFF drops the alpha byte, so the recent-colors list holds only
            // RGB. For example, 0x80FF8000 becomes "#FF8000", and colors that differ only in alpha
            // count as duplicates.
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor1);
            mainImageColorFilter = selectedColor1;
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        // Removing the filter resets the stored value to 0 but pushes no undo step.
        builder.setNeutralButton(getResources().getString(R.string.remove), (dialog, which) -> {
            img.clearColorFilter();
            mainImageColorFilter = 0;
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }


    private void bgcol() {
        // -1 is 0xFFFFFFFF, opaque white, used as the starting color when no background color is
        // known.
        int coll = -1;
        // The color is only read back when no image is shown and a color was set. The cast relies
        // on the background having been set through setBackgroundColor, which produces a
        // ColorDrawable.
        if (imageResource == null && backgroundColor != 0) {
            final ColorDrawable viewColor = (ColorDrawable) img.getBackground();
            coll = viewColor.getColor();
        }
        int ii = Color.WHITE;
        if (themeId != 1) {
            // Opaque black is used for the edit-text color unless themeId is 1.
            ii = Color.BLACK;
        }
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(coll)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(ii);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            // The image drawable is dropped so that the solid background color becomes visible.
            img.setImageDrawable(null);
            img.setBackgroundColor(selectedColor);
            // backgroundChanged runs while imageResource still refers to the previous image.
            backgroundChanged(false, true);
            // With imageResource null, bgcolfil refuses to apply a filter and bgcol reads the
            // color back from the view.
            imageResource = null;
            backgroundColor = selectedColor;
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            // This sorts the shared recent-colors list in place by reverse string order, so the
            // picker shows colors by hex value rather than by when they were used. For example,
            // "#FF0000" comes before "#00FF00".
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    // Choosing a recent color reopens the wheel seeded with that color instead of
                    // applying it directly.
                    bgcol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }


    // Same flow as bgcol(), but the wheel and edit-text color start from the given color. Its
    // neutral button can chain into this method again.
    final void bgcol(int i) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(i)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(i);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            img.setImageDrawable(null);
            img.setBackgroundColor(selectedColor);
            backgroundChanged(false, true);
            imageResource = null;
            backgroundColor = selectedColor;
            final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    bgcol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }


    private void shapecol() {
        final List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        // With nothing selected, the user gets a toast pointing to the new-shape tool and no
        // dialog opens.
        if (selectedShapes.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        // Only the first selected shape is recolored, even when several are selected.
        GalnenorShapeView selectedShape = selectedShapes.get(0);
        int shapeColor = selectedShape.getClor();
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(shapeColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setColorEditTextColor(shapeColor);
        builder.setPositiveButton(getResources().getString(R.string.okate), (dialog, color, allColors) -> {
            String path = null;
            if (selectedShape.getTag(R.id.texture) != null) {
                final File f = (File) selectedShape.getTag(R.id.texture);
                Uri u = Uri.fromFile(f);
                path = u.toString();
            }
            // Snapshot of the shape's current fill, taken before any change, so undo can restore a
            // color, shader, gradient or texture fill.
            final LatestTextColorGradient prowess = new LatestTextColorGradient();
            prowess.setColor(selectedShape.getClor());
            prowess.setShader(selectedShape.getShader());
            prowess.setFile(path);
            prowess.setColors(selectedShape.getGradient());
            // Shapes without a texture width tag fall back to a width of 180.
            prowess.setTextureWidth(selectedShape.getTag(R.id.texturew) == null ? 180 : (Integer) selectedShape.getTag(R.id.texturew));

            // The undo entry is pushed before the texture tag is cleared and the new color is set.
            addViewUndoColor(selectedShape, prowess, false, true);
            // Clearing the texture tag makes the shape a plain color fill, so a later undo
            // snapshot does not report a stale texture file.
            selectedShape.setTag(R.id.texture, null);
            selectedShape.setShapeC(color);
            selectedShape.invalidate();
            final String col = String.format("#%06X", 0xFFFFFF & color);
            if (!al.contains(col)) {
                al.add(col);
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            Collections.sort(al, Collections.reverseOrder());
            new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                @Override
                public void onChooseColor(int position, int color) {
                }

                @Override
                public void onCancel() {
                }
            }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                @Override
                public void setOnFastChooseColorListener(int position, int color) {
                    shapecol(color);
                }

                @Override
                public void onCancel() {
                }
            }).disableDefaultButtons(true)
                    .setColors(al)
                    .setColumns(5)
                    .show();
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {
        });
        builder.build().show();
    }


    // Same as shapecol(), but the wheel starts from the given color, usually one picked from the
    // recent-colors list.
    final void shapecol(int i) {
        // The selection is read again because this is reached from the recent-colors list, and the
        // selection may have changed since the first dialog.
        final List<GalnenorShapeView> selectedShapes = anyShapeViewSelected();
        if (selectedShapes.size() == 0) {
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chshape), Buttons.NEW_SHAPE, 1);
            return;
        }
        GalnenorShapeView selectedShape = selectedShapes.get(0);
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context)
                .initialColor(i)
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12);
        builder.setPositiveButton(getResources().getString(R.string.okate), new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                String path = null;
                if (selectedShape.getTag(R.id.texture) != null) {
                    final File f = (File) selectedShape.getTag(R.id.texture);
                    Uri u = Uri.fromFile(f);
                    path = u.toString();
                }
                final LatestTextColorGradient prowess = new LatestTextColorGradient();
                prowess.setColor(selectedShape.getClor());
                prowess.setShader(selectedShape.getShader());
                prowess.setFile(path);
                prowess.setColors(selectedShape.getGradient());
                prowess.setTextureWidth(selectedShape.getTag(R.id.texturew) == null ? 180 : (Integer) selectedShape.getTag(R.id.texturew));

                selectedShape.setTag(R.id.texture, null);
                selectedShape.setShapeC(selectedColor);
                selectedShape.invalidate();
                final String col = String.format("#%06X", 0xFFFFFF & selectedColor);
                // The undo snapshot in prowess was taken before the shape changed, so recording it
                // after setShapeC still stores the previous color, shader, gradient and texture.
                addViewUndoColor(selectedShape, prowess, false, true);
                if (!al.contains(col)) {
                    al.add(col);
                }
            }
        });
        builder.setNeutralButton(getResources().getString(R.string.lastcoll), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Collections.sort(al, Collections.reverseOrder());
                new ColorPicker(DesignActivity.this).setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                    @Override
                    public void onChooseColor(int position, int color) {
                    }

                    @Override
                    public void onCancel() {
                    }
                }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                    @Override
                    public void setOnFastChooseColorListener(int position, int color) {
                        shapecol(color);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).disableDefaultButtons(true)
                        .setColors(al)
                        .setColumns(5)
                        .show();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.cance), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.build().show();
    }


    private Uri getTempUri() {
        return Uri.fromFile(getTempFile());
    }


    // Returns null when external storage is not mounted. tempPathFile must already be assigned,
    // because createNewFile is called on it. A failure to create the file is ignored and the File
    // is still returned.
    private File getTempFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File f = tempPathFile;
            try {
                f.createNewFile();
            } catch (IOException ignored) {
            }
            return f;
        } else {
            return null;
        }
    }


    // Makes sure the temp crop directory exists and records the canvas size before the gallery
    // sheet opens, so the size is available after returning from the picker.
    public void boresh() {

        File file = FileUtils.fileDirectory(Downloads.TEMP_CROP, context);
        if (!file.exists()) {
            file.mkdir();
        }
        pauseWidth = target.getWidth();
        pauseHeight = target.getHeight();
        // Only one bottom sheet is open at a time. The close listener below resets fragment to
        // null so the sheet can be opened again.
        if (fragment == null) {
            Handler handler2 = new Handler();
            // Posting defers the fragment transaction to a later pass of the main looper instead
            // of running it inside the current call.
            handler2.post(() -> {
                findViewById(R.id.fragments_holder).setVisibility(View.VISIBLE);
                fragment = GallerySelectorFragment.newInstance(R.layout.bottomsheet_text_size, 100);
                final GallerySelectorFragment fr = (GallerySelectorFragment) fragment;
                fr.setListener(DesignActivity.this);
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                final FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
                beginTransaction.setCustomAnimations(R.anim.slideup, R.anim.slideout);
                beginTransaction.replace(R.id.fragments_holder, fragment);
                beginTransaction.addToBackStack(null);
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved. In that case the transaction is not kept if the activity is
                // restored.
                beginTransaction.commitAllowingStateLoss();
                fragment_opened(R.drawable.items_ic_collections_black_24dp2);
                fr.setCloseListener(() -> {
                    fragment = null;
                    findViewById(R.id.fragments_holder).setVisibility(View.GONE);
                });
            });
        }
    }



    public void logpi() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Request code 10 identifies this gallery pick in the activity result.
        startActivityForResult(intent, 10);
    }


    public void logpi(boolean b) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Same pick intent as logpi(), but request code 111 lets its result be handled differently
        // from code 10.
        startActivityForResult(intent, 111);
    }



    // One branch per picker request code. Most cancel or empty-result paths restore the zoom view
    // to the paused size, so the canvas does not stay resized after leaving the screen.
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final Uri selectedImageUri;
        Bitmap bitmap = null;
        switch (requestCode) {
            case 11:
                if (resultCode == RESULT_OK) {
                    try {
                        if (data != null) {
                            getTempFile();
                            // The gallery image is read from the temp file. data is only checked
                            // for null here, not read.
                            imageDownloaded(Downloads.GALLERY, getTempFile(), false);
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The gallery picker was cancelled, so the canvas returns to its size from
                    // before it was opened.
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;
            case 114:
                if (resultCode == RESULT_OK) {
                    // Runs before the painting is added as a sticker.
                    releaseViews();
                    String filepath = data.getStringExtra("paintsrc");
                    File paint = FileUtils.fileUri(Downloads.PAINT, filepath, context);
                    imageDownloaded(Downloads.STICKER, paint, false);
                }
                break;
            case 111:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        selectedImageUri = data.getData();
                        try {
                            final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                            bitmap = getBitmapFromInputStream(imageStream);
                            // Images over 1000 px on either side go through resize_aspect with a
                            // 1000 by 1000 bound before being shown.
                            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                                bitmap = resize_aspect(bitmap, 1000, 1000);
                            }
                            // Every selected image sticker gets the new picture, with one undo
                            // action recorded per view before its image is replaced.
                            for (GalnenorStickerView galnenorStickerView : anyImageViewSelected()) {
                                // The logbg tag holds either one of the three built-in names as a
                                // String or a file URI for a user image. The boolean tells undo
                                // which kind it was. The tag must be non-null on every selected
                                // sticker, or equals throws.
                                if (galnenorStickerView.getTag(R.id.logbg).equals("inst") || galnenorStickerView.getTag(R.id.logbg).equals("telt") || galnenorStickerView.getTag(R.id.logbg).equals("matnnegarlogo")) {
                                    undoRedoJson.stickerImageChange(galnenorStickerView.getId(), false, (String) galnenorStickerView.getTag(R.id.logbg));
                                } else {
                                    undoRedoJson.stickerImageChange(galnenorStickerView.getId(), true, galnenorStickerView.getTag(R.id.logbg).toString());
                                }
                                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, undoRedoJson.getJsonArray(), false, true);
                                // Only after undo has the old value is the tag replaced with the
                                // new file's URI.
                                galnenorStickerView.setTag(R.id.logbg, new File(getPathFromUri(context, selectedImageUri)).toURI());
                                galnenorStickerView.setImageBitmap(bitmap);
                            }
                        } catch (FileNotFoundException ignored) {
                        } catch (OutOfMemoryError ignored) {
                        }
                    }
                }
                break;
            case 17:
                if (data != null) {
                    selectedImageUri = data.getData();
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(selectedImageUri);
                        bitmap = BitmapFactory.decodeStream(imageStream);

                        // Texture bitmaps wider than 180 px are scaled down first. REPEAT on both
                        // axes then tiles the small bitmap across the whole view.
                        if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }

                        // Each view gets its own BitmapShader, but all of them share the one
                        // scaled bitmap.
                        for (GalnenorStickerView galnenorStickerView : anyImageViewSelected()) {
                            // The source file is stored in the texture tag, and texturew is set
                            // back to null.
                            galnenorStickerView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            galnenorStickerView.setShader(shader);
                            galnenorStickerView.invalidate();
                            galnenorStickerView.setTag(R.id.texturew, null);
                        }
                        for (GalnenorShapeView shapeView : anyShapeViewSelected()) {
                            shapeView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            shapeView.setShader(shader);
                            shapeView.invalidate();
                            shapeView.setTag(R.id.texturew, null);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError ignored) {

                    }

                }
                break;
            case 69:
                // The crop result is handled whenever data is present. The result code is not
                // checked here.
                if (data != null) {
                    handleCropResult(data);
                } else {
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;
            case 10:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        releaseViews();
                        selectedImageUri = data.getData();
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(selectedImageUri);
                            bitmap = getBitmapFromInputStream(imageStream);
                            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                                bitmap = resize_aspect(bitmap, 1000, 1000);
                            }

                            // Must run before setId so the new sticker never reuses the id of an
                            // earlier view.
                            t++;
                            final GalnenorStickerView galnenorStickerView = new GalnenorStickerView(context);

                            galnenorStickerView.setTag(R.id.logbg, new File(getPathFromUri(context, selectedImageUri)).toURI());
                            galnenorStickerView.setTag(R.id.logcol, 0);
                            // A new sticker starts unlocked, and the quick lock icon is set to
                            // match.
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                            galnenorStickerView.setLocker((byte) 0);
                            galnenorStickerView.setImageBitmap(bitmap);
                            zvc.zoomTo(1f, zvc.getWidth(), zvc.getHeight());
                            galnenorStickerView.setId(t);
                            galnenorStickerView.showborder();
                            // New stickers start at 150 by 150.
                            galnenorStickerView.setGalnenorSize(150, 150);

                            target.addView(galnenorStickerView);
                            galnenorStickerView.setOnTouchListener((View.OnTouchListener) context);
                            // The undo entry is recorded after the view is in the frame, keyed by
                            // the same id.
                            undoRedoJson.viewAdded(t);
                            addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
                            // The new sticker becomes part of the selection.
                            selectedLayers.add(galnenorStickerView.getId());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError ignored) {

                        }
                    }
                }
                break;
            case 12:
                if (resultCode == RESULT_OK && data != null) {
                    selectedImageUri = data.getData();
                    try {
                        final InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                        selectedImage1 = BitmapFactory.decodeStream(imageStream);

                        if (selectedImage1 != null) {


                            // Runs before imageResource is replaced with the new file.
                            backgroundChanged(false, true);
                            imageResource = new File(getPathFromUri(context, selectedImageUri));
                            BitmapScale bitmapScale;
                            // Display size is fitted to the frame. A landscape 2000x1000 image has
                            // ratio 2.0, so with a frame 1080 tall hee2 = 540. A portrait
                            // 1000x2000 image in a frame 720 wide gives ratio 2.0 and hee2 = 360.
                            // Square images take the else branch with ratio 1. The float cast
                            // keeps the ratio from being truncated by integer division.
                            if (selectedImage1.getWidth() > selectedImage1.getHeight()) {
                                float ratio = (float) selectedImage1.getWidth() / selectedImage1.getHeight();
                                hee2 = target.getHeight() / ratio;
                                bitmapScale = getScaledInfo(selectedImage1, hee2, target.getWidth());
                            } else {
                                float ratio = (float) selectedImage1.getHeight() / selectedImage1.getWidth();
                                hee2 = target.getWidth() / ratio;
                                bitmapScale = getScaledInfo(selectedImage1, target.getHeight(), hee2);
                            }
                            // The spinner stays visible until the load succeeds.
                            tg.setVisibility(View.VISIBLE);
                            final BitmapScale finalBitmapScale = bitmapScale;
                            // Both caches are skipped, so the file is decoded fresh at the
                            // computed size in ARGB_8888 on every pick.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(imageResource)
                                    .apply(new RequestOptions()
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .override(bitmapScale.getWidth(), bitmapScale.getHeight())
                                            .format(DecodeFormat.PREFER_ARGB_8888))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            zvcupdate(pauseWidth, pauseHeight);
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            tg.setVisibility(View.INVISIBLE);
                                            img.setBackgroundColor(Color.TRANSPARENT);
                                            selectedImage1 = null;
                                            zvcupdate(finalBitmapScale.getWidth(), finalBitmapScale.getHeight());
                                            return false;
                                        }
                                    })

                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resourc, Transition<? super Bitmap> transition) {
                                            Bitmap bitmap;
                                            // A result over 1920 wide or 1800 tall is passed
                                            // through scaleDown with 1920 before being set on the
                                            // background.
                                            if (resourc.getWidth() > 1920 || resourc.getHeight() > 1800) {
                                                bitmap = scaleDown(resourc, 1920, false);
                                            } else {
                                                bitmap = resourc;
                                            }
                                            img.setImageBitmap(bitmap);
                                        }

                                    });

                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                } else {
                    zvcupdate(pauseWidth, pauseHeight);
                }
                break;

            case 14:
                if (data != null) {
                    selectedImageUri = data.getData();
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(selectedImageUri);
                        bitmap = BitmapFactory.decodeStream(imageStream);

                        // bitmap is reassigned inside the loop, so views after the first one reuse
                        // the copy already made.
                        for (GalnenorTextView galnenorTextView : anyTextViewSelected()) {
                            galnenorTextView.setTag(R.id.texture, new File(getPath(context, selectedImageUri)));
                            if (bitmap.getWidth() > 180) {
                                bitmap = scaleDown(bitmap, 180, false);
                            }
                            galnenorTextView.setTag(R.id.texturew, null);
                            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                            // For text, the shader goes on the Paint, so the texture fills the
                            // glyphs rather than the view background.
                            galnenorTextView.getPaint().setShader(shader);
                            galnenorTextView.invalidate();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (OutOfMemoryError ignored) {

                    }
                }
                break;
        }
        // Request code 8 is handled outside the switch. A picked image goes to cropping, and a
        // result with no data URI shows a toast instead.
        if (requestCode == 8) {
            if (resultCode == RESULT_OK && data != null) {
                if (requestCode == 8) {
                    if (data.getData() != null) {
                        startCropActivity(data.getData());
                    } else {
                        customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast), getResources().getString(R.string.notsupppr), null, 1);
                    }
                }
            } else {
                zvcupdate(pauseWidth, pauseHeight);
            }
        }
    }


    // Asks before wiping the temp crop folder and the three design databases and recreating the
    // activity. The dialog is not cancelable, so the user has to choose Yes or No.
    private void recreate_alert() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.recreate));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    // Files and databases are removed before recreate(), so the new instance
                    // starts without them.
                    deleteDirectory(FileUtils.fileDirectory(Downloads.TEMP_CROP, context));
                    context.deleteDatabase("db_circles");
                    context.deleteDatabase("db_calligraohies_layers");
                    context.deleteDatabase("db_calligraohies");
                    recreate();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }


    // Asks before removing hidden layers. This works only while the layers fragment is the current
    // fragment; otherwise Yes just closes the dialog.
    private void remove_hidden() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.remove_hidden));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    if (fragment != null) {
                        if (fragment instanceof LayersFragment) {
                            ((LayersFragment) fragment).removeHiddenLayers(this);
                        }
                    }
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }


    // Asks before applying the current typeface to all text.
    private void all_fonts() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.fontall));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    onAllTypefaceChangedListener();
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }


    // Asks before applying the colour to all layers. This works only while the colour footer
    // fragment is current.
    private void all_colors() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setMessage(getResources().getString(R.string.colorall));
        builder.setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.yes), (dialog, id) -> {
                    if (fragment != null) {
                        if (fragment instanceof TextColorFooterFragment) {
                            ((TextColorFooterFragment) fragment).changeAllColors(this);
                        }
                    }
                    dialog.cancel();
                }).setNegativeButton(getResources().getString(R.string.no), (DialogInterface dialog, int which) -> {

            dialog.cancel();
        });

        builder.show();
    }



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
            if (fragment instanceof TextEmbossFragment) {
                if (target.indexOfChild(imgLight) != -1)
                    target.removeView(imgLight);
                touchableState = true;
            }
            if (fragment instanceof EyedropFragment)
                touchableState = true;
            if (fragment instanceof HighQualityFragment)
                touchableState = true;
            // The shape tool decides between keeping and dropping the shape when it closes. When
            // getXci() returns 0, the shape is discarded and no undo entry is recorded.
            if (fragment instanceof NewShapeFragment){
                if (((NewShapeFragment)fragment).getXci() == 0)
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
        // Only PermissionUtils' request is handled. per holds the action that was waiting for the
        // permission, and each branch resumes that action.
        if (requestCode == PermissionUtils.REQUEST_CODE) {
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

        options.setAllowedGestures(UCropActivity.NONE, UCropActivity.NONE, UCropActivity.SCALE);
        options.setCompressionQuality(100);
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
            // A numeric tag marks a built-in font index, and a String or File tag marks a font
            // path. fontSrc -1 flags the path case for the loop below.
            if (txt.getTag(R.id.fontid) instanceof Short || txt.getTag(R.id.fontid) instanceof Integer) {
                fontSrc = ((Number) txt.getTag(R.id.fontid)).shortValue();
                parent = "" + fontSrc;

            } else {
                parent = String.valueOf(txt.getTag(R.id.fontid));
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
                                    undoRedoJson.textFontChanged(tt.getId(), "" + tt.getTag(R.id.fontid));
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
                                    undoRedoJson.textFontChanged(tt.getId(), "" + tt.getTag(R.id.fontid));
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

    // frame adjustment...
    @Override
    public void onSaveFrameChangedListener(int fColor, boolean change) {
        List<GalnenorTextView> views = anyTextViewSelected();
        if (views.size() > 0) {
            for (GalnenorTextView view : views) {
                // While the view is being adjusted, a change is recorded only if fColor differs
                // from the view's current width. In every other case it is recorded
                // unconditionally.
                if (change && view.isAdjustView()) {
                    if (fColor != view.getGalnenorWidth()) {
                        undoRedoJson.textFrameChanged(view.getId(), fColor, change);
                    }
                } else {
                    undoRedoJson.textFrameChanged(view.getId(), fColor, change);
                }
            }
            // All selected views share a single undo action, so one undo reverts the frame on
            // every one of them.
            addUndoRedoActions(UndoRedoEnums.MNT_FRAME, undoRedoJson.getJsonArray(), false, true);
        }
    }



    // text and sticker color when using fragment...
    @Override
    public void onTextColorChanged(int textColor) {
        for(Integer viewId: selectedLayers){
            View v = findViewById(viewId);
            if(v instanceof GalnenorTextView){
                ((GalnenorTextView)v).getPaint().setShader(null);
                ((GalnenorTextView)v).setTextColor(textColor);
            }else if(v instanceof GalnenorStickerView){
                ((GalnenorStickerView)v).setShader(null);
                ((GalnenorStickerView)v).setColorFilter(textColor);
                // The colour is stored in the logcol tag. onRemoveViewColor resets this tag to 0.
                v.setTag(R.id.logcol , textColor);
            }else if(v instanceof GalnenorShapeView){
                ((GalnenorShapeView)v).setShader(null);
                ((GalnenorShapeView)v).setShapeC(textColor);
                v.invalidate();
            }
        }
        if(fragment != null){
            if(fragment instanceof TextColorFooterFragment) ((TextColorFooterFragment)fragment).updateEditText(textColor);
        }
    }

    @Override
    public void onEditTextColorChanged(int textColor) {
        if(fragment != null){
            if(fragment instanceof TextColorFooterFragment) ((TextColorFooterFragment)fragment).setTextColor(textColor);
        }
        if(secondFragment != null)
            if(secondFragment instanceof TextColorFlowerFragment) ((TextColorFlowerFragment)secondFragment).setTextColor(textColor);
    }

    @Override
    public void onRemoveViewColor() {
        List<GalnenorStickerView> views = anyImageViewSelected();
        for(GalnenorStickerView view : views){
            view.setShader(null);
            view.clearColorFilter();
            // Setting the tag to 0 marks the sticker as having no colour applied.
            view.setTag(R.id.logcol , 0);
        }
    }

    @Override
    public void onAllTextsColorChanged(int textColor) {
        List<GalnenorTextView> views = anyTextViewSelected();
        if(views.size() != 1){
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
        }else{
            // the selected text's colour is applied to every visible text
            int oc = views.get(0).getCurrentTextColor();
            // If the source colour is -1, no text is recoloured, but an undo action is still
            // pushed below.
            if(oc != -1){
                for(int i = 0 ; i<target.getChildCount();i++){
                    if(target.getChildAt(i) instanceof GalnenorTextView)
                        if(target.getChildAt(i).getVisibility() == View.VISIBLE){
                            GalnenorTextView v = ((GalnenorTextView)target.getChildAt(i));
                            // The texture tag holds a File. It is saved as a file URI string so
                            // the undo entry can reload it.
                            String uri = v.getTag(R.id.texture) != null ? Uri.fromFile((File)v.getTag(R.id.texture)).toString() : null;
                            LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                            latestTextColorGradient.setColor(v.getCurrentTextColor());
                            latestTextColorGradient.setShader(v.getPaint().getShader());
                            latestTextColorGradient.setFile(uri);
                            latestTextColorGradient.setColors(v.getGradient());
                            // If no width was ever stored in the texturew tag, 180 is recorded.
                            latestTextColorGradient.setTextureWidth(v.getTag(R.id.texturew) != null ? (int)v.getTag(R.id.texturew) : 180);
                            // The snapshot must be taken before the shader and colour are changed.
                            // Otherwise undo would restore the new state.
                            addViewUndoColor(v, latestTextColorGradient, false, true);

                            // The shader is cleared first. A leftover gradient or texture shader
                            // would paint over the plain colour.
                            v.getPaint().setShader(null);
                            v.setTextColor(oc);
                        }
                }
            }
            addUndoRedoActions(UndoRedoEnums.MN_COLOR, undoRedoJson.getJsonArray() , false,   true);
        }
    }

    @Override
    public void onSaveTextColorChanged(LatestTextColorGradient latestTextColorGradient) {
        if(selectedLayers.size()>0){
            // Only the first selected layer is recorded, even when several are selected.
            View v = findViewById(getNthElement(0));
            if(v != null){
                addViewUndoColor(v, latestTextColorGradient,  false, true);
            }
        }
        // This runs even when nothing is selected, so an undo action is pushed with whatever the
        // JSON array already holds.
        addUndoRedoActions(UndoRedoEnums.MN_COLOR, undoRedoJson.getJsonArray() , false,  true);
    }

    @Override
    public void onSaveTextColorChanged(List<LatestTextColorGradient> views) {
        if(views != null && views.size() > 0){
            int i = 0;
            // The list must contain one entry per selected layer, in selection order. If it is
            // shorter, views.get(i) throws.
            for(int viewId : selectedLayers){
                addViewUndoColor(target.findViewById(viewId), views.get(i),  false, true);
                i++;
            }
            addUndoRedoActions(UndoRedoEnums.MN_COLOR, undoRedoJson.getJsonArray() , false, true);
        }
    }

    @Override
    public void onCloseHeaderClicked(boolean second) {
        // Only the top fragment is popped and hidden. Closing the main fragment goes through
        // colr().
        if(second){
            if(secondFragment != null){
                getSupportFragmentManager().popBackStack();
                secondFragment = null;
                findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
            }
        }else{
            colr();
        }
    }

    @Override
    public void onColorBoxClicked() {
        // The returned list is ignored. The call is made only for its effects.
        anyTextViewSelected();
        // Colour strings are sorted in descending order before they fill the picker grid.
        Collections.sort(al, Collections.<String>reverseOrder());
        final ColorPicker cp =new ColorPicker(DesignActivity.this);
        cp.setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onCancel() {

            }
            @Override
            public void onChooseColor(int position, int color) {

            }
        }).setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
            @Override
            public void setOnFastChooseColorListener(int position, int color) {
                for(Integer viewId: selectedLayers){
                    View v = findViewById(viewId);
                    if(v instanceof GalnenorTextView){
                        ((GalnenorTextView)v).getPaint().setShader(null);
                        ((GalnenorTextView)v).setTextColor(color);
                    }else if(v instanceof GalnenorStickerView){
                        ((GalnenorStickerView)v).setShader(null);
                        ((GalnenorStickerView)v).setColorFilter(color);
                        v.setTag(R.id.logcol , color);
                    }else if(v instanceof GalnenorShapeView){
                        ((GalnenorShapeView)v).setShader(null);
                        ((GalnenorShapeView)v).setShapeC(color);
                        v.invalidate();
                    }
                }
                // These casts assume the open fragments are the colour footer and the flower
                // picker. Any other fragment type throws ClassCastException.
                if(fragment != null) ((TextColorFooterFragment)fragment).setTextColor(color);
                if(secondFragment != null) ((TextColorFlowerFragment)secondFragment).setTextColor(color);
                cp.dismissDialog();
            }
            @Override
            public void onCancel() {

            }
        }).disableDefaultButtons(true).setColors(al).setColumns(5).show();
    }

    @Override
    public void onTextureChanged(File file , String url , int width) {
        if(file != null) imageDownloaded(Downloads.TEXTURE, file, false);
        else downloadPhoto(Downloads.TEXTURE, width, url, false);
        closeFragmentSecond();
    }

    @Override
    public void onTextureWidthChanged(int textureWidth) {
        for(Integer viewId : selectedLayers){
            View v = findViewById(viewId);
            if(v != null && v.getTag(R.id.texture) != null){
                try {
                    Uri uri = Uri.fromFile((File) v.getTag(R.id.texture));
                    Bitmap b = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                    // A null result returns from the whole method, so later selected layers keep
                    // their old texture.
                    Bitmap bitmap = scaleDown(b , textureWidth , true);
                    if(bitmap == null) return;
                    // REPEAT tiles the scaled bitmap in both directions, so textureWidth sets the
                    // tile size rather than stretching the texture.
                    BitmapShader shader = new BitmapShader(bitmap , Shader.TileMode.REPEAT , Shader.TileMode.REPEAT);
                    if(v instanceof GalnenorTextView){
                        ((GalnenorTextView)v).getPaint().setShader(shader);
                    }else if(v instanceof GalnenorStickerView) {
                        ((GalnenorStickerView) v).setShader(shader);
                    }else if(v instanceof GalnenorShapeView) {
                        ((GalnenorShapeView) v).setShader(shader);
                    }
                    v.invalidate();
                    // The width is stored so that a later colour change can record it for undo.
                    v.setTag(R.id.texturew , textureWidth);
                } catch (FileNotFoundException e) { e.printStackTrace(); }
            }
        }
    }



    // eraser section...
    @Override
    public void onEraseChangedListener(int newx, int newy, int newr , int blur, int oc, int roundness , int strength) {
        // Updates apply only while the eraser overlay is attached to the canvas.
        if(target.indexOfChild(er)!=-1) {
            // newx and newy are offsets that accumulate into the stored centre. newr is kept as
            // the horizontal half-extent and strength as the vertical half-extent for
            // onEraseClicked.
            xEraseCircle = xEraseCircle + newx;
            yEraseCircle = yEraseCircle + newy;
            zEraseCircle = newr;
            wEraseCircle = strength;
            er.setOval(xEraseCircle + newx, yEraseCircle + newy, newr, strength, oc);
            er.setRoundness(roundness);
            er.setBlur(blur);
            er.invalidate();
        }
    }

    @Override
    public void onSaveEraseChangedListener(List<EraseModel> models) {
        if(selectedLayers.size() > 0){
            View v = findViewById(getNthElement(0));
            List<EraseModel> lastModels = null;
            if(v != null){
                if(v instanceof GalnenorTextView) lastModels = ((GalnenorTextView)v).getErases();
                else if(v instanceof GalnenorStickerView) lastModels = ((GalnenorStickerView) v).getErases();
                if(v instanceof GalnenorShapeView) lastModels = ((GalnenorShapeView) v).getErases();
                // Nothing is recorded if the erase list is still absent or unchanged. A null list
                // for a view that had erases is recorded as a removal.
                if(lastModels == null && models == null) return;
                if(models != null && lastModels != null && lastModels.equals(models)) return;
                // The last argument indicates whether erase data is present after the change.
                undoRedoJson.viewErased(v.getId(), models, models != null);
                addUndoRedoActions(UndoRedoEnums.MN_ERASE, undoRedoJson.getJsonArray(), false,  true);
            }
        }
    }

    @Override
    public void onEraseClicked(int dotw, int doth , int dotr , boolean circle) {
        for(Integer viewId: selectedLayers) {
            View v = findViewById(viewId);
            if (v != null) {
                 // The eraser centre is converted to the view's own coordinates. For example,
                 // eraser (300,200), view at (100,50), z 40, w 20 gives x 200, y 150, maxx 160,
                 // maxy 130, minx 240, miny 170. So maxx and maxy hold the lower bounds.
                 int x = xEraseCircle - (int)v.getX();
                 int y = yEraseCircle - (int)v.getY();
                 int maxx = x - zEraseCircle , maxy = y - wEraseCircle;
                 int minx = x + zEraseCircle , miny = y + wEraseCircle;
                // The constructor takes the bounds in the order maxx, maxy, minx, then dotw and
                // doth, and only then miny.
                CalligraphyDatabase.getDatabase().calligraphyDao().insertErase(new EraseModel(v.getId(), maxx, maxy, minx, dotw, doth, miny,dotr , circle));
                // The database is opened and closed again for each selected view. The record is
                // stored before the view is told it was erased and redrawn.
                CalligraphyDatabase.closeDatabase();
                if (v instanceof GalnenorTextView) ((GalnenorTextView) v).erased();
                else if (v instanceof GalnenorShapeView) ((GalnenorShapeView) v).erased();
                else if (v instanceof GalnenorStickerView) ((GalnenorStickerView) v).erased();
                v.invalidate();
            }
        }
    }

    @Override
    public void onEraseColorChanged(int col) {
        if(target.indexOfChild(er)!=-1){
            er.setOvalColor(col);
            er.invalidate();
        }
    }

    @Override
    public void onResetClicked(boolean all) {
        for(Integer viewId: selectedLayers) {
            View v = findViewById(viewId);
            if (v != null) {
                CalligraphyDao calligraphyDao = CalligraphyDatabase.getDatabase().calligraphyDao();
                if (all) {
                    // With all set, this runs once for each selected view, and the view's own
                    // erase state is cleared as well.
                    calligraphyDao.deleteAllCircles();
                    if (v instanceof GalnenorTextView) ((GalnenorTextView) v).clearErase();
                    else if (v instanceof GalnenorShapeView) ((GalnenorShapeView) v).clearErase();
                    else if (v instanceof GalnenorStickerView) ((GalnenorStickerView) v).clearErase();
                } else {
                    // Otherwise only the latest erase record of each view is deleted, which steps
                    // back one erase per view.
                    EraseModel circleModel = calligraphyDao.getLatestErase(v.getId());
                    if (circleModel != null) calligraphyDao.deleteErase(circleModel);
                }
                CalligraphyDatabase.closeDatabase();
                v.invalidate();
            }
        }
    }



    // calligraphy section...
    @Override
    public void onSaveCalliChangedListener(List<LayersAndCalligs> layersAndCallisLayers) {
        if(selectedLayers.size() > 0){
            View v = findViewById(getNthElement(0));
            List<LayersAndCalligs> lastModels = null;
            if(v != null){
                if(v instanceof GalnenorTextView) lastModels = ((GalnenorTextView)v).getCalligs();
                else if(v instanceof GalnenorStickerView) lastModels = ((GalnenorStickerView) v).getCalligs();
                if(v instanceof GalnenorShapeView) lastModels = ((GalnenorShapeView) v).getCalligs();
                if(lastModels == null && layersAndCallisLayers == null) return;
                // Unchanged or still-absent calligraphy lists add no undo entry. A null list
                // replacing existing data is recorded as a removal.
                if(layersAndCallisLayers != null && lastModels != null && lastModels.equals(layersAndCallisLayers)) return;
                undoRedoJson.viewCalliged(v.getId(), layersAndCallisLayers, layersAndCallisLayers != null);
                addUndoRedoActions(UndoRedoEnums.MN_CALLY, undoRedoJson.getJsonArray(), false,  true);
            }
        }
    }

    @Override
    public void onCalliChangedListener(int newx, int newy, int newr , int blur, int oc, int roundness , int strength, int opac, int intensity) {
        // Calligraphy reuses the eraser overlay and the same shared centre, radius and strength
        // fields, so switching tools keeps the last position.
        if(target.indexOfChild(er)!=-1) {
            xEraseCircle = xEraseCircle + newx;
            yEraseCircle = yEraseCircle + newy;
            zEraseCircle = newr;
            wEraseCircle = strength;
            er.setOval(xEraseCircle + newx, yEraseCircle + newy, newr, strength, oc);
            er.setRoundness(roundness);
            er.setBlur(blur);
            er.setOvalopac(opac);
            er.invalidate();
        }
    }


    @Override
    public void onCalliClicked(final int blr, final int rotation, final int roundness, final int padding, final int alpha, final boolean isSquare, final int layer) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            if (mainView == null) continue;
            // The DAO is fetched again on each pass because closeDatabase() runs at the end of
            // every iteration.
            CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();
            // Eraser circle position relative to the view
            int left = xEraseCircle - (int) mainView.getX();
            int top = yEraseCircle - (int) mainView.getY();
            Calligraphy calligraphy = new Calligraphy();
            calligraphy.view_id = mainView.getId();
            calligraphy.x = left - zEraseCircle;
            calligraphy.y = top - wEraseCircle;
            calligraphy.z = left + zEraseCircle;
            calligraphy.w = top + wEraseCircle;
            calligraphy.blur = blr;
            // The square flag is stored as 1 or 0.
            calligraphy.square = isSquare ? 1 : 0;
            calligraphy.layer = layer;
            calligraphy.color = er.getErColor();
            calligraphy.rotate = rotation;
            calligraphy.roundness = roundness;
            calligraphy.alpha = alpha;

            dao.insertCalligraphy(calligraphy);
            if (mainView instanceof GalnenorTextView) {
                ((GalnenorTextView) mainView).calliged();
            } else if (mainView instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mainView).calliged();
            } else if (mainView instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mainView).calliged();
            }
            // Don't forget to close the database when done
            CalligraphyDatabase.closeDatabase();
            mainView.invalidate();
        }
    }


    @Override
    public void onCalliColorChanged(int k) {
        // The eraser is recoloured only while it is attached to the target frame.
        if (target.indexOfChild(er) != -1) {
            er.setOvalColor(k);
            er.invalidate();
        }
    }


    // A hard reset removes every calligraphy row and layer row for the view and clears its drawn
    // strokes. A soft reset removes only the newest row and does nothing if there is none.
    @Override
    public void onCalliResetClicked(boolean isHard) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            if (mainView == null) continue;
            CalligraphyDao dao = CalligraphyDatabase.getDatabase().calligraphyDao();

            if (isHard) {
                dao.deleteAllCalligraphy(mainView.getId());
                dao.deleteAllCalligraphyLayer(mainView.getId());
                if (mainView instanceof GalnenorTextView) {
                    ((GalnenorTextView) mainView).clearCalli();
                } else if (mainView instanceof GalnenorShapeView) {
                    ((GalnenorShapeView) mainView).clearCalli();
                } else if (mainView instanceof GalnenorStickerView) {
                    ((GalnenorStickerView) mainView).clearCalli();
                }
            } else {
                Calligraphy latest = dao.getLatestCalligraphy(mainView.getId());
                if (latest != null) {
                    dao.deleteCalligraphy(latest);
                }
            }

            CalligraphyDatabase.closeDatabase();
            mainView.invalidate();
        }
    }


    @Override
    public void onLayerRemoved(int id) {
        View v = findViewById(id);
        if (selectedLayers.contains(id)) {
            // Set has no index-based remove, so the int is boxed and removed by value.
            selectedLayers.remove(id);
        }
        v.invalidate();
    }


    @Override
    public void onColorRequested(int layer) {
        calliColor(layer);
    }


    @Override
    public void onGradientFirstColorRequested(int index, int shader, boolean modify) {
        if (modify) {
            gradColorChooserBox(index);
        } else {
            gradColorChooser(index, shader);
        }
    }


    // When isReteched is true, the shader argument is ignored. The view's stored shader tag is
    // used instead, or 0 if none is stored.
    @Override
    public void onGradientWidthChanged(int shader, boolean isReteched) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            if (mainView == null) continue;

            if (isReteched) {
                if ((mainView.getTag(R.id.shader1) != null)) {
                    shader = (int) mainView.getTag(R.id.shader1);
                } else {
                    shader = 0;
                }
            }
            if (mainView instanceof GalnenorTextView) {
                GalnenorTextView txt = (GalnenorTextView) mainView;
                addViewGradient(txt, shader);
                // The current fragment must be a GradientFragment while these callbacks run, or
                // this cast throws.
                if (!(fragment == null)) ((GradientFragment) fragment).updateRecycler(txt.getGradient());
            } else if (mainView instanceof GalnenorShapeView) {
                GalnenorShapeView shp = (GalnenorShapeView) mainView;
                addViewGradient(shp, shader);
                if (!(fragment == null)) ((GradientFragment) fragment).updateRecycler(shp.getGradient());
            } else {
                GalnenorStickerView stk = (GalnenorStickerView) mainView;
                addViewGradient(stk, shader);
                if (!(fragment == null)) ((GradientFragment) fragment).updateRecycler(stk.getGradient());
            }
            // The texture tag is cleared so a gradient replaces any texture. The shader is then
            // stored for later reapplication.
            mainView.setTag(R.id.texture, null);
            mainView.setTag(R.id.shader1, shader);
            mainView.invalidate();
        }
    }


    @Override
    public void onGradientColorsAdded(int index) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            // A null from findViewById fails every instanceof and is skipped.
            if (mainView instanceof GalnenorTextView) {
                ((GalnenorTextView) mainView).addToGradients(index);
            } else if (mainView instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mainView).addToGradients(index);
            } else if (mainView instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mainView).addToGradients(index);
            }
        }
        // The gradient is rebuilt with each view's stored shader after the colour list changes.
        // The 0 is discarded because isReteched is true.
        onGradientWidthChanged(0, true);
    }


    @Override
    public void onGradientColorsChanged(int position, int color) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            if (mainView instanceof GalnenorTextView) {
                ((GalnenorTextView) mainView).setGradientColor(color, position);
            } else if (mainView instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mainView).setGradientColor(color, position);
            } else if (mainView instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mainView).setGradientColor(color, position);
            }
        }
        onGradientWidthChanged(0, true);

    }


    @Override
    public void onGradientColorsRemoved(int position) {
        for (Integer viewId : selectedLayers) {
            View mainView = findViewById(viewId);
            if (mainView instanceof GalnenorTextView) {
                ((GalnenorTextView) mainView).removeGradientColor(position);
            } else if (mainView instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mainView).removeGradientColor(position);
            } else if (mainView instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mainView).removeGradientColor(position);
            }
        }
        onGradientWidthChanged(0, true);

    }


    @Override
    public void onBlurChangedListener(int style, int radius) {

        for (GalnenorTextView view : anyTextViewSelected()) {
            view.setBlrStyle(style);
            view.setBlr(radius);
            view.invalidate();
        }
    }


    @Override
    public void onSaveBlurChangedListener(int style, int radius) {
        // Only the first selected layer's old blur is compared against the new one.
        if (selectedLayers.size() > 0) {
            View focus = findViewById(getNthElement(0));
            if (focus == null) return;
            if (focus instanceof GalnenorTextView) {
                GalnenorTextView tv = (GalnenorTextView) focus;
                if (tv.getBlrStyle() != style || tv.getBlr() != radius) {
                    undoRedoJson.textBlurChanged(focus.getId(), radius, style);
                }
            }
            addUndoRedoActions(UndoRedoEnums.MNT_BLUR, undoRedoJson.getJsonArray(), false, true);
        }
    }


    @Override
    public void onEyedroppedListener(int color) {
        // The mask drops the alpha byte, so 0x80FF8800 becomes "#FF8800". Colours differing only
        // in alpha share one palette entry.
        String hexColor = String.format("#%06X", (0xFFFFFF & color));
        if (!al.contains(hexColor))
            al.add(hexColor);
        for (Integer viewId : selectedLayers) {
            View focus = findViewById(viewId);
            if (focus instanceof GalnenorTextView) {
                GalnenorTextView txt = (GalnenorTextView) focus;
                // The paint shader is cleared first, because a paint with a shader ignores its
                // plain colour.
                txt.getPaint().setShader(null);
                txt.setTextColor(color);
            } else if (focus instanceof GalnenorStickerView) {
                GalnenorStickerView stk = (GalnenorStickerView) focus;
                stk.setShader(null);
                stk.setColorFilter(color);
                // The sticker colour is also kept in a tag, since a colour filter cannot be read
                // back as an int.
                stk.setTag(R.id.logcol, color);
            } else if (focus instanceof GalnenorShapeView) {
                GalnenorShapeView shp = (GalnenorShapeView) focus;
                shp.setShader(null);
                shp.setShapeC(color);
                focus.invalidate();
            }
        }
    }


    @Override
    public void onAddtoBoxSelectedListener(int added) {
        String hexColor = String.format("#%06X", (0xFFFFFF & added));
        // A colour is added and confirmed only the first time it appears in the palette.
        if (!al.contains(hexColor)) {
            al.add(hexColor);
            customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                    getResources().getString(R.string.projsaved), null, 1);
        }
    }


    @Override
    public void onStrokeChangedListener(int color, int stroke, int alpha) {
        for (GalnenorTextView view : anyTextViewSelected()) {
            view.setStroke(stroke, color);
            view.setStrokeAlpha((short) alpha);
            view.invalidate();
        }
    }


    @Override
    public void onSaveStrokeChangedListener(List<ViewStrokeModel> models) {
        List<GalnenorTextView> views = anyTextViewSelected();
        if (models.size() > 0) {
            int i = 0;
            for (GalnenorTextView view : views) {
                if (view.getStrokeWidth() != models.get(i).getStrokeWidth() ||
                        view.getStrokeAlpha() != models.get(i).getStrokeAlpha() || view.getStrokeColor() != models.get(i).getStrokeColor()) {
                    undoRedoJson.viewStrokeChanged(view.getId(), models.get(i).getStrokeWidth(), models.get(i).getStrokeColor(), models.get(i).getStrokeAlpha());
                }
                i++;
            }
            // An undo entry is added only if at least one view actually changed.
            if (!undoRedoJson.isEmptyActions()) {
                addUndoRedoActions(UndoRedoEnums.MNT_STROKE, undoRedoJson.getJsonArray(), false, true);
            }
        }
    }


    @Override
    public void onShadowChangedListener(int x, int y, int color, int radius) {
        for (GalnenorTextView view : anyTextViewSelected()) {
            view.setShadowColor(color);
            // Offsets are added to the current ones, so repeated calls accumulate. A current dx of
            // 4 and x of 2 gives 6.
            view.setShadowDX(view.getShddx() + x);
            view.setShadowDY(view.getShddy() + y);
            view.setShadowR(radius);
            view.invalidate();
        }
    }


    @Override
    public void onSaveShadowChangedListener(List<ViewShadowModel> models) {
        int i = 0;
        for (GalnenorTextView view : anyTextViewSelected()) {
            if (view.getShadowColor() != models.get(i).getShadowColor() || view.getShddx() != models.get(i).getShadowDx() ||
                    view.getShddy() != models.get(i).getShadowDy() || view.getShdr() != models.get(i).getShadowRadius()) {
                undoRedoJson.viewShadowChanged(view.getId(), models.get(i).getShadowColor(), models.get(i).getShadowRadius(), models.get(i).getShadowDx(), models.get(i).getShadowDy());
            }
            i++;
        }
        if (!undoRedoJson.isEmptyActions()) {
            addUndoRedoActions(UndoRedoEnums.MNT_SHADOW, undoRedoJson.getJsonArray(), false, true);
        }
    }


    @Override
    public void onLastColorSelected(int layer) {
        strokeColorChoose(layer);
    }


    @Override
    public void onAlphaChangedListener(int alpha, int layer, boolean isPreview) {

        for (
                GalnenorTextView view : anyTextViewSelected()) {
            // The percent value becomes a 0..255 alpha using integer division. For example, 50
            // gives 127 and 100 gives 255.
            view.setGalnenorAlpha((alpha * 255) / 100);
        }
    }


    @Override
    public void onSaveAlphaChangesListener(List<Integer> opacityList) {

        int i = 0;
        for (
                GalnenorTextView view : anyTextViewSelected()) {
            // Every selected text view is recorded whether or not it changed, converted the same
            // way as the preview.
            undoRedoJson.viewOpacityChanged(view.getId(), (opacityList.get(i) * 255) / 100);
            i++;
        }
        if (!undoRedoJson.isEmptyActions()) {
            addUndoRedoActions(UndoRedoEnums.MN_OPACITY, undoRedoJson.getJsonArray(), false, true);
        }
    }


    @Override
    public void onEmbossChangedListener(int ambient, int blur, int z) {
        for (GalnenorTextView view : anyTextViewSelected()) {
            // The preview keeps the view's current light direction. Only z, ambient and blur
            // change here.
            view.setEmboss(view.getDirectionX(), view.getDirectionY(), z, ambient, blur);
            view.invalidate();
        }
    }


    @Override
    public void onSaveEmbossChangedListener(int ambient, int blur, int z, float x, float y) {
        if (selectedLayers.size() > 0) {
            View focus = findViewById(getNthElement(0));
            if (focus instanceof GalnenorTextView) {
                GalnenorTextView tv = (GalnenorTextView) focus;
                // The save path compares x and y as well, because the fragment can move the light
                // direction before saving.
                if (tv.getAmbient() != ambient || tv.getBlurRadius() != blur || tv.getDirectionZ() != z || tv.getDirectionY() != y || tv.getDirectionX() != x) {
                    undoRedoJson.textEmbossChanged(focus.getId(), x, y, z, ambient, blur);
                    addUndoRedoActions(UndoRedoEnums.MNT_EMBOSS, undoRedoJson.getJsonArray(), false, true);
                }
            }
        }
    }


    @Override
    public void onCheckameSelected(String string) {
        newt(string);
    }


    @Override
    public void onToast(String st, Buttons which) {
        customfonttoast.toast(context, (RelativeLayout) findViewById(R.id.toast),
                st, which, 1);
    }


    @Override
    public void onPhotoSelected(File pathc, String pic_id, int id) {
        // A null file means the photo is not local yet, so it is downloaded by id.
        if (pathc != null)
            imageDownloaded(Downloads.GALLERY, pathc, false);
        else
            downloadPhoto(Downloads.GALLERY, id, pic_id, false);
    }


    @Override
    public void onPhotoChooseSelected(int which) {
        // 1 picks with crop extras into a temp file, 2 is a plain pick, and 3 opens a document
        // chooser. Request codes 11, 12 and 8 identify the result. Any other value does nothing.
        if (which == 1) {
            // mkdir() creates one directory and leaves an existing one untouched, so repeating
            // these calls changes nothing.
            FileUtils.fileDirectory(Downloads.MAIN_PATH, context).mkdir();
            FileUtils.fileDirectory(Downloads.TEMP_CROP, context).mkdir();
            zvcrect();

            Intent cropIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The name is "Crop_" plus the day, month, year, hour, minute and second. Two picks
            // within the same second get the same file name.
            String s = new SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date());
            File cropPath = FileUtils.fileDirectory(Downloads.TEMP_CROP, context);
            // tempPathFile is assigned before getTempUri() is called below.
            tempPathFile = new File(cropPath, "Crop_" + s + ".png");
            cropIntent.putExtra("crop", "true");
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri());
            cropIntent.setType("image/*");
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
            startActivityForResult(cropIntent, 11);
        } else if (which == 2) {
            zvcrect();
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            startActivityForResult(intent, 12);
        } else if (which == 3) {
            FileUtils.fileDirectory(Downloads.MAIN_PATH, context).mkdir();
            FileUtils.fileDirectory(Downloads.TEMP_CROP, context).mkdir();
            zvcrect();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(Intent.createChooser(intent, "Choose Photo"), 8);
        }
    }


    @Override
    public void onSaveFilterSelected(int id) {
        // A filter is recorded only when it differs from the last one saved, so reselecting the
        // same filter adds no undo step.
        if (id != effect_id) {
            effect_id = (short) id;
            undoRedoJson.backgroundEffectChanged(id);
            addUndoRedoActions(UndoRedoEnums.BG_FILTER, undoRedoJson.getJsonArray(), false, true);
        }
    }


    // A null filter means the original file is reloaded with no transformation. Memory and disk
    // caches are skipped, so every reload decodes the file again.
    @Override
    public void onFilterSelected(int filters, Transformation<Bitmap> imgFilter) {
        if (imgFilter == null) {
            // no filter chosen: reload the original image
            effect_id = 0;
            tg.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .asBitmap()
                    .load(imageResource)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            )
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // The progress bar is hidden only in onResourceReady. Returning false
                            // lets Glide still deliver the result to img.
                            tg.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    }).into(img);
        } else {
            // The filter id is narrowed to short, so values above 32767 wrap around. Zero means no
            // filter.
            effect_id = (short) filters;
            tg.setVisibility(View.VISIBLE);
            RequestBuilder<Drawable> bitmapRequestBuilder =
                    Glide.with(context).load(imageResource);
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .format(DecodeFormat.PREFER_ARGB_8888);
            bitmapRequestBuilder.apply(RequestOptions.bitmapTransform(imgFilter)).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            tg.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(img);
        }
    }


    @Override
    public void onMaskSelected(File file, String mask, int maskID) {
        // The previous mask is recorded before the change so that undo can restore it. "nill"
        // stands for no mask.
        if (dv.getTag(R.id.maskfile)!=mask){

            if(dv.getTag(R.id.maskfile)==null){
                undoRedoJson.backgroundMaskChanged("nill");
            }else{
                undoRedoJson.backgroundMaskChanged((String) dv.getTag(R.id.maskfile));
            }
        }
        addUndoRedoActions(UndoRedoEnums.BG_MASK, undoRedoJson.getJsonArray(), false, true);
        // A mask file already on disk is used directly. Otherwise the mask is downloaded by id and
        // URL.
        if (file != null && file.exists())
            imageDownloaded(Downloads.MASK, file, false);
        else
            downloadPhoto(Downloads.MASK, maskID, mask, false);
    }


    @Override
    public void onStickerSelected(File imgFile, String imageUrl, int id, boolean isStickerChange) {
        // Image-view selection is handled before the sticker is added or replaced.
        anyImageViewSelected();
        // With no local file, the sticker is downloaded by id and URL.
        if (imgFile != null) {
            imageDownloaded(Downloads.STICKER, imgFile, isStickerChange);
        } else {
            downloadPhoto(Downloads.STICKER, id, imageUrl, isStickerChange);
        }
    }


    @Override
    public void onShapeChangedListener(int shType, int action) {
        // Action 0 adds mainShape to the canvas, and other actions only redraw it. Action 0 must
        // come once per shape instance, because addView throws if the view already has a parent.
        mainShape.setShapeT((byte) shType);

        if (action == 0) {
            target.addView(mainShape);
            mainShape.showborder();
        } else {
            mainShape.invalidate();
        }
    }


    @Override
    public void onShapeChangedListener(boolean isHole) {
        if (mainShape != null) {
            // A hole is drawn as an unfilled shape, so the flag is inverted.
            mainShape.setShapeF(!isHole);
            mainShape.invalidate();
        }
    }


    @Override
    public void onShapeDashedChangedListener(boolean isDashed) {
        if (mainShape != null) {
            mainShape.setDashed(isDashed);
            mainShape.invalidate();
        }
    }


    // This is a live preview applied to every selected layer. Alpha arrives as a percentage and is
    // scaled to 0–255 with integer division: 50 becomes 127. Shape sizes are narrowed to short.
    @Override
    public void onStickerSizeChanged(int Width, int Height, int Alpha, int round_radius, int stroke_width, boolean isUndo) {

        for (Integer a : selectedLayers) {
            View v = findViewById(a);

            if (v != null) {
                if (v instanceof GalnenorStickerView) {
                    ((GalnenorStickerView) v).setGalnenorSize(Width, Height);
                    ((GalnenorStickerView) v).setGalnenorAlpha(Alpha * 255 / 100);
                } else if (v instanceof GalnenorShapeView) {
                    ((GalnenorShapeView) v).setShapeW((short) Width);
                    ((GalnenorShapeView) v).setShapeH((short) Height);
                    ((GalnenorShapeView) v).setRound_radius((short) round_radius);
                    ((GalnenorShapeView) v).setStroke_width((short) stroke_width);
                    ((GalnenorShapeView) v).setGalnenorAlpha(Alpha * 255 / 100);
                }
                v.invalidate();
            }

        }
    }


    // Undo entries are recorded only for the first selected layer, and only for values that differ
    // from that layer's current state. Alpha is compared after the same percentage-to-255 scaling.
    @Override
    public void onSaveStickerSizeChanged(int Width, int Height, int Alpha, int round_radius, int stroke_width, boolean isUndo) {
        if (selectedLayers.size() > 0) {
            View v = findViewById(getNthElement(0));
            if (v instanceof GalnenorStickerView) {
                if (((GalnenorStickerView) v).getGalnenorWidth() != Width) {
                    undoRedoJson.viewSizeChanged(v.getId(), Width, Width);
                    addUndoRedoActions(UndoRedoEnums.MN_SIZE, undoRedoJson.getJsonArray(), false, true);
                }
                if (((GalnenorStickerView) v).getGalnenorAlpha() != (Alpha * 255 / 100)) {
                    undoRedoJson.viewOpacityChanged(v.getId(), Alpha * 255 / 100);
                    addUndoRedoActions(UndoRedoEnums.MN_OPACITY, undoRedoJson.getJsonArray(), false, true);
                }
            } else if (v instanceof GalnenorShapeView) {
                if (((GalnenorShapeView) v).getW() != Width || ((GalnenorShapeView) v).getH() != Height) {
                    undoRedoJson.viewSizeChanged(v.getId(), Width, Height);
                    addUndoRedoActions(UndoRedoEnums.MN_SIZE, undoRedoJson.getJsonArray(), false, true);
                }
                if ((((GalnenorShapeView) v).getGalnenorAlpha()) != (Alpha * 255 / 100)) {
                    undoRedoJson.viewOpacityChanged(v.getId(), Alpha * 255 / 100);
                    addUndoRedoActions(UndoRedoEnums.MN_OPACITY, undoRedoJson.getJsonArray(), false, true);
                }
                if ((((GalnenorShapeView) v).getRound_radius() != round_radius) || (((GalnenorShapeView) v).getStroke_width() != stroke_width)) {
                    undoRedoJson.shapeStrokeRound(v.getId(), round_radius, stroke_width);
                    addUndoRedoActions(UndoRedoEnums.MNS_STROKE_ROUND, undoRedoJson.getJsonArray(), false, true);
                }
            }

        }
    }



    // Closes the current panel before switching back to the logo panel.
    @Override
    public void onChangeOffSticker() {
        doExit();
        newlogo(true);
    }


    // Closes the current panel before switching to the sticker panel.
    @Override
    public void onChangeOnSticker() {
        doExit();
        stickeron(true);
    }


    // The previous selection is cleared first, so only this layer is selected.
    @Override
    public void onLayerChoosed(View v) {
        releaseViews();
        selectedLayers.add(v.getId());
        // Any ImageView reaching here is treated as a GalnenorStickerView. The cast throws for
        // any other ImageView.
        if (v instanceof GalnenorTextView) {
            ((GalnenorTextView) v).showborder();
        } else if (v instanceof ImageView) {
            ((GalnenorStickerView) v).showborder();
        } else if (v instanceof GalnenorShapeView) {
            ((GalnenorShapeView) v).showborder();
        }
        v.invalidate();
    }


    @Override
    public void onLayerSelectionChanged(View v, boolean Selected) {
        if (Selected) {
            selectedLayers.add(v.getId());
        } else {
            selectedLayers.remove(v.getId());
        }
        if (v instanceof GalnenorTextView) {
            if (Selected)
                ((GalnenorTextView) v).showborder();
            else
                ((GalnenorTextView) v).hideborder();
        } else if (v instanceof ImageView) {
            if (Selected)
                ((GalnenorStickerView) v).showborder();
            else
                ((GalnenorStickerView) v).hideborder();
        } else if (v instanceof GalnenorShapeView) {
            if (Selected)
                ((GalnenorShapeView) v).showborder();
            else
                ((GalnenorShapeView) v).hideborder();
        }
        v.invalidate();
    }


    @Override
    public void onLayerHide(View v) {
        releaseViews();
    }


    // The snapshot, including the current child index, has to be taken before removeView. After
    // removal, indexOfChild returns -1.
    @Override
    public void onLayerRemove(View v) {
        releaseViews();
        if (v != null) {
            if (v instanceof GalnenorTextView) {
                undoRedoJson.textViewRemoved(v.getId(), (GalnenorTextView) v, target.indexOfChild(v));
            } else if (v instanceof GalnenorStickerView) {
                undoRedoJson.stickerViewRemoved(v.getId(), (GalnenorStickerView) v, target.indexOfChild(v));
            } else if (v instanceof GalnenorShapeView) {
                undoRedoJson.shapeViewRemoved(v.getId(), (GalnenorShapeView) v, target.indexOfChild(v));
            }
            target.removeView(v);
            addUndoRedoActions(UndoRedoEnums.MNA_REMOVED, undoRedoJson.getJsonArray(), false, true);
        }

    }


    // When locks is true, every layer is selected. When it is false, the selection is cleared and
    // an open LayersFragment is refreshed.
    @Override
    public void onAllLayers(boolean locks) {
        if (locks) {
            selectAllViews();
        } else {
            releaseViews();
            if (fragment != null && fragment instanceof LayersFragment) {
                List<View> transform = new ArrayList<>();
                // every child except the background image and the drawing view
                for (int a = 0; a < target.getChildCount(); a++) {
                    // Every child except the background image and the drawing view is listed.
                    if (target.getChildAt(a).getId() != R.id.image1t && target.getChildAt(a).getId() != R.id.dv)
                        transform.add(target.getChildAt(a));
                }
                // The list is reversed so the last child, which is drawn on top, comes first.
                Collections.reverse(transform);
                ((LayersFragment) fragment).updateLayers(transform);
            }
        }
    }


    @Override
    public void onAllLayers() {
        // The child count minus 2 leaves out the background image and the drawing view. When every
        // layer is already selected, nothing happens.
        if (this.selectedLayers.size() != (target.getChildCount() - 2)) {
            if (fragment != null && fragment instanceof ViewMoveFragment) {
                // The current move state is saved before the selection changes.
                fragment.saveAction();
                releaseViews();
                List<ViewPositionModel> list = new ArrayList<>();
                selectAllViews();
                // Positions are collected in selection order. They are passed to the fragment
                // without triggering a move.
                for (Integer a : selectedLayers) {
                    View v = findViewById(a);

                    if (v != null) {
                        ViewPositionModel vpm = new ViewPositionModel();
                        vpm.setX(v.getX());
                        vpm.setY(v.getY());
                        list.add(vpm);
                        v.invalidate();
                    }

                }
                ((ViewMoveFragment) fragment).updateXnYNoUpdate(list);
            }
        }
    }


    // Selects every layer unless all are already selected, then redraws them so their borders
    // show.
    public void chooseAllViews() {
        if (this.selectedLayers.size() != (target.getChildCount() - 2)) {
            releaseViews();
            selectAllViews();
            for (Integer a : selectedLayers) {
                View v = findViewById(a);
                if (v != null) {
                    v.invalidate();
                }
            }
        }
    }


    // Layer list positions run opposite to child indices, because the list shows the top layer
    // first. Moving an item up the list raises its child index. For example, a child at index 3
    // moved from list position 2 to 0 goes to index 5.
    @Override
    public void onLayerPositionChanged(View v, int oldPosition, int currentPosition) {
        View main = findViewById(v.getId());
        int mainIndex = 0;
        int id = v.getId();
        // The index before the move is recorded so that undo can put the layer back.
        undoRedoJson.viewIndexChanged(id, target.indexOfChild(main));
        addUndoRedoActions(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray(), false, true);
        if (oldPosition > currentPosition) {
            mainIndex = target.indexOfChild(main) + (oldPosition - currentPosition);
        } else if (oldPosition < currentPosition) {
            mainIndex = target.indexOfChild(main) - (currentPosition - oldPosition);
        }
        // When oldPosition equals currentPosition, mainIndex stays 0, so nothing is moved. Index 0
        // is never the target.
        if (mainIndex > 0) {
            if (main instanceof GalnenorTextView) {
                GalnenorTextView m = (GalnenorTextView) main;
                new GalnenorTextView(context);
                target.removeView(m);
                // After the view is removed, addView accepts indexes up to getChildCount(). Larger
                // indexes append the view on top instead.
                if ((mainIndex - 1) < target.getChildCount()) {
                    target.addView(m, mainIndex);
                } else {
                    target.addView(m);
                }
                // The id is set again after the view is re-added, so findViewById and
                // selectedLayers still resolve to this layer.
                m.setId(id);
                m.hideborder();
                m.invalidate();


                // The quick lock icon is reset to unlocked after a move.
                fastItemLock.setImageResource(R.drawable.unlockvector);

            } else if (main instanceof GalnenorStickerView) {
                GalnenorStickerView m = (GalnenorStickerView) main;
                new GalnenorStickerView(context);
                m.hideborder();
                m.invalidate();
                target.removeView(m);
                if ((mainIndex - 1) < target.getChildCount()) {
                    target.addView(m, mainIndex);
                } else {
                    target.addView(m);
                }
                m.setId(id);

                fastItemLock.setImageResource(R.drawable.unlockvector);

            } else if (main instanceof GalnenorShapeView) {
                GalnenorShapeView m = (GalnenorShapeView) main;
                mainShape = new GalnenorShapeView(context, (short) m.getWidth(), (short) m.getHeight(),
                        (byte) m.getShType(), m.getSolidColor(), m.getFilled());
                // mainShape is left pointing at the moved shape, so later shape callbacks act on
                // it.
                mainShape = m;
                m.hideborder();
                m.invalidate();
                target.removeView(m);
                if ((mainIndex - 1) < target.getChildCount()) {
                    target.addView(mainShape, mainIndex);
                } else {
                    target.addView(mainShape);
                }
                mainShape.setId(id);

                fastItemLock.setImageResource(R.drawable.unlockvector);

            }
        }
    }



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
            // With a project folder, "texture" is a path relative to it, and one outside it is
            // rejected by fileInFolder. Without one, it is a full URI string.
            if (projectFolderPath != null) {
              String projectFolderDecodedPath = jsonobject.getString("texture");
              imageuri = Uri.fromFile(fileInFolder(projectFolderPath, projectFolderDecodedPath));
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
              bitmap = scaleDown(bitmap , (int) (jsonobject.getInt("texturew") * ratio) , true);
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
      restapi.getPushedAd(new RestApi.OnPushedReceived() {
        @Override
        public void onPushedReceived(GalnenorAd galnenorAd) {
        }

        @Override
        public void onNoAd() {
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


    // Fits the container layout to the given aspect ratio inside the available size.
    public void zvcupdate(float targetHR, float targetWR, int targetW, int targetH) {
        if (targetWR > targetHR) {
            // When the available area is proportionally shorter than the target, height is pinned
            // to targetH and width is derived. For example, WR=3, HR=4, H=1200 gives width
            // 4*1200/3 = 1600.
            if (1.0f * ((float) targetH * 1.0f / (float) targetW) <
                    targetWR * 1.0f / targetHR) {
                final float fl = targetHR * ((float) targetH / targetWR);
                // The new size is posted to container_layout rather than set inline, so it is
                // applied from the view's message queue after the current pass. The (int) cast
                // truncates the fraction.
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = targetH;
                    udp.width = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            } else {
                // Otherwise width is pinned to targetW and height is derived. For example, WR=4,
                // HR=3, W=900 gives height 4*900/3 = 1200.
                final float fl = targetWR * ((float) targetW / targetHR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.width = targetW;
                    udp.height = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            }
        } else if (targetWR < targetHR) {
            if (1.0f * ((float) targetH * 1.0f / (float) targetW) <
                    targetWR * 1.0f / targetHR) {
                final float fl = targetHR * ((float) targetH / targetWR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = targetH;
                    udp.width = (int) fl;
                    container_layout.setLayoutParams(udp);
                });
            } else {
                final float fl = targetWR * ((float) targetW / targetHR);
                container_layout.post(() -> {
                    ViewGroup.LayoutParams udp = container_layout.getLayoutParams();
                    udp.height = (int) fl;
                    udp.width = targetW;
                    container_layout.setLayoutParams(udp);
                });
            }
        } else {
            zvcrect();
        }
    }


    // Decodes at full resolution in ARGB_8888 with no density scaling. The result is null when the
    // stream cannot be decoded. The stream is not closed here.
    public Bitmap getBitmapFromInputStream(InputStream inputStream) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inSampleSize = 1;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        return bitmap;
    }


    // Same options as the stream version. inScaled=false keeps the resource at its pixel size
    // whatever the screen density.
    public Bitmap getBitmapFromResources(Resources resources, int resId) {
        Bitmap bitmap;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inSampleSize = 1;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        bitmap = BitmapFactory.decodeResource(resources, resId, options);
        return bitmap;
    }


    // Opening a tool fragment detaches the network receiver. It hides the save icon with alpha 0
    // and also disables it, hides undo/redo, and shows clickdisabler so taps outside the fragment
    // are swallowed. The IllegalArgumentException thrown for a receiver that is not registered is
    // ignored, so repeated opens do not fail.
    private void fragment_opened(int icon) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(icon);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        toolbar.getMenu().findItem(R.id.save_item).setEnabled(false);
        toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(0);
        undo.setVisibility(View.GONE);
        redo.setVisibility(View.GONE);
        findViewById(R.id.clickdisabler).setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setOnClickListener(view1 -> uselessClick());
    }


    private void fragment_opened_full(int icon) {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(icon);
        toolbar.setNavigationIcon(R.drawable.leftarrow);
        // The only difference from fragment_opened is that the tool using pencilvector2 keeps the
        // save item usable.
        if (icon != R.drawable.pencilvector2) {
            toolbar.getMenu().findItem(R.id.save_item).setEnabled(false);
            toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(0);
        }
        undo.setVisibility(View.GONE);
        redo.setVisibility(View.GONE);
        findViewById(R.id.clickdisabler).setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setOnClickListener(view1 -> uselessClick());

    }


    // The receiver is re-registered only while no ad is shown. This method restores everything
    // fragment_opened changed.
    final void fragment_closed() {
        if (!isAdShown)
            try {
                registerReceiver(receiver, intentFilter);
            } catch (IllegalArgumentException ignored) {
            }
        ((ImageView) findViewById(R.id.main_logo)).setImageResource(R.drawable.ic_done);
        toolbar.setNavigationIcon(R.drawable.ic_baseline_close_24);
        toolbar.getMenu().findItem(R.id.save_item).setEnabled(true);
        toolbar.getMenu().findItem(R.id.save_item).getIcon().setAlpha(255);
        undo.setVisibility(View.VISIBLE);
        redo.setVisibility(View.VISIBLE);
        findViewById(R.id.clickdisabler).setVisibility(View.GONE);
    }


    // Only one back-stack entry is popped, and only when a second fragment is open. That fragment
    // is assumed to be the top entry.
    private void closeFragmentSecond() {
        if (secondFragment != null) {
            getSupportFragmentManager().popBackStack();
            secondFragment = null;
            findViewById(R.id.fragments_holder_top).setVisibility(View.GONE);
        }
    }


    final void strokeColorChoose(int suggestedColor) {
        ColorPickerDialogBuilder builder = new ColorPickerDialogBuilder(context);
        builder.initialColor(suggestedColor).wheelType(ColorPickerView.WHEEL_TYPE.FLOWER).density(12)
                .setColorEditTextColor(suggestedColor).setPositiveButton(getResources().getString(R.string.okate), (dialog, selectedColor, allColors) -> {
            if (fragment != null && fragment instanceof TextStrokeFragment)
                ((TextStrokeFragment) fragment).setStrokecolor(selectedColor);
            else if (fragment != null && fragment instanceof TextShadowFragment)
                ((TextShadowFragment) fragment).setShadowColor(selectedColor);
            // Alpha is masked off so the same RGB is stored once. For example, 0x80FF0000 and
            // 0xFFFF0000 both become "#FF0000". The list keeps only colors confirmed with the
            // positive button.
            String colorx = String.format("#%06X", (0xFFFFFF & selectedColor));
            if (!al.contains(colorx))
                al.add(colorx);
        }).setNeutralButton(getResources().getString(R.string.lastcoll), (dialog, which) -> {
            // finalAl is the same list as al, not a copy. Sorting it reorders the stored recent
            // colors in place, in descending string order, for example "#FF0000" before "#00FF00".
            final ArrayList<String> finalAl = al;
            Collections.sort(finalAl, Collections.reverseOrder());
            new ColorPicker(this)
                    .setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
                        @Override
                        public void onChooseColor(int position, int color) {
                            if (fragment instanceof TextStrokeFragment)
                                ((TextStrokeFragment) fragment).setStrokecolor(color);
                            else if (fragment instanceof TextShadowFragment)
                                ((TextShadowFragment) fragment).setShadowColor(color);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .setOnFastChooseColorListener(new ColorPicker.OnFastChooseColorListener() {
                        @Override
                        public void setOnFastChooseColorListener(int position, int color) {
                            if (fragment instanceof TextStrokeFragment)
                                ((TextStrokeFragment) fragment).setStrokecolor(color);
                            else if (fragment instanceof TextShadowFragment)
                                ((TextShadowFragment) fragment).setShadowColor(color);
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .disableDefaultButtons(true)
                    .setColors(finalAl)
                    .setColumns(5)
                    .show();
        }).setNegativeButton(getResources().getString(R.string.cance), (dialog, which) -> {

        });
        builder.build().show();
    }


    // Restores each selected layer's previous shader. The texture tag is updated only when the
    // saved state had a file. Views of other types keep their shader and are only invalidated.
    public void cancelGradient(LatestTextColorGradient latestTc) {
        for (int layer : selectedLayers) {
            final View mn = findViewById(layer);

            if (latestTc.getFile() != null)
                mn.setTag(R.id.texture, new File(Uri.parse(latestTc.getFile()).getPath()));
            if (mn instanceof GalnenorTextView) {
                ((GalnenorTextView) mn).getPaint().setShader(latestTc.getShader());
            } else if (mn instanceof GalnenorStickerView) {
                ((GalnenorStickerView) mn).setShader(latestTc.getShader());
            } else if (mn instanceof GalnenorShapeView) {
                ((GalnenorShapeView) mn).setShader(latestTc.getShader());
            }
            mn.invalidate();
        }
    }


    @Override
    public void onQualityChooseSelected(int qualitychoosed) {
        releaseViews();
        BackgroundDesign backgroundDesign = new BackgroundDesign();
        backgroundDesign.setBitmap(imageResource);
        backgroundDesign.setBgColor(backgroundColor);
        backgroundDesign.setColorFilter(mainImageColorFilter);
        Bitmap bitmap = LoadHighQualityBitmap(target.getWidth(), target.getHeight(), 1.0f * qualitychoosed,
                qualitychoosed / (qualitychoosed * qualitychoosed), backgroundDesign);
        // The rendered bitmap is replaced by a mutable ARGB_8888 copy before savere() gets its
        // size. When rendering returns null, this.bitmap is left null and nothing is saved.
        this.bitmap = bitmap;
        if (bitmap != null) {
            this.bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            savere(this.bitmap.getWidth(), this.bitmap.getHeight());
        }
    }


    @Override
    public void onJamedadiBGSelected(File bg, String name) {
        // The target size is captured before the crop activity takes over, so it is available when
        // the activity returns.
        pauseWidth = target.getWidth();
        pauseHeight = target.getHeight();
        startCropActivity(Uri.fromFile(bg));
    }


    @Override
    public void onJamedadiStckerSelected(File stcker, String name) {
        try {
            // t is bumped before the view is built and then used as its id, so each added layer
            // gets a new id. If the file cannot be opened, t has still advanced and no view is
            // added.
            t++;
            Uri uri = Uri.fromFile(stcker);
            Bitmap bitmap = getBitmapFromInputStream(getContentResolver().openInputStream(uri));
            final GalnenorStickerView mn = new GalnenorStickerView(context);
            mn.setImageBitmap(bitmap);
            releaseViews();
            // logbg holds the file URI here. The edit branch of onStickerSelected reads it back
            // with toString() when it is not one of the built-in names.
            mn.setTag(R.id.logbg, stcker.toURI());
            mn.setTag(R.id.logcol, 0);
            mn.setId(t);
            // The zoom is reset to 1 before the new layer is added. The lock icon is set to the
            // unlocked state, matching setLocker(0).
            zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
            mn.showborder();
            fastItemLock.setImageResource(R.drawable.unlockvector);
            mn.setLocker((byte) 0);
            mn.setGalnenorSize(150, 150);
            target.addView(mn);
            mn.setOnTouchListener((View.OnTouchListener) context);
            // The new sticker becomes the selected layer because releaseViews() ran earlier.
            selectedLayers.add(mn.getId());

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onStickerSelected(int stickertype, boolean edit) {
        if (!edit) {
            releaseViews();
            if (stickertype == 4) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and above, type 4 first needs the runtime permission. per records
                    // which request is waiting: -5 here for a new sticker, -10 below for an edit.
                    // This lets the permission result know which action to resume.
                    if (!PermissionUtils.checkPermission(DesignActivity.this)) {
                        PermissionUtils.requestPermission(DesignActivity.this);
                        per = -5;
                    } else {
                        logpi();
                    }
                } else {
                    logpi();
                }
            } else {
                t++;
                final GalnenorStickerView mn = new GalnenorStickerView(context);
                if (stickertype == 2) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.inst));
                    mn.setTag(R.id.logbg, "inst");
                } else if (stickertype == 1) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.telt));
                    mn.setTag(R.id.logbg, "telt");
                } else if (stickertype == 3) {
                    mn.setImageBitmap(getBitmapFromResources(getResources(), R.mipmap.log));
                    mn.setTag(R.id.logbg, "matnnegarlogo");
                }
                mn.setTag(R.id.logcol, 0);
                mn.setId(t);
                zvc.zoomTo(1.0f, zvc.getWidth(), zvc.getHeight());
                mn.showborder();
                fastItemLock.setImageResource(R.drawable.unlockvector);
                mn.setLocker((byte) 0);
                mn.setGalnenorSize(150, 150);
                target.addView(mn);
                mn.setOnTouchListener(this);
                selectedLayers.add(mn.getId());
            }
            // No undo entry is written here for type 4, because that view is not created by this
            // method.
            if (stickertype != 4) {
                undoRedoJson.viewAdded(t);
                addUndoRedoActions(UndoRedoEnums.MN_ADDED, undoRedoJson.getJsonArray(), false, true);
            }
        } else {
            // The current image is recorded in the undo history before it is replaced. Built-in
            // stickers are stored by name with false, and file-based ones by their tag string with
            // true.
            final List<GalnenorStickerView> mn = anyImageViewSelected();
            if (mn.size() == 1) {
                final GalnenorStickerView getter = mn.get(0);
                if (getter.getTag(R.id.logbg).equals("inst") || getter.getTag(R.id.logbg).equals("telt") || getter.getTag(R.id.logbg).equals("matnnegarlogo"))
                    undoRedoJson.stickerImageChange(getter.getId(), false, (String) getter.getTag(R.id.logbg));
                else
                    undoRedoJson.stickerImageChange(getter.getId(), true, getter.getTag(R.id.logbg).toString());
                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, undoRedoJson.getJsonArray(), false, true);
                if (stickertype == 2) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.inst));
                    getter.setTag(R.id.logbg, "inst");
                } else if (stickertype == 1) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.drawable.telt));
                    getter.setTag(R.id.logbg, "telt");
                } else if (stickertype == 3) {
                    getter.setImageBitmap(getBitmapFromResources(getResources(), R.mipmap.log));
                    getter.setTag(R.id.logbg, "matnnegarlogo");
                } else if (stickertype == 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.checkPermission(DesignActivity.this)) {
                            PermissionUtils.requestPermission(DesignActivity.this);
                            per = -10;
                        } else {
                            logpi(edit);
                        }
                    } else {
                        logpi(edit);
                    }
                }
            }
        }

    }


    // Applies the gravity as a live preview only. onSaveAlignmentSelected writes the undo entry.
    @Override
    public void onAlignmentSelected(int gravity) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        for (GalnenorTextView textView : mn) {
            textView.setGravity(gravity);
        }
    }


    @Override
    public void onSaveAlignmentSelected(int gravity) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        if (mn.size() > 0) {
            for (GalnenorTextView textView : mn) {
                undoRedoJson.textGravityChanged(textView.getId(), gravity);
            }
            addUndoRedoActions(UndoRedoEnums.MNT_GRAVITY, undoRedoJson.getJsonArray(), false, true);
        }
    }


    @Override
    public void onLineHeightChangedListener(int lse) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        for (GalnenorTextView textView : mn) {
            textView.setLineSpacing(lse, 1.0f);
        }
    }


    @Override
    public void onSaveLineHeightChangedListener(int lse) {
        List<GalnenorTextView> mn = anyTextViewSelected();
        if (mn.size() > 0) {
            for (GalnenorTextView textView : mn) {
                if (textView.getLse() != lse)
                    undoRedoJson.textLineSpacingChanged(textView.getId(), lse);
            }
            addUndoRedoActions(UndoRedoEnums.MNT_LINE_SPACE, undoRedoJson.getJsonArray(), false, true);
        }
    }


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


    // Gates opening a tool on the current selection. A true dr skips every check. TEXT and STICKER
    // with multi accept any number of matching views. Without multi they need exactly one selected
    // layer of that kind. ANY_TEXT and ANY_STICKER need at least one layer of any kind and ignore
    // multi. Each refusal shows a toast except an unlisted type, which returns false silently.
    private boolean isFragmentCallable(GalnenorViews type, boolean multi, boolean dr) {
        if (dr)
            return true;
        if (type == GalnenorViews.TEXT) {
            if (multi) {
                if (anyTextViewSelected().size() > 0) {
                    return true;
                } else {
                    customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
                    return false;
                }
            } else if (selectedLayers.size() == 1 && findViewById(getNthElement(0)) instanceof GalnenorTextView) {
                return true;
            } else if (selectedLayers.size() == 0) {
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chtext), Buttons.NEW_TEXT, 1);
                return false;
            }
            // Reached when more than one layer is selected, or the single one is not a text view.
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.ch_o_text), Buttons.NEW_TEXT, 1);
            return false;
        } else if (type == GalnenorViews.STICKER) {
            if (multi) {
                if (anyImageViewSelected().size() > 0 || anyShapeViewSelected().size() > 0) {
                    return true;
                } else {
                    customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chlogo), Buttons.NEW_STICKER, 1);
                    return false;
                }
            } else if (selectedLayers.size() == 1 && (findViewById(getNthElement(0)) instanceof GalnenorStickerView || findViewById(getNthElement(0)) instanceof GalnenorShapeView)) {
                return true;
            } else if (selectedLayers.size() == 0) {
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.chlogo), Buttons.NEW_STICKER, 1);
                return false;
            }
            customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.ch_o_logo), Buttons.NEW_STICKER, 1);
            return false;
        } else if (type == GalnenorViews.ANY_TEXT) {
            if (selectedLayers.size() > 0) {
                return true;
            } else {
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.ch_view), Buttons.NEW_TEXT, 1);
                return false;
            }

        } else if (type == GalnenorViews.ANY_STICKER) {
            if (selectedLayers.size() > 0) {
                return true;
            } else {
                customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.ch_view), Buttons.NEW_STICKER, 1);
                return false;
            }

        }
        return false;
    }


    // Positions 1 to 9 map to background actions; any other value does nothing. Runtime permission
    // checks apply only from API 23 (M). On older versions the permission is granted at install,
    // so the action runs directly.
    private void BgItemsClicked(int pos) {
        switch (pos) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                        per = -4;
                    } else
                        pish();
                } else
                    pish();
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Unlike cases 1 and 6, this branch leaves per unchanged.
                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                    } else
                        JamedadiBackground();
                } else
                    JamedadiBackground();
                break;
            case 3:
                glr();
                break;
            case 4:
                // Passes both the canvas size and its holder's size, read at click time.
                imagesizechanger(target.getWidth(), target.getHeight(), zoomViewHolder.getWidth(), zoomViewHolder.getHeight());
                break;
            case 5:
                if (imageResource != null)
                    effe();
                else
                    customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.nopho), Buttons.GALLERY, 1);
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                        per = -16;
                    } else
                        masks();
                } else
                    masks();
                break;
            case 7:
                bgcol();
                break;
            case 8:
                // Clearing the background resets the bitmap, restores the canvas size, drops the
                // stored mask file and then redraws. The mask tag must be cleared too, or a later
                // step could still see the old mask.
                dv.setBitmap(null);
                dv.setWidth_n_Height(target.getWidth(), target.getHeight());
                dv.setTag(R.id.maskfile, null);
                dv.invalidate();
                break;
            case 9:
                bgcolfil();
                break;
        }
    }


    // The selection lists are read once here and shared by every case below.
    private void StickerItemsClicked(int pos) {
        boolean sel1 = false;
        List<GalnenorStickerView> selected = anyImageViewSelected();
        List<GalnenorShapeView> selected2 = anyShapeViewSelected();
        switch (pos) {
            case 1:
                newlogo(false);
                break;
            case 2:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                        per = -7;
                    } else
                        stickeron(false);
                } else
                    stickeron(false);
                break;
            case 3:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionUtils.checkPermission(this)) {
                        PermissionUtils.requestPermission(this);
                    } else
                        JamedadiStickers();
                } else
                    JamedadiStickers();
                break;
            case 4:
                newPaint();
                break;
            case 5:
                newShape();
                break;
            case 6:
                // Exactly one sticker or shape must be selected. If a sticker is selected, the
                // sticker branch runs; otherwise the shape branch does.
                sel1 = isFragmentCallable(GalnenorViews.STICKER, false, false);
                if (sel1) {
                    if (selected.size() != 0) {
                        sizlog();
                    } else if (selected2.size() != 0)
                        sizshape();
                }
                break;
            case 7:
                sel1 = isFragmentCallable(GalnenorViews.ANY_STICKER, true, false);
                if (sel1) {
                    // Only the first-selected layer is passed, even when several are selected.
                    rtt(findViewById(getNthElement(0)));
                }

                break;
            case 8:
                // Several views may be selected, but the texture tool opens for one: the first
                // sticker if any, otherwise the first shape.
                sel1 = isFragmentCallable(GalnenorViews.STICKER, true, false);
                if (sel1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.checkPermission(this)) {
                            PermissionUtils.requestPermission(this);
                            per = -17;
                        } else {
                            if (selected.size() != 0) {
                                textur_ms2(selected.get(0));
                            } else if (selected2.size() != 0)
                                textur_ms2(selected2.get(0));
                        }
                    } else {
                        if (selected.size() != 0) {
                            textur_ms2(selected.get(0));
                        } else if (selected2.size() != 0)
                            textur_ms2(selected2.get(0));
                    }
                }
                break;
            case 9:
                sel1 = isFragmentCallable(GalnenorViews.STICKER, false, false);
                if (sel1) {
                    if (selected.size() != 0) {
                        erase();
                    } else if (selected2.size() != 0)
                        erase();
                }
                break;
            case 10:
                sel1 = isFragmentCallable(GalnenorViews.STICKER, false, false);
                if (sel1) {
                    if (selected.size() != 0) {
                        calligrapher(selected.get(0));
                    } else if (selected2.size() != 0)
                        calligrapher(selected2.get(0));
                }
                break;
            case 11:
                sel1 = isFragmentCallable(GalnenorViews.STICKER, false, false);
                if (sel1) {
                    if (selected.size() != 0) {
                        st_grad(selected.get(0));
                    } else if (selected2.size() != 0)
                        st_grad(selected2.get(0));
                }
                break;
            case 12:
                sel1 = isFragmentCallable(GalnenorViews.STICKER, true, false);
                if (sel1) {
                    if (selected.size() != 0) {
                        cpl();
                    }
                    // Not an else-if, so with both stickers and shapes selected, both color tools
                    // are started.
                    if (selected2.size() != 0)
                        cpshape();
                }
                break;
            case 13:
                sel1 = isFragmentCallable(GalnenorViews.ANY_STICKER, true, false);
                if (sel1)
                    colr();
                break;
            case 14:
                sel1 = isFragmentCallable(GalnenorViews.ANY_STICKER, true, false);
                if (sel1) {
                    movin();
                }
                break;
            case 15:
                // The background image is required first. Passing dr as true then skips the
                // selection check, so the eyedropper opens even with nothing selected.
                if (imageResource != null) {
                    sel1 = isFragmentCallable(GalnenorViews.ANY_STICKER, true, true);
                    if (sel1)
                        eyedrop();
                } else
                    customfonttoast.toast(context, findViewById(R.id.toast), getResources().getString(R.string.nopho), Buttons.GALLERY, 1);
                break;
        }
    }


    private void updatePer() {
        // Only a single selection updates per. The short cast keeps just the low 16 bits of the
        // view id.
        if (selectedLayers.size() == 1) {
            per = (short) getNthElement(0);
        }
    }


    // Returns the selected layer at the given index, or the last one if the index is past the end.
    public int getNthElement(int index) {
        // With an empty selection the loop never runs and 0 is returned. A negative index never
        // matches, so it also yields the last element.
        int counter = 0;
        int element = 0;
        for (Integer item : selectedLayers) {
            element = item;
            if (counter == index) {
                break;
            }
            ++counter;
        }
        return element;
    }


    // Scales bm to fit inside w by h while keeping its aspect ratio. For example, a 400x200 bitmap
    // (ratio 2.0) in a 300x300 box gives 300/2 = 150, so the result is 300x150. A 200x400 bitmap
    // (ratio 0.5) gives 300*0.5 = 150, so the result is 150x300. Fractions are truncated. If w or
    // h is zero or negative, bm is returned unscaled.
    private Bitmap resize_aspect(Bitmap bm, int w, int h) {

        if (h > 0 && w > 0) {
            int width = bm.getWidth();
            int height = bm.getHeight();

            float aspectRatio = (float) width / (float) height;
            int newWidth = w;
            int newHeight = h;

            if ((float) newWidth / newHeight > aspectRatio) {
                newWidth = (int) ((float) newHeight * aspectRatio);
            } else {
                newHeight = (int) ((float) newWidth / aspectRatio);
            }

            return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        }

        return bm;
    }


    // Records the view's current fill as one undo entry. A null view records nothing. A shader
    // with a file counts as a texture, a shader without one as a gradient, and no shader as a
    // plain color.
    private void addViewUndoColor(View view, LatestTextColorGradient textColorGradient, boolean line, boolean isText) {
        if (view == null) return;

        List<Integer> colors = textColorGradient.getColors();
        if (textColorGradient.getShader() != null) {
            //gradient mode or texture
            if (textColorGradient.getFile() != null) {
                //texture
                undoRedoJson.viewTextureChanged(
                        view.getId(), textColorGradient.getFile(), textColorGradient.getTextureWidth()
                );
            } else {
                //gradient
                undoRedoJson.viewGradientChanged(
                        view.getId(), (Integer) view.getTag(R.id.shader1), colors
                );
            }
        } else {
            //color mode
            undoRedoJson.viewColorChanged(
                    view.getId(), textColorGradient.getColor()
            );
        }
    }


    // Dispatches the stored step to its handler by action type. Action types not listed are
    // ignored. The view is used only when there is nothing to undo. MN_POSITION_DIFF and
    // BG_COLOR_FILTER handlers take no flag; every other handler here gets true.
    private void undo(ImageView view) {
        final UndoRedoActor storedData = undoRedo.getUndo();

        if (storedData != null) {
            switch (storedData.getAction()) {
                case MN_SIZE:
                    undo_size_view(storedData.getAction(), storedData.getData(), true);
                    break;
                case MN_OPACITY:
                    undo_opacity_view(storedData.getData(), true);
                    break;
                case MN_COLOR:
                    undo_color_view(storedData.getAction(), storedData.getData(), true);
                    break;

                case MNT_TEXT:
                    undo_text_edit_view(storedData.getData(), true);
                    break;
                case MNT_FLIP:
                    undo_flip_view(storedData.getData(), true);
                    break;
                case MNT_STROKE:
                    undo_stroke_view(storedData.getData(), true);
                    break;
                case MN_ROTATE:
                    undo_rotate_view(storedData.getData(), true);
                    break;
                case MN_INDEX:
                    undo_index_view(storedData.getData(), true);
                    break;
                case MN_POSITION:
                    undo_position_view(storedData.getData(), true);
                    break;
                case MN_POSITION_DIFF:
                    undo_position_view_diff(storedData.getData());
                    break;
                case MN_POSITION_ALL:
                    undo_position_all(storedData.getAction(), storedData.getData(), true);
                    break;
                case MN_ADDED:
                    undo_remove_view(storedData.getAction(), storedData.getData(), true, false);
                    break;
                case BG_COLOR:
                    undo_bg_color(storedData.getData(), true);
                    break;
                case BG_PHOTO:
                    undo_bg_photo(storedData.getData(), true);
                    break;
                case BG_WIDTH_HEIGHT:
                    undo_bg_width(storedData.getData(), true);
                    break;
                case BG_MASK:
                    undo_bg_mask(storedData.getData(), true);
                    break;
                case BG_COLOR_FILTER:
                    undo_bg_color_filter(storedData.getData());
                    break;
                case BG_FILTER:
                    undo_effect_filter(storedData.getData(), true);
                    break;
                case MNT_FRAME:
                    undo_frame(storedData.getData(), true);
                    break;
                case MNT_LINE_SPACE:
                    undo_line_space(storedData.getData(), true);
                    break;
                case MNT_FONT:
                    undo_font(storedData.getData(), true);
                    break;
                case MNT_GRAVITY:
                    undo_gravity(storedData.getData(), true);
                    break;
                case MNT_TYPEFACE_STYLE:
                    undo_typeface_style(storedData.getData(), true);
                    break;
                case MN_ERASE:
                    undo_erase(storedData.getData(), true);
                    break;
                case MN_CALLY:
                    undo_cally(storedData.getData(), true);
                    break;
                case MNT_BLUR:
                    undo_blur(storedData.getData(), true);
                    break;
                case MNT_EMBOSS:
                    undo_emboss(storedData.getData(), true);
                    break;
                case MNT_SHADOW:
                    undo_shadow_view(storedData.getData(), true);
                    break;
                case MNA_REMOVED:
                    undo_view_removed(storedData.getAction(), storedData.getData(), true);
                    break;
                case MNS_STROKE_ROUND:
                    undo_shape_round_stroke(storedData.getData(), true);
                    break;
                case MNS_IMAGE_CHANGE:
                    undo_sticker_image_change(storedData.getData(), true);
                    break;
            }
        } else {
            // Dims the undo button to show that no step is available.
            view.setAlpha(0.5f);
        }

    }



    // Replays one redo entry. Every branch passes false, so the captured pre-change state is
    // recorded through the normal undo path rather than back onto the redo stack. Actions with no
    // case here are consumed and have no effect.
    private void redo(ImageView redoCross) {
        UndoRedoActor redoActor = this.undoRedo.getRedo();
        if (redoActor == null) {
            // nothing left to redo: dim the button
            redoCross.setAlpha(0.5f);
            return;
        }
        UndoRedoEnums undoRedoEnums = redoActor.getAction();
        switch (undoRedoEnums) {
            case MN_ADDED:
                // Redoing an addition means removing the views again. The removal helper records
                // their full state so the removal can itself be undone.
                undo_remove_view(undoRedoEnums, redoActor.getData(), false, false);
                break;
            case MN_POSITION:
                undo_position_view(redoActor.getData(), false);
                break;
            case MN_POSITION_ALL:
                undo_position_all(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_SIZE:
                undo_size_view(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_OPACITY:
                undo_opacity_view(redoActor.getData(), false);
                break;
            case MN_COLOR:
                undo_color_view(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_INDEX:
                undo_index_view(redoActor.getData(), false);
                break;
            case MNT_SHADOW:
                undo_shadow_view(redoActor.getData(), false);
                break;
            case MNT_STROKE:
                undo_stroke_view(redoActor.getData(), false);
                break;
            case MN_ROTATE:
                undo_rotate_view(redoActor.getData(), false);
                break;
            case MNT_TEXT:
                undo_text_edit_view(redoActor.getData(), false);
                break;
            case MNT_FLIP:
                undo_flip_view(redoActor.getData(), false);
                break;
            case BG_COLOR:
                undo_bg_color(redoActor.getData(), false);
                break;
            case BG_PHOTO:
                undo_bg_photo(redoActor.getData(), false);
                break;
            case BG_MASK:
                undo_bg_mask(redoActor.getData(), false);
                break;
            case BG_FILTER:
                undo_effect_filter(redoActor.getData(), false);
                break;
            case BG_WIDTH_HEIGHT:
                undo_bg_width(redoActor.getData(), false);
                break;
            case MNT_FRAME:
                undo_frame(redoActor.getData(), false);
                break;
            case MNT_LINE_SPACE:
                undo_line_space(redoActor.getData(), false);
                break;
            case MNT_FONT:
                undo_font(redoActor.getData(), false);
                break;
            case MNT_GRAVITY:
                undo_gravity(redoActor.getData(), false);
                break;
            case MNA_REMOVED:
                undo_view_removed(undoRedoEnums, redoActor.getData(), false);
                break;
            case MNT_TYPEFACE_STYLE:
                undo_typeface_style(redoActor.getData(), false);
                break;
            case MN_ERASE:
                undo_erase(redoActor.getData(), false);
                break;
            case MN_CALLY:
                undo_cally(redoActor.getData(), false);
                break;
            case MNT_BLUR:
                undo_blur(redoActor.getData(), false);
                break;
            case MNT_EMBOSS:
                undo_emboss(redoActor.getData(), false);
                break;
            case MNS_STROKE_ROUND:
                undo_shape_round_stroke(redoActor.getData(), false);
                break;
            case MNS_IMAGE_CHANGE:
                undo_sticker_image_change(redoActor.getData(), false);
                break;
        }
    }


    // Removes each listed view after saving its complete state and its child index. Index 0 is
    // skipped. When isRedo is true, the opposite action goes straight onto the redo stack. Otherwise it
    // is passed to addUndoRedoActions with both flags. An empty id list records nothing.
    private void undo_remove_view(UndoRedoEnums undoRedoEnums, String data, boolean isRedo, boolean isResource) {
        List<Integer> viewIds = this.undoRedoJson.viewAdded_get_data(data);
        for (Integer num : viewIds) {
            int intValue = num;
            if (intValue != 0) {
                View view = this.target.findViewById(intValue);
                if (view instanceof GalnenorTextView) {
                    // The state must be captured before removeView. indexOfChild only gives the
                    // real position while the view is still attached. Indexes are taken one at a
                    // time as views are removed, so each index is relative to the canvas after the
                    // earlier removals.
                    this.undoRedoJson.textViewRemoved(intValue, (GalnenorTextView) view, this.target.indexOfChild(view));
                } else if (view instanceof GalnenorShapeView) {
                    this.undoRedoJson.shapeViewRemoved(intValue, (GalnenorShapeView) view, this.target.indexOfChild(view));
                } else if (view instanceof GalnenorStickerView) {
                    this.undoRedoJson.stickerViewRemoved(intValue, (GalnenorStickerView) view, this.target.indexOfChild(view));
                }
                // Without this, the selection would keep ids of views that are no longer on the
                // canvas.
                this.selectedLayers.remove(Integer.valueOf(view.getId()));
                this.target.removeView(view);
            }
        }
        if (viewIds.size() > 0) {
            if (!isRedo) {
                addUndoRedoActions(UndoRedoEnums.MNA_REMOVED, this.undoRedoJson.getJsonArray(), isRedo, isResource);
            } else {
                this.undoRedo.addNewRedoAction(UndoRedoEnums.MNA_REMOVED, this.undoRedoJson.getJsonArray());
            }
        }
    }


    // Moves views back by stored offsets instead of to stored coordinates. The opposite action
    // records absolute positions as MN_POSITION, so replaying it goes through undo_position_view.
    // For example, a view at x=120 with a stored view_x of 20 moves to 100, and 120 is recorded.
    private void undo_position_view_diff(String data) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view != null) {
                        // The absolute position is captured before the move, so the opposite
                        // action can restore it exactly.
                        this.undoRedoJson.viewPosition(view.getId(), view.getX(), view.getY());
                        // stored values are offsets, so they are subtracted from the current position
                        if (view instanceof GalnenorTextView) {
                            view.setX(view.getX() - (float) jsonChildData.getDouble("view_x"));
                            view.setY(view.getY() - (float) jsonChildData.getDouble("view_y"));
                        } else {
                            view.setX(view.getX() - (float) jsonChildData.getDouble("view_x"));
                            view.setY(view.getY() - (float) jsonChildData.getDouble("view_y"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                // Always recorded with isRedo set to true, whatever the caller.
                addUndoRedoActions(UndoRedoEnums.MN_POSITION, this.undoRedoJson.getJsonArray(), true, false);
            }
        }
    }


    // Restores absolute coordinates. The current coordinates are captured first and become the
    // opposite action.
    private void undo_position_view(String data, boolean isRedo) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view != null) {
                        this.undoRedoJson.viewPosition(view.getId(), view.getX(), view.getY());
                        if (view instanceof GalnenorTextView) {
                            view.setX((float) jsonChildData.getDouble("view_x"));
                            view.setY((float) jsonChildData.getDouble("view_y"));
                        } else {
                            view.setX((float) jsonChildData.getDouble("view_x"));
                            view.setY((float) jsonChildData.getDouble("view_y"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_POSITION, this.undoRedoJson.getJsonArray(), isRedo, false);
            }
        }
    }


    // Swaps a sticker's image back to a stored source. That source is either a resource name
    // (is_file false) or a file or content URI (is_file true). The current source is captured
    // first in the same form.
    private void undo_sticker_image_change(String data, boolean isRedo) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view instanceof GalnenorStickerView) {
                        // built-in logos are stored by name, everything else as a file
                        if (view.getTag(R.id.logbg).equals("inst") || view.getTag(R.id.logbg).equals("telt") || view.getTag(R.id.logbg).equals("matnnegarlogo")) {
                            this.undoRedoJson.stickerImageChange(view.getId(), false, (String) view.getTag(R.id.logbg));
                        } else {
                            this.undoRedoJson.stickerImageChange(view.getId(), true, view.getTag(R.id.logbg).toString());
                        }
                        boolean isFile = jsonChildData.getBoolean("is_file");
                        String string = jsonChildData.getString("file_uri");
                        if (!isFile) {
                            view.setTag(R.id.logbg, string);
                            // getIdentifier returns 0 when no drawable has that name.
                            int identifier = getResources().getIdentifier(string, "drawable", this.context.getPackageName());
                            // This name maps to a mipmap rather than a drawable, so the identifier
                            // lookup is not used for it.
                            if (string.equals("matnnegarlogo")) {
                                ((GalnenorStickerView) view).setImageResource(R.mipmap.log);
                            } else {
                                ((GalnenorStickerView) view).setImageBitmap(getBitmapFromResources(getResources(), identifier));
                            }
                        } else {
                            Uri uri;
                            InputStream stream = null;
                            Bitmap stickerBitmap;
                            File file;
                            // Media-store content URIs are first turned into a file path. Any
                            // other string is parsed as a java.net.URI and only its path part is
                            // kept.
                            if (string.toLowerCase().contains("content://media/external")) {
                                file = new File(getPathFromUri(this.context, Uri.parse(string)));
                                uri = Uri.fromFile(file);
                                try {
                                    stream = getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                stickerBitmap = BitmapFactory.decodeStream(stream);
                            } else {
                                try {
                                    file = new File(new URI(string).getPath());
                                } catch (URISyntaxException e2) {
                                    e2.printStackTrace();
                                    file = null;
                                }
                                uri = Uri.fromFile(file);
                                try {
                                    stream = getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException e3) {
                                    e3.printStackTrace();
                                }
                                stickerBitmap = getBitmapFromInputStream(stream);
                            }
                            // If decoding fails, the old image and tag stay in place. The current
                            // state has still been captured, so the opposite action remains
                            // recorded.
                            if (stickerBitmap != null) {
                                ((GalnenorStickerView) view).setImageBitmap(stickerBitmap);
                                // The tag is stored as a URI object. The capture step above reads
                                // it back with toString.
                                view.setTag(R.id.logbg, file.toURI());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, this.undoRedoJson.getJsonArray(), isRedo, false);
            }
        }
    }


    // Recreates removed views from their saved state. The opposite action is MN_ADDED, built from
    // the ids the restore helpers register. Entries whose view_type is none of text, sticker or
    // shape are skipped.
    private void undo_view_removed(UndoRedoEnums undoRedoEnums, String data, boolean isRedo) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            // Entries are restored in reverse order because each saved index was taken after the
            // earlier removals. For example, removing the children at 2 and 3 records 2 and then 2
            // again. Reinserting the second at 2 and then the first at 2 puts them back at 2 and
            // 3.
            for (int length = jsonData.length() - 1; length >= 0; length--) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, length);
                try {
                    if (jsonChildData.getString("view_type").equals("text")) {
                        undo_text_removed(jsonChildData);
                    } else if (jsonChildData.getString("view_type").equals("sticker")) {
                        undo_sticker_removed(jsonChildData);
                    } else if (jsonChildData.getString("view_type").equals("shape")) {
                        undo_shape_removed(undoRedoEnums, jsonChildData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_ADDED, this.undoRedoJson.getJsonArray(), isRedo, false);
            }
        }
    }


    // Rebuilds a text layer from a saved JSON state, reusing its old id so later history entries
    // that name that id find it again.
    private void undo_text_removed(JSONObject object) {
        if (object != null) {
            try {
                int viewId = object.getInt("view_id");
                GalnenorTextView galnenorTextView = new GalnenorTextView(this.context);
                // WRAP_CONTENT in both directions. An adjusted view keeps its saved fixed width and
                // wraps its height.
                galnenorTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (object.getBoolean("adjusted")) {
                    galnenorTextView.setLayoutParams(new FrameLayout.LayoutParams(object.getInt("width"), FrameLayout.LayoutParams.WRAP_CONTENT));
                    galnenorTextView.setAdjustview(object.getBoolean("adjusted"));
                }
                galnenorTextView.setLocker((byte) object.getInt("locked"));
                if (object.getBoolean("erased")) {
                    galnenorTextView.erased();
                }
                if (object.getBoolean("called")) {
                    galnenorTextView.calliged();
                }
                if (object.has("gradientColors")) {
                    galnenorTextView.setTag(R.id.shader1, object.getInt("gradientWidth"));
                    addViewGradient(galnenorTextView, object.getInt("gradientWidth"));
                }
                galnenorTextView.setBlrStyleNoI(object.getInt("blur_style"));
                galnenorTextView.setBlrNoI(object.getInt("blur_radius"));
                galnenorTextView.setId(viewId);
                // short values are ids of bundled fonts, longer ones are font names
                if (object.getString("font").length() < 4) {
                    // For example, "12" becomes the Short 12. Four or more characters are kept as
                    // a string tag.
                    galnenorTextView.setTag(R.id.fontid, Short.valueOf((short) Integer.parseInt(object.getString("font"))));
                } else {
                    galnenorTextView.setTag(R.id.fontid, object.getString("font"));
                }
                galnenorTextView.setRotation((float) object.getInt("rotation"));
                galnenorTextView.setRotationX((float) object.getInt("rotation_x"));
                galnenorTextView.setRotationY((float) object.getInt("rotation_y"));
                galnenorTextView.setGalnenorTypefaceStyle(object.getInt("typeface_style"));
                galnenorTextView.setStrokeAlpha((short) object.getInt("stroke_alpha"));
                galnenorTextView.setX((float) object.getDouble("x"));
                galnenorTextView.setX((float) object.getDouble("x"));
                galnenorTextView.setY((float) object.getDouble("y"));
                galnenorTextView.setScaleX((float) object.getInt("flip"));
                if (object.has("emboss_dx")) {
                    galnenorTextView.setEmboss((float) object.getDouble("emboss_dx"), (float) object.getDouble("emboss_dy"), object.getInt("emboss_dz"), object.getInt("emboss_ambient"), object.getInt("emboss_blur"));
                }
                galnenorTextView.setGalnenorAlpha(object.getInt("alpha"));
                galnenorTextView.setStroke(object.getInt("stroke_width"), object.getInt("stroke_color"));
                // Must follow setGalnenorTypefaceStyle, because the style is read back from the
                // view here.
                galnenorTextView.setGalnenorTypeface(getRawTypeface(object.getString("font"), this.languageManage), galnenorTextView.getGalnenorTypefaceStyle());
                galnenorTextView.setGalnenorText(object.getString("text"));
                if (object.has("shadow_color")) {
                    galnenorTextView.setShadow(object.getInt("shadow_r"), object.getInt("shadow_dx"), object.getInt("shadow_dy"), object.getInt("shadow_color"));
                    galnenorTextView.setShadowColor(object.getInt("shadow_color"));
                }
                // Vertical centring is always added to the stored horizontal gravity.
                galnenorTextView.setGravity(object.getInt("gravity") | Gravity.CENTER_VERTICAL);
                galnenorTextView.setTextColor(object.getInt("color"));
                galnenorTextView.setGalnenorTextSize(0, (float) object.getInt("size"));
                // A texture takes precedence over gradient colours when both are saved with shader
                // set.
                if (object.has("texture") && object.getBoolean("shader")) {
                    try {
                        Uri uri = Uri.parse(object.getString("texture"));
                        Bitmap textureBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        if (object.has("texture_width")) {
                            galnenorTextView.setTag(R.id.texturew, Integer.valueOf(object.getInt("texture_width")));
                            // A saved texture width is applied and kept as a tag. Without one,
                            // textures wider than 180 px are scaled down to 180.
                            textureBitmap = scaleDown(textureBitmap, object.getInt("texture_width"), true);
                        } else if (textureBitmap.getWidth() > 180) {
                            textureBitmap = scaleDown(textureBitmap, 180.0f, false);
                        }
                        galnenorTextView.setTag(R.id.texture, new File(getPath(this.context, uri)));
                        // The texture tiles in both directions, so text larger than the bitmap is
                        // filled.
                        BitmapShader bitmapShader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        galnenorTextView.getPaint().setShader(bitmapShader);
                        galnenorTextView.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (object.getBoolean("shader")) {
                    int gradientWidth = object.getInt("gradientWidth");
                    JSONArray gradientColors = object.getJSONArray("gradientColors");
                    for (int j = 0; j < gradientColors.length(); j++) {
                        galnenorTextView.addToGradients(gradientColors.getInt(j));
                    }
                    addViewGradient(galnenorTextView, gradientWidth);
                    galnenorTextView.setTag(R.id.shader1, Integer.valueOf(gradientWidth));
                }
                // A saved index past the end appends the view. For example, with 3 children an
                // index of 4 appends, and an index of 3 inserts at position 3, which is also the
                // end.
                if (object.getInt("index") - 1 >= this.target.getChildCount()) {
                    this.target.addView(galnenorTextView);
                } else {
                    this.target.addView(galnenorTextView, object.getInt("index"));
                }
                // Without this, the restored layer would not respond to touches routed through
                // this activity.
                galnenorTextView.setOnTouchListener(this);
                // A saved 0 keeps the default spacing. Any other value adds that much extra
                // spacing with a multiplier of 1.
                if (object.getInt("line_space") != 0) {
                    galnenorTextView.setLineSpacing((float) object.getInt("line_space"), 1.0f);
                }
                // Registers the id so the caller can record MN_ADDED as the opposite of this
                // restore.
                this.undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    // Rebuilds a deleted sticker from its JSON snapshot and puts it back at its saved layer. A
    // null snapshot does nothing. A missing required key throws JSONException, which is caught
    // before addView, so a half-built sticker is never shown.
    private void undo_sticker_removed(JSONObject data) {
        if (data != null) {
            try {
                int viewId = data.getInt("view_id");
                GalnenorStickerView stv = new GalnenorStickerView(context);
                Uri uri = null;
                String file = data.getString("bg");
                // These three names are bundled images looked up by name among drawables, except
                // matnnegarlogo, which comes from mipmap. The name itself is kept in the logbg
                // tag.
                if (file.equals("inst") || file.equals("telt") || file.equals("matnnegarlogo")) {
                    int resourceId = getResources().getIdentifier(file, "drawable", context.getPackageName());
                    stv.setTag(R.id.logbg, file);
                    if (file.equals("matnnegarlogo")) {
                        stv.setImageResource(R.mipmap.log);
                    } else {
                        stv.setImageBitmap(getBitmapFromResources(getResources(), resourceId));
                    }
                } else {
                    Bitmap bitmap;
                    // Media-store URIs are resolved to a file path and reopened as a file URI.
                    // Either saved form therefore leaves a file URI in the logbg tag.
                    if (file.toLowerCase().contains("content://media/external")) {
                        uri = Uri.parse(file);
                        File f = new File(getPathFromUri(context, uri));
                        Uri imageFileUri = Uri.fromFile(f);
                        InputStream iStream = null;
                        try {
                            iStream = getContentResolver().openInputStream(imageFileUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = BitmapFactory.decodeStream(iStream);
                        stv.setTag(R.id.logbg, f.toURI());
                    } else {
                        File f = null;
                        try {
                            f = new File(new URI(file).getPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        uri = Uri.fromFile(f);
                        InputStream iStream = null;
                        try {
                            iStream = getContentResolver().openInputStream(uri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = getBitmapFromInputStream(iStream);
                        stv.setTag(R.id.logbg, f.toURI());
                    }
                    // Bitmaps wider or taller than 1000 px go through resize_aspect with a 1000 x
                    // 1000 bound before being shown.
                    if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                        bitmap = resize_aspect(bitmap, 1000, 1000);
                    }
                    stv.setImageBitmap(bitmap);
                }
                // locked is narrowed to byte, so only values from -128 to 127 survive unchanged.
                stv.setLocker((byte)data.getInt("locked"));
                if (data.getBoolean("erased")) {
                    stv.erased();
                }
                if (data.getBoolean("called")) {
                    stv.calliged();
                }
                if (data.has("gradientColors")) {
                    stv.setTag(R.id.shader1, data.getInt("gradientWidth"));
                    addViewGradient(stv, data.getInt("gradientWidth"));
                }
                stv.setId(viewId);
                stv.setRotation(data.getInt("rotation"));
                stv.setRotationX(data.getInt("rotation_x"));
                stv.setRotationY(data.getInt("rotation_y"));
                stv.setX((float) data.getDouble("x"));
                stv.setY((float) data.getDouble("y"));
                stv.setGalnenorAlpha(data.getInt("alpha"));
                stv.setColorFilter(data.getInt("color"));
                stv.setTag(R.id.logcol, data.getInt("color"));
                stv.setLayoutParams(new ViewGroup.LayoutParams(data.getInt("width"), data.getInt("height")));
                stv.setGalnenorSize(data.getInt("width"), data.getInt("height"));
                // A texture is restored only while shader is true. Without a texture, shader true
                // means a gradient whose colors and direction are stored under gradientColors and
                // gradientWidth.
                if (data.has("texture") && data.getBoolean("shader")) {
                    try {
                        Uri image = Uri.parse(data.getString("texture"));
                        InputStream iStream = getContentResolver().openInputStream(image);
                        Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                        if (data.has("texture_width")) {
                            stv.setTag(R.id.texturew, data.getInt("texture_width"));
                            // A saved texture_width is both tagged and applied, so the next
                            // snapshot records the same width. Without it, textures wider than 180
                            // px are scaled down to 180.
                            bitmap = scaleDown(bitmap, data.getInt("texture_width"), true);
                        } else if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }
                        // The tag holds the resolved File, which color snapshots turn back into a
                        // file URI.
                        stv.setTag(R.id.texture, new File(getPath(context, image)));
                        stv.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        stv.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (data.getBoolean("shader")) {
                    int direction = data.getInt("gradientWidth");
                    JSONArray localColors = data.getJSONArray("gradientColors");
                    for(int i=0; i<localColors.length(); i++) {
                        stv.addToGradients(localColors.getInt(i));
                    }
                    addViewGradient(stv, direction);
                    stv.setTag(R.id.shader1, direction);
                }
                // This test equals index <= getChildCount(), the largest position addView(view,
                // index) accepts. A saved index past the current child count appends the sticker
                // on top instead.
                if (data.getInt("index") - 1 < target.getChildCount()) {
                    target.addView(stv, data.getInt("index"));
                } else {
                    target.addView(stv);
                }
                // context is this activity, which implements OnTouchListener, so the cast holds.
                stv.setOnTouchListener((View.OnTouchListener) context);
                // Marks the id as present again in undoRedoJson.
                undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    // Shape counterpart of the sticker restore, using the same snapshot keys plus shape_type,
    // filled and dashed. The rebuilt view also becomes mainShape.
    private void undo_shape_removed(UndoRedoEnums action, JSONObject data) {
        if (data != null) {
            try {
                int viewId = data.getInt("view_id");
                // width and height are narrowed to short and shape_type to byte, so they must stay
                // within 32767 and 127. A width of 40000 would arrive as -25536.
                mainShape = new GalnenorShapeView(context, (short)data.getInt("width"), (short)data.getInt("height"), (byte)data.getInt("shape_type"), data.getInt("color"), data.getBoolean("filled"));
                mainShape.setId(viewId);
                mainShape.setLocker((byte)data.getInt("locked"));
                if (data.getBoolean("erased")) {
                    mainShape.erased();
                }
                if (data.getBoolean("called")) {
                    mainShape.calliged();
                }
                if (data.has("gradientColors")) {
                    mainShape.setTag(R.id.shader1, data.getInt("gradientWidth"));
                    addViewGradient(mainShape, data.getInt("gradientWidth"));
                }
                mainShape.setId(viewId);
                mainShape.setRotation(data.getInt("rotation"));
                mainShape.setRotationX(data.getInt("rotation_x"));
                mainShape.setRotationY(data.getInt("rotation_y"));
                mainShape.setDashed(data.getBoolean("dashed"));
                mainShape.setX((float) data.getDouble("x"));
                mainShape.setY((float) data.getDouble("y"));
                mainShape.setGalnenorAlpha(data.getInt("alpha"));
                if (data.has("texture") && data.getBoolean("shader")) {
                    try {
                        Uri image = Uri.parse(data.getString("texture"));
                        InputStream iStream = getContentResolver().openInputStream(image);
                        Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                        if (data.has("texture_width")) {
                            mainShape.setTag(R.id.texturew, data.getInt("texture_width"));
                            bitmap = scaleDown(bitmap, data.getInt("texture_width"), true);
                        } else if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }
                        mainShape.setTag(R.id.texture, new File(getPath(context, image)));
                        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        mainShape.setShader(shader);
                        mainShape.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (data.getBoolean("shader")) {
                    int direction = data.getInt("gradientWidth");
                    JSONArray localColors = data.getJSONArray("gradientColors");
                    for(int i=0; i<localColors.length(); i++) {
                        mainShape.addToGradients(localColors.getInt(i));
                    }
                    addViewGradient(mainShape, direction);
                    mainShape.setTag(R.id.shader1, direction);
                }
                // As with stickers, a saved index up to getChildCount() restores the old stacking
                // position, and any larger index appends the shape last.
                if (data.getInt("index") - 1 < target.getChildCount()) {
                    target.addView(mainShape, data.getInt("index"));
                } else {
                    target.addView(mainShape);
                }
                mainShape.setOnTouchListener((View.OnTouchListener) context);
                undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    // Reapplies saved stacking positions for each listed view id and records the positions they
    // leave, so undo and redo can alternate.
    private void undo_index_view(String action, boolean undo) {
        JSONArray data = undoRedoJson.getJsonData(action);
        if (data != null) {
            for (int index = 0; index < data.length(); index++) {
                JSONObject childData = undoRedoJson.getJsonChildData(data, index);
                try {
                    View v = target.findViewById(childData.getInt("view_id"));
                    int viewId = childData.getInt("view_id");
                    int viewIndex = childData.getInt("view_index");
                    // The view's current position is recorded before it moves, so the opposite
                    // action can put it back. This runs even for entries that end up not moving.
                    undoRedoJson.viewIndexChanged(v.getId(), target.indexOfChild(v));
                    // Only positive saved indexes move the view. An entry with view_index 0 is
                    // recorded but left where it is.
                    if (viewIndex > 0) {
                        releaseViews();
                        if (v instanceof GalnenorTextView) {
                            GalnenorTextView tv = new GalnenorTextView(context);
                            tv = (GalnenorTextView) v;
                            target.removeView(tv);
                            target.addView(tv, viewIndex);
                            tv.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        } else if (v instanceof GalnenorStickerView) {
                            GalnenorStickerView stv = new GalnenorStickerView(context);
                            stv = (GalnenorStickerView) v;
                            stv.hideborder();
                            stv.invalidate();
                            target.removeView(stv);
                            target.addView(stv, viewIndex);
                            stv.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        } else if (v instanceof GalnenorShapeView) {
                            mainShape = new GalnenorShapeView(context, (short)((GalnenorShapeView) v).getWidth(), (short)((GalnenorShapeView) v).getHeight(), (byte) ((GalnenorShapeView) v).getShType(), ((GalnenorShapeView) v).getSolidColor(), ((GalnenorShapeView) v).getFilled());
                            mainShape = (GalnenorShapeView)v;
                            mainShape.hideborder();
                            mainShape.invalidate();
                            target.removeView(mainShape);
                            target.addView(mainShape, viewIndex);
                            mainShape.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // When undoing, the captured positions go to the redo stack. Otherwise they go through
            // addUndoRedoActions. Nothing is pushed when the action held no entries.
            if (data.length() > 0) {
                if (!undo) {
                    addUndoRedoActions(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray(), undo, false);
                } else {
                    undoRedo.addNewRedoAction(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray());
                }
            }
        }
    }


    // Replays a recorded color change over every view listed under data_action, dispatching each
    // entry by its color_type.
    private void undo_color_view(UndoRedoEnums action, String data_action, boolean undo) {
        JSONArray array = undoRedoJson.getJsonData(data_action);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = undoRedoJson.getJsonChildData(array, i);
                try {
                    // color_type selects the restore path. An entry with any other type is skipped
                    // and captures nothing.
                    if (data.getString("color_type").equals("color")) {
                        undo_color_view(data, undo);
                    } else if (data.getString("color_type").equals("gradient")) {
                        undo_gradient_view( data, undo);
                    } else if (data.getString("color_type").equals("texture")) {
                        undo_texture_view(action, data, undo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This array holds the states captured by the per-view restores above. It is pushed
            // only when something was captured.
            JSONArray newArray = undoRedoJson.getJsonArray();
            if (newArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_COLOR, newArray, undo, false);
            }
        }
    }


    // Returns one view to the plain color in view_color, after handing its current coloring to
    // addViewUndoColor. An id that is missing, or that belongs to something other than a text,
    // sticker or shape view, is ignored.
    private void undo_color_view(JSONObject data, boolean undo) {
        try {
            View v = target.findViewById(data.getInt("view_id"));
            if (v instanceof GalnenorTextView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                ltcc.setColor(((GalnenorTextView) v).getCurrentTextColor());
                ltcc.setShader(((GalnenorTextView) v).getPaint().getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorTextView) v).getGradient());
                // A missing texturew tag falls back to 180, the same cap applied when a texture is
                // restored without a saved width.
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int)v.getTag(R.id.texturew) : 180);
                // The current color, shader, texture file and gradient are captured before
                // anything is cleared. Clearing first would record the new plain color and lose
                // the state to return to.
                addViewUndoColor(v, ltcc, undo, false);

                ((GalnenorTextView) v).getPaint().setShader(null);
                ((GalnenorTextView) v).resetGradient();
                // The texture tags are dropped along with the shader and gradient just cleared.
                // Otherwise later snapshots would report a texture that is no longer drawn.
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorTextView) v).setTextColor(data.getInt("view_color"));
                v.invalidate();
            } else if (v instanceof GalnenorStickerView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                // A sticker's color is applied as a color filter, so it is also kept in the logcol
                // tag and read back from there. The tag must be set, because casting a missing tag
                // to int throws.
                ltcc.setColor((int)v.getTag(R.id.logcol));
                ltcc.setShader(((GalnenorStickerView) v).getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorStickerView) v).getGradient());
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int) v.getTag(R.id.texturew) : 180);
                addViewUndoColor(v, ltcc, undo, false);

                ((GalnenorStickerView) v).setShader(null);
                ((GalnenorStickerView) v).resetGradient();
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorStickerView) v).setColorFilter(data.getInt("view_color"));
                // logcol is kept in step with the filter so the next color change snapshots the
                // right value.
                v.setTag(R.id.logcol, data.getInt("view_color"));
                v.invalidate();
            } else if (v instanceof GalnenorShapeView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                ltcc.setColor(((GalnenorShapeView) v).getClor());
                ltcc.setShader(((GalnenorShapeView) v).getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorShapeView) v).getGradient());
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int)v.getTag(R.id.texturew) : 180);
                addViewUndoColor(v, ltcc, undo, false);


                ((GalnenorShapeView) v).setShader(null);
                ((GalnenorShapeView) v).resetGradient();
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorShapeView) v).setShapeC(data.getInt("view_color"));
                v.invalidate();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Replaces a view's gradient with the one stored in jsonData. It first records the current
    // color, shader, texture file, gradient list and texture width so the step can be reversed.
    // Views of other types, and ids not found in target, are left untouched.
    private void undo_gradient_view(JSONObject jsonData, boolean redo)
    {
        try {

            View view = target.findViewById(jsonData.getInt("view_id"));
            if(view instanceof GalnenorTextView)
            {
                String tfile = null;
                // 180 is the texture width recorded when the view has no texturew tag.
                int w = 180;
                if(view.getTag(R.id.texture)!=null)
                {
                    // The texture tag must hold a File. It is recorded as a file URI string.
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    w = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                latestTextColorGradient.setColor(((GalnenorTextView) view).getCurrentTextColor());
                latestTextColorGradient.setShader(((GalnenorTextView) view).getPaint().getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorTextView) view).getGradient());
                latestTextColorGradient.setTextureWidth(w);
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                ((GalnenorTextView) view).getPaint().setShader(null);
                ((GalnenorTextView) view).resetGradient();

                // The old shader and gradient list were cleared just above, so the stored colors
                // never mix with the previous ones.
                int gw = jsonData.getInt("view_gradient_width");
                JSONArray shaders = jsonData.getJSONArray("view_gradient_colors");
                // The width goes into the shader1 tag even when the color list is empty.
                view.setTag(R.id.shader1,gw);
                // With an empty color list no gradient is built, and the view is left without a
                // shader.
                if(shaders.length()>0)
                {
                    for(int q = 0;q<shaders.length();q++)
                    {
                        ((GalnenorTextView) view).addToGradients(shaders.getInt(q));
                    }
                    addViewGradient(((GalnenorTextView) view),gw);
                }
            }
            else if(view instanceof GalnenorStickerView)
            {
                String tfile = null;
                int w = 180;

                if(view.getTag(R.id.texture)!=null)
                {
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    w = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                // The sticker's plain color is kept in the logcol tag. That tag must be set,
                // because unboxing a missing tag throws.
                latestTextColorGradient.setColor((int)view.getTag(R.id.logcol));
                latestTextColorGradient.setShader(((GalnenorStickerView) view).getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorStickerView) view).getGradient());
                latestTextColorGradient.setTextureWidth(w);
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                ((GalnenorStickerView) view).setShader(null);
                ((GalnenorStickerView) view).resetGradient();

                int gw = jsonData.getInt("view_gradient_width");
                JSONArray shaders = jsonData.getJSONArray("view_gradient_colors");
                view.setTag(R.id.shader1,gw);
                if(shaders.length()>0)
                {
                    for(int q = 0;q<shaders.length();q++)
                    {
                        ((GalnenorStickerView) view).addToGradients(shaders.getInt(q));
                    }
                    addViewGradient(((GalnenorStickerView) view),gw);
                }
            }
            else if(view instanceof GalnenorShapeView)
            {
                String tfile = null;
                int w = 180;
                if(view.getTag(R.id.texture)!=null)
                {
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    w = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                latestTextColorGradient.setColor(((GalnenorShapeView) view).getClor());
                latestTextColorGradient.setShader(((GalnenorShapeView) view).getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorShapeView) view).getGradient());
                latestTextColorGradient.setTextureWidth(w);
                ((GalnenorShapeView) view).setShader(null);
                ((GalnenorShapeView) view).resetGradient();
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                int gw = jsonData.getInt("view_gradient_width");
                JSONArray shaders = jsonData.getJSONArray("view_gradient_colors");
                view.setTag(R.id.shader1,gw);
                if(shaders!=null && shaders.length()>0)
                {
                    for(int q = 0;q<shaders.length();q++)
                    {
                        ((GalnenorShapeView) view).addToGradients(shaders.getInt((q)));
                    }
                    addViewGradient(((GalnenorShapeView) view),gw);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // view_texture_width and view_texture are read before the type check, so a missing key ends
    // the whole step before any state is recorded. w is the stored width to apply; wq below is the
    // current width being recorded.
    private void undo_texture_view(UndoRedoEnums undoRedoEnums, JSONObject jsonData, boolean redo)
    {
        try {
            View view = target.findViewById(jsonData.getInt("view_id"));
            int w = jsonData.getInt("view_texture_width");
            String uri = jsonData.getString("view_texture");
            if(view instanceof GalnenorTextView)
            {
                String tfile = null;
                int wq = 180;
                if(view.getTag(R.id.texture)!=null)
                {
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    wq = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                latestTextColorGradient.setColor(((GalnenorTextView) view).getCurrentTextColor());
                latestTextColorGradient.setShader(((GalnenorTextView) view).getPaint().getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorTextView) view).getGradient());
                latestTextColorGradient.setTextureWidth(wq);
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                ((GalnenorTextView) view).getPaint().setShader(null);
                try {
                    addViewTexture(((GalnenorTextView) view),uri,w);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            else if(view instanceof GalnenorStickerView)
            {
                String tfile = null;
                int wq = 180;

                if(view.getTag(R.id.texture)!=null)
                {
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    wq = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                latestTextColorGradient.setColor((int)view.getTag(R.id.logcol));
                latestTextColorGradient.setShader(((GalnenorStickerView) view).getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorStickerView) view).getGradient());
                latestTextColorGradient.setTextureWidth(wq);
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                ((GalnenorStickerView) view).setShader(null);
                try {
                    addViewTexture(((GalnenorStickerView) view),uri,w);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            else if(view instanceof GalnenorShapeView)
            {
                String tfile = null;
                int wq = 180;
                if(view.getTag(R.id.texture)!=null)
                {
                    tfile = Uri.fromFile((File) view.getTag(R.id.texture)).toString();
                }
                if(view.getTag(R.id.texturew)!=null)
                {
                    wq = (int) view.getTag(R.id.texturew);
                }
                LatestTextColorGradient latestTextColorGradient = new LatestTextColorGradient();
                latestTextColorGradient.setColor(((GalnenorShapeView) view).getClor());
                latestTextColorGradient.setShader(((GalnenorShapeView) view).getShader());
                latestTextColorGradient.setFile(tfile);
                latestTextColorGradient.setColors(((GalnenorShapeView) view).getGradient());
                latestTextColorGradient.setTextureWidth(wq);
                addViewUndoColor(view, latestTextColorGradient, redo, false);

                ((GalnenorShapeView) view).setShader(null);
                try {
                    addViewTexture(((GalnenorShapeView) view),uri,w);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Restores the stored size of every view in data. Each view's current size is collected, and
    // the whole batch is pushed back as one action.
    private void undo_size_view(UndoRedoEnums undoRedoEnums, String data, boolean redo)
    {
        JSONArray jsonData = undoRedoJson.getJsonData(data);
            if (jsonData != null) {
                for(int r = 0;r<jsonData.length();r++)
                {

                    JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonData,r);
                    try {
                        View view = target.findViewById(jsonObject.getInt("view_id"));
                        if(view instanceof GalnenorTextView)
                        {
                            // The current size is recorded before the stored one is applied, so
                            // the opposite step can restore it. Text views have one dimension, so
                            // the height slot is 0. view_size is read as a double and truncated,
                            // so 24.9 becomes 24.
                            undoRedoJson.viewSizeChanged(view.getId(),(int) ((GalnenorTextView) view).getTextSize(),0);
                            ((GalnenorTextView) view).setGalnenorTextSize(0,(int) jsonObject.getDouble("view_size"));
                        }
                        else if(view instanceof GalnenorStickerView)
                        {
                            undoRedoJson.viewSizeChanged(view.getId(),((GalnenorStickerView) view).getGalnenorWidth(),((GalnenorStickerView) view).getGalnenorWidth());
                            ((GalnenorStickerView) view).setGalnenorSize((int) jsonObject.getDouble("view_size"),(int) jsonObject.getDouble("view_height"));
                        }
                        else
                        {
                            // Any view that is neither a text nor a sticker view is cast to
                            // GalnenorShapeView, so every view_id in the data must name one of
                            // the three types inside target. An id that is not found gives a null
                            // view and fails on getId(), which is not a JSONException and is not
                            // caught here. Shape sizes are narrowed to short, so a stored 40000
                            // becomes -25536.
                            undoRedoJson.viewSizeChanged(view.getId(),((GalnenorShapeView) view).getW(),((GalnenorShapeView) view).getH());
                            ((GalnenorShapeView) view).setShapeW((short) jsonObject.getInt("view_size"));
                            ((GalnenorShapeView) view).setShapeH((short) jsonObject.getInt("view_height"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // getJsonArray is read only after the loop, so it follows every viewSizeChanged
                // call above. An empty or unparsable payload pushes no action.
                if(jsonData.length()>0)
                {
                    // Undo pushes the replaced sizes through addUndoRedoActions. Redo writes them
                    // directly with addNewRedoAction.
                    if(!redo)
                        addUndoRedoActions(UndoRedoEnums.MN_SIZE,undoRedoJson.getJsonArray(),redo,false);
                    else
                        undoRedo.addNewRedoAction(UndoRedoEnums.MN_SIZE,undoRedoJson.getJsonArray());
                }
            }

    }


    // Restores each view's erase flag and erase rows from data, recording the current erases
    // first. All entries are pushed back as one action.
    private void undo_erase(String data, boolean redo)
    {
        JSONArray jsonData = undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            for(int r = 0;r<jsonData.length();r++)
            {

                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonData,r);
                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    boolean erased = jsonObject.getBoolean("erased");

                    if(view instanceof GalnenorTextView)
                    {
                        undoRedoJson.viewErased(view.getId(),((GalnenorTextView) view).getErases(),((GalnenorTextView) view).isErased());
                        ((GalnenorTextView) view).clearErase();
                        // erased() is called only when the stored state was erased. clearErase
                        // alone resets a view whose stored state had none.
                        if(erased)
                        {
                            ((GalnenorTextView) view).erased();
                        }
                    }
                    else if(view instanceof GalnenorStickerView)
                    {
                        undoRedoJson.viewErased(view.getId(),((GalnenorStickerView) view).getErases(),((GalnenorStickerView) view).isErased());
                        ((GalnenorStickerView) view).clearErase();
                        if(erased)
                        {
                            ((GalnenorStickerView) view).erased();
                        }
                    }
                    else
                    {
                        undoRedoJson.viewErased(view.getId(),((GalnenorShapeView) view).getErases(),((GalnenorShapeView) view).isErased());
                        ((GalnenorShapeView) view).clearErase();
                        if(erased)
                        {
                            ((GalnenorShapeView) view).erased();
                        }
                    }

                    final CalligraphyDao upm = CalligraphyDatabase.getDatabase().calligraphyDao();
                    // The view's erase rows are always deleted. They are rebuilt only when the
                    // stored state was erased, so a non-erased state leaves the view with no erase
                    // rows at all.
                    upm.deleteViewErases(view.getId());
                    if(erased)
                    {
                        JSONArray erases = jsonObject.getJSONArray("erases");
                        for(int dr = 0;dr<erases.length();dr++)
                        {
                            JSONObject dc = erases.getJSONObject(dr);
                            boolean src_in = false;
                            // Entries without src_in are restored with it set to false.
                            if(dc.has("src_in"))
                            {
                                src_in = dc.getBoolean("src_in");
                            }

                            upm.insertErase(new EraseModel(view.getId(),(float) dc.getDouble("xx"),(float) dc.getDouble("yy"),(float) dc.getDouble("zz"),dc.getInt("blur"),dc.getInt("square"),dc.getInt("ww"),dc.getInt("round"),src_in));
                        }
                    }
                    // The database is opened and closed once per entry. invalidate comes last, so
                    // the view redraws only after both its flag and its rows are restored.
                    CalligraphyDatabase.closeDatabase();
                    view.invalidate();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(jsonData.length()>0)
            {
                // Unlike the size step, both directions go through addUndoRedoActions, with the
                // redo flag passed on.
                addUndoRedoActions(UndoRedoEnums.MN_ERASE,undoRedoJson.getJsonArray(),redo,false);

            }
        }

    }


    // Restores each view's calligraphy flag, layers and strokes from data, recording the current
    // calligraphy first. All entries are pushed back as one action.
    private void undo_cally(String data, boolean redo)
    {
        JSONArray jsonData = undoRedoJson.getJsonData(data);
        if (jsonData != null) {
            for(int r = 0;r<jsonData.length();r++)
            {

                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonData,r);
                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    // called tells whether the stored state had calligraphy. When it is false, the
                    // view ends up with none.
                    boolean called = jsonObject.getBoolean("called");

                    if(view instanceof GalnenorTextView)
                    {
                        undoRedoJson.viewCalliged(view.getId(),((GalnenorTextView) view).getCalligs(),((GalnenorTextView) view).isCaaliged());
                        ((GalnenorTextView) view).clearCalli();
                        if(called)
                        {
                            ((GalnenorTextView) view).calliged();
                        }
                    }
                    else if(view instanceof GalnenorStickerView)
                    {
                        undoRedoJson.viewCalliged(view.getId(),((GalnenorStickerView) view).getCalligs(),((GalnenorStickerView) view).isCaaliged());
                        ((GalnenorStickerView) view).clearCalli();
                        if(called)
                        {
                            ((GalnenorStickerView) view).calliged();
                        }
                    }
                    else
                    {
                        undoRedoJson.viewCalliged(view.getId(),((GalnenorShapeView) view).getCalligs(),((GalnenorShapeView) view).isCaaliged());
                        ((GalnenorShapeView) view).clearCalli();
                        if(called)
                        {
                            ((GalnenorShapeView) view).calliged();
                        }
                    }

                    final CalligraphyDao upm = CalligraphyDatabase.getDatabase().calligraphyDao();
                    // Both the stroke rows and the layer rows for the view are cleared before any
                    // are reinserted, so a restored state never merges with the one it replaces.
                    upm.deleteAllCalligraphy(view.getId());
                    upm.deleteAllCalligraphyLayer(view.getId());
                    if(called)
                    {
                        JSONArray calls = jsonObject.getJSONArray("calls");
                        for(int dr = 0;dr<calls.length();dr++)
                        {
                            JSONObject dc = calls.getJSONObject(dr);
                            // This object only carries the layer number into the stroke rows. The
                            // inserted layer row is a separate object built from the same values.
                            CalligraphyLayer layer = new CalligraphyLayer();
                            layer.view_id = view.getId();
                            // Each layer row is inserted before its strokes, and every stroke in
                            // that entry's call array is tagged with the same layer number.
                            upm.insertCalligraphyLayer(new CalligraphyLayer(view.getId(),dc.getInt("layer")));
                            layer.layer = dc.getInt("layer");
                            JSONArray call = dc.getJSONArray("call");
                            for(int d = 0;d<call.length();d++)
                            {
                                JSONObject dd = call.getJSONObject(d);
                                // Stroke positions and sizes are read as ints here, while erase
                                // entries store xx, yy and zz as floats.
                                upm.insertCalligraphy(new Calligraphy(view.getId(),dd.getInt("xx"),dd.getInt("yy"),dd.getInt("zz"),dd.getInt("ww"),dd.getInt("blur"),dd.getInt("square"),layer.layer,dd.getInt("color"),dd.getInt("rotate"),dd.getInt("round"),dd.getInt("alpha")));
                            }
                        }
                    }
                    CalligraphyDatabase.closeDatabase();
                    view.invalidate();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if(jsonData.length()>0)
            {
                addUndoRedoActions(UndoRedoEnums.MN_CALLY,undoRedoJson.getJsonArray(),redo,false);
            }
        }

    }





    // Each undo_* method records the current state for the opposite action, then restores the stored state.
    private void undo_stroke_view(String id, boolean is_redo) {
        // Each element of the stored array holds one view's view_id and the values it had before.
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        // If nothing is stored for this id, no view changes and no action is pushed.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The current stroke is read before the stored one is applied. The
                        // opposite action needs the values being replaced, and reading after the
                        // set calls would record the restored values instead.
                        undoRedoJson.viewStrokeChanged(view.getId(), ((GalnenorTextView) view).getStrokeWidth(), ((GalnenorTextView) view).getStrokeColor(), ((GalnenorTextView) view).getStrokeAlpha());
                        ((GalnenorTextView) view).setStroke(jsonObject.getInt("view_stroke_width"), jsonObject.getInt("view_stroke_color"));
                        ((GalnenorTextView) view).setStrokeAlpha((short) jsonObject.getInt("view_stroke_alpha"));
                        view.invalidate();
                    }
                } catch (JSONException e) {
                    // A malformed entry is skipped and the loop goes on with the next one.
                    e.printStackTrace();
                }


            }
            // This counts stored entries. An empty array pushes no action, so an empty record adds
            // no undo step.
            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_STROKE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_shadow_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The current shadow is recorded before setShadow, for the same reason as
                        // in undo_stroke_view.
                        undoRedoJson.viewShadowChanged(view.getId(), ((GalnenorTextView) view).getShdcolor(),
                                ((GalnenorTextView) view).getShdr(), ((GalnenorTextView) view).getShddx(),
                                ((GalnenorTextView) view).getShddy());
                        ((GalnenorTextView) view).setShadow(jsonObject.getInt("view_shadow_radius"), jsonObject.getInt("view_shadow_x"), jsonObject.getInt("view_shadow_y"), jsonObject.getInt("view_shadow_color"));
                        ((GalnenorTextView) view).setShadowColor(jsonObject.getInt("view_shadow_color"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_SHADOW, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_opacity_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorTextView) view).getGalnenorAlpha());
                        ((GalnenorTextView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    } else if (view instanceof GalnenorStickerView) {
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorStickerView) view).getGalnenorAlpha());
                        ((GalnenorStickerView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    } else {
                        // Any view that is neither a text view nor a sticker view is treated as a
                        // shape view here.
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorShapeView) view).getGalnenorAlpha());
                        ((GalnenorShapeView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_OPACITY, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_rotate_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));

                    // Rotation applies to any child of target, so there is no type check here.
                    // getRotation returns a float and the cast drops the fraction, so 12.7 degrees
                    // is recorded as 12.
                    undoRedoJson.viewRotated(view.getId(), (int) view.getRotation(), (int) view.getRotationX(), (int) view.getRotationY());

                    view.setRotation(jsonObject.getInt("view_r"));
                    view.setRotationX(jsonObject.getInt("view_rx"));
                    view.setRotationY(jsonObject.getInt("view_ry"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_ROTATE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_shape_round_stroke(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorShapeView) {
                        undoRedoJson.shapeStrokeRound(view.getId(), ((GalnenorShapeView) view).getRound_radius(), ((GalnenorShapeView) view).getStroke_width());
                        ((GalnenorShapeView) view).setRound_radius(jsonObject.getInt("roundness"));
                        ((GalnenorShapeView) view).setStroke_width(jsonObject.getInt("stroke_width"));
                        view.invalidate();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNS_STROKE_ROUND, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_frame(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    // Width and wrap flag are recorded together, so the opposite action restores
                    // both.
                    undoRedoJson.textFrameChanged(view.getId(), view.getCurrentWidth(), view.isAdjustview());

                    // The frame is restored as a fixed width with wrap_content height. The new
                    // params replace whatever layout params the view had.
                    view.setLayoutParams(new FrameLayout.LayoutParams(jsonObject.getInt("frame"), FrameLayout.LayoutParams.WRAP_CONTENT));
                    view.setAdjustview(jsonObject.getBoolean("wrap"));
                    view.invalidate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FRAME, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_blur(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textBlurChanged(view.getId(), view.getBlr(), view.getBlrStyle());

                    view.setBlrStyle(jsonObject.getInt("blur_style"));
                    view.setBlr(jsonObject.getInt("blur"));
                    view.invalidate();
                } catch (JSONException e) {
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_BLUR, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_emboss(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textEmbossChanged(view.getId(),
                            view.getDirectionX(),
                            view.getDirectionY(),
                            view.getDirectionZ(),
                            view.getAmbient(),
                            view.getBlurRadius());

                    // dX and dY are stored as doubles and narrowed to float; dZ, ambient and blurR
                    // are read as ints.
                    view.setEmboss((float) (jsonObject.getDouble("dX")),
                            (float) (jsonObject.getDouble("dY")),
                            jsonObject.getInt("dZ"),
                            jsonObject.getInt("ambient"),
                            jsonObject.getInt("blurR"));
                    view.invalidate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_EMBOSS, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_gravity(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textGravityChanged(view.getId(), view.getGravity());

                    view.setGravity(jsonObject.getInt("gravity"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_GRAVITY, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_line_space(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textLineSpacingChanged(view.getId(), view.getLse());

                    // Only the stored spacing amount is restored; 1 is always passed as the second
                    // argument.
                    view.setLineSpacing(jsonObject.getInt("lineSpace"), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_LINE_SPACE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_font(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    // The tag is joined with an empty string, so an unset tag is recorded as the
                    // text "null".
                    undoRedoJson.textFontChanged(view.getId(), view.getTag(R.id.fontid) + "");
                    view.setGalnenorTypeface(getRawTypeface(jsonObject.getString("font_id"), languageManage), view.getGalnenorTypefaceStyle());
                    // short ids are stored as numbers, longer ones as names
                    if (jsonObject.getString("font_id").length() < 4) {
                        // Ids under four characters must be all digits for parseInt. For example
                        // "12" is stored as the short 12, while a longer id is kept as a string.
                        view.setTag(R.id.fontid, (short) Integer.parseInt(jsonObject.getString("font_id")));
                    } else {
                        view.setTag(R.id.fontid, jsonObject.getString("font_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FONT, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_text_edit_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        undoRedoJson.textEdited(view.getId(), ((GalnenorTextView) view).getText().toString());
                        ((GalnenorTextView) view).setGalnenorText(jsonObject.getString("text"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }



    private void undo_flip_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The flip is kept as an int, so only whole scales survive the round trip:
                        // -1 stays -1, but 0.5 is recorded as 0.
                        undoRedoJson.textFlipped(view.getId(), (int) view.getScaleX());
                        view.setScaleX(jsonObject.getInt("flip"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FLIP, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_typeface_style(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);
                // Null entries are skipped here; the other methods read entries without this
                // check.
                if (jsonObject != null) {
                    try {
                        View view = target.findViewById(jsonObject.getInt("view_id"));
                        if (view instanceof GalnenorTextView) {
                            undoRedoJson.textFontStyleChanged(view.getId(), ((GalnenorTextView) view).getGalnenorTypefaceStyle());
                            // The style is applied on a typeface loaded from the fontid tag, so
                            // that tag must hold the view's current font id; undo_font keeps it in
                            // step. String.valueOf turns a short id such as 12 into "12".
                            Typeface typeface = getRawTypeface(String.valueOf(view.getTag(R.id.fontid)), languageManage);

                            ((GalnenorTextView) view).setGalnenorTypeface(typeface);
                            ((GalnenorTextView) view).setGalnenorTypefaceStyleDirect(jsonObject.getInt("typeface_style"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            // Unlike the other undo_* methods, this tests what was recorded rather than how many
            // entries were stored. So nothing is pushed when no entry matched a text view.
            if (!undoRedoJson.isEmptyActions())
                addUndoRedoActions(UndoRedoEnums.MNT_TYPEFACE_STYLE, undoRedoJson.getJsonArray(), is_redo, false);
        }
    }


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
                    img.setBackgroundColor(Color.TRANSPARENT);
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
                        childJson.put("textDX", childitem.getX());
                        childJson.put("textDY", childitem.getY());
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
                            childJson.put("textSR", childitem.getShadowRadius());
                            childJson.put("textSC", childitem.getShadowColor());
                            childJson.put("textSX", childitem.getShadowDx());
                            childJson.put("textSY", childitem.getShadowDy());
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
                            childJson.put("logoDX", stickerItem.getX());
                            childJson.put("logoDY", stickerItem.getY());
                            childJson.put("logorotation", stickerItem.getRotation());
                            childJson.put("logorotationx", stickerItem.getRotationX());
                            childJson.put("logorotationy", stickerItem.getRotationY());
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
                            childJson.put("shRotation", shapeScene.getRotation());
                            childJson.put("shRotationX", shapeScene.getRotationX());
                            childJson.put("shRotationY", shapeScene.getRotationY());
                            childJson.put("shX", shapeScene.getX());
                            childJson.put("shY", shapeScene.getY());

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


    // Returns the stored texture id for sharing, or the texture's file URI otherwise
    private String projectSaveTextures(View selectedview, String name, String action,CalligraphyDao calligraphyDao,String s ) {
        String id = null;
        if (selectedview.getTag(R.id.texture) != null) {
            if (action.equals("share")) {
                try {
                    // The name/name folder and its .nomedia marker are created only when the
                    // folder is missing; an existing folder is used as is.
                    if (!new File(getpahForsave() + File.separator + name + File.separator + name).exists()) {
                        new File(getpahForsave() + File.separator + name + File.separator + name).mkdirs();
                        File nomedia = new File(new File(getpahForsave() + File.separator + name + File.separator + name), ".nomedia");
                        nomedia.createNewFile();
                    }
                    // The DAO is keyed by the texture's path string, so each texture is copied and
                    // recorded once, and later views with the same texture reuse the first id.
                    if (calligraphyDao.getFileCount(String.valueOf(selectedview.getTag(R.id.texture))) == 0) {
                        copyFile((File) selectedview.getTag(R.id.texture), new File(getpahForsave() + File.separator + name + File.separator + name + "/" + "shapetexture_" + selectedview.getId() + "." + getextoffile(((File) selectedview.getTag(R.id.texture)).getName())));
                        calligraphyDao.insertFile(new FilesModel(s+"_" + selectedview.getId() + "." + getextoffile(new File(String.valueOf(selectedview.getTag(R.id.texture))).getName()), String.valueOf(selectedview.getTag(R.id.texture))));
                        // With s "tex" and view id 7, the id is "tex_7." followed by what
                        // getextoffile gives for the texture's name.
                        id = s+"_" + selectedview.getId() + "." + getextoffile(new File(String.valueOf(selectedview.getTag(R.id.texture))).getName());
                    } else {
                        id = calligraphyDao.getFileByTitle(String.valueOf(selectedview.getTag(R.id.texture))).id_file;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                id = Uri.fromFile((File) selectedview.getTag(R.id.texture)).toString();
            }


        }
        return id;
    }

    private void saveShareProject(String name, String action, int quality, int filesize, final Bundle savedInstanceState) {
        // A one-element array so the lambda can reach the dialog through an effectively final
        // reference.
        final GalnenorDialog[] sweetAlertDialog = new GalnenorDialog[1];
        GalnenorDialog pDialog = null;
        if (!action.equals("destroy")) {

            pDialog = new GalnenorDialog(context, true);
            if (action.equals("share")) {
                pDialog.setTitle(getResources().getString(R.string.waiter));

            } else {
                pDialog.setTitle(getResources().getString(R.string.waiter));

            }
            pDialog.setCancelable(false);
            pDialog.show();

        }

         // For "destroy" no dialog is made and this slot stays null; the check below tests the
         // action first so it never dereferences it.
         sweetAlertDialog[0] = pDialog;
        // The new thread only posts back to the UI thread, so building the JSON and saving still
        // run on the main thread, after start() has returned. With a bundle they run at once: the
        // bundle is stored as soon as onSaveInstanceState returns.
        Thread th = new Thread(() -> runOnUiThread(() -> {
            JSONObject jsonObject = getProjectJSON(action, name, savedInstanceState, quality, filesize);
            // Branch order matters: "share" wins whether or not a bundle is given, and "destroy"
            // with a null bundle falls through to mReadJsonData.
            if (action.equals("share")) {

                mReadJsonData2(jsonObject, name);
            } else if (savedInstanceState != null && action.equals("destroy")) {
                saveStateDestroy(jsonObject);

            }else  if(savedInstanceState != null)
            {
                saveState(jsonObject, savedInstanceState);

            }
            else {
                mReadJsonData(jsonObject, name);

            }

            if (!action.equals("destroy") && sweetAlertDialog[0].isShowing())
                sweetAlertDialog[0].cancel();
        }));
        if (savedInstanceState != null) th.run(); else th.start();

    }


    // Clears borders on every selected layer, empties the selection and shows the unlock icon.
    private void releaseViews() {

        for (Integer view : selectedLayers) {
            // An id whose view is gone yields null, which fails every instanceof and the null
            // check, so it is skipped.
            View w = findViewById(view);
            if (w instanceof GalnenorTextView) {

                ((GalnenorTextView) w).hideborder();
            } else if (w instanceof GalnenorStickerView) {
                ((GalnenorStickerView) w).hideborder();
            } else if (w instanceof GalnenorShapeView) {
                ((GalnenorShapeView) w).hideborder();
            }
            if (w != null)
                w.invalidate();


        }
        selectedLayers.clear();
        fastItemLock.setImageResource(R.drawable.unlockvector);
    }


    // Returns selected text layers in selection order; ids with no view or of another type are
    // skipped, giving an empty list if none match.
    private List<GalnenorTextView> anyTextViewSelected() {
        List<GalnenorTextView> views = new ArrayList<>();
        for (Integer view : selectedLayers) {
            View w = findViewById(view);
            if (w instanceof GalnenorTextView) {
                views.add((GalnenorTextView) w);

            }


        }


        return views;
    }


    private void undo_position_all(final UndoRedoEnums action, String name, boolean fromlistener) {

    }


    // Same as the text variant, but for sticker layers.
    private List<GalnenorStickerView> anyImageViewSelected() {
        List<GalnenorStickerView> views = new ArrayList<>();
        for (Integer view : selectedLayers) {
            View w = findViewById(view);
            if (w instanceof GalnenorStickerView) {
                views.add((GalnenorStickerView) w);

            }


        }

        return views;
    }


    // Same as the text variant, but for shape layers.
    private List<GalnenorShapeView> anyShapeViewSelected() {
        List<GalnenorShapeView> views = new ArrayList<>();
        for (Integer view : selectedLayers) {
            View w = findViewById(view);
            if (w instanceof GalnenorShapeView) {
                views.add((GalnenorShapeView) w);

            }


        }

        return views;
    }

    private void selectAllViews() {
        // Releasing first means the set ends up holding only children present now.
        releaseViews();
        for (int i = 0; i < target.getChildCount(); i++) {
            // The image1t and dv children are never selected; only the three custom layer types
            // are added.
            if (target.getChildAt(i).getId() != R.id.image1t && target.getChildAt(i).getId() != R.id.dv) {
                View view = target.getChildAt(i);
                if (view instanceof GalnenorTextView) {
                    ((GalnenorTextView) view).showborder();
                    selectedLayers.add(view.getId());

                } else if (view instanceof GalnenorStickerView) {
                    ((GalnenorStickerView) view).showborder();
                    selectedLayers.add(view.getId());
                } else if (view instanceof GalnenorShapeView) {
                    ((GalnenorShapeView) view).showborder();
                    selectedLayers.add(view.getId());
                }
            }

        }
        if (fragment != null && fragment instanceof LayersFragment) {
            // This list takes every child except image1t and dv, including types that were not
            // selected above.
            List<View> views = new ArrayList<>();
            for (int i = 0; i < target.getChildCount(); i++) {
                if (target.getChildAt(i).getId() != R.id.image1t && target.getChildAt(i).getId() != R.id.dv) {
                    View view = target.getChildAt(i);
                    views.add(view);


                }

            }
            // Children later in the list are drawn on top, so reversing puts the topmost layer
            // first.
            Collections.reverse(views);
            ((LayersFragment) fragment).updateLayers(views);
        }
    }


    public void uselessClick() {

    }
}
