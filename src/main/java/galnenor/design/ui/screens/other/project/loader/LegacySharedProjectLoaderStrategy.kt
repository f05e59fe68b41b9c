/*
 * Converts a legacy JSON project file into a SerializableProject holding a size, a background, a
 * fixed grid and an ordered list of text, sticker and shape layers. The load method maps the whole
 * file into memory and parses it. It builds the canvas size and background from top-level keys,
 * then walks the "childs" array and hands each entry to getTextLayer, getStickerLayer or
 * getShapeLayer according to its "childtype". Those three readers share generateBrush, getErases,
 * getHatches, the stroke and shadow readers and isLayerVisible. Typefaces, stickers and textures
 * are resolved as files in a directory named after the project file without its extension.
 */
package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.data.utils.withoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedAlignment
import galnenor.design.ui.layers.SerializedBlur
import galnenor.design.ui.layers.SerializedBrush
import galnenor.design.ui.layers.SerializedDrawStyle
import galnenor.design.ui.layers.SerializedEmboss
import galnenor.design.ui.layers.SerializedErase
import galnenor.design.ui.layers.SerializedHatch
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.SerializedShadow
import galnenor.design.ui.layers.SerializedShapeOptions
import galnenor.design.ui.layers.SerializedStroke
import galnenor.design.ui.layers.SerializedTextSize
import galnenor.design.ui.layers.SerializedTextStyles
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.design.ui.layers.TextLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.layers.shape.ShapeDrawType
import galnenor.design.ui.layers.text.TextAlignment
import galnenor.filters.toBitmapFilter
import galnenor.tools.palette.ui.argbInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Project loader for the legacy format; the context is used only to turn drawable resource ids
 * into bitmaps when sticker images are materialised.
 */
