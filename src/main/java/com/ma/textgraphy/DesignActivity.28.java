package com.ma.textgraphy;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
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
import com.ma.textgraphy.UndoRedo.UndoRedoJson;
import com.ma.textgraphy.coroutines.BitmapSaver;
import com.ma.textgraphy.helper.utils.BaseLocalizationActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the design canvas and receives the callbacks of each editing fragment it shows.
 */
public class DesignActivity extends BaseLocalizationActivity implements View.OnTouchListener,
        TextSizeFragment.SizeChangedListener, TextFontFragment.TypefaceChangedListener,
        ViewMoveFragment.PositionChangedListener, TextRotationFragment.RotationChangedListener,
        TextFrameFragment.FrameChangedListener, TextColorFlowerFragment.TextColorChanged,
        TextColorFooterFragment.TextColorChanged, TextureFooterFragment.TextColorChanged,
        TextureOnlineFragment.TextColorChanged, EraserFragment.EraseChangedListener,
        CalligraphyFragment.CalliChangedListener, HighQualityFragment.QualityChooseSelected,
        GradientFragment.GradientChangeListener, TextBlurnessFragment.BlurChangedListener,
        EyedropFragment.EyedroppedListener, TextStrokeFragment.StrokeChangedListener,
        TextShadowFragment.ShadowChangedListener, TextAlphaFragment.AlphaChangedListener,
        TextEmbossFragment.EmbossChangedListener, ChekameFragment.CheckameSelected, NegarkhanehFragment.PhotoSelected,
        GallerySelectorFragment.PhotoChooseSelected, PhotoFilterFragment.PhotoFilterChanged, MaskFragment.MaskSelected,
        OnlineStickerFragment.StickerSelected, NewShapeFragment.ShapeChangedListener,
        StickerSizeFragment.StickerSizeChanged, LayersFragment.LayersActionListener,
        JamedadiPhotosFragment.JamedadiBGSelected, JamedadiStickersFragment.JamedadiStckerSelected,
        TextAlignFragment.AlignmentSelected, NewStickerFragment.StickerSelected,
        TextLineHeightFragment.LineHeightChangedListener, BitmapSaver.OnSavedPhotoListener,
        PaintingFragment.PaintingSaved, CustomFontToast.ToastButtonClickListener, GridLinesFragment.GridChangesListener,
        TextFormatFragment.TextFormatChangedListener {


    // Views are looked up by id inside this layout only, so each recorded view_id must name a
    // child of target.
    FrameLayout target;

    // This is both the source of stored states and the collector of the states recorded before
    // each restore.
    UndoRedoJson undoRedoJson;




    // Each undo_* method records the current state for the opposite action, then restores the stored state.
    private void undo_stroke_view(String id, boolean is_redo) {
        // Each element of the stored array holds one view's view_id and the values it had before.
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        // If nothing is stored for this id, no view changes and no action is pushed.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The current stroke is read before the stored one is applied. The
                        // opposite action needs the values being replaced, and reading after the
                        // set calls would record the restored values instead.
                        undoRedoJson.viewStrokeChanged(view.getId(), ((GalnenorTextView) view).getStrokeWidth(), ((GalnenorTextView) view).getStrokeColor(), ((GalnenorTextView) view).getStrokeAlpha());
                        ((GalnenorTextView) view).setStroke(jsonObject.getInt("view_stroke_width"), jsonObject.getInt("view_stroke_color"));
                        ((GalnenorTextView) view).setStrokeAlpha((short) jsonObject.getInt("view_stroke_alpha"));
                        view.invalidate();
                    }
                } catch (JSONException e) {
                    // A malformed entry is skipped and the loop goes on with the next one.
                    e.printStackTrace();
                }


            }
            // This counts stored entries. An empty array pushes no action, so an empty record adds
            // no undo step.
            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_STROKE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_shadow_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The current shadow is recorded before setShadow, for the same reason as
                        // in undo_stroke_view.
                        undoRedoJson.viewShadowChanged(view.getId(), ((GalnenorTextView) view).getShdcolor(),
                                ((GalnenorTextView) view).getShdr(), ((GalnenorTextView) view).getShddx(),
                                ((GalnenorTextView) view).getShddy());
                        ((GalnenorTextView) view).setShadow(jsonObject.getInt("view_shadow_radius"), jsonObject.getInt("view_shadow_x"), jsonObject.getInt("view_shadow_y"), jsonObject.getInt("view_shadow_color"));
                        ((GalnenorTextView) view).setShadowColor(jsonObject.getInt("view_shadow_color"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_SHADOW, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_opacity_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorTextView) view).getGalnenorAlpha());
                        ((GalnenorTextView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    } else if (view instanceof GalnenorStickerView) {
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorStickerView) view).getGalnenorAlpha());
                        ((GalnenorStickerView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    } else {
                        // Any view that is neither a text view nor a sticker view is treated as a
                        // shape view here.
                        undoRedoJson.viewOpacityChanged(view.getId(), ((GalnenorShapeView) view).getGalnenorAlpha());
                        ((GalnenorShapeView) view).setGalnenorAlpha((int) jsonObject.getDouble("view_alpha"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_OPACITY, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_rotate_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));

                    // Rotation applies to any child of target, so there is no type check here.
                    // getRotation returns a float and the cast drops the fraction, so 12.7 degrees
                    // is recorded as 12.
                    undoRedoJson.viewRotated(view.getId(), (int) view.getRotation(), (int) view.getRotationX(), (int) view.getRotationY());

                    view.setRotation(jsonObject.getInt("view_r"));
                    view.setRotationX(jsonObject.getInt("view_rx"));
                    view.setRotationY(jsonObject.getInt("view_ry"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MN_ROTATE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_shape_round_stroke(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorShapeView) {
                        undoRedoJson.shapeStrokeRound(view.getId(), ((GalnenorShapeView) view).getRound_radius(), ((GalnenorShapeView) view).getStroke_width());
                        ((GalnenorShapeView) view).setRound_radius(jsonObject.getInt("roundness"));
                        ((GalnenorShapeView) view).setStroke_width(jsonObject.getInt("stroke_width"));
                        view.invalidate();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNS_STROKE_ROUND, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_frame(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    // Width and wrap flag are recorded together, so the opposite action restores
                    // both.
                    undoRedoJson.textFrameChanged(view.getId(), view.getCurrentWidth(), view.isAdjustview());

                    // The frame is restored as a fixed width with wrap_content height. The new
                    // params replace whatever layout params the view had.
                    view.setLayoutParams(new FrameLayout.LayoutParams(jsonObject.getInt("frame"), FrameLayout.LayoutParams.WRAP_CONTENT));
                    view.setAdjustview(jsonObject.getBoolean("wrap"));
                    view.invalidate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FRAME, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_blur(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textBlurChanged(view.getId(), view.getBlr(), view.getBlrStyle());

                    view.setBlrStyle(jsonObject.getInt("blur_style"));
                    view.setBlr(jsonObject.getInt("blur"));
                    view.invalidate();
                } catch (JSONException e) {
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_BLUR, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_emboss(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textEmbossChanged(view.getId(),
                            view.getDirectionX(),
                            view.getDirectionY(),
                            view.getDirectionZ(),
                            view.getAmbient(),
                            view.getBlurRadius());

                    // dX and dY are stored as doubles and narrowed to float; dZ, ambient and blurR
                    // are read as ints.
                    view.setEmboss((float) (jsonObject.getDouble("dX")),
                            (float) (jsonObject.getDouble("dY")),
                            jsonObject.getInt("dZ"),
                            jsonObject.getInt("ambient"),
                            jsonObject.getInt("blurR"));
                    view.invalidate();
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_EMBOSS, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_gravity(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textGravityChanged(view.getId(), view.getGravity());

                    view.setGravity(jsonObject.getInt("gravity"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_GRAVITY, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_line_space(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    undoRedoJson.textLineSpacingChanged(view.getId(), view.getLse());

                    // Only the stored spacing amount is restored; 1 is always passed as the second
                    // argument.
                    view.setLineSpacing(jsonObject.getInt("lineSpace"), 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_LINE_SPACE, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_font(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    GalnenorTextView view = target.findViewById(jsonObject.getInt("view_id"));

                    // The tag is joined with an empty string, so an unset tag is recorded as the
                    // text "null".
                    undoRedoJson.textFontChanged(view.getId(), view.getTag(R.id.fontid) + "");
                    view.setGalnenorTypeface(getRawTypeface(jsonObject.getString("font_id"), languageManage), view.getGalnenorTypefaceStyle());
                    // short ids are stored as numbers, longer ones as names
                    if (jsonObject.getString("font_id").length() < 4) {
                        // Ids under four characters must be all digits for parseInt. For example
                        // "12" is stored as the short 12, while a longer id is kept as a string.
                        view.setTag(R.id.fontid, (short) Integer.parseInt(jsonObject.getString("font_id")));
                    } else {
                        view.setTag(R.id.fontid, jsonObject.getString("font_id"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FONT, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_text_edit_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        undoRedoJson.textEdited(view.getId(), ((GalnenorTextView) view).getText().toString());
                        ((GalnenorTextView) view).setGalnenorText(jsonObject.getString("text"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_TEXT, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }


    private void undo_flip_view(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);

                try {
                    View view = target.findViewById(jsonObject.getInt("view_id"));
                    if (view instanceof GalnenorTextView) {
                        // The flip is kept as an int, so only whole scales survive the round trip:
                        // -1 stays -1, but 0.5 is recorded as 0.
                        undoRedoJson.textFlipped(view.getId(), (int) view.getScaleX());
                        view.setScaleX(jsonObject.getInt("flip"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }


            if (jsonArray.length() > 0) {
                addUndoRedoActions(UndoRedoEnums.MNT_FLIP, undoRedoJson.getJsonArray(), is_redo, false);
            }
        }
    }

    private void undo_typeface_style(String id, boolean is_redo) {
        JSONArray jsonArray = undoRedoJson.getJsonData(id);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = undoRedoJson.getJsonChildData(jsonArray, i);
                // Null entries are skipped here; the other methods read entries without this
                // check.
                if (jsonObject != null) {
                    try {
                        View view = target.findViewById(jsonObject.getInt("view_id"));
                        if (view instanceof GalnenorTextView) {
                            undoRedoJson.textFontStyleChanged(view.getId(), ((GalnenorTextView) view).getGalnenorTypefaceStyle());
                            // The style is applied on a typeface loaded from the fontid tag, so
                            // that tag must hold the view's current font id; undo_font keeps it in
                            // step. String.valueOf turns a short id such as 12 into "12".
                            Typeface typeface = getRawTypeface(String.valueOf(view.getTag(R.id.fontid)), languageManage);

                            ((GalnenorTextView) view).setGalnenorTypeface(typeface);
                            ((GalnenorTextView) view).setGalnenorTypefaceStyleDirect(jsonObject.getInt("typeface_style"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            // Unlike the other undo_* methods, this tests what was recorded rather than how many
            // entries were stored. So nothing is pushed when no entry matched a text view.
            if (!undoRedoJson.isEmptyActions())
                addUndoRedoActions(UndoRedoEnums.MNT_TYPEFACE_STYLE, undoRedoJson.getJsonArray(), is_redo, false);
        }
    }


}
