package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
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
import com.ma.textgraphy.Models.ViewPositionModel;
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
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
 * Editor screen for one design. The target FrameLayout holds the background image (R.id.image1t),
 * the drawing view (R.id.dv) and the text, sticker and shape layers. This class receives callbacks
 * from every design fragment.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged,
        TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected,
        GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged,
        LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    final Context context = this;
    // Holds the view ids of the selected layers. Insertion order is kept, so getNthElement(0) is
    // the first layer selected, and selecting a layer twice has no effect.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    File imageResource = null;
    DrawView dv;
    UndoRedoHolder undoRedo;
    UndoRedoJson undoRedoJson;
    ImageView fastItemLock;
    private ImageView img;
    FrameLayout target;
    ProgressBar tg;
    // 0 means no filter is applied.
    short effect_id = 0;
    GalnenorFragment fragment = null;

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

    GalnenorShapeView mainShape;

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
        undoRedo.addNewRedoAction(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray());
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
}