internal class LegacySharedProjectLoaderStrategy(
    private val context: Context
) : ProjectLoaderStrategy {

    /**
     * Writes the bitmap of a drawable resource as a PNG into the project directory and returns
     * that file, or null when no bitmap can be produced. The file name comes from the sticker
     * pattern, filled with the project name and the layer index, so each sticker layer gets its
     * own file.
     */
    private suspend fun getOrSaveSticker(
        drawable: Int,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
    ): GalnenorFile? {
        return context.getBitmapFromDrawableId(drawable)?.let { bitmap ->
            val name = AssetType.Sticker.pattern.format(filename.withoutExtension, index)
            directory.getOrCreateFile(name, "png") {
                // PNG is lossless, so the quality value of 100 has no effect; the lambda returns
                // whether compression succeeded.
                val b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                // The bitmap is recycled as soon as it is written, so it must not be touched after
                // this point.
                bitmap.recycle()
                b
            }
        }
    }

    // Reads [key] as [T] when present; types without a matching getter give null
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private inline fun <reified T : Any> JSONObject.getOptional(key: String): T? {
        // A key that is present but holds an incompatible value makes the getters throw a
        // JSONException rather than return null.
        if (!has(key)) return null
        return when (T::class) {
            Int::class, java.lang.Integer::class -> getInt(key) as T
            Double::class, java.lang.Double::class -> getDouble(key) as T
            Float::class, java.lang.Float::class -> getDouble(key).toFloat() as T
            String::class, java.lang.String::class -> getString(key) as T
            JSONArray::class -> getJSONArray(key) as T
            JSONObject::class -> getJSONObject(key) as T
            Boolean::class, java.lang.Boolean::class -> getBoolean(key) as T
            else -> null
        }
    }

    /**
     * Builds a sticker layer. The image source is chosen in order: first the drawable resource,
     * saved as a PNG, then the file named by "logoimagesource". If neither resolves, null is
     * returned and the layer is dropped. The brush uses the sticker colour key, and erases and
     * hatches are sized by "logosizeX".
     */
    private suspend fun getStickerLayer(
        jsonObject: JSONObject,
        index: Int,
        filename: String,
        directory: GalnenorDirectory
    ): StickerSerializationLayer? {
        val drawableId = jsonObject.getDrawableRes()?.toInt()
        var imageFile = if (drawableId != null)
            getOrSaveSticker(drawableId, directory, filename, index)?.uri?.toString()?.let { FileSrc.Uri(it) }
        else null
        if (imageFile == null) {
            // A missing "logoimagesource" key throws here; load's runCatching then fails the whole
            // project rather than only this layer.
            imageFile = directory.getFile(jsonObject.getString("logoimagesource"))?.uri?.toString()?.let { FileSrc.Uri(it) }
            if (imageFile == null) return null
        }
        val brush = generateBrush(jsonObject, directory, false)
        val erases = getErases(jsonObject, jsonObject.intToFloat("logosizeX"))
        val hatches = getHatches(jsonObject, jsonObject.intToFloat("logosizeX"))
        return StickerSerializationLayer(
            imageFile,
            brush,
            erases,
            hatches,
            jsonObject.intToFloat("logoDX"),
            jsonObject.intToFloat("logoDY"),
            SerializedRotation(
                jsonObject.getInt("logorotation").toFloat(),
                jsonObject.getOptional<Float>("logorotationy") ?: 0f,
                jsonObject.getOptional<Float>("logorotationx") ?: 0f
            ),
            jsonObject.getInt("logolock") == 1,
            getSerializedStickerShadow(jsonObject),
            getSerializedStickerStroke(jsonObject),
            isLayerVisible(jsonObject),
            jsonObject.getFloat("logoalpha") * 100f,
            index,
            jsonObject.getInt("logosizeX"),
            index,
            1f,
            jsonObject.getInt("logosizeY")
        )
    }

    /**
     * Produces a failure in three cases: the file cannot be read, there is no parent directory, or
     * onInputStream yields null. Any exception thrown while parsing JSON or building layers is
     * caught by runCatching and also becomes a failure.
     */
    override suspend fun load(galnenorFile: GalnenorFile): Result<SerializableProject> {
        return galnenorFile.onInputStream { inputStream ->
            val jsonStr = try {
                // The stream must expose a FileChannel, i.e. be a FileInputStream; the whole file
                // is mapped read-only from offset 0 to its current size.
                val fileChannel = inputStream.channel
                // Mapping is blocking file work, so it runs on the IO dispatcher.
                val byteBuffer = withContext(Dispatchers.IO) {
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
                }
                // Decoded with the platform default charset, which is UTF-8 on Android.
                Charset.defaultCharset().decode(byteBuffer).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                // Every failure carries the same generic message; the underlying exception is only
                // printed.
                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }

            return@onInputStream runCatching {
                val json = JSONObject(jsonStr)

                // Only width and height come from the file; density is fixed at 0f.
                val size = SerializableProject.SerializedSize(
                    width = json.getInt("swidth"),
                    height = json.getInt("sheight"),
                    density = 0f
                )

                // Asset directory sitting next to the project file, e.g. "poster.json" yields a
                // directory "poster". It is fetched or created, and its absence fails the load.
                val directory = galnenorFile.parent?.getOrCreateEfficientDirectory(
                    galnenorFile.fileName.withoutExtension
                ) ?: return@onInputStream Result.failure(
                    Exception("Failed to read project file")
                )

                val version = SerializableProject.SerializedVersion.Legacy

                // The grid is not read from the file; every legacy project gets the same 3 by 3
                // black defaults.
                val grid = SerializableProject.SerializedGridOptions(
                    3, 3, false, Color.BLACK, false
                )

                // A "bgtype" of 0 means a solid colour taken from "bgcolor". Any other value means
                // an image named after the project, e.g. "poster.jpeg", and the colour then
                // becomes transparent.
                val isImageType = json.getInt("bgtype") != 0

                val imageSourceFile =
                    if (isImageType) FileSrc.FileName("${galnenorFile.fileName.withoutExtension}.jpeg") else null
                val bgColor = if (!isImageType) json.getInt("bgcolor") else Color.TRANSPARENT
                val imageWidth = json.getInt("swidth")
                val imageHeight = json.getInt("sheight")
                // Optional, passed through unchanged; null when "bgcf" is absent.
                val afr = json.getOptional<Int>("bgcf")
                // The effect number is mapped through toBitmapFilter; an unmapped number yields
                // null, and so does a missing key, leaving no transformation.
                val transformation = if (json.has("bg_effect")) {
                    json.getInt("bg_effect").run {
                        toBitmapFilter()
                    }?.toSerializable()
                } else null

                val background = BackgroundSerializationLayer(
                    imageSourceFile, bgColor, imageWidth, imageHeight, afr, transformation
                )

                // Elements of "childs" that are not JSON objects are discarded before indexing, so
                // they do not consume an index.
                val childs = json.getJSONArray("childs")
                val items = buildList<JSONObject> {
                    (0 until childs.length()).map { childs.get(it) }.filterIsInstance<JSONObject>().forEach { add(it) }
                }

                val layers = ArrayList<SerializedLayer>()

                // The index is the entry's position among object entries. Entries without
                // "childtype" or with an unknown type still consume it, so layer indices can have
                // gaps, e.g. [text, no type, shape] gives layers 0 and 2.
                items.forEachIndexed { index, jsonObject ->
                    if (!jsonObject.has("childtype")) return@forEachIndexed

                    // Type 1 is text, 2 is sticker and 3 is shape; a null result means the layer's
                    // assets could not be resolved and it is left out.
                    val layer = when (jsonObject.getInt("childtype")) {
                        1 -> getTextLayer(jsonObject, index, directory)
                        2 -> getStickerLayer(jsonObject, index, galnenorFile.fileName, directory)
                        3 -> getShapeLayer(jsonObject, index, directory)
                        else -> null
                    }
                    layer?.let { layers.add(it) }
                }

                SerializableProject(size, version, layers, background, grid)
            }
        } ?: Result.failure(Exception("Failed to read project file"))
    }
}

