package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.DrawView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.Enums.GalnenorViews;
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
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.Models.UndoRedoActor;
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.PermissionUtils;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements
        View.OnTouchListener,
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
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {

    final Context context = this;
    // LinkedHashSet keeps selection order and drops duplicate ids, so getNthElement(0) is always
    // the earliest still-selected layer.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    DrawView dv;
    FrameLayout target;
    UndoRedoHolder undoRedo;
    UndoRedoJson undoRedoJson;
    RelativeLayout zoomViewHolder;
    ImageView undo;
    CustomFontToast customfonttoast;
    File imageResource = null;
    // Several menu branches set this to a distinct negative value just before a permission
    // request. updatePer stores a layer id here instead, so both uses share one field.
    short per = 0;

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
}
