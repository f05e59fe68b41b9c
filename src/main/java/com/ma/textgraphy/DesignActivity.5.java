package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.FragmentTransaction;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.CustomViews.ZoomView;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.Enums.Buttons;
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
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import com.ma.textgraphy.utils.PermissionUtils;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener, TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener, ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener
        , TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged, TextColorFooterFragment.TextColorChanged
        , TextureFooterFragment.TextColorChanged,TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener, CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected, GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener, EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener, TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener, TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected, OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener, StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener, JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected, TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected, TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener, PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener
{

    final Context context = this;
    // id counter for newly added views
    short t = 1;

    UndoRedoJson undoRedoJson;
    ImageView fastItemLock;
    ZoomView zvc;

    CustomFontToast customfonttoast;

    short per = 0;

    FrameLayout target;

    Byte themeId = 0;

    GalnenorFragment fragment = null;

    // Insertion order is kept and an id is never stored twice.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();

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

    GalnenorShapeView mainShape;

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



}