/**
 * Builds a text layer, or null when a file typeface cannot be found. A "textTypefaceid" shorter
 * than four characters means "textTypeface" names an asset, e.g. "12"; a longer one, e.g. "1234",
 * means it names a file in the project directory that must exist and have a URI.
 */
suspend fun getTextLayer(jsonObject: JSONObject, index: Int, directory: GalnenorDirectory): TextSerializationLayer? {
    val typeFace = if (jsonObject.getString("textTypefaceid").length < 4) SerializedTypeface.Assets(
        jsonObject.getString("textTypeface"),
    )
    else {
        val path = directory.getFile(jsonObject.getString("textTypeface")) ?: return null
        val uri = path.uri ?: return null
        SerializedTypeface.File(FileSrc.Uri(uri.toString()))
    }
    val string = jsonObject.getString("string")
    // Opacity is optional and defaults to fully opaque, e.g. 0.8 becomes 80 and an absent key
    // becomes 100.
    val alpha = (jsonObject.optValue<Float>("txalpha") ?: 1f) * 100F
    val translateX = jsonObject.getDouble("textDX").toFloat()
    val translateY = jsonObject.getDouble("textDY").toFloat()
    val rotation = SerializedRotation(
        jsonObject.getInt("textrotation").toFloat(),
        jsonObject.getInt("textrotationY").toFloat(),
        jsonObject.getInt("textrotationX").toFloat(),
    )
    // Line height is optional and defaults to 0.
    val padding = (jsonObject.optValue<Int>("lineHeight")?.toFloat()) ?: 0F
    val visible = isLayerVisible(jsonObject)
    val locked = jsonObject.getInt("textlocked") == 1
    // Passed as the layer frame; null when the key is absent.
    val maxWidth = jsonObject.optValue<Int>("shapewith")
    val textSize = SerializedTextSize(
        jsonObject.getInt("textsize").toFloat(),
        SerializedTextSize.TextSizeUnit.Px
    )
    // Exact left or right values, including START and END combined with them, map directly. Any
    // other value is masked to its horizontal bits, e.g. LEFT or TOP (0x33) masks to LEFT (3) and
    // gives Left. Everything that masks to neither LEFT nor RIGHT, such as CENTER, gives Center.
    val alignment =
        when (jsonObject.getInt("textgravity")) {
            Gravity.LEFT, Gravity.START or Gravity.LEFT -> TextAlignment.Left
            Gravity.RIGHT, Gravity.END or Gravity.RIGHT -> TextAlignment.Right
            else -> {
                when (jsonObject.getInt("textgravity") and Gravity.HORIZONTAL_GRAVITY_MASK) {
                    Gravity.LEFT -> TextAlignment.Left
                    Gravity.RIGHT -> TextAlignment.Right
                    else -> TextAlignment.Center
                }
            }
        }
    val textAlignment = SerializedAlignment(alignment)
    // Justification is honoured only on API 26 and above, and only when the flag is exactly 1.
    val justified = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            jsonObject.has("justification") && jsonObject.getInt("justification") == 1
    // Style digits are strike-through, underline, italic, bold, left-padded with zeros to four digits.
    val style =
        jsonObject.optValue<Int>("Typefacestyle")?.toString()?.let { numberStr ->
            val correctStr = if (numberStr.length != 4) "0".repeat((4 - numberStr.length).coerceAtLeast(0)) + numberStr else numberStr
            // Each '1' digit enables the style at its position, e.g. 101 is padded to "0101" and
            // gives Underline and Bold. Values longer than four digits are not padded, and every
            // '1' from the fourth position on maps to Bold.
            correctStr.mapIndexedNotNull { i, styleNum ->
                if (styleNum != '1') return@mapIndexedNotNull null
                when (i) {
                    0 -> TextLayer.TextStyle.StrikeThrough
                    1 -> TextLayer.TextStyle.Underline
                    2 -> TextLayer.TextStyle.Italic
                    else -> TextLayer.TextStyle.Bold
                }
            }
        } ?: emptyList()
    val serializedTextStyles = SerializedTextStyles(style)
    // Blur exists only when "blur_radius" is present; "blur_style" is then required.
    val blur =
        jsonObject.optValue<Int>("blur_radius")?.let {
            SerializedBlur(it.toFloat(), jsonObject.getInt("blur_style"))
        }
    val brush = generateBrush(jsonObject, directory)
    // Both offsets are negated. "embdz" feeds two derived values, e.g. 25 gives 25/50 = 0.5 and
    // 25*6/50 = 3.0. "embamb" 40 gives 0.4 and "embblur" 10 gives 5.
    val serializedEmboss: SerializedEmboss? =
        if (jsonObject.has("embdx")) {
            SerializedEmboss(
                -(jsonObject.getDouble("embdx").toFloat()),
                -(jsonObject.getDouble("embdy").toFloat()),
                jsonObject.getInt("embdz").toFloat() / 50f,
                jsonObject.getInt("embamb").toFloat() * 0.01f,
                (jsonObject.getInt("embdz").toFloat() * 6) / 50f,
                jsonObject.getInt("embblur").toFloat() * 0.5f
            )
        } else {
            null
        }
    // Erases and hatches are sized by the text size; horizontal scale defaults to 1 when
    // "textscale" is absent.
    return TextSerializationLayer(
        text = string,
        brush = brush,
        erases = getErases(jsonObject, jsonObject.intToFloat("textsize")),
        hatches = getHatches(jsonObject, jsonObject.intToFloat("textsize")),
        blur = blur,
        x = translateX,
        y = translateY,
        rotation = rotation,
        isLocked = locked,
        shadow = getSerializedShadow(jsonObject),
        stroke = getSerializedStroke(jsonObject),
        emboss = serializedEmboss,
        isVisible = visible,
        opacity = alpha,
        frame = maxWidth,
        styles = serializedTextStyles,
        alignment = textAlignment,
        typeface = typeFace,
        indexId = index,
        index = index,
        size = textSize,
        lineHeight = padding,
        scaleX = jsonObject.optValue<Float>("textscale") ?: 1f,
        isJustified = justified,
    )
}

