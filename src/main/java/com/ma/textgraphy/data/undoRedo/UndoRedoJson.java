/*
 * Records edits to views and to the background as small JSON objects in an in-memory JSONArray,
 * and parses stored JSON text back into arrays, objects or view ids. Each void recording method
 * builds one JSONObject from its arguments, or from a live view's current state, and appends it to
 * jsonArray. A record has no type field, so its kind is known only from its key set; view records
 * carry view_id, background records do not. getJsonArray hands the collected records to the caller
 * and starts an empty buffer, so calls made after it go into the next batch. The parsing helpers
 * leave the buffer untouched.
 */
package com.ma.textgraphy.data.undoRedo;

import android.os.Build;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one mutable buffer and no locking, so recording and draining must run on the same thread
 * or be synchronized by the caller.
 */
public class UndoRedoJson {

    /**
     * Records appended since construction or since the last getJsonArray call, oldest first;
     * duplicates are kept, so recording the same change twice gives two entries.
     */
    JSONArray jsonArray;

    public UndoRedoJson() {
        this.jsonArray = new JSONArray();
    }

    /**
     * Records only the id; the same single-key shape is what viewAdded_get_data reads back.
     */
    public void viewAdded(int view_id) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Like every recorder here, the object is appended after the try block, so it is added
        // even if a put threw.
        jsonArray.put(object);
    }

    /**
     * True when nothing has been recorded since the last drain; the null check covers a field set
     * to null from within the package.
     */
    public boolean isEmptyActions() {
        return jsonArray == null || jsonArray.length() == 0;
    }

    /**
     * Parses text such as [{"view_id":3},{"view_id":5}] into [3, 5]; it reads the given string,
     * not the buffer.
     */
    public List<Integer> viewAdded_get_data(String data) {
        List<Integer> ids = new ArrayList<>();
        try {
            final JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                // getInt throws when an element is not an object or has no numeric view_id, which
                // ends the loop; ids read before that are still returned, and unparseable text
                // yields an empty list.
                ids.add(array.getJSONObject(i).getInt("view_id"));
            }
        } catch (JSONException e) {
        }
        return ids;
    }

    /**
     * Floats widen to double in put; a NaN or infinite coordinate makes put throw, so the appended
     * record would hold only the keys written before it.
     */
    public void viewPosition(int view_id, float x, float y) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_x", x);
            object.put("view_y", y);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Same keys as viewPosition but with int coordinates and an is_shape flag, so a reader must
     * tell the two apart by that extra key.
     */
    public void viewAllPosition(int view_id, int x, int y, boolean is_shape) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_x", x);
            object.put("view_y", y);
            object.put("is_shape", is_shape);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Returns null for text that is not a JSON array, so callers must null-check before iterating.
     */
    public JSONArray getJsonData(String data) {
        try {
            return new JSONArray(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Index lookup that never throws to the caller.
     */
    public JSONObject getJsonChildData(JSONArray data, int index) {
        try {
            return data.getJSONObject(index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the index is out of range or the element is not an object; an empty object
        // rather than null means later lookups on it just find no keys.
        return new JSONObject();
    }

    /**
     * Stores size and height as separate keys, view_size and view_height.
     */
    public void viewSizeChanged(int view_id, int size, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_size", size);
            object.put("view_height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Plain colour fill record; color_type is the discriminator shared with the texture and
     * gradient records.
     */
    public void viewColorChanged(int view_id, int color) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            // One of three color_type values written in this class: color, texture or gradient.
            object.put("color_type", "color");
            object.put("view_color", color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the view's new stacking index among its siblings as given.
     */
    public void viewIndexChanged(int view_id, int index) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_index", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * All three stroke values are written together, so one record restores width, colour and alpha
     * at once.
     */
    public void viewStrokeChanged(int view_id, int stroke_width, int stroke_color, int stroke_alpha) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_stroke_width", stroke_width);
            object.put("view_stroke_color", stroke_color);
            object.put("view_stroke_alpha", stroke_alpha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Alpha is a float, so a non-finite value makes put throw and leaves the record without
     * view_alpha.
     */
    public void viewOpacityChanged(int view_id, float alpha) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_alpha", alpha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * The texture is stored as the given file string plus a width; nothing here checks that the
     * file exists.
     */
    public void viewTextureChanged(int view_id, String file, int width) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("color_type", "texture");
            object.put("view_texture", file);
            object.put("view_texture_width", width);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * The gradient record keeps its colours in order inside a nested array.
     */
    public void viewGradientChanged(int view_id, int width, List<Integer> colors) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("color_type", "gradient");
            object.put("view_gradient_width", width);
            JSONArray gr = new JSONArray();
            // A null colour list still writes view_gradient_colors, as an empty array, so readers
            // always find the key.
            if (colors != null)
                for (int c : colors)
                    gr.put(c);
            object.put("view_gradient_colors", gr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Writes the four shadow values under view_shadow_* keys; the removal snapshots below use
     * shadow_* keys instead.
     */
    public void viewShadowChanged(int view_id, int shadow_color, int shadow_radius, int shadow_x, int shadow_y) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_shadow_color", shadow_color);
            object.put("view_shadow_radius", shadow_radius);
            object.put("view_shadow_x", shadow_x);
            object.put("view_shadow_y", shadow_y);
        } catch (JSONException e) {
        }
        jsonArray.put(object);
    }

    /**
     * Rotation values are ints here, while the removal snapshots store the views' float rotations.
     */
    public void viewRotated(int view_id, int r, int rx, int ry) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_r", r);
            object.put("view_rx", rx);
            object.put("view_ry", ry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Stores the full text, not a diff, so each record is enough to restore the text alone.
     */
    public void textEdited(int view_id, String text) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the font id as a string.
     */
    public void textFontChanged(int view_id, String fontid) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            // The empty-string concatenation turns a null id into the string "null", so font_id is
            // always present; a plain null put would drop the key.
            object.put("font_id", "" + fontid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the frame value together with the wrap flag in one entry.
     */
    public void textFrameChanged(int view_id, int frame, boolean wrap) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("frame", frame);
            object.put("wrap", wrap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Stores the full list of erase strokes, so one record can rebuild the erase state without
     * earlier records.
     */
    public void viewErased(int view_id, List<EraseModel> erases, boolean erased) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("view_id", view_id);
            // The flag is true only when erasing is on and a list was given; for example erased
            // true with a null list stores erased false and an empty erases array.
            jsonObject.put("erased", erased && erases != null);
            JSONArray array = new JSONArray();
            // When the condition fails, the loop is skipped but erases is still written below as
            // an empty array.
            if (erased && erases != null)
                for (EraseModel eraseModel : erases) {
                    JSONObject eras = new JSONObject();
                    eras.put("blur", eraseModel.blur);
                    eras.put("id", eraseModel.id);
                    eras.put("round", eraseModel.roundness);
                    eras.put("square", eraseModel.square);
                    // Short keys ww, xx, yy and zz map to the model's w, x, y and z fields and
                    // must match whatever reader rebuilds EraseModel.
                    eras.put("ww", eraseModel.w);
                    eras.put("xx", eraseModel.x);
                    eras.put("yy", eraseModel.y);
                    eras.put("zz", eraseModel.z);
                    eras.put("src_in", eraseModel.srcIn);
                    array.put(eras);
                }
            // Always present, unlike calls in viewCalliged, which is written only when calligraphy
            // is on.
            jsonObject.put("erases", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
    }

    /**
     * Stores calligraphy as a two-level structure: a list of layers, each with its own list of
     * strokes.
     */
    public void viewCalliged(int view_id, List<LayersAndCalligs> calligraphy, boolean called) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("view_id", view_id);
            // Same rule as erased above: true only when the flag is set and the list is non-null.
            jsonObject.put("called", called && calligraphy != null);
            JSONArray array = new JSONArray();
            if (called && calligraphy != null) {
                for (LayersAndCalligs layersAndCalligs : calligraphy) {
                    JSONObject layer = new JSONObject();
                    layer.put("layer", layersAndCalligs.getLayer());
                    JSONArray call = new JSONArray();
                    // Each Calligraphy becomes one object in the layer's call array, in list
                    // order; the key names mirror the erase records plus alpha, color and rotate.
                    for (Calligraphy calGraphy : layersAndCalligs.getCalligraphy()) {
                        JSONObject c = new JSONObject();
                        c.put("alpha", calGraphy.alpha);
                        c.put("blur", calGraphy.blur);
                        c.put("color", calGraphy.color);
                        c.put("id", calGraphy.id);
                        c.put("round", calGraphy.roundness);
                        c.put("rotate", calGraphy.rotate);
                        c.put("square", calGraphy.square);
                        c.put("ww", calGraphy.w);
                        c.put("xx", calGraphy.x);
                        c.put("yy", calGraphy.y);
                        c.put("zz", calGraphy.z);
                        call.put(c);
                    }
                    layer.put("call", call);
                    array.put(layer);
                }
                // Written only inside this branch, so a record with called false has no calls key
                // at all.
                jsonObject.put("calls", array);
            }
        } catch (JSONException e) {
        }
        jsonArray.put(jsonObject);
    }

    /**
     * Blur radius and blur style are stored as ints side by side.
     */
    public void textBlurChanged(int view_id, int blur, int blur_style) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("blur", blur);
            object.put("blur_style", blur_style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * The light direction components dX and dY are floats, while dZ, ambient and blurR are ints,
     * matching the parameter types.
     */
    public void textEmbossChanged(int view_id, float dX, float dY, int dZ, int ambient, int blurR) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("dX", dX);
            object.put("dY", dY);
            object.put("dZ", dZ);
            object.put("ambient", ambient);
            object.put("blurR", blurR);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the line spacing as the int that was passed.
     */
    public void textLineSpacingChanged(int view_id, int lineSpace) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("lineSpace", lineSpace);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the typeface style as the int that was passed.
     */
    public void textFontStyleChanged(int view_id, int style) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("style", style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records the gravity as the int that was passed.
     */
    public void textGravityChanged(int view_id, int gravity) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("gravity", gravity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Stores flip as an int here, while textViewRemoved stores the view's float scaleX under the
     * same key name.
     */
    public void textFlipped(int view_id, int flip) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("flip", flip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Takes a full snapshot of the text view before removal so that it can be rebuilt; index is
     * the caller-supplied position among its siblings.
     */
    public void textViewRemoved(int view_id, GalnenorTextView galnenorTextView, int index) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_type", "text");
            object.put("text", galnenorTextView.getText().toString());
            object.put("x", galnenorTextView.getX());
            object.put("y", galnenorTextView.getY());
            // getTag returns an Object; when it is null, JSONObject.put removes the key, so font
            // is absent rather than null.
            object.put("font", galnenorTextView.getTag(R.id.fontid));
            // Horizontal scale doubles as the flip state, for example -1.0 for a mirrored view.
            object.put("flip", galnenorTextView.getScaleX());
            object.put("erased", galnenorTextView.isErased());
            object.put("called", galnenorTextView.isCaaliged());
            object.put("rotation", galnenorTextView.getRotation());
            object.put("rotation_x", galnenorTextView.getRotationX());
            object.put("rotation_y", galnenorTextView.getRotationY());
            object.put("locked", galnenorTextView.getlocker());
            object.put("adjusted", galnenorTextView.isAdjustView());
            object.put("width", galnenorTextView.getCurrentWidth());
            object.put("typeface_style", galnenorTextView.getGalnenorTypefaceStyle());
            object.put("alpha", galnenorTextView.getGalnenorAlpha());
            object.put("color", galnenorTextView.getCurrentTextColor());
            object.put("size", galnenorTextView.getTextSize());
            object.put("gravity", galnenorTextView.getGravity());
            // setJustificationMode exists only from API 26, so older devices produce snapshots
            // without this key.
            if (Build.VERSION.SDK_INT >= 26)
                object.put("justification", galnenorTextView.getJustificationMode());
            object.put("line_space", galnenorTextView.getLse());
            // Only whether a shader is set is kept; its details come from the gradient or texture
            // tags below.
            object.put("shader", galnenorTextView.getPaint().getShader() != null);
            object.put("blur_style", galnenorTextView.getBlrStyle());
            object.put("blur_radius", galnenorTextView.getBlr());
            object.put("stroke_width", galnenorTextView.getStrokeWidth());
            object.put("stroke_color", galnenorTextView.getStrokeColor());
            object.put("stroke_alpha", galnenorTextView.getStrokeAlpha());
            object.put("index", index);
            // Gradient data is recorded only when the shader1 tag is set, and gradientColors only
            // when the gradient list is non-empty.
            if (galnenorTextView.getTag(R.id.shader1) != null) {
                object.put("gradientWidth", galnenorTextView.getTag(R.id.shader1));
                if (galnenorTextView.getGradient() != null && galnenorTextView.getGradient().size() > 0) {
                    JSONArray gr = new JSONArray();
                    for (int c : galnenorTextView.getGradient())
                        gr.put(c);
                    object.put("gradientColors", gr);
                }
            }
            if (galnenorTextView.getTag(R.id.texture) != null) {
                object.put("texture", galnenorTextView.getTag(R.id.texture));
            }
            if (galnenorTextView.getTag(R.id.texturew) != null) {
                object.put("texture_width", galnenorTextView.getTag(R.id.texturew));
            }
            // A zero shadow colour means no shadow, so the four shadow keys are then omitted
            // together.
            if (galnenorTextView.getShdcolor() != 0) {
                object.put("shadow_color", galnenorTextView.getShdcolor());
                object.put("shadow_dx", galnenorTextView.getShddx());
                object.put("shadow_dy", galnenorTextView.getShddy());
                object.put("shadow_r", galnenorTextView.getShdr());
            }

            // All three emboss directions must be non-zero; for example directions 1, 1, 0 skip
            // every emboss key, including ambient and blur.
            if (galnenorTextView.getDirectionX() != 0 && galnenorTextView.getDirectionY() != 0 && galnenorTextView.getDirectionZ() != 0) {
                object.put("emboss_dx", galnenorTextView.getDirectionX());
                object.put("emboss_dy", galnenorTextView.getDirectionY());
                object.put("emboss_dz", galnenorTextView.getDirectionZ());
                object.put("emboss_ambient", galnenorTextView.getAmbient());
                object.put("emboss_blur", galnenorTextView.getBlurRadius());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Background records carry no view_id; this one is identified by color together with width and
     * height.
     */
    public void backgroundColorChanged(int color, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("color", color);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Same width and height keys as the colour record, with image in place of color.
     */
    public void backgroundImageChanged(String image, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("image", image);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Single-key record; a null mask makes put drop the key and leaves an empty object.
     */
    public void backgroundMaskChanged(String mask) {
        JSONObject object = new JSONObject();
        try {
            object.put("mask", mask);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Size-only background record, distinguished from the colour and image records by having no
     * third key.
     */
    public void backgroundWidthChanged(int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records only the effect id.
     */
    public void backgroundEffectChanged(int effectId) {
        JSONObject object = new JSONObject();
        try {
            object.put("effectId", effectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records only the colour filter int.
     */
    public void backgroundColorFilterChanged(int colorFilter) {
        JSONObject object = new JSONObject();
        try {
            object.put("color_filter", colorFilter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Snapshot of a sticker view before removal; the parameter is a sticker view despite its name.
     */
    public void stickerViewRemoved(int view_id, GalnenorStickerView galnenorTextView, int index) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_type", "sticker");
            // The background tag is stored as is; a null tag omits the bg key.
            object.put("bg", galnenorTextView.getTag(R.id.logbg));
            object.put("x", galnenorTextView.getX());
            object.put("y", galnenorTextView.getY());
            object.put("erased", galnenorTextView.isErased());
            object.put("called", galnenorTextView.isCaaliged());
            object.put("rotation", galnenorTextView.getRotation());
            object.put("rotation_x", galnenorTextView.getRotationX());
            object.put("rotation_y", galnenorTextView.getRotationY());
            object.put("locked", galnenorTextView.getlocker());
            object.put("alpha", galnenorTextView.getGalnenorAlpha());
            // The colour tag is unboxed to int before storing.
            object.put("color", ((int) galnenorTextView.getTag(R.id.logcol)));
            // Uses the laid-out width and height of the view.
            object.put("width", galnenorTextView.getWidth());
            object.put("height", galnenorTextView.getHeight());
            object.put("shader", galnenorTextView.getShader() != null);
            object.put("index", index);
            // Stroke keys are written only for a non-zero stroke width.
            if (galnenorTextView.getStrokeWidth() != 0) {
                object.put("stroke_width", galnenorTextView.getStrokeWidth());
                object.put("stroke_color", galnenorTextView.getStrokeColor());
                object.put("stroke_alpha", galnenorTextView.getStrokeAlpha());
            }
            // Shadow presence is judged by a non-zero blur here, not by colour as in
            // textViewRemoved.
            if (galnenorTextView.getShadowBlur() != 0) {
                object.put("shadow_color", galnenorTextView.getViewShadowColor());
                object.put("shadow_dx", galnenorTextView.getShadowX());
                object.put("shadow_dy", galnenorTextView.getShadowY());
                object.put("shadow_r", galnenorTextView.getShadowBlur());
            }
            if (galnenorTextView.getTag(R.id.shader1) != null) {
                object.put("gradientWidth", galnenorTextView.getTag(R.id.shader1));
                if (galnenorTextView.getGradient() != null && galnenorTextView.getGradient().size() > 0) {
                    JSONArray gr = new JSONArray();
                    for (int c : galnenorTextView.getGradient())
                        gr.put(c);
                    object.put("gradientColors", gr);
                }
            }
            if (galnenorTextView.getTag(R.id.texture) != null) {
                object.put("texture", galnenorTextView.getTag(R.id.texture));
            }
            if (galnenorTextView.getTag(R.id.texturew) != null) {
                object.put("texture_width", galnenorTextView.getTag(R.id.texturew));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Records where the new sticker image comes from; is_file tells a reader how to treat
     * file_uri.
     */
    public void stickerImageChange(int view_id, boolean isFile, String uri) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("is_file", isFile);
            object.put("file_uri", uri);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Snapshot of a shape view before removal; it adds shape_type, dashed and filled to the
     * sticker keys.
     */
    public void shapeViewRemoved(int view_id, GalnenorShapeView galnenorTextView, int index) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("view_type", "shape");
            object.put("shape_type", galnenorTextView.getShType());
            object.put("x", galnenorTextView.getX());
            object.put("y", galnenorTextView.getY());
            object.put("erased", galnenorTextView.isErased());
            object.put("dashed", galnenorTextView.isDashed());
            object.put("called", galnenorTextView.isCaaliged());
            object.put("rotation", galnenorTextView.getRotation());
            object.put("rotation_x", galnenorTextView.getRotationX());
            object.put("rotation_y", galnenorTextView.getRotationY());
            object.put("locked", galnenorTextView.getlocker());
            object.put("alpha", galnenorTextView.getGalnenorAlpha());
            object.put("color", galnenorTextView.getClor());
            // Width and height come from the shape's own getW and getH, not from the view's
            // laid-out size.
            object.put("width", galnenorTextView.getW());
            object.put("height", galnenorTextView.getH());
            object.put("shader", galnenorTextView.getShader() != null);
            object.put("filled", galnenorTextView.getFilled());
            object.put("index", index);
            // Same optional stroke and shadow groups and gating as the sticker snapshot.
            if (galnenorTextView.getStrokeWidth() != 0) {
                object.put("stroke_width", galnenorTextView.getStrokeWidth());
                object.put("stroke_color", galnenorTextView.getStrokeColor());
                object.put("stroke_alpha", galnenorTextView.getStrokeAlpha());
            }
            if (galnenorTextView.getShadowBlur() != 0) {
                object.put("shadow_color", galnenorTextView.getViewShadowColor());
                object.put("shadow_dx", galnenorTextView.getShadowX());
                object.put("shadow_dy", galnenorTextView.getShadowY());
                object.put("shadow_r", galnenorTextView.getShadowBlur());
            }
            if (galnenorTextView.getTag(R.id.shader1) != null) {
                object.put("gradientWidth", galnenorTextView.getTag(R.id.shader1));
                if (galnenorTextView.getGradient() != null && galnenorTextView.getGradient().size() > 0) {
                    JSONArray gr = new JSONArray();
                    for (int c : galnenorTextView.getGradient())
                        gr.put(c);
                    object.put("gradientColors", gr);
                }
            }
            if (galnenorTextView.getTag(R.id.texture) != null) {
                object.put("texture", galnenorTextView.getTag(R.id.texture));
            }
            if (galnenorTextView.getTag(R.id.texturew) != null) {
                object.put("texture_width", galnenorTextView.getTag(R.id.texturew));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Note the argument mapping: shapeStrokeRound(7, 12, 3) stores
     * {"view_id":7,"stroke_width":3,"roundness":12}, so x is roundness and y is stroke width.
     */
    public void shapeStrokeRound(int view_id, int x, int y) {
        JSONObject object = new JSONObject();
        try {
            object.put("view_id", view_id);
            object.put("stroke_width", y);
            object.put("roundness", x);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(object);
    }

    /**
     * Drains the buffer: the caller receives the collected array, and the next call returns an
     * empty array unless new records were added in between.
     */
    public JSONArray getJsonArray() {
        JSONArray jsonArray1 = jsonArray;
        // Replacing the field instead of clearing it means the returned array is no longer written
        // to by this class.
        jsonArray = new JSONArray();
        return jsonArray1;
    }
}
