package com.ma.textgraphy;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.CalligraphyDao;
import com.ma.textgraphy.data.database.CalligraphyDatabase;
import com.ma.textgraphy.data.database.CalligraphyLayer;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.Enums.UndoRedoEnums;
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
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Design screen. The undo helpers below find views by id inside target and apply a state stored as
 * JSON, recording the state they replace so the step can be reversed.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener,
    TextFontFragment.TypefaceChangedListener,
    ViewMoveFragment.PositionChangedListener,
    TextRotationFragment.RotationChangedListener,
    TextFrameFragment.FrameChangedListener,
    TextColorFlowerFragment.TextColorChanged,
    TextColorFooterFragment.TextColorChanged,TextureFooterFragment.TextColorChanged,
    TextureOnlineFragment.TextColorChanged,
    EraserFragment.EraseChangedListener,
    CalligraphyFragment.CalliChangedListener,HighQualityFragment.QualityChooseSelected,
    GradientFragment.GradientChangeListener,TextBlurnessFragment.BlurChangedListener,
    EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener,TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected,
    NegarkhanehFragment.PhotoSelected, GallerySelectorFragment.PhotoChooseSelected,
    PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected,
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
    GridLinesFragment.GridChangesListener, TextFormatFragment.TextFormatChangedListener {
    // Every view_id lookup searches only this layout.
    FrameLayout target;
    UndoRedoHolder undoRedo;
    // Parses stored undo data and collects the state each undo step replaces.
    UndoRedoJson undoRedoJson;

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
}