/**
 * Builds a shape layer whose colour comes from "shColor", because the brush is generated with
 * isText null. "shT" is a 1-based index into LegacyShapes, e.g. 1 selects the first entry. A value
 * of 0 or beyond the entry count throws, which fails the whole load.
 */
suspend fun getShapeLayer(jsonObject: JSONObject, index: Int, directory: GalnenorDirectory): ShapeSerializationLayer? {
    val shape = LegacyShapes.entries[jsonObject.getInt("shT") - 1]
    val brush = generateBrush(jsonObject, directory, null)
    val erase = getErases(jsonObject, jsonObject.intToFloat("shWidth"))
    val hatch = getHatches(jsonObject, jsonObject.intToFloat("shWidth"))
    val translateX = jsonObject.getFloat("shX")
    val translateY = jsonObject.getFloat("shY")
    val rotation = SerializedRotation(
        jsonObject.getFloat("shRotation"),
        jsonObject.getFloat("shRotationY"),
        jsonObject.getFloat("shRotationX")
    )
    val locked = jsonObject.getInt("shlock") == 1
    val shadow = getSerializedStickerShadow(jsonObject)
    val stroke = getSerializedStickerStroke(jsonObject)
    val visible = isLayerVisible(jsonObject)
    val alpha = jsonObject.getFloat("shAlpha") * 100F
    val width = jsonObject.getInt("shWidth")
    // Circles take their height from the width, e.g. a "shWidth" of 80 gives 80 by 80.
    val height = if (shape != LegacyShapes.CIRCLE) jsonObject.getInt("shHeight") else jsonObject.getInt("shWidth")
    // A filled shape is always Fill, even when "dashed" is set. An unfilled shape is Dashed only
    // when "dashed" is present and true, and Stroke otherwise.
    val drawStyle =
        if (!jsonObject.getBoolean("shFilled") && jsonObject.has("dashed") && jsonObject.getBoolean("dashed")) {
            SerializedDrawStyle(shape.shapeType, ShapeDrawType.Dashed)
        } else if (!jsonObject.getBoolean("shFilled")) {
            SerializedDrawStyle(shape.shapeType, ShapeDrawType.Stroke)
        } else {
            SerializedDrawStyle(shape.shapeType, ShapeDrawType.Fill)
        }
    // Corner rounding and stroke width are optional and stay null when absent.
    val shapeOptions =
        SerializedShapeOptions(
            jsonObject.optValue<Int>("shRound"),
            jsonObject.optValue<Int>("shStrokeWidth")
        )
    return ShapeSerializationLayer(
        brush = brush,
        erases = erase,
        hatches = hatch,
        x = translateX,
        y = translateY,
        rotation = rotation,
        isLocked = locked,
        shadow = shadow,
        stroke = stroke,
        isVisible = visible,
        opacity = alpha,
        index = index,
        width = width,
        height = height,
        drawStyle = drawStyle,
        indexId = index,
        options = shapeOptions,
        scaleX = 1f,
    )
}

