/*
 * Android and org.json helpers: rasterising a drawable resource, mapping a logo source string to a
 * drawable, and typed reads over JSON objects and arrays.
 */
package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import galnenor.design.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * Returns null instead of throwing. For example, a drawable with no intrinsic size reports -1
 * dimensions, so createBitmap throws and the catch returns null.
 */
fun Context.getBitmapFromDrawableId(drawableId: Int): Bitmap? {
    return try {
        val drawable = ContextCompat.getDrawable(this, drawableId)!!
        Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        ).also { bitmap ->
            val canvas = Canvas(bitmap)
            // Drawables start with empty bounds, so without this the bitmap would stay blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
            drawable.draw(canvas)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun JSONObject.getDrawableRes(): Int? {
    // A missing key throws JSONException, while an unknown value gives null.
    return when (getString("logoimagesource")) {
        "matnnegarlogo" -> R.drawable.ic_galnenor_logo
        "telt" -> R.drawable.ic_telegram_logo
        "inst" -> R.drawable.im_instagram_logo
        else -> null
    }
}

fun JSONObject.getFloat(key: String) = getDouble(key).toFloat()

/**
 * Gives null when the key is absent or when T is not listed. A present value that the getter can't
 * coerce still throws.
 */
inline fun <reified T> JSONObject.getIfHas(key: String) = if (has(key)) {
    when (T::class) {
        Int::class -> getInt(key) as T
        Float::class -> getDouble(key).toFloat() as T
        Double::class -> getDouble(key) as T
        String::class -> getString(key) as T
        JSONArray::class -> getJSONArray(key) as T
        JSONObject::class -> getJSONObject(key) as T
        Boolean::class -> getBoolean(key) as T
        else -> null
    }
} else null

fun JSONObject.intToFloat(key: String) = getInt(key).toFloat()

/**
 * Elements that are not T are dropped, so for T = Int, [1, "a", 2] yields 1 and 2.
 */
inline fun <reified T> JSONArray.iterator(): Iterator<T> =
    (0 until this.length()).map { this.get(it) }.filterIsInstance<T>().iterator()

/**
 * Same filtering as iterator, so the result can be shorter than the array.
 */
inline fun <reified T> JSONArray.toList(): List<T> = buildList {
    addAll((0 until this@toList.length()).map { this@toList.get(it) }.filterIsInstance<T>())
}
