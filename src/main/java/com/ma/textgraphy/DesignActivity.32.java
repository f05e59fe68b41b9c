package com.ma.textgraphy;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorDialog;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.FilesModel;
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
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONObject;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener
        , TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener,
        TextRotationFragment.RotationChangedListener, TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged, TextureOnlineFragment.TextColorChanged,
        EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener,
        HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener,
        TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener,
        TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener,
        TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener,
        ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected
        , PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected,
        NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged,
        LayersFragment.LayersActionListener
        , JamedadiPhotosFragment.JamedadiBGSelected,
        JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected,
        NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener,
        BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved
        , CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener

{
    ImageView fastItemLock;
    FrameLayout target;
    final Context context = this;
    GalnenorFragment fragment = null;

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
        // run on the main thread, after start() has returned.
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
        th.start();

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
    // Insertion order is kept for the any*Selected lists, and adding an id twice has no effect.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();

    public void uselessClick() {

    }


}