/**
 * Stroke for stickers and shapes. It is null when "stroke_width" is missing or not positive. The
 * colour's alpha is replaced by "stroke_alpha", which defaults to 255 (opaque).
 */
fun getSerializedStickerStroke(jsonObject: JSONObject): SerializedStroke? {
    val radius = jsonObject.optValue<Int>("stroke_width") ?: return null
    if (radius <= 0) return null
    val color = jsonObject.getInt("stroke_color")
    return SerializedStroke(color.argbInfo.copy(alpha = jsonObject.optValue<Int>("stroke_alpha") ?: 255).toARGB(), radius)
}

/**
 * Stroke for text, read from the text-specific keys. It is null only when "strkw" is missing, and
 * alpha again defaults to 255.
 */
fun getSerializedStroke(jsonObject: JSONObject): SerializedStroke? {
    val radius = jsonObject.optValue<Int>("strkw") ?: return null
    val color = jsonObject.getInt("strkc")
    return SerializedStroke(color.argbInfo.copy(alpha = jsonObject.optValue<Int>("strka") ?: 255).toARGB(), radius)
}

/**
 * Text shadow exists only when "textSR" is present; colour and both offsets are then required.
 */
private fun getSerializedShadow(jsonObject: JSONObject): SerializedShadow? {
    if (jsonObject.optValue<Int>("textSR") == null) return null
    return SerializedShadow(
        color = jsonObject.getInt("textSC"),
        blur = jsonObject.getInt("textSR"),
        x = jsonObject.getInt("textSX").toFloat(),
        y = jsonObject.getInt("textSY").toFloat(),
    )
}

/**
 * Shadow for stickers and shapes. Besides a missing radius, a colour of 0 (fully transparent) also
 * yields no shadow.
 */
fun getSerializedStickerShadow(jsonObject: JSONObject): SerializedShadow? {
    if (jsonObject.optValue<Int>("shadow_radius") == null) return null
    if (jsonObject.getInt("shadow_color") == 0) return null
    return SerializedShadow(
        color = jsonObject.getInt("shadow_color"),
        blur = jsonObject.getInt("shadow_radius"),
        x = jsonObject.getInt("shadow_dx").toFloat(),
        y = jsonObject.getInt("shadow_dy").toFloat(),
    )
}

