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
import com.ma.textgraphy.Models.UndoRedoActor;
import com.ma.textgraphy.UndoRedo.UndoRedoHolder;
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Editor screen that hosts the design canvas and receives callbacks from every tool fragment. Undo
 * and redo are symmetric: each handler first captures the current state of the views it touches,
 * then applies the stored state, then records the captured state as the opposite action.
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
    Bitmap bitmap;
    final Context context = this;
    // Ids of the selected layers, in selection order and without duplicates. Any view taken off
    // the canvas must also be dropped from here.
    private final Set<Integer> selectedLayers = new LinkedHashSet<>();
    FrameLayout target;
    ImageView redo;
    // Builder that collects the current state captured by a handler. The handler reads it back
    // with getJsonArray to form the opposite history entry.
    UndoRedoJson undoRedoJson;
    UndoRedoHolder undoRedo;


    // Replays one redo entry. Every branch passes false, so the captured pre-change state is
    // recorded through the normal undo path rather than back onto the redo stack. Actions with no
    // case here are consumed and have no effect.
    private void redo(ImageView redoCross) {
        UndoRedoActor redoActor = this.undoRedo.getRedo();
        if (redoActor == null) {
            // nothing left to redo: dim the button
            redoCross.setAlpha(0.5f);
            return;
        }
        UndoRedoEnums undoRedoEnums = redoActor.getAction();
        switch (undoRedoEnums) {
            case MN_ADDED:
                // Redoing an addition means removing the views again. The removal helper records
                // their full state so the removal can itself be undone.
                undo_remove_view(undoRedoEnums, redoActor.getData(), false, false);
                break;
            case MN_POSITION:
                undo_position_view(redoActor.getData(), false);
                break;
            case MN_POSITION_ALL:
                undo_position_all(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_SIZE:
                undo_size_view(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_OPACITY:
                undo_opacity_view(redoActor.getData(), false);
                break;
            case MN_COLOR:
                undo_color_view(undoRedoEnums, redoActor.getData(), false);
                break;
            case MN_INDEX:
                undo_index_view(redoActor.getData(), false);
                break;
            case MNT_SHADOW:
                undo_shadow_view(redoActor.getData(), false);
                break;
            case MNT_STROKE:
                undo_stroke_view(redoActor.getData(), false);
                break;
            case MN_ROTATE:
                undo_rotate_view(redoActor.getData(), false);
                break;
            case MNT_TEXT:
                undo_text_edit_view(redoActor.getData(), false);
                break;
            case MNT_FLIP:
                undo_flip_view(redoActor.getData(), false);
                break;
            case BG_COLOR:
                undo_bg_color(redoActor.getData(), false);
                break;
            case BG_PHOTO:
                undo_bg_photo(redoActor.getData(), false);
                break;
            case BG_MASK:
                undo_bg_mask(redoActor.getData(), false);
                break;
            case BG_FILTER:
                undo_effect_filter(redoActor.getData(), false);
                break;
            case BG_WIDTH_HEIGHT:
                undo_bg_width(redoActor.getData(), false);
                break;
            case MNT_FRAME:
                undo_frame(redoActor.getData(), false);
                break;
            case MNT_LINE_SPACE:
                undo_line_space(redoActor.getData(), false);
                break;
            case MNT_FONT:
                undo_font(redoActor.getData(), false);
                break;
            case MNT_GRAVITY:
                undo_gravity(redoActor.getData(), false);
                break;
            case MNA_REMOVED:
                undo_view_removed(undoRedoEnums, redoActor.getData(), false);
                break;
            case MNT_TYPEFACE_STYLE:
                undo_typeface_style(redoActor.getData(), false);
                break;
            case MN_ERASE:
                undo_erase(redoActor.getData(), false);
                break;
            case MN_CALLY:
                undo_cally(redoActor.getData(), false);
                break;
            case MNT_BLUR:
                undo_blur(redoActor.getData(), false);
                break;
            case MNT_EMBOSS:
                undo_emboss(redoActor.getData(), false);
                break;
            case MNS_STROKE_ROUND:
                undo_shape_round_stroke(redoActor.getData(), false);
                break;
            case MNS_IMAGE_CHANGE:
                undo_sticker_image_change(redoActor.getData(), false);
                break;
        }
    }

    // Removes each listed view after saving its complete state and its child index. Index 0 is
    // skipped. When z is true, the opposite action goes straight onto the redo stack. Otherwise it
    // is passed to addUndoRedoActions with both flags. An empty id list records nothing.
    private void undo_remove_view(UndoRedoEnums undoRedoEnums, String str, boolean z, boolean z2) {
        List<Integer> viewIds = this.undoRedoJson.viewAdded_get_data(str);
        for (Integer num : viewIds) {
            int intValue = num;
            if (intValue != 0) {
                View view = this.target.findViewById(intValue);
                if (view instanceof GalnenorTextView) {
                    // The state must be captured before removeView. indexOfChild only gives the
                    // real position while the view is still attached. Indexes are taken one at a
                    // time as views are removed, so each index is relative to the canvas after the
                    // earlier removals.
                    this.undoRedoJson.textViewRemoved(intValue, (GalnenorTextView) view, this.target.indexOfChild(view));
                } else if (view instanceof GalnenorShapeView) {
                    this.undoRedoJson.shapeViewRemoved(intValue, (GalnenorShapeView) view, this.target.indexOfChild(view));
                } else if (view instanceof GalnenorStickerView) {
                    this.undoRedoJson.stickerViewRemoved(intValue, (GalnenorStickerView) view, this.target.indexOfChild(view));
                }
                // Without this, the selection would keep ids of views that are no longer on the
                // canvas.
                this.selectedLayers.remove(Integer.valueOf(view.getId()));
                this.target.removeView(view);
            }
        }
        if (viewIds.size() > 0) {
            if (!z) {
                addUndoRedoActions(UndoRedoEnums.MNA_REMOVED, this.undoRedoJson.getJsonArray(), z, z2);
            } else {
                this.undoRedo.addNewRedoAction(UndoRedoEnums.MNA_REMOVED, this.undoRedoJson.getJsonArray());
            }
        }
    }

    // Moves views back by stored offsets instead of to stored coordinates. The opposite action
    // records absolute positions as MN_POSITION, so replaying it goes through undo_position_view.
    // For example, a view at x=120 with a stored view_x of 20 moves to 100, and 120 is recorded.
    private void undo_position_view_diff(String str) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(str);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view != null) {
                        // The absolute position is captured before the move, so the opposite
                        // action can restore it exactly.
                        this.undoRedoJson.viewPosition(view.getId(), view.getX(), view.getY());
                        // stored values are offsets, so they are subtracted from the current position
                        if (view instanceof GalnenorTextView) {
                            view.setX(view.getX() - (float) jsonChildData.getDouble("view_x"));
                            view.setY(view.getY() - (float) jsonChildData.getDouble("view_y"));
                        } else {
                            view.setX(view.getX() - (float) jsonChildData.getDouble("view_x"));
                            view.setY(view.getY() - (float) jsonChildData.getDouble("view_y"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                // Always recorded with z set to true, whatever the caller.
                addUndoRedoActions(UndoRedoEnums.MN_POSITION, this.undoRedoJson.getJsonArray(), true, false);
            }
        }
    }

    // Restores absolute coordinates. The current coordinates are captured first and become the
    // opposite action.
    private void undo_position_view(String str, boolean z) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(str);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view != null) {
                        this.undoRedoJson.viewPosition(view.getId(), view.getX(), view.getY());
                        if (view instanceof GalnenorTextView) {
                            view.setX((float) jsonChildData.getDouble("view_x"));
                            view.setY((float) jsonChildData.getDouble("view_y"));
                        } else {
                            view.setX((float) jsonChildData.getDouble("view_x"));
                            view.setY((float) jsonChildData.getDouble("view_y"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_POSITION, this.undoRedoJson.getJsonArray(), z, false);
            }
        }
    }

    // Swaps a sticker's image back to a stored source. That source is either a resource name
    // (is_file false) or a file or content URI (is_file true). The current source is captured
    // first in the same form.
    private void undo_sticker_image_change(String str, boolean z) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(str);
        if (jsonData != null) {
            for (int i = 0; i < jsonData.length(); i++) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, i);
                try {
                    View view = this.target.findViewById(jsonChildData.getInt("view_id"));
                    if (view instanceof GalnenorStickerView) {
                        // built-in logos are stored by name, everything else as a file
                        if (view.getTag(R.id.logbg).equals("inst") || view.getTag(R.id.logbg).equals("telt") || view.getTag(R.id.logbg).equals("matnnegarlogo")) {
                            this.undoRedoJson.stickerImageChange(view.getId(), false, (String) view.getTag(R.id.logbg));
                        } else {
                            this.undoRedoJson.stickerImageChange(view.getId(), true, view.getTag(R.id.logbg).toString());
                        }
                        boolean isFile = jsonChildData.getBoolean("is_file");
                        String string = jsonChildData.getString("file_uri");
                        if (!isFile) {
                            view.setTag(R.id.logbg, string);
                            // getIdentifier returns 0 when no drawable has that name.
                            int identifier = getResources().getIdentifier(string, "drawable", this.context.getPackageName());
                            // This name maps to a mipmap rather than a drawable, so the identifier
                            // lookup is not used for it.
                            if (string.equals("matnnegarlogo")) {
                                ((GalnenorStickerView) view).setImageResource(R.mipmap.log);
                            } else {
                                ((GalnenorStickerView) view).setImageBitmap(getBitmapFromResources(getResources(), identifier));
                            }
                        } else {
                            Uri uri;
                            InputStream stream = null;
                            Bitmap stickerBitmap;
                            File file;
                            // Media-store content URIs are first turned into a file path. Any
                            // other string is parsed as a java.net.URI and only its path part is
                            // kept.
                            if (string.toLowerCase().contains("content://media/external")) {
                                file = new File(getPathFromUri(this.context, Uri.parse(string)));
                                uri = Uri.fromFile(file);
                                try {
                                    stream = getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                stickerBitmap = BitmapFactory.decodeStream(stream);
                            } else {
                                try {
                                    file = new File(new URI(string).getPath());
                                } catch (URISyntaxException e2) {
                                    e2.printStackTrace();
                                    file = null;
                                }
                                uri = Uri.fromFile(file);
                                try {
                                    stream = getContentResolver().openInputStream(uri);
                                } catch (FileNotFoundException e3) {
                                    e3.printStackTrace();
                                }
                                stickerBitmap = getBitmapFromInputStream(stream);
                            }
                            // If decoding fails, the old image and tag stay in place. The current
                            // state has still been captured, so the opposite action remains
                            // recorded.
                            if (stickerBitmap != null) {
                                ((GalnenorStickerView) view).setImageBitmap(stickerBitmap);
                                // The tag is stored as a URI object. The capture step above reads
                                // it back with toString.
                                view.setTag(R.id.logbg, file.toURI());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNS_IMAGE_CHANGE, this.undoRedoJson.getJsonArray(), z, false);
            }
        }
    }

    // Recreates removed views from their saved state. The opposite action is MN_ADDED, built from
    // the ids the restore helpers register. Entries whose view_type is none of text, sticker or
    // shape are skipped.
    private void undo_view_removed(UndoRedoEnums undoRedoEnums, String str, boolean z) {
        JSONArray jsonData = this.undoRedoJson.getJsonData(str);
        if (jsonData != null) {
            // Entries are restored in reverse order because each saved index was taken after the
            // earlier removals. For example, removing the children at 2 and 3 records 2 and then 2
            // again. Reinserting the second at 2 and then the first at 2 puts them back at 2 and
            // 3.
            for (int length = jsonData.length() - 1; length >= 0; length--) {
                JSONObject jsonChildData = this.undoRedoJson.getJsonChildData(jsonData, length);
                try {
                    if (jsonChildData.getString("view_type").equals("text")) {
                        undo_text_removed(jsonChildData);
                    } else if (jsonChildData.getString("view_type").equals("sticker")) {
                        undo_sticker_removed(jsonChildData);
                    } else if (jsonChildData.getString("view_type").equals("shape")) {
                        undo_shape_removed(undoRedoEnums, jsonChildData);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (jsonData.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_ADDED, this.undoRedoJson.getJsonArray(), z, false);
            }
        }
    }

    // Rebuilds a text layer from a saved JSON state, reusing its old id so later history entries
    // that name that id find it again.
    private void undo_text_removed(JSONObject object) {
        if (object != null) {
            try {
                int viewId = object.getInt("view_id");
                GalnenorTextView galnenorTextView = new GalnenorTextView(this.context);
                // -2 is WRAP_CONTENT in both directions. An adjusted view keeps its saved fixed
                // width and wraps its height.
                galnenorTextView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                if (object.getBoolean("adjusted")) {
                    galnenorTextView.setLayoutParams(new FrameLayout.LayoutParams(object.getInt("width"), -2));
                    galnenorTextView.setAdjustview(object.getBoolean("adjusted"));
                }
                galnenorTextView.setLocker((byte) object.getInt("locked"));
                if (object.getBoolean("erased")) {
                    galnenorTextView.erased();
                }
                if (object.getBoolean("called")) {
                    galnenorTextView.calliged();
                }
                if (object.has("gradientColors")) {
                    galnenorTextView.setTag(R.id.shader1, object.getInt("gradientWidth"));
                    addViewGradient(galnenorTextView, object.getInt("gradientWidth"));
                }
                galnenorTextView.setBlrStyleNoI(object.getInt("blur_style"));
                galnenorTextView.setBlrNoI(object.getInt("blur_radius"));
                galnenorTextView.setId(viewId);
                // short values are ids of bundled fonts, longer ones are font names
                if (object.getString("font").length() < 4) {
                    // For example, "12" becomes the Short 12. Four or more characters are kept as
                    // a string tag.
                    galnenorTextView.setTag(R.id.fontid, Short.valueOf((short) Integer.parseInt(object.getString("font"))));
                } else {
                    galnenorTextView.setTag(R.id.fontid, object.getString("font"));
                }
                galnenorTextView.setRotation((float) object.getInt("rotation"));
                galnenorTextView.setRotationX((float) object.getInt("rotation_x"));
                galnenorTextView.setRotationY((float) object.getInt("rotation_y"));
                galnenorTextView.setGalnenorTypefaceStyle(object.getInt("typeface_style"));
                galnenorTextView.setStrokeAlpha((short) object.getInt("stroke_alpha"));
                galnenorTextView.setX((float) object.getDouble("x"));
                galnenorTextView.setX((float) object.getDouble("x"));
                galnenorTextView.setY((float) object.getDouble("y"));
                galnenorTextView.setScaleX((float) object.getInt("flip"));
                if (object.has("emboss_dx")) {
                    galnenorTextView.setEmboss((float) object.getDouble("emboss_dx"), (float) object.getDouble("emboss_dy"), object.getInt("emboss_dz"), object.getInt("emboss_ambient"), object.getInt("emboss_blur"));
                }
                galnenorTextView.setGalnenorAlpha(object.getInt("alpha"));
                galnenorTextView.setStroke(object.getInt("stroke_width"), object.getInt("stroke_color"));
                // Must follow setGalnenorTypefaceStyle, because the style is read back from the
                // view here.
                galnenorTextView.setGalnenorTypeface(getRawTypeface(object.getString("font"), this.languageManage), galnenorTextView.getGalnenorTypefaceStyle());
                galnenorTextView.setGalnenorText(object.getString("text"));
                if (object.has("shadow_color")) {
                    galnenorTextView.setShadow(object.getInt("shadow_r"), object.getInt("shadow_dx"), object.getInt("shadow_dy"), object.getInt("shadow_color"));
                    galnenorTextView.setShadowColor(object.getInt("shadow_color"));
                }
                // 16 is Gravity.CENTER_VERTICAL, so vertical centring is always added to the
                // stored horizontal gravity.
                galnenorTextView.setGravity(object.getInt("gravity") | 16);
                galnenorTextView.setTextColor(object.getInt("color"));
                galnenorTextView.setGalnenorTextSize(0, (float) object.getInt("size"));
                // A texture takes precedence over gradient colours when both are saved with shader
                // set.
                if (object.has("texture") && object.getBoolean("shader")) {
                    try {
                        Uri uri = Uri.parse(object.getString("texture"));
                        Bitmap textureBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                        if (object.has("texture_width")) {
                            galnenorTextView.setTag(R.id.texturew, Integer.valueOf(object.getInt("texture_width")));
                            // A saved texture width is applied and kept as a tag. Without one,
                            // textures wider than 180 px are scaled down to 180.
                            textureBitmap = scaleDown(textureBitmap, object.getInt("texture_width"), true);
                        } else if (textureBitmap.getWidth() > 180) {
                            textureBitmap = scaleDown(textureBitmap, 180.0f, false);
                        }
                        galnenorTextView.setTag(R.id.texture, new File(getPath(this.context, uri)));
                        // The texture tiles in both directions, so text larger than the bitmap is
                        // filled.
                        BitmapShader bitmapShader = new BitmapShader(textureBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                        galnenorTextView.getPaint().setShader(bitmapShader);
                        galnenorTextView.invalidate();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (object.getBoolean("shader")) {
                    int gradientWidth = object.getInt("gradientWidth");
                    JSONArray gradientColors = object.getJSONArray("gradientColors");
                    for (int j = 0; j < gradientColors.length(); j++) {
                        galnenorTextView.addToGradients(gradientColors.getInt(j));
                    }
                    addViewGradient(galnenorTextView, gradientWidth);
                    galnenorTextView.setTag(R.id.shader1, Integer.valueOf(gradientWidth));
                }
                // A saved index past the end appends the view. For example, with 3 children an
                // index of 4 appends, and an index of 3 inserts at position 3, which is also the
                // end.
                if (object.getInt("index") - 1 >= this.target.getChildCount()) {
                    this.target.addView(galnenorTextView);
                } else {
                    this.target.addView(galnenorTextView, object.getInt("index"));
                }
                // Without this, the restored layer would not respond to touches routed through
                // this activity.
                galnenorTextView.setOnTouchListener(this);
                // A saved 0 keeps the default spacing. Any other value adds that much extra
                // spacing with a multiplier of 1.
                if (object.getInt("line_space") != 0) {
                    galnenorTextView.setLineSpacing((float) object.getInt("line_space"), 1.0f);
                }
                // Registers the id so the caller can record MN_ADDED as the opposite of this
                // restore.
                this.undoRedoJson.viewAdded(viewId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



}
