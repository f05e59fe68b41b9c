package com.ma.textgraphy;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.ma.textgraphy.Adapters.DesignItemsAdapter;
import com.ma.textgraphy.CustomViews.CustomVibrator;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.CustomViews.EraserView;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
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
import com.ma.textgraphy.helper.functionary.NewUserInfo;
import com.ma.textgraphy.helper.functionary.ThemeOptions;
import com.ma.textgraphy.helper.functionary.UserInfo;
import com.ma.textgraphy.Functionary.UserSawAds;
import com.ma.textgraphy.helper.services.NetworkChangeReceiver;
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.DesignItemLists;
import com.ma.textgraphy.utils.PermissionUtils;
import com.ma.textgraphy.utils.Utils;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import uz.shift.colorpicker.LineColorPicker;

/**
 * Design screen: it holds the canvas and quick-action row and receives callbacks from every design
 * tool fragment. Layers are tracked by their view ids in selectedLayers.
 */
public class DesignActivity extends BaseLocalizationActivity
        implements View.OnTouchListener,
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
        GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener {
    // Ids of the selected layer views. The set keeps selection order and holds each id once, so
    // per-layer actions run in the order the layers were picked.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    DrawView dv;
    RelativeLayout container_layout;
    ZoomView zvc;
    RelativeLayout zoomViewHolder;
    Bitmap bitmap;
    FrameLayout target;
    LinearLayout fastItemColorPicker;
    ImageView fastItemLock;
    ImageView fastItemBold;
    ImageView fastItemItalic;
    Toolbar toolbar;
    ImageView undo;
    ImageView redo;
    GridLineView gridLineView;
    boolean isAdShown = false;
    EraserView er;
    File imageResource = null;
    short size = 30;
    // code of the action that waits for the storage permission
    short per = 0;
    short[] fontScrollPos = new short[2];
    // First visible item of each item page, restored when its tab is selected again: fPos for page
    // 1, sPos for page 2, tPos for page 3.
    short sPos, tPos, fPos;
    UndoRedoJson undoRedoJson;
    CustomFontToast customfonttoast;
    DesignItemLists designItemLists;
    DesignItemsAdapter designItemsAdapter;
    NetworkChangeReceiver receiver;
    IntentFilter intentFilter;
    GalnenorFragment fragment = null;
    ProgressBar tg;
    UndoRedoHolder undoRedo;
    private ImageView img;
    // Kept as a final field so lambdas and anonymous listeners can use the activity as their
    // context.
    final Context context = this;
    Byte themeId = (byte) 0;
    // While false, tapping the background image leaves the current selection in place.
    Boolean touchableState = true;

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

}
