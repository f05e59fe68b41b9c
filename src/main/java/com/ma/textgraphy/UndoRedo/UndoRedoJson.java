/*
 * Records editing actions on text, sticker, shape and background views as JSON objects and appends
 * each one to a single shared JSONArray in the order the calls arrive. Each recording method
 * builds one object keyed by view_id; the background methods leave that key out. The object is
 * appended after the try block, so it is stored even when a put inside the block throws partway.
 * getJsonArray hands over the batch built so far and starts an empty one. viewAdded_get_data,
 * getJsonData and getJsonChildData parse serialized batches back into ids, arrays and child
 * objects.
 */
package com.ma.textgraphy.UndoRedo;

import com.ma.textgraphy.view.customViews.GalnenorShapeView;
import com.ma.textgraphy.view.customViews.GalnenorStickerView;
import com.ma.textgraphy.view.customViews.GalnenorTextView;
import com.ma.textgraphy.data.database.Calligraphy;
import com.ma.textgraphy.data.database.EraseModel;
import com.ma.textgraphy.data.models.LayersAndCalligs;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UndoRedoJson {

    /**
     * Every recording method appends to this array. It stays package-private and is swapped for a
     * new instance by getJsonArray, so an entry goes into whichever batch is open when it is
     * recorded.
     */
    JSONArray jsonArray = new JSONArray();

    /**
     * Stores an entry with only the view_id key. viewAdded_get_data reads back exactly this key
     * from each element of a serialized array.
     */
    public void viewAdded(int view_id) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Appending sits outside the try, so the entry is stored whether or not a put above
        // failed. Every other recorder in this class follows the same pattern.
        jsonArray.put(childJson);
    }

    /**
     * Reports true for a null array as well as one with no entries. This lets callers ask before
     * calling getJsonArray, which would otherwise hand back an empty batch.
     */
    public boolean isEmptyActions(){
        if (jsonArray == null || jsonArray.length() == 0)
            return true;
        return false;
    }

    /**
     * Parses the string as a JSON array of objects and collects each one's view_id in array order.
     * For example, a string holding two objects with view_id 3 and 7 yields [3, 7].
     */
    public List<Integer> viewAdded_get_data(String viewId) {
        List<Integer> l = new ArrayList<>();
        JSONArray jsonArray;
        int view_id;
        try {
            // A malformed string throws here before the loop runs, and the empty list is returned.
            jsonArray = new JSONArray(viewId);
            for (int i= 0; i< jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getInt throws when an element lacks view_id or holds a non-numeric value. The
                // loop then stops and the ids gathered so far are still returned. With elements
                // {view_id:3} and {} the result is [3].
                view_id = jsonObject.getInt("view_id");
                l.add(view_id);
            }
        } catch (JSONException e) {
        }
        return l;
    }

    /**
     * The coordinates are floats widened to double by put. org.json rejects NaN and infinite
     * doubles with a JSONException, which would leave the entry with only view_id and possibly
     * view_x.
     */
    public void viewPosition(int view_id, float x, float y) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_x", x);
            childJson.put("view_y", y);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Unlike viewPosition, this takes integer coordinates and adds an is_shape flag, so a reader
     * can tell the two position entries apart by that key.
     */
    public void viewAllPosition(int view_id, int x, int y, boolean isShape) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_x", x);
            childJson.put("view_y", y);
            childJson.put("is_shape", isShape);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Returns null when the string is not a valid JSON array, so callers must check for null
     * before reading its length or elements.
     */
    public JSONArray getJsonData(String json) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * On a failed read, such as an index past the end or an element that is not an object, this
     * returns a new empty object instead of null. Callers then always get an object, but one with
     * no keys.
     */
    public JSONObject getJsonChildData(JSONArray jjj, int i) {
        JSONObject json = null;
        try {
            json = jjj.getJSONObject(i);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }
        return json;
    }

    /**
     * Stores the new size and height as plain integers. No unit or conversion is applied here.
     */
    public void viewSizeChanged(int view_id, int view_size, int view_height) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_size", view_size);
            childJson.put("view_height", view_height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * The color_type value marks this as a plain color entry. viewTextureChanged and
     * viewGradientChanged write "texture" and "gradient" under the same key, so one field tells
     * the three fill kinds apart.
     */
    public void viewColorChanged(int view_id, int view_color) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("color_type", "color");
            childJson.put("view_color", view_color);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    public void viewIndexChanged(int view_id, int view_index) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_index", view_index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Width, color and alpha of the stroke go into one entry, so all three are recorded together
     * even if only one changed.
     */
    public void viewStrokeChanged(int view_id, int width, int color, int alpha) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_stroke_width", width);
            childJson.put("view_stroke_color", color);
            childJson.put("view_stroke_alpha", alpha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Opacity is stored under view_alpha as a float widened to double.
     */
    public void viewOpacityChanged(int view_id, float view_opacity) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_alpha", view_opacity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * The case_four argument is stored as view_texture_width next to the texture string, and
     * color_type is set to "texture".
     */
    public void viewTextureChanged(int view_id, String texture, int case_four) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("color_type", "texture");
            childJson.put("view_texture", texture);
            childJson.put("view_texture_width", case_four);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * A null list still produces an empty view_gradient_colors array, so the key is always
     * present. For a list [1, 2] the array is [1, 2], in list order.
     */
    public void viewGradientChanged(int view_id, int case5, List<Integer> list) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("color_type", "gradient");
            childJson.put("view_gradient_width", case5);
            JSONArray arr = new JSONArray();
            if (list != null)
                for (int s : list) {
                    arr.put(s);
                }
            childJson.put("view_gradient_colors", arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Records the shadow color, radius and x/y offsets passed in as one entry under the view's id.
     */
    public void viewShadowChanged(int view_id, int view_shadow_color, int view_shadow_radius, int view_shadow_x, int view_shadow_y) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_shadow_color", view_shadow_color);
            childJson.put("view_shadow_radius", view_shadow_radius);
            childJson.put("view_shadow_x", view_shadow_x);
            childJson.put("view_shadow_y", view_shadow_y);
        } catch (JSONException e) {
        }
        jsonArray.put(childJson);
    }

    /**
     * view_r, view_rx and view_ry hold the rotation and the two axis rotations passed in as
     * integers.
     */
    public void viewRotated(int view_id, int view_r, int view_rx, int view_ry) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_r", view_r);
            childJson.put("view_rx", view_rx);
            childJson.put("view_ry", view_ry);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores the new text as given. A null text leaves the text key absent, since JSONObject.put
     * with a null value removes the name.
     */
    public void textEdited(int view_id, String text) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("text", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    public void textFontChanged(int view_id, String font) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            // Concatenating with an empty string always yields a String, so a null font is stored
            // as the four-character text "null" rather than being dropped.
            childJson.put("font_id", font + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores the frame value together with the wrap flag.
     */
    public void textFrameChanged(int view_id, int frame, boolean wrap) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("frame", frame);
            childJson.put("wrap", wrap);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Snapshots a list of erase records into nested objects. The erased argument and the list
     * together decide whether any are written.
     */
    public void viewErased(int view_id, List<EraseModel> erases, boolean erased) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            // erased is written as true only when the flag is set and the list is non-null. A true
            // flag with a null list is therefore stored as false.
            childJson.put("erased", erased && erases != null);
            JSONArray jArray = new JSONArray();
            if (erased && erases != null) {
                for (EraseModel e : erases) {
                    JSONObject eJson = new JSONObject();
                    eJson.put("blur", e.blur);
                    eJson.put("id", e.id);
                    eJson.put("round", e.roundness);
                    eJson.put("square", e.square);
                    // Keys are shortened on write: roundness becomes round and w, x, y, z become
                    // ww, xx, yy, zz. Any reader must use these short names.
                    eJson.put("ww", e.w);
                    eJson.put("xx", e.x);
                    eJson.put("yy", e.y);
                    eJson.put("zz", e.z);
                    eJson.put("src_in", e.srcIn);
                    jArray.put(eJson);
                }
            }
            // The erases array is always written, and it is empty when nothing was erased, so its
            // length alone shows whether records exist.
            childJson.put("erases", jArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores layers of calligraphy strokes, one object per layer with its strokes nested under the
     * call key.
     */
    public void viewCalliged(int view_id, List<LayersAndCalligs> calls, boolean called) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            // As with viewErased, called is true only when the flag is set and the list is
            // non-null.
            childJson.put("called", called && calls != null);
            JSONArray jArray = new JSONArray();
            if (called && calls != null) {
                for (LayersAndCalligs c : calls) {
                    JSONObject cL0 = new JSONObject();
                    cL0.put("layer", c.getLayer());
                    JSONArray jLayer = new JSONArray();
                    // Each Calligraphy becomes one object. roundness maps to round and w, x, y, z
                    // map to ww, xx, yy, zz, the same short names viewErased uses.
                    for (Calligraphy cal : c.getCalligraphy()) {
                        JSONObject car0j = new JSONObject();
                        car0j.put("alpha", cal.alpha);
                        car0j.put("blur", cal.blur);
                        car0j.put("color", cal.color);
                        car0j.put("id", cal.id);
                        car0j.put("round", cal.roundness);
                        car0j.put("rotate", cal.rotate);
                        car0j.put("square", cal.square);
                        car0j.put("ww", cal.w);
                        car0j.put("xx", cal.x);
                        car0j.put("yy", cal.y);
                        car0j.put("zz", cal.z);
                        jLayer.put(car0j);
                    }
                    cL0.put("call", jLayer);
                    jArray.put(cL0);
                }
                // The calls key is written only inside this branch, so when called is false the
                // entry has no calls key at all. This differs from viewErased, which always writes
                // erases.
                childJson.put("calls", jArray);
            }
        } catch (JSONException e) {
        }
        jsonArray.put(childJson);
    }

    /**
     * Records the blur radius and blur style as two integers.
     */
    public void textBlurChanged(int view_id, int text_blur, int text_blur_style) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("blur", text_blur);
            childJson.put("blur_style", text_blur_style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * The direction components go to dX, dY and dZ, with dX and dY as floats and dZ as an int.
     * ambient and blurR complete the emboss settings.
     */
    public void textEmbossChanged(int view_id, float x, float y, int z, int ambient, int blur) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("dX", x);
            childJson.put("dY", y);
            childJson.put("dZ", z);
            childJson.put("ambient", ambient);
            childJson.put("blurR", blur);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores the line spacing under lineSpace in camel case, not the snake case used in
     * textViewRemoved.
     */
    public void textLineSpacingChanged(int view_id, int line_space) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("lineSpace", line_space);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    public void textFontStyleChanged(int view_id, int style) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("style", style);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    public void textGravityChanged(int view_id, int gravity) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("gravity", gravity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }


    /**
     * The flip value is stored as an integer here, while textViewRemoved stores the view's scaleX
     * float under the same flip key.
     */
    public void textFlipped(int view_id, int flip) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("flip", flip);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Captures the text view's whole visible state at removal, together with its index among its
     * siblings, in one entry tagged view_type text.
     */
    public void textViewRemoved(int view_id, GalnenorTextView textView, int index) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_type", "text");
            childJson.put("text", textView.getText().toString());
            childJson.put("x", textView.getX());
            childJson.put("y", textView.getY());
            // The font comes from a view tag. A null tag leaves the font key absent, since
            // JSONObject.put with a null value removes the name.
            childJson.put("font", textView.getTag(R.id.fontid));
            childJson.put("flip", textView.getScaleX());
            childJson.put("erased", textView.isErased());
            childJson.put("called", textView.isCaaliged());
            childJson.put("rotation", textView.getRotation());
            childJson.put("rotation_x", textView.getRotationX());
            childJson.put("rotation_y", textView.getRotationY());
            childJson.put("locked", textView.getlocker());
            childJson.put("adjusted", textView.isAdjustView());
            childJson.put("width", textView.getCurrentWidth());
            childJson.put("typeface_style", textView.getGalnenorTypefaceStyle());
            childJson.put("alpha", textView.getGalnenorAlpha());
            childJson.put("color", textView.getCurrentTextColor());
            childJson.put("size", textView.getTextSize());
            childJson.put("gravity", textView.getGravity());
            childJson.put("line_space", textView.getLse());
            // Only whether the paint has a shader is recorded. The shader itself is not
            // serialized; the gradient and texture keys below carry its settings.
            if (textView.getPaint().getShader() != null)
                childJson.put("shader", true);
            else
                childJson.put("shader", false);
            childJson.put("blur_style", textView.getBlrStyle());
            childJson.put("blur_radius", textView.getBlr());
            childJson.put("stroke_width", textView.getStrokeWidth());
            childJson.put("stroke_color", textView.getStrokeColor());
            childJson.put("stroke_alpha", textView.getStrokeAlpha());
            childJson.put("index", index);

            // gradientWidth is written whenever the shader1 tag is set, but gradientColors only
            // when the gradient list is also non-empty. A reader can therefore find a width with
            // no colors.
            if (textView.getTag(R.id.shader1) != null) {
                childJson.put("gradientWidth", textView.getTag(R.id.shader1));
                if (textView.getGradient() != null && textView.getGradient().size() > 0) {
                    JSONArray arr = new JSONArray();
                    for (int s : textView.getGradient()) {
                        arr.put(s);
                    }
                    childJson.put("gradientColors", arr);
                }
            }
            if (textView.getTag(R.id.texture) != null) {
                childJson.put("texture", textView.getTag(R.id.texture));
            }
            if (textView.getTag(R.id.texturew) != null) {
                childJson.put("texture_width", textView.getTag(R.id.texturew));
            }
            // A shadow color of zero leaves out all four shadow keys, so an entry without
            // shadow_color means no shadow was recorded.
            if (textView.getShdcolor() != 0) {
                childJson.put("shadow_color", textView.getShdcolor());
                childJson.put("shadow_dx", textView.getShddx());
                childJson.put("shadow_dy", textView.getShddy());
                childJson.put("shadow_r", textView.getShdr());

            }
            // Emboss keys are written only when all three direction components are non-zero. For
            // example, directions (1, 0, 2) write no emboss keys at all.
            if (textView.getDirectionX() != 0 && textView.getDirectionY() != 0 && textView.getDirectionZ() != 0){
                childJson.put("emboss_dx", textView.getDirectionX());
                childJson.put("emboss_dy", textView.getDirectionY());
                childJson.put("emboss_dz", textView.getDirectionZ());
                childJson.put("emboss_ambient", textView.getAmbient());
                childJson.put("emboss_blur", textView.getBlurRadius());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Background entries carry no view_id, which sets them apart from per-view entries in the same
     * array.
     */
    public void backgroundColorChanged(int color, int width, int height) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("color", color);
            childJson.put("width", width);
            childJson.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * The parameter named color holds the image reference, and it is stored under the image key
     * along with the canvas size.
     */
    public void backgroundImageChanged(String color, int width, int height) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("image", color);
            childJson.put("width", width);
            childJson.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores the mask string alone. A null mask leaves the entry as an empty object.
     */
    public void backgroundMaskChanged(String mask) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("mask", mask);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    public void backgroundWidthChanged(int width, int height) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("width", width);
            childJson.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores only the effect id. The entry has no size or view keys.
     */
    public void backgroundEffectChanged(int effectId) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("effectId", effectId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Stores the filter color alone under color_filter.
     */
    public void backgroundColorFilterChanged(int c) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("color_filter", c);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Captures a sticker view at removal, tagged view_type sticker, with its background tag,
     * placement, flags, color and current size.
     */
    public void stickerViewRemoved(int view_id, GalnenorStickerView stickerView, int index) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_type", "sticker");
            childJson.put("bg", stickerView.getTag(R.id.logbg));
            childJson.put("x", stickerView.getX());
            childJson.put("y", stickerView.getY());
            childJson.put("erased", stickerView.isErased());
            childJson.put("called", stickerView.isCaaliged());
            childJson.put("rotation", stickerView.getRotation());
            childJson.put("rotation_x", stickerView.getRotationX());
            childJson.put("rotation_y", stickerView.getRotationY());
            childJson.put("locked", stickerView.getlocker());
            childJson.put("alpha", stickerView.getGalnenorAlpha());
            // The logcol tag must hold an Integer. A null tag makes this unboxing cast throw
            // NullPointerException, which the JSONException handler does not catch.
            int col = (int) stickerView.getTag(R.id.logcol);
            childJson.put("color", col);
            // getWidth and getHeight return the laid-out size, which is zero for a view that has
            // not been laid out.
            childJson.put("width", stickerView.getWidth());
            childJson.put("height", stickerView.getHeight());
            if (stickerView.getShader() != null)
                childJson.put("shader", true);
            else
                childJson.put("shader", false);
            childJson.put("index", index);

            if (stickerView.getTag(R.id.shader1) != null) {
                childJson.put("gradientWidth", stickerView.getTag(R.id.shader1));
                if (stickerView.getGradient() != null && stickerView.getGradient().size() > 0) {
                    JSONArray arr = new JSONArray();
                    for (int s : stickerView.getGradient()) {
                        arr.put(s);
                    }
                    childJson.put("gradientColors", arr);
                }
            }
            if (stickerView.getTag(R.id.texture) != null) {
                childJson.put("texture", stickerView.getTag(R.id.texture));
            }
            if (stickerView.getTag(R.id.texturew) != null) {
                childJson.put("texture_width", stickerView.getTag(R.id.texturew));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Records the new image source as a path string plus an is_file flag that says how the path is
     * meant to be read.
     */
    public void stickerImageChange(int view_id, boolean isFile, String path) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("is_file", isFile);
            childJson.put("file_uri", path);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * Captures a shape view at removal, tagged view_type shape. Size comes from getW and getH
     * rather than the laid-out width, and the dashed and filled flags are added.
     */
    public void shapeViewRemoved(int view_id, GalnenorShapeView shapeView, int index) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("view_type", "shape");
            childJson.put("shape_type", shapeView.getShType());

            childJson.put("x", shapeView.getX());
            childJson.put("y", shapeView.getY());
            childJson.put("erased", shapeView.isErased());
            childJson.put("dashed", shapeView.isDashed());
            childJson.put("called", shapeView.isCaaliged());

            childJson.put("rotation", shapeView.getRotation());
            childJson.put("rotation_x", shapeView.getRotationX());
            childJson.put("rotation_y", shapeView.getRotationY());

            childJson.put("locked", shapeView.getlocker());

            childJson.put("alpha", shapeView.getGalnenorAlpha());

            childJson.put("color", shapeView.getClor());

            childJson.put("width", shapeView.getW());
            childJson.put("height", shapeView.getH());

            if (shapeView.getShader() != null)
                childJson.put("shader", true);
            else
                childJson.put("shader", false);
            childJson.put("filled", shapeView.getFilled());
            childJson.put("index", index);

            if (shapeView.getTag(R.id.shader1) != null) {
                childJson.put("gradientWidth", shapeView.getTag(R.id.shader1));
                if (shapeView.getGradient() != null && shapeView.getGradient().size() > 0) {
                    JSONArray arr = new JSONArray();
                    for (int s : shapeView.getGradient()) {
                        arr.put(s);
                    }
                    childJson.put("gradientColors", arr);
                }
            }
            if (shapeView.getTag(R.id.texture) != null) {
                childJson.put("texture", shapeView.getTag(R.id.texture));
            }
            if (shapeView.getTag(R.id.texturew) != null) {
                childJson.put("texture_width", shapeView.getTag(R.id.texturew));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    /**
     * The inset argument is stored under stroke_width and roundness under roundness, so the key
     * names do not follow the parameter names.
     */
    public void shapeStrokeRound(int view_id, int roundness, int inset) {
        JSONObject childJson = new JSONObject();
        try {
            childJson.put("view_id", view_id);
            childJson.put("stroke_width", inset);
            childJson.put("roundness", roundness);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(childJson);
    }

    // Returns the recorded actions and starts a fresh list.
    public JSONArray getJsonArray(){
        // Holds the current batch so it can be returned after the field is replaced.
        JSONArray jarr = jsonArray;
        // Without this swap, the next batch would also contain every entry already handed out.
        jsonArray = new JSONArray();
        // The caller owns the returned array, and later recordings no longer touch it.
        return jarr;
    }

}
