package com.ma.textgraphy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.EraserView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.Enums.Buttons;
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
import com.ma.textgraphy.Models.ViewShadowModel;
import com.ma.textgraphy.Models.ViewStrokeModel;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.helper.utils.FileUtils;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements
        View.OnTouchListener, TextSizeFragment.SizeChangedListener
        , TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener
        , TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged
        , EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected
        , GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener
        , ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected
        , GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected
        , OnlineStickerFragment.StickerSelected,
        NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected
        , TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener
        , BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener
        , TextFormatFragment.TextFormatChangedListener {

    final Context context = this;

    CustomFontToast customfonttoast;

    UndoRedoJson undoRedoJson;

    EraserView er;
    FrameLayout target;

    // LinkedHashSet keeps selection order and drops duplicate ids. The save callbacks pair the
    // i-th selected text view with the i-th model, so this order matters.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();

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

    // This is the last filter id recorded for undo. It starts at 0, and ids must fit in a short
    // for the comparison to hold.
    short effect_id = 0;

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

    // x and y give the eraser circle centre in parent coordinates. z and w give its half-width and
    // half-height.
    int wEraseCircle, xEraseCircle, yEraseCircle, zEraseCircle;
    // These are palette colours as "#RRGGBB" strings, with no duplicates.
    ArrayList<String> al = new ArrayList<>();
    // This is the design fragment currently shown, or null when none is shown.
    GalnenorFragment fragment = null;
    File tempPathFile;


}