/**
 * Hatches come from the "calligraphy" array; a missing array gives an empty list and non-object
 * elements are ignored. Each box spans from xposit/yposit to zposit/wposit. The type is Circle
 * when roundness exceeds half of both sides, e.g. 40 by 30 with roundness 25 gives Circle, and
 * with roundness 18 gives RoundRect. Every hatch carries the layer's size.
 */
fun getHatches(jsonObject: JSONObject, size: Float): List<SerializedHatch> {
    return jsonObject.optValue<JSONArray>("calligraphy")?.toListOf<JSONObject>().orEmpty().map { hatchJsonObject ->

        val width = hatchJsonObject.intToFloat("zposit") - hatchJsonObject.intToFloat("xposit")
        val height = hatchJsonObject.intToFloat("wposit") - hatchJsonObject.intToFloat("yposit")
        val roundness = hatchJsonObject.intToFloat("roundness")
        val roundRect =
            if (width / 2f < roundness && height / 2f < roundness)
                SerializedHatch.HatchType.Circle
            else SerializedHatch.HatchType.RoundRect
        val translateX = hatchJsonObject.intToFloat("xposit")
        val translateY = hatchJsonObject.intToFloat("yposit")
        val blur = hatchJsonObject.intToFloat("blur")
        val layer = hatchJsonObject.getInt("layer")
        // "alpha_cali" replaces the alpha channel of "color" below.
        val alpha = hatchJsonObject.getInt("alpha_cali")
        val color = hatchJsonObject.getInt("color")
        // A "square" value of 1 sets isErase; any other value leaves it false.
        val square = hatchJsonObject.getInt("square") == 1

        SerializedHatch(
            left = translateX,
            top = translateY,
            width = width,
            height = height,
            hardness = blur,
            radius = roundness,
            rotation = hatchJsonObject.intToFloat("rotate"),
            layer = layer,
            color = color.argbInfo.copy(alpha = alpha).toARGB(),
            type = roundRect,
            size = size,
            isOuter = false,
            isErase = square,
        )
    }
}

/**
 * Erases come from the "eraser" array, and two encodings are handled. Entries with "circleheight"
 * are boxes from xposit/yposit to circleshoa/circleheight, with blur and "squ" required. The
 * others are circles centred on xposit/yposit with radius "circleshoa".
 */
fun getErases(jsonObject: JSONObject, size: Float): List<SerializedErase> =
    jsonObject.optValue<JSONArray>("eraser")?.toListOf<JSONObject>().orEmpty()
        .map { eraseJsonObject ->
            if (eraseJsonObject.has("circleheight")) {
                // Width and height are end coordinates minus start coordinates, e.g. xposit 10 and
                // circleshoa 70 give 60.
                val width: Float = eraseJsonObject.run { intToFloat("circleshoa") - intToFloat("xposit") }
                val height: Float = eraseJsonObject.run { intToFloat("circleheight") - intToFloat("yposit") }
                val roundX = eraseJsonObject.intToFloat("circleround")
                val eraseType = if (width / 2f < roundX && height / 2f < roundX) SerializedErase.EraseType.Circle
                else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    eraseJsonObject.intToFloat("xposit"),
                    eraseJsonObject.intToFloat("yposit"),
                    width,
                    height,
                    eraseJsonObject.intToFloat("circleround"),
                    eraseJsonObject.intToFloat("circleblur"),
                    eraseJsonObject.intToFloat("squ"),
                    eraseType,
                    size,
                    eraseJsonObject.optValue<Boolean>("src_in") ?: false,
                )
            } else {
                // The radius is converted to a bounding square, e.g. centre (100, 50) and radius
                // 20 give left 80, top 30, 40 by 40. Any roundness above 20 then makes it a
                // Circle.
                val eraseJsonObjectWidth = eraseJsonObject.intToFloat("circleshoa")
                val width = eraseJsonObjectWidth * 2f
                val height = eraseJsonObjectWidth * 2f
                val roundX = eraseJsonObject.intToFloat("circleround")
                val eraseType = if (width / 2f < roundX && height / 2f < roundX) SerializedErase.EraseType.Circle
                else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    eraseJsonObject.intToFloat("xposit") - eraseJsonObjectWidth,
                    eraseJsonObject.intToFloat("yposit") - eraseJsonObjectWidth,
                    width,
                    height,
                    roundX,
                    eraseJsonObject.optValue<Int>("circleblur")?.toFloat() ?: 0f,
                    eraseJsonObject.optValue<Int>("squ")?.toFloat() ?: 0f,
                    eraseType,
                    size,
                    eraseJsonObject.optValue<Boolean>("src_in") ?: false,
                )
            }
        }

