package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import com.ma.textgraphy.ColorPicker.ColorPicker;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.CustomViews.EraserView;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.EraseModel;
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
import com.ma.textgraphy.Models.LatestTextColorGradient;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements  View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
         ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener ,
        TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged ,
        TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener,
        TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener , ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected
        , GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected , OnlineStickerFragment.StickerSelected , NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged ,  LayersFragment.LayersActionListener , JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected , TextAlignFragment.AlignmentSelected , NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener ,  BitmapSaver.OnSavedPhotoListener , PaintingFragment.PaintingSaved,  CustomFontToast.ToastButtonClickListener ,
        GridLinesFragment.GridChangesListener , TextFormatFragment.TextFormatChangedListener{
    final Context context = this;
    // A LinkedHashSet keeps layers in the order they were selected and drops repeat selections.
    // Index 0 from getNthElement and the list pairing in onSaveTextColorChanged(List) both depend
    // on that order.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    ArrayList<String> al=new ArrayList<>();
    GalnenorFragment fragment = null;
    GalnenorFragment secondFragment = null;
    EraserView er;
    int zEraseCircle, xEraseCircle, yEraseCircle;
    int wEraseCircle;

    UndoRedoJson undoRedoJson;
    Bitmap bitmap;
    FrameLayout target;

    CustomFontToast customfonttoast;;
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
}
