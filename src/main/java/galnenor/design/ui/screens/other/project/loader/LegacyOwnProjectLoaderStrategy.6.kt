package galnenor.design.ui.screens.other.project.loader

import android.os.Build
import android.view.Gravity
import java.io.File
import kotlin.reflect.KClass
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.SerializedAlignment
import galnenor.design.ui.layers.SerializedBlur
import galnenor.design.ui.layers.SerializedEmboss
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.SerializedTextSize
import galnenor.design.ui.layers.SerializedTextStyles
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.layers.text.TextAlignment
import org.json.JSONArray
import org.json.JSONObject

/* This loader is used for own created projects. */
class LegacyOwnProjectLoaderStrategy : ProjectLoaderStrategy {


    /**
     * Font subdirectories are cached by their path relative to the fonts directory. getOrPut
     * treats a stored null as absent, so a missing directory is looked up again each time.
     */
    private val typefacesDirectories = mutableMapOf<String, GalnenorDirectory?>()

    // Reads an optional value of the given type; a missing key gives null.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> getObject(jsonObject: JSONObject, key: String, type: KClass<T>): T? {
        if (!jsonObject.has(key)) return null
        // Types not listed give null even when the key exists. A value that can't be converted
        // throws JSONException.
        return when (type) {
            Int::class -> jsonObject.getInt(key)
            Double::class -> jsonObject.getDouble(key)
            Float::class -> jsonObject.getDouble(key).toFloat()
            String::class -> jsonObject.getString(key)
            JSONArray::class -> jsonObject.getJSONArray(key)
            JSONObject::class -> jsonObject.getJSONObject(key)
            Boolean::class -> jsonObject.getBoolean(key)
            else -> null
        } as T?
    }

    // Reads a text layer; returns null when its typeface can't be found.
    private suspend fun getTextLayer(
        jsonObject: JSONObject,
        layerIndex: Int,
        sourceProjectName: String,
        directoryStorage: GalnenorDirectory
    ): TextSerializationLayer? {
        // Ids shorter than four characters name an asset font. Otherwise the stored path is cut
        // after its "/fonts/" segment and looked up under the fonts directory, so
        // ".../fonts/a/b.ttf" gives directory "a" and file "b.ttf". If that file isn't found, the
        // whole layer is dropped.
        val typeface =
            if (jsonObject.getString("textTypefaceid").length < 4) {
                SerializedTypeface.Assets(jsonObject.getString("textTypeface"))
            } else {
                val typefacePath = jsonObject.getString("textTypeface")
                    .replace("/", File.separator)
                    .split(File.separator + "fonts" + File.separator)
                    .drop(1)
                    .joinToString("")
                getFontsDirectory()?.let { fontsDirectory ->
                    val typefaceDirectory = if (typefacePath.contains(File.separator))
                        typefacesDirectories.getOrPut(typefacePath.split(File.separator)
                            .dropLast(1)
                            .joinToString(File.separator)) {
                            fontsDirectory.getEfficientDirectory(
                                typefacePath.split(File.separator)
                                    .dropLast(1)
                                    .joinToString(File.separator)
                            )
                        } else fontsDirectory
                    typefaceDirectory?.getFile(typefacePath.split(File.separator).last())
                }?.let {
                    val typefaceFileSrc = FileSrc.Uri((it as GalnenorFile).uri.toString())
                    SerializedTypeface.File(typefaceFileSrc)
                }

            } ?: return null

        val tsString = jsonObject.getString("string")
        val tsAlpha =
            (getObject(jsonObject, "txalpha", Float::class) ?: 1f) * 100f
        val tsPositionX = jsonObject.getDouble("textDX").toFloat()
        val tsPositionY = jsonObject.getDouble("textDY").toFloat()
        val rotation = SerializedRotation(
            jsonObject.getInt("textrotation").toFloat(),
            jsonObject.getInt("textrotationY").toFloat(),
            jsonObject.getInt("textrotationX").toFloat()
        )
        val lineHeight = getObject(jsonObject, "lineHeight", Int::class)?.toFloat() ?: 0f
        val visibility = isLayerVisible(jsonObject)
        // Only the value 1 locks the layer.
        val lock = jsonObject.getInt("textlocked") == 1
        val width = getObject(jsonObject, "shapewith", Int::class)
        val tsTextSize = SerializedTextSize(
            jsonObject.getInt("textsize").toFloat(),
            SerializedTextSize.TextSizeUnit.Px
        )

        // Exact gravities are matched first. Combined values keep only their horizontal bits, so
        // LEFT|TOP gives Left, and START and END reduce to Left and Right.
        val alignment = when (val align = jsonObject.getInt("textgravity")) {
            Gravity.LEFT -> TextAlignment.Left
            Gravity.RIGHT -> TextAlignment.Right
            Gravity.CENTER -> TextAlignment.Center
            else -> when (align and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.LEFT -> TextAlignment.Left
                Gravity.RIGHT -> TextAlignment.Right
                else -> TextAlignment.Center
            }
        }.let { SerializedAlignment(it) }

        // Justification is honoured only on API 26 and later.
        val justification =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    jsonObject.has("justification") &&
                    jsonObject.getInt("justification") == 1


        // Style flags are stored as a decimal number whose digits are flags. Leading zeros are
        // lost, so it is padded to four digits. Digit 0 is strike-through, 1 underline, 2 italic
        // and 3 bold. For example, 101 becomes "0101", which gives Underline and Bold. A missing
        // key gives no styles.
        val styles = getObject(jsonObject, "Typefacestyle", Int::class)?.let { style ->
            style.toString().let { styleString ->
                // Pad the style flags to four digits with leading zeros.
                if (styleString.length != 4)
                    (1..4 - styleString.length).map { '0' }.joinToString("") + styleString
                else styleString
            }
        }?.mapIndexedNotNull { index, char ->
            index.takeIf { char == '1' }?.let {
                when (it) {
                    0 -> TextLayer.TextStyle.StrikeThrough
                    1 -> TextLayer.TextStyle.Underline
                    2 -> TextLayer.TextStyle.Italic
                    else -> TextLayer.TextStyle.Bold
                }
            }
        }.let { SerializedTextStyles(it ?: emptyList()) }

        // Blur is applied only when a radius is stored, and blur_style is then required.
        val blurLevel = getObject(jsonObject, "blur_radius", Int::class)?.let {
            SerializedBlur(
                it.toFloat(),
                jsonObject.getInt("blur_style")
            )
        }

        val backgroundBrush =
            generateBrush(jsonObject, sourceProjectName.getWithoutExtension(), directoryStorage, layerIndex)
        // Both offsets are negated. Depth is six times embdz, and both are then divided by 50. For
        // example, embdz 10 gives 0.2 and depth 60/50 = 1.2, embamb 40 gives 0.4, and embblur 4
        // gives 2. Once embdx is present, the other emboss keys are required, and a missing one
        // throws.
        val emboss: SerializedEmboss? = if (jsonObject.has("embdx")) {
            val embdx = jsonObject.getDouble("embdx") * -1
            val embdy = jsonObject.getDouble("embdy") * -1
            val embdz = jsonObject.getInt("embdz")
            val embamb = jsonObject.getInt("embamb")
            val embdepth = 6f * jsonObject.getInt("embdz")
            val embblur = jsonObject.getInt("embblur")
            SerializedEmboss(
                embdx.toFloat(),
                embdy.toFloat(),
                embdz.toFloat() / 50,
                0.01f * embamb.toFloat(),
                embdepth.toFloat() / 50,
                embblur.toFloat() * 0.5f
            )
        } else {
            null
        }

        val stroke = getSerializedStroke(jsonObject)
        val shadow = getSerializedShadow(jsonObject)
        val erases = getErases(jsonObject, jsonObject.intToFloat("textsize"))
        val hatches = getHatches(jsonObject, jsonObject.intToFloat("textsize"))

        val scale =
            (getObject(jsonObject, "textscale", Float::class) ?: 1f).toFloat()

        return TextSerializationLayer(
            id = layerIndex,
            serializedRotation = rotation,
            serializedTypeface = typeface,
            layerIndex = layerIndex,
            backgroundBrush = backgroundBrush,
            alignment = alignment,
            justified = justification,
            styles = styles,
            blur = blurLevel,
            emboss = emboss,
            serializedStroke = stroke,
            shadow = shadow,
            erases = erases,
            hatches = hatches,
            scale = scale,
            locked = lock,
            visible = visibility,
            alpha = tsAlpha,
            row = tsString,
            positionX = tsPositionX,
            positionY = tsPositionY,
            textSize = tsTextSize,
            lineHeight = lineHeight,
            shapeWidth = width,
        )
    }

}