/**
 * Builds the fill for a layer. A gradient is used only when "shdava" is 1 and no texture is set.
 * Its colours come from the "shd1"/"shd2" pair when "shd1" exists, otherwise from the
 * "shaderColors" array, whose non-integer elements are dropped. An empty colour list means no
 * gradient. isText picks the base colour: true reads "textColor", false reads "logofilter"
 * (default 0), and null reads "shColor".
 */
suspend fun generateBrush(
    jsonObject: JSONObject,
    directory: GalnenorDirectory,
    isText: Boolean? = true
): SerializedBrush {
    val shader =
        if (jsonObject.has("shdava") && jsonObject.getInt("shdava") == 1 && !jsonObject.has("texture")) {
            when {
                jsonObject.has("shd1") -> listOf(
                    jsonObject.getInt("shd1"),
                    jsonObject.getInt("shd2"),
                )

                jsonObject.has("shaderColors") ->
                    jsonObject.getJSONArray("shaderColors").toListOf<Int>()

                else -> emptyList()
            }.ifEmpty {
                null
            }
        } else {
            null
        }
    val texture = if (jsonObject.has("texture")) jsonObject.getString("texture") else null
    val serializedTexture =
        texture?.let {
            // Texture files are looked up with a "shape" prefix, e.g. texture "7" resolves
            // "shape7".
            val link = directory.getFile("shape$it")
            SerializedBrush.Texture(
                uri = link?.uri?.let { FileSrc.Uri(it.toString()) } ?: (return@let null),
                size = if (jsonObject.has("texturew")) jsonObject.getInt("texturew") else 0
            )
        }
    // Gradient size comes from "shaderWidth" first, then "shd1", then 0.
    val shaderAlpha =
        if (jsonObject.has("shaderWidth")) jsonObject.getInt("shaderWidth")
        else if (jsonObject.has("shd1")) jsonObject.getInt("shd1")
        else 0
    val argbColor =
        when (isText) {
            true -> jsonObject.getInt("textColor")
            false -> jsonObject.optValue<Int>("logofilter") ?: 0
            null -> jsonObject.getInt("shColor")
        }
    // Positions are spaced evenly from 0, e.g. two colours give [0, 0.5] and four give [0, 0.25,
    // 0.5, 0.75].
    val gradient = shader?.let {
        SerializedBrush.Gradient(
            colors = it,
            positions = it.mapIndexed { i, _ ->
                i / it.size.toFloat()
            },
            type = SerializedBrush.Gradient.GradientType.Legacy(size = shaderAlpha)
        )
    }
    val brush = SerializedBrush(
        color = argbColor,
        gradient = gradient,
        texture = serializedTexture
    )
    return brush
}

/**
 * A layer is visible when "visibility" is absent or 0; any other number hides it.
 */
fun isLayerVisible(jsonObject: JSONObject) = (jsonObject.optValue<Int>("visibility") ?: 0) == 0

// Reads the value under the key as T when the key is present; null when it is missing or T is not a JSON type.
private inline fun <reified T> JSONObject.optValue(key: String): T? {
    // A present key holding an incompatible value throws a JSONException from the getter instead
    // of returning null.
    if (!has(key)) return null
    return when (T::class) {
        Int::class, java.lang.Integer::class -> getInt(key) as T
        Double::class, java.lang.Double::class -> getDouble(key) as T
        Float::class, java.lang.Float::class -> getDouble(key).toFloat() as T
        String::class, java.lang.String::class -> getString(key) as T
        JSONArray::class -> getJSONArray(key) as T
        JSONObject::class -> getJSONObject(key) as T
        Boolean::class, java.lang.Boolean::class -> getBoolean(key) as T
        else -> null
    }
}

// Collects the elements of the array that are of type T.
private inline fun <reified T> JSONArray.toListOf(): List<T> = buildList {
    (0 until length()).map { this@toListOf.get(it) }.filterIsInstance<T>().forEach { add(it) }
}
