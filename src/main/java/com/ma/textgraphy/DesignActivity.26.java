package com.ma.textgraphy;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.ma.textgraphy.view.customViews.CustomFontToast;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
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
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Design screen whose canvas is target. It implements the callbacks of its editing fragments and
 * the touch listener attached to every view it restores.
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
        BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved,
        CustomFontToast.ToastButtonClickListener,
        GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener {


    // This same reference is cast to OnTouchListener when restored views get touch handling.
    final Context context = this;
    // Points at the shape most recently restored or moved by the undo paths.
    GalnenorShapeView mainShape;
    FrameLayout target;
    ImageView  fastItemLock;
    Bitmap bitmap;


    // undoRedo receives the redo entries pushed directly by index undo. undoRedoJson builds the
    // JSON arrays those entries carry.
    UndoRedoHolder undoRedo;
    UndoRedoJson undoRedoJson;

    // Rebuilds a deleted sticker from its JSON snapshot and puts it back at its saved layer. A
    // null snapshot does nothing. A missing required key throws JSONException, which is caught
    // before addView, so a half-built sticker is never shown.
    private void undo_sticker_removed(JSONObject data) {
        if (data != null) {
            try {
                int viewId = data.getInt("view_id");
                GalnenorStickerView stv = new GalnenorStickerView(context);
                Uri uri = null;
                String file = data.getString("bg");
                // These three names are bundled images looked up by name among drawables, except
                // matnnegarlogo, which comes from mipmap. The name itself is kept in the logbg
                // tag.
                if (file.equals("inst") || file.equals("telt") || file.equals("matnnegarlogo")) {
                    int resourceId = getResources().getIdentifier(file, "drawable", context.getPackageName());
                    stv.setTag(R.id.logbg, file);
                    if (file.equals("matnnegarlogo")) {
                        stv.setImageResource(R.mipmap.log);
                    } else {
                        stv.setImageBitmap(getBitmapFromResources(getResources(), resourceId));
                    }
                } else {
                    Bitmap bitmap;
                    // Media-store URIs are resolved to a file path and reopened as a file URI.
                    // Either saved form therefore leaves a file URI in the logbg tag.
                    if (file.toLowerCase().contains("content://media/external")) {
                        uri = Uri.parse(file);
                        File f = new File(getPathFromUri(context, uri));
                        Uri imageFileUri = Uri.fromFile(f);
                        InputStream iStream = null;
                        try {
                            iStream = getContentResolver().openInputStream(imageFileUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = BitmapFactory.decodeStream(iStream);
                        stv.setTag(R.id.logbg, f.toURI());
                    } else {
                        File f = null;
                        try {
                            f = new File(new URI(file).getPath());
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                        uri = Uri.fromFile(f);
                        InputStream iStream = null;
                        try {
                            iStream = getContentResolver().openInputStream(uri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        bitmap = getBitmapFromInputStream(iStream);
                        stv.setTag(R.id.logbg, f.toURI());
                    }
                    // Bitmaps wider or taller than 1000 px go through resize_aspect with a 1000 x
                    // 1000 bound before being shown.
                    if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000) {
                        bitmap = resize_aspect(bitmap, 1000, 1000);
                    }
                    stv.setImageBitmap(bitmap);
                }
                // locked is narrowed to byte, so only values from -128 to 127 survive unchanged.
                stv.setLocker((byte)data.getInt("locked"));
                if (data.getBoolean("erased")) {
                    stv.erased();
                }
                if (data.getBoolean("called")) {
                    stv.calliged();
                }
                if (data.has("gradientColors")) {
                    stv.setTag(R.id.shader1, data.getInt("gradientWidth"));
                    addViewGradient(stv, data.getInt("gradientWidth"));
                }
                stv.setId(viewId);
                stv.setRotation(data.getInt("rotation"));
                stv.setRotationX(data.getInt("rotation_x"));
                stv.setRotationY(data.getInt("rotation_y"));
                stv.setX((float) data.getDouble("x"));
                stv.setY((float) data.getDouble("y"));
                stv.setGalnenorAlpha(data.getInt("alpha"));
                stv.setColorFilter(data.getInt("color"));
                stv.setTag(R.id.logcol, data.getInt("color"));
                stv.setLayoutParams(new ViewGroup.LayoutParams(data.getInt("width"), data.getInt("height")));
                stv.setGalnenorSize(data.getInt("width"), data.getInt("height"));
                // A texture is restored only while shader is true. Without a texture, shader true
                // means a gradient whose colors and direction are stored under gradientColors and
                // gradientWidth.
                if (data.has("texture") && data.getBoolean("shader")) {
                    try {
                        Uri image = Uri.parse(data.getString("texture"));
                        InputStream iStream = getContentResolver().openInputStream(image);
                        Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                        if (data.has("texture_width")) {
                            stv.setTag(R.id.texturew, data.getInt("texture_width"));
                            // A saved texture_width is both tagged and applied, so the next
                            // snapshot records the same width. Without it, textures wider than 180
                            // px are scaled down to 180.
                            bitmap = scaleDown(bitmap, data.getInt("texture_width"), true);
                        } else if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }
                        // The tag holds the resolved File, which color snapshots turn back into a
                        // file URI.
                        stv.setTag(R.id.texture, new File(getPath(context, image)));
                        stv.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                        stv.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (data.getBoolean("shader")) {
                    int direction = data.getInt("gradientWidth");
                    JSONArray localColors = data.getJSONArray("gradientColors");
                    for(int i=0; i<localColors.length(); i++) {
                        stv.addToGradients(localColors.getInt(i));
                    }
                    addViewGradient(stv, direction);
                    stv.setTag(R.id.shader1, direction);
                }
                // This test equals index <= getChildCount(), the largest position addView(view,
                // index) accepts. A saved index past the current child count appends the sticker
                // on top instead.
                if (data.getInt("index") - 1 < target.getChildCount()) {
                    target.addView(stv, data.getInt("index"));
                } else {
                    target.addView(stv);
                }
                // context is this activity, which implements OnTouchListener, so the cast holds.
                stv.setOnTouchListener((View.OnTouchListener) context);
                // Marks the id as present again in undoRedoJson.
                undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Shape counterpart of the sticker restore, using the same snapshot keys plus shape_type,
    // filled and dashed. The rebuilt view also becomes mainShape.
    private void undo_shape_removed(UndoRedoEnums action, JSONObject data) {
        if (data != null) {
            try {
                int viewId = data.getInt("view_id");
                // width and height are narrowed to short and shape_type to byte, so they must stay
                // within 32767 and 127. A width of 40000 would arrive as -25536.
                mainShape = new GalnenorShapeView(context, (short)data.getInt("width"), (short)data.getInt("height"), (byte)data.getInt("shape_type"), data.getInt("color"), data.getBoolean("filled"));
                mainShape.setId(viewId);
                mainShape.setLocker((byte)data.getInt("locked"));
                if (data.getBoolean("erased")) {
                    mainShape.erased();
                }
                if (data.getBoolean("called")) {
                    mainShape.calliged();
                }
                if (data.has("gradientColors")) {
                    mainShape.setTag(R.id.shader1, data.getInt("gradientWidth"));
                    addViewGradient(mainShape, data.getInt("gradientWidth"));
                }
                mainShape.setId(viewId);
                mainShape.setRotation(data.getInt("rotation"));
                mainShape.setRotationX(data.getInt("rotation_x"));
                mainShape.setRotationY(data.getInt("rotation_y"));
                mainShape.setDashed(data.getBoolean("dashed"));
                mainShape.setX((float) data.getDouble("x"));
                mainShape.setY((float) data.getDouble("y"));
                mainShape.setGalnenorAlpha(data.getInt("alpha"));
                if (data.has("texture") && data.getBoolean("shader")) {
                    try {
                        Uri image = Uri.parse(data.getString("texture"));
                        InputStream iStream = getContentResolver().openInputStream(image);
                        Bitmap bitmap = BitmapFactory.decodeStream(iStream);
                        if (data.has("texture_width")) {
                            mainShape.setTag(R.id.texturew, data.getInt("texture_width"));
                            bitmap = scaleDown(bitmap, data.getInt("texture_width"), true);
                        } else if (bitmap.getWidth() > 180) {
                            bitmap = scaleDown(bitmap, 180, false);
                        }
                        mainShape.setTag(R.id.texture, new File(getPath(context, image)));
                        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        mainShape.setShader(shader);
                        mainShape.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (data.getBoolean("shader")) {
                    int direction = data.getInt("gradientWidth");
                    JSONArray localColors = data.getJSONArray("gradientColors");
                    for(int i=0; i<localColors.length(); i++) {
                        mainShape.addToGradients(localColors.getInt(i));
                    }
                    addViewGradient(mainShape, direction);
                    mainShape.setTag(R.id.shader1, direction);
                }
                // As with stickers, a saved index up to getChildCount() restores the old stacking
                // position, and any larger index appends the shape last.
                if (data.getInt("index") - 1 < target.getChildCount()) {
                    target.addView(mainShape, data.getInt("index"));
                } else {
                    target.addView(mainShape);
                }
                mainShape.setOnTouchListener((View.OnTouchListener) context);
                undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    // Reapplies saved stacking positions for each listed view id and records the positions they
    // leave, so undo and redo can alternate.
    private void undo_index_view(String action, boolean undo) {
        JSONArray data = undoRedoJson.getJsonData(action);
        if (data != null) {
            for (int index = 0; index < data.length(); index++) {
                JSONObject childData = undoRedoJson.getJsonChildData(data, index);
                try {
                    View v = target.findViewById(childData.getInt("view_id"));
                    int viewId = childData.getInt("view_id");
                    int viewIndex = childData.getInt("view_index");
                    // The view's current position is recorded before it moves, so the opposite
                    // action can put it back. This runs even for entries that end up not moving.
                    undoRedoJson.viewIndexChanged(v.getId(), target.indexOfChild(v));
                    // Only positive saved indexes move the view. An entry with view_index 0 is
                    // recorded but left where it is.
                    if (viewIndex > 0) {
                        releaseViews();
                        if (v instanceof GalnenorTextView) {
                            GalnenorTextView tv = new GalnenorTextView(context);
                            tv = (GalnenorTextView) v;
                            target.removeView(tv);
                            target.addView(tv, viewIndex);
                            tv.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        } else if (v instanceof GalnenorStickerView) {
                            GalnenorStickerView stv = new GalnenorStickerView(context);
                            stv = (GalnenorStickerView) v;
                            stv.hideborder();
                            stv.invalidate();
                            target.removeView(stv);
                            target.addView(stv, viewIndex);
                            stv.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        } else if (v instanceof GalnenorShapeView) {
                            mainShape = new GalnenorShapeView(context, (short)((GalnenorShapeView) v).getWidth(), (short)((GalnenorShapeView) v).getHeight(), (byte) ((GalnenorShapeView) v).getShType(), ((GalnenorShapeView) v).getSolidColor(), ((GalnenorShapeView) v).getFilled());
                            mainShape = (GalnenorShapeView)v;
                            mainShape.hideborder();
                            mainShape.invalidate();
                            target.removeView(mainShape);
                            target.addView(mainShape, viewIndex);
                            mainShape.setId(viewId);
                            fastItemLock.setImageResource(R.drawable.unlockvector);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // When undoing, the captured positions go to the redo stack. Otherwise they go through
            // addUndoRedoActions. Nothing is pushed when the action held no entries.
            if (data.length() > 0) {
                if (!undo) {
                    addUndoRedoActions(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray(), undo, false);
                } else {
                    undoRedo.addNewRedoAction(UndoRedoEnums.MN_INDEX, undoRedoJson.getJsonArray());
                }
            }
        }
    }

    // Replays a recorded color change over every view listed under data_action, dispatching each
    // entry by its color_type.
    private void undo_color_view(UndoRedoEnums action, String data_action, boolean undo) {
        JSONArray array = undoRedoJson.getJsonData(data_action);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject data = undoRedoJson.getJsonChildData(array, i);
                try {
                    // color_type selects the restore path. An entry with any other type is skipped
                    // and captures nothing.
                    if (data.getString("color_type").equals("color")) {
                        undo_color_view(data, undo);
                    } else if (data.getString("color_type").equals("gradient")) {
                        undo_gradient_view( data, undo);
                    } else if (data.getString("color_type").equals("texture")) {
                        undo_texture_view(action, data, undo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // This array holds the states captured by the per-view restores above. It is pushed
            // only when something was captured.
            JSONArray newArray = undoRedoJson.getJsonArray();
            if (newArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_COLOR, newArray, undo, false);
            }
        }
    }

    // Returns one view to the plain color in view_color, after handing its current coloring to
    // addViewUndoColor. An id that is missing, or that belongs to something other than a text,
    // sticker or shape view, is ignored.
    private void undo_color_view(JSONObject data, boolean undo) {
        try {
            View v = target.findViewById(data.getInt("view_id"));
            if (v instanceof GalnenorTextView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                ltcc.setColor(((GalnenorTextView) v).getCurrentTextColor());
                ltcc.setShader(((GalnenorTextView) v).getPaint().getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorTextView) v).getGradient());
                // A missing texturew tag falls back to 180, the same cap applied when a texture is
                // restored without a saved width.
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int)v.getTag(R.id.texturew) : 180);
                // The current color, shader, texture file and gradient are captured before
                // anything is cleared. Clearing first would record the new plain color and lose
                // the state to return to.
                addViewUndoColor(v, ltcc, undo, false);

                ((GalnenorTextView) v).getPaint().setShader(null);
                ((GalnenorTextView) v).resetGradient();
                // The texture tags are dropped along with the shader and gradient just cleared.
                // Otherwise later snapshots would report a texture that is no longer drawn.
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorTextView) v).setTextColor(data.getInt("view_color"));
                v.invalidate();
            } else if (v instanceof GalnenorStickerView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                // A sticker's color is applied as a color filter, so it is also kept in the logcol
                // tag and read back from there. The tag must be set, because casting a missing tag
                // to int throws.
                ltcc.setColor((int)v.getTag(R.id.logcol));
                ltcc.setShader(((GalnenorStickerView) v).getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorStickerView) v).getGradient());
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int) v.getTag(R.id.texturew) : 180);
                addViewUndoColor(v, ltcc, undo, false);

                ((GalnenorStickerView) v).setShader(null);
                ((GalnenorStickerView) v).resetGradient();
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorStickerView) v).setColorFilter(data.getInt("view_color"));
                // logcol is kept in step with the filter so the next color change snapshots the
                // right value.
                v.setTag(R.id.logcol, data.getInt("view_color"));
                v.invalidate();
            } else if (v instanceof GalnenorShapeView) {
                String tex = null;
                if (v.getTag(R.id.texture) != null) {
                    tex =  Uri.fromFile( (File) v.getTag(R.id.texture)).toString();
                }
                LatestTextColorGradient ltcc = new LatestTextColorGradient();
                ltcc.setColor(((GalnenorShapeView) v).getClor());
                ltcc.setShader(((GalnenorShapeView) v).getShader());
                ltcc.setFile(tex);
                ltcc.setColors(((GalnenorShapeView) v).getGradient());
                ltcc.setTextureWidth((v.getTag(R.id.texturew) != null) ? (int)v.getTag(R.id.texturew) : 180);
                addViewUndoColor(v, ltcc, undo, false);


                ((GalnenorShapeView) v).setShader(null);
                ((GalnenorShapeView) v).resetGradient();
                v.setTag(R.id.texture, null);
                v.setTag(R.id.texturew, null);
                ((GalnenorShapeView) v).setShapeC(data.getInt("view_color"));
                v.invalidate();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
