package com.ma.textgraphy;
import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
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
import com.ma.textgraphy.data.models.GridLineActor;
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.Models.ViewPositionModel;
import com.ma.textgraphy.Models.ViewRotationModel;
import com.ma.textgraphy.Models.ViewShadowModel;
import com.ma.textgraphy.Models.ViewStrokeModel;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Design screen that owns the canvas and receives callbacks from every editing panel. Layers are
 * dragged by touch, and each new touch refreshes the open panel with the touched layer's values.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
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
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    DrawView dv;
    GridLineView gridLineView;
    FrameLayout target;
    UndoRedoJson undoRedoJson;
    int xEraseCircle;
    int yEraseCircle;
    ZoomView zvc;
    // A LinkedHashSet keeps selection order and ignores repeated ids, so the first-selected id
    // stays the first element however often a layer is tapped.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    // short size = 30;
    short size = 30;
    short per = 0;
    // Boxed Boolean: onTouch unboxes it, so it must never be set to null.
    Boolean touchableState = true;
    // The editing panel currently open, or null when none is. getLayers only opens the layers
    // panel while this is null.
    GalnenorFragment fragment = null;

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

    ImageView fastItemLock;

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

    float _xDelta;
    float _yDelta;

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

}
