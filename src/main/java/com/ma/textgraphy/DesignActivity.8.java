package com.ma.textgraphy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GridLineView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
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
import com.ma.textgraphy.Models.ViewPositionModel;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Editor screen that acts as the listener for every design panel it opens. Only one bottom panel
 * is open at a time; it is held in fragment, and each opener does nothing while that field is
 * non-null.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener,
        TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener,
        TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
        NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged,
        MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    GridLineView gridLineView;
    // id given to the next created layer view
    short t = 1;
    // Fallback size when no text view value is available. It is also the starting value for the
    // high-quality panel.
    short size = 30;
    CustomFontToast customfonttoast;
    GalnenorShapeView mainShape;
    ZoomView zvc;
    final Context context = this;

    ImageView fastItemLock;
    // False blocks canvas touch handling while a panel that needs it off is open.
    Boolean touchableState = true;
    // Non-null while a bottom panel is open. Every opener assigns it before committing, so a
    // second tap in the same frame cannot stack a second panel.
    GalnenorFragment fragment = null;
    // Ids of the selected layer views. LinkedHashSet drops duplicate ids and keeps selection
    // order, and panels that report per-layer values follow that order.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();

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
        final GalnenorTextView t = (GalnenorTextView) toSize.get(0);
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
        final GalnenorTextView tb = (GalnenorTextView) tbs.get(0);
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
                    // (-2 is LayoutParams.WRAP_CONTENT) and turns auto-adjust back on. The
                    // no-action close leaves the frames as they are.
                    List<GalnenorTextView> toSize = anyTextViewSelected();
                    for (GalnenorTextView tv : toSize) {
                        tv.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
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
        final GalnenorTextView t = (GalnenorTextView) toOpacity.get(0);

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

}
