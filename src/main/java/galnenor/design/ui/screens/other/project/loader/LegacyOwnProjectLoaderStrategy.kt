/*
 * Turns a project saved in the legacy JSON format into a SerializableProject. load maps the file
 * into memory and parses the JSON, then makes or opens an asset directory named after the project
 * file. It builds the size, a fixed grid, and the background layer (image or colour, with an
 * optional mask), and passes each child object to the text, sticker or shape builder according to
 * its "childtype". Those builders share generateBrush, getErases, getHatches and the shadow
 * readers, and copy images into the asset directory through the two getOrSaveAsset overloads. The
 * fonts directory and the font subdirectories are cached in fields across text layers, and any
 * exception thrown while building turns the whole load into a failure.
 */
package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.Gravity
import java.io.File
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.data.utils.withoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.base.util.loadBitmap
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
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

// Reads projects saved in the legacy JSON format: parses the saved JSON, opens the project's
// mask and asset files, and rebuilds the background and child layers.
/* This loader is used for own created projects. */
class LegacyOwnProjectLoaderStrategy(
    private val context: Context,
    private val baseDirectory: GalnenorDirectory
) : ProjectLoaderStrategy {


    /**
     * Builds a brush from a plain colour, an optional gradient and an optional texture. isText
     * picks the colour key: true (the default, used for text) reads "textColor", false (stickers)
     * reads the optional "logofilter", and null (shapes) reads "shColor". Only the false case can
     * be missing, and a missing value becomes 0.
     */
    private suspend fun generateBrush(
        jsonObject: JSONObject,
        filename: String,
        directory: GalnenorDirectory,
        index: Int,
        isText: Boolean? = true
    ): SerializedBrush {

        // Gradient colours are stored either as "shd1"/"shd2" or as a "shaderColors" array
        var shaderColors =
            if (jsonObject.has("shdava") && jsonObject.getInt("shdava") == 1 && !jsonObject.has(
                    "texture"
                )
            ) {
                // A gradient is read only when "shdava" is 1 and there is no "texture" key. With
                // "shd1" present it is exactly two colours, and "shd2" must also exist or getInt
                // throws and the load fails.
                if (jsonObject.has("shd1"))
                    listOf(
                        jsonObject.getInt(
                            "shd1"
                        ),
                        jsonObject.getInt(
                            "shd2"
                        )
                    )
                else if (jsonObject.has("shaderColors")) {
                    // Elements are copied as raw values first, so the next step can drop any entry
                    // that is not an Int at runtime. For example, [-1, "x", 255] keeps [-1, 255].
                    val colors: JSONArray = jsonObject.getJSONArray("shaderColors")
                    buildList<Any?> {
                        for (i in 0 until colors.length()) {
                            add(colors.get(i))
                        }
                    }.mapNotNull {
                        when (it) {
                            is Int -> {
                                it
                            }

                            else -> {
                                null
                            }
                        }
                    }
                } else listOf()
            } else null
        // An empty colour list becomes null, so no gradient object is built. This happens, for
        // example, when "shdava" is 1 but neither "shd1" nor "shaderColors" is present.
        if (shaderColors?.isEmpty() == true) shaderColors = null
        // The texture string is treated as a URI and copied into the project's asset directory
        // under the Texture pattern for this layer index. If the bitmap can't be loaded, no
        // texture is set.
        val texture = if (jsonObject.has("texture")) jsonObject.getString("texture") else null
        val texturedFile = if (texture != null) {
            getOrSaveAsset(Uri.parse(texture), directory, filename, index, AssetType.Texture)?.let {
                SerializedBrush.Texture(
                    FileSrc.Uri(it.uri.toString()),
                    if (jsonObject.has("texturew")) jsonObject.getInt("texturew") else 0
                )
            }
        } else {
            null
        }

        // Uses "shaderWidth" when present, otherwise the integer stored under "shd1", otherwise 0.
        // The value becomes the width of the Legacy gradient type.
        val shaderWidth = if (jsonObject.has("shaderWidth")) {
            jsonObject.getInt("shaderWidth")
        } else if (jsonObject.has("shd1")) {
            jsonObject.getInt("shd1")
        } else {
            0
        }
        val color = when (isText) {
            false -> {
                if (jsonObject.has("logofilter")) jsonObject.getInt("logofilter") else null
            }

            // getInt throws when "textColor" is missing, which fails the whole project load.
            true -> {
                jsonObject.getInt("textColor")
            }

            else -> {
                // Reached only when isText is null, which is the call from getShapeLayer.
                jsonObject.getInt("shColor")
            }
        } ?: 0
        val gradient = shaderColors?.let {
            // Stops are spaced evenly from 0 without reaching 1. Three colours give 0, 0.333 and
            // 0.667, and two give 0 and 0.5.
            val percentages = it.indices.map { i ->
                i.toFloat() / it.size
            }
            SerializedBrush.Gradient(
                it,
                percentages,
                SerializedBrush.Gradient.GradientType.Legacy(shaderWidth)
            )
        }
        // Gradient and texture can both be null, which leaves a plain-colour brush.
        return SerializedBrush(color, gradient, texturedFile)
    }

    // Parses the legacy "eraser" entries of a project into serialized erases.
    private fun getErases(jsonObject: JSONObject, canvasSize: Float): List<SerializedErase> {
        // A missing "eraser" key gives an empty list, and array entries that are not JSON objects
        // are skipped.
        val eraserArray: JSONArray? = if (jsonObject.has("eraser")) {
            jsonObject.getJSONArray("eraser")
        } else null
        val totalEraser = eraserArray?.let { array ->
            buildList {
                addAll((0 until array.length()).map { array.get(it) }.filterIsInstance<JSONObject>())
            }
        }
        return (totalEraser ?: emptyList()).map {
            // Two encodings exist. When "circleheight" is present, the entry stores the left/top
            // corner ("xposit", "yposit") and the right/bottom corner ("circleshoa",
            // "circleheight"). For example, xposit 10 and circleshoa 50 give a width of 40.
            if (it.has("circleheight")) {
                val lef = it.intToFloat("circleshoa") - it.intToFloat("xposit")
                val topp = (it.intToFloat("circleheight") - it.intToFloat("yposit"))
                val round = it.intToFloat("circleround")
                // A circle is used when the rounding exceeds half of both sides
                val type = if ((lef / 2f) < round && (topp / 2f) < round) {
                    SerializedErase.EraseType.Circle
                } else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    it.intToFloat("xposit"),
                    it.intToFloat("yposit"),
                    lef,
                    topp,
                    round,
                    it.intToFloat("circleblur"),
                    it.intToFloat("squ"),
                    type,
                    canvasSize,
                    (if (it.has("src_in")) it.getBoolean("src_in") else null) ?: false,
                )
            } else {
                // Without "circleheight", "circleshoa" is a radius around the centre (xposit,
                // yposit). For x 100, y 80 and radius 30, this gives left 70, top 50 and a 60×60
                // box, which becomes a circle only when "circleround" is above 30. Blur and "squ"
                // are optional here and default to 0.
                val lef = it.intToFloat("circleshoa") * 2f
                val topp = it.intToFloat("circleshoa") * 2f
                val round = it.intToFloat("circleround")
                val type = if ((lef / 2f) < round && (topp / 2f) < round) {
                    SerializedErase.EraseType.Circle
                } else SerializedErase.EraseType.RoundRect
                SerializedErase(
                    it.intToFloat("xposit") - it.intToFloat("circleshoa"),
                    it.intToFloat("yposit") - it.intToFloat("circleshoa"),
                    lef,
                    topp,
                    round,
                    (if (it.has("circleblur")) it.getInt("circleblur") else null)?.toFloat() ?: 0.0f,
                    (if (it.has("squ")) it.getInt("squ") else null)?.toFloat() ?: 0.0f,
                    type,
                    canvasSize,
                    (if (it.has("src_in")) it.getBoolean("src_in") else null) ?: false,
                )
            }
        }
    }

    /**
     * Cache for the Fonts base directory, filled on the first getFontsDirectory call and reused
     * for every later text layer.
     */
    private var fontsDirectory : GalnenorDirectory? = null
    private suspend fun getFontsDirectory() : GalnenorDirectory{
        if (fontsDirectory!=null) return fontsDirectory!!
        fontsDirectory = baseDirectory.openBaseDirectory(GalnenorDirectoryType.Fonts)
        return fontsDirectory!!
    }

    /**
     * Reads the "calligraphy" array into hatches. Each entry is a rectangle from (xposit, yposit)
     * to (zposit, wposit). scale is the layer's reference size: text size, sticker logosizeX or
     * shape shWidth.
     */
    private fun getHatches(cali: JSONObject, scale: Float): List<SerializedHatch> {
        val calligraphy = if (cali.has("calligraphy")) cali.getJSONArray("calligraphy") else null
        val hatches = calligraphy?.let { array ->
            buildList {
                (0 until array.length()).map { array.get(it) }.filterIsInstance<JSONObject>().forEach { add(it) }
            }
        }
        return hatches.orEmpty().map { jsonHatch ->
            val width = jsonHatch.intToFloat("zposit") - jsonHatch.intToFloat("xposit")
            // For example, yposit 20 and wposit 70 give a height of 50.
            val height =
                jsonHatch.intToFloat("wposit") - jsonHatch.intToFloat("yposit")
            val roundness = jsonHatch.intToFloat("roundness")
            // A rectangle is a circle only when the roundness is above half of both sides. A 40×40
            // hatch is a circle with roundness 25 and a round rect with roundness 20.
            val type = if (width / 2 < roundness && height / 2 < roundness) {
                SerializedHatch.HatchType.Circle
            } else {
                SerializedHatch.HatchType.RoundRect
            }
            // The stored colour keeps its RGB, but its alpha is replaced by "alpha_cali". A
            // "square" value of 1 marks the hatch as erasing, and isOuter is always false.
            SerializedHatch(
                left = jsonHatch.intToFloat("xposit"),
                top = jsonHatch.intToFloat("yposit"),
                width = width,
                height = height,
                radius = jsonHatch.intToFloat("roundness"),
                hardness = jsonHatch.intToFloat("blur"),
                rotation = jsonHatch.intToFloat("rotate"),
                layer = jsonHatch.getInt("layer"),
                color = jsonHatch.getInt("color").argbInfo.copy(alpha = jsonHatch.getInt("alpha_cali")).toARGB(),
                type = type,
                size = scale,
                isOuter = false,
                isErase = jsonHatch.getInt("square") == 1
            )
        }
    }

    // Returns the stored asset if it already exists, otherwise decodes the image and saves it as PNG.
    private suspend fun getOrSaveAsset(
        fileUri: Uri,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
        type: AssetType,
    ): GalnenorFile? {
        // The asset name comes only from the pattern, the project name without extension and the
        // layer index. Each layer index therefore gets its own asset, and the lookup below ignores
        // which URI it came from.
        val fileNamePattern = String.format(
            type.pattern,
            filename.withoutExtension,
            index
        )
        // When a file with that name already exists, it is returned without reading the URI, so
        // reloading a project does not decode the image again.
        directory.getFile(fileNamePattern)?.let { return it }
        // The image is decoded with a maximum size of 4000. A failed decode gives null, so the
        // caller gets no asset.
        val bitmap =
            context.loadBitmap(
                uri = fileUri,
                maxSize = 4000
            ) ?: return null
        val savedFileName = String.format(
            type.pattern,
            filename.withoutExtension,
            index
        )
        // The bitmap is written as PNG through the callback. PNG is lossless, so the quality value
        // of 100 has no effect on the output.
        return directory.getOrCreateFile(
            savedFileName,
            "png",
            { outputStream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream) }
        )
    }

    /**
     * Text shadows exist only when "textSR" is present. "textSC", "textSX" and "textSY" are then
     * required, and a missing one throws and fails the load.
     */
    private fun getSerializedShadow(
        cali: JSONObject,
    ): SerializedShadow? {
        val isShadowAvaliable = cali.has("textSR")
        val jsonShadowRadius =
            if (isShadowAvaliable) cali.getInt("textSR") else null
        return if (jsonShadowRadius != null) {
            SerializedShadow(
                color = cali.getInt("textSC"),
                blur = cali.getInt("textSR"),
                x = cali.getInt("textSX").toFloat(),
                y = cali.getInt("textSY").toFloat()
            )
        } else {
            null
        }
    }

    /**
     * Shadow reader shared by sticker and shape layers. It needs "shadow_radius", and it also
     * treats a "shadow_color" of 0 as having no shadow.
     */
    private fun getSerializedStickerShadow(
        layer: JSONObject,
    ): SerializedShadow? {
        val isStickerShadowAvaliable = layer.has("shadow_radius")
        val jsonShadowRadius =
            if (isStickerShadowAvaliable) layer.getInt("shadow_radius") else null

        return if (jsonShadowRadius != null && layer.getInt("shadow_color") != 0) {
            SerializedShadow(
                color = layer.getInt("shadow_color"),
                blur = layer.getInt("shadow_radius"),
                x = layer.getInt("shadow_dx").toFloat(),
                y = layer.getInt("shadow_dy").toFloat()
            )
        } else {
            null
        }
    }

    /**
     * "shT" is a 1-based index into LegacyShapes.entries, so 1 selects the first entry. A value of
     * 0, or one above the entry count, throws and fails the whole load through the runCatching in
     * load.
     */
    private suspend fun getShapeLayer(jsonObject: JSONObject, curIndex: Int, filename: String, directory: GalnenorDirectory): ShapeSerializationLayer {
        val shapeType = jsonObject.getInt("shT")
        val shape = LegacyShapes.entries[shapeType - 1]
        // Passing null as isText makes the brush colour come from "shColor".
        val brush = generateBrush(jsonObject, filename, directory, curIndex, null)
        // Erases and hatches use the shape width as their reference size.
        val erases = getErases(jsonObject, jsonObject.intToFloat("shWidth"))
        val hatches = getHatches(jsonObject, jsonObject.intToFloat("shWidth"))
        val x = jsonObject.getFloat("shX")
        val y = jsonObject.getFloat("shY")
        // The horizontal rotation is read from "shRotationY" and the vertical one from
        // "shRotationX".
        val rotation = SerializedRotation(
            default = jsonObject.getFloat("shRotation"),
            horizontal = jsonObject.getFloat("shRotationY"),
            vertical = jsonObject.getFloat("shRotationX")
        )
        // A "shlock" value of 1 locks the layer, and any other value leaves it unlocked.
        val locked = jsonObject.getInt("shlock") == 1
        val shadow = getSerializedStickerShadow(jsonObject)
        val stroke = getSerializedStickerStroke(jsonObject)
        val isLayerVisible = isLayerVisible(jsonObject)

        // The stored value is scaled by 100, so 0.75 becomes an opacity of 75.
        val alpha = jsonObject.getFloat("shAlpha") * 100
        val width = jsonObject.getInt("shWidth")
        // circles keep width as both dimensions
        val height = when(shape){
            LegacyShapes.CIRCLE -> {
                jsonObject.getInt("shWidth")
            }else->{
                jsonObject.getInt("shHeight")
            }
        }
        // Unfilled and dashed gives Dashed, unfilled without a true "dashed" gives Stroke, and
        // filled gives Fill whatever "dashed" says. "shFilled" is required.
        val drawStyle = if (!jsonObject.getBoolean("shFilled") && jsonObject.has("dashed") && jsonObject.getBoolean("dashed")) {
            SerializedDrawStyle(
                shapeType = shape.shapeType,
                shapeDrawType = ShapeDrawType.Dashed
            )
        } else if (!jsonObject.getBoolean("shFilled")) {
            SerializedDrawStyle(
                shapeType = shape.shapeType,
                shapeDrawType = ShapeDrawType.Stroke
            )
        } else
            SerializedDrawStyle(
                shapeType = shape.shapeType,
                shapeDrawType = ShapeDrawType.Fill
            )
        // Roundness and stroke thickness are optional and stay null when their keys are missing.
        val round: Int? = if (jsonObject.has("shRound")) {
            jsonObject.getInt("shRound")
        } else null
        val shStrokeWidth: Int? = if (jsonObject.has("shStrokeWidth")) {
            jsonObject.getInt("shStrokeWidth")
        } else null
        val shapeOptions = SerializedShapeOptions(roundness = round, thickness = shStrokeWidth)
        // index and indexId both take the child's position from load, and scaleX is fixed at 1.
        return ShapeSerializationLayer(
            brush = brush,
            erases = erases,
            hatches = hatches,
            x = x,
            y = y,
            rotation = rotation,
            isLocked = locked,
            shadow = shadow,
            stroke = stroke,
            isVisible = isLayerVisible,
            opacity = alpha,
            index = curIndex,
            width = width,
            height = height,
            drawStyle = drawStyle,
            options = shapeOptions,
            indexId = curIndex,
            scaleX = 1f
        )
    }

    // Reads a sticker layer from its JSON description, loading or saving its image asset and then building the layer.
    private suspend fun getStickerLayer(
        jsonObject: JSONObject,
        index: Int,
        filename: String,
        directory: GalnenorDirectory
    ): StickerSerializationLayer? {

        // When getDrawableRes yields an id, the drawable overload renders and saves it. If there
        // is no id, or that save yields null, the elvis falls back to decoding the
        // "logoimagesource" URI.
        val file = jsonObject.getDrawableRes()?.let { drawable ->
            getOrSaveAsset(
                drawable,
                directory,
                filename,
                index,
                AssetType.Sticker
            )
        } ?: getOrSaveAsset(
            Uri.parse(jsonObject.getString("logoimagesource")),
            directory,
            filename,
            index,
            AssetType.Sticker

        )
        // Stays null when no asset file could be obtained, and load then leaves the sticker out.
        var stickerLayer: StickerSerializationLayer? = null

        // The layer points at the saved asset by its file name plus the project name without
        // extension. Rotation Y and X are optional doubles that default to 0, and opacity is
        // "logoalpha" times 100.
        file?.apply {
            stickerLayer = StickerSerializationLayer(
                FileSrc.FileName(fileName, filename.withoutExtension),
                generateBrush(jsonObject, filename, directory, index, false),
                getErases(
                    jsonObject,
                    jsonObject.intToFloat("logosizeX")
                ),
                getHatches(
                    jsonObject,
                    jsonObject.intToFloat("logosizeX")
                ),
                jsonObject.intToFloat("logoDX"),
                jsonObject.intToFloat("logoDY"),
                SerializedRotation(
                    jsonObject.getInt("logorotation").toFloat(),
                    if (jsonObject.has("logorotationy")) jsonObject.getDouble("logorotationy").toFloat() else 0f,
                    if (jsonObject.has("logorotationx")) jsonObject.getDouble("logorotationx").toFloat() else 0f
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
                jsonObject.getInt("logosizeY"),
            )
            return stickerLayer
        }

        // Reached only when file is null, because the apply block returns first when a file
        // exists.
        return stickerLayer
    }





    /**
     * Font subdirectories are cached by their relative path. getOrPut treats a stored null as
     * absent, so a directory that wasn't found is looked up again on the next text layer.
     */
    private val typefacesDirectories = mutableMapOf<String, GalnenorDirectory?>()

    // Reads an optional value of the given type; a missing key gives null.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> getObject(jsonObject: JSONObject, key: String, type: KClass<T>): T? {
        if (!jsonObject.has(key)) return null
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
        // A "textTypefaceid" shorter than 4 characters means a bundled asset font named by
        // "textTypeface". Otherwise the typeface string is treated as a file path.
        val typeface =
            if (jsonObject.getString("textTypefaceid").length < 4) {
                SerializedTypeface.Assets(jsonObject.getString("textTypeface"))
            } else {
                // Keeps only the part after the "fonts" folder. For example,
                // "/x/fonts/Sans/Bold.ttf" becomes "Sans/Bold.ttf".
                val typefacePath = jsonObject.getString("textTypeface")
                    .replace("/", File.separator)
                    .split(File.separator + "fonts" + File.separator)
                    .drop(1)
                    .joinToString("")
                // A path with a separator is looked up in the subdirectory, such as "Sans", opened
                // from the fonts directory and cached. A bare file name is looked up directly in
                // the fonts directory.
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
                    // The font is referenced by the found file's URI. If no file was found, the
                    // elvis below makes the whole text layer null.
                    val typefaceFileSrc = FileSrc.Uri(it.uri.toString())
                    SerializedTypeface.File(typefaceFileSrc)
                }

            } ?: return null

        val tsString = jsonObject.getString("string")
        // "txalpha" is optional and defaults to 1, which gives an opacity of 100.
        val tsAlpha =
            (getObject(jsonObject, "txalpha", Float::class) ?: 1f) * 100f
        val tsPositionX = jsonObject.getDouble("textDX").toFloat()
        val tsPositionY = jsonObject.getDouble("textDY").toFloat()
        val rotation = SerializedRotation(
            jsonObject.getInt("textrotation").toFloat(),
            jsonObject.getInt("textrotationY").toFloat(),
            jsonObject.getInt("textrotationX").toFloat()
        )
        // A missing "lineHeight" gives 0. A missing "shapewith" leaves the text frame null.
        val lineHeight = getObject(jsonObject, "lineHeight", Int::class)?.toFloat() ?: 0f
        val visibility = isLayerVisible(jsonObject)
        val lock = jsonObject.getInt("textlocked") == 1
        val width = getObject(jsonObject, "shapewith", Int::class)
        val tsTextSize = SerializedTextSize(
            jsonObject.getInt("textsize").toFloat(),
            SerializedTextSize.TextSizeUnit.Px
        )

        // Exact matches for LEFT, RIGHT and CENTER are tried first. Combined flags then fall back
        // to their horizontal bits: LEFT|TOP (3|48 = 51) masks to 3 and gives Left, and
        // CENTER_HORIZONTAL (1) gives Center.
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

        // Justification is kept only on API 26 (O) or later, and only when "justification" is 1.
        val justification =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    jsonObject.has("justification") &&
                    jsonObject.getInt("justification") == 1


        // "Typefacestyle" is an integer whose decimal digits act as flags. A missing value gives
        // no styles.
        val styles = getObject(jsonObject, "Typefacestyle", Int::class)?.let { style ->
            style.toString().let { styleString ->
                // Pad the style flags to four digits with leading zeros.
                if (styleString.length != 4)
                    (1..4 - styleString.length).map { '0' }.joinToString("") + styleString
                else styleString
            }
        }?.mapIndexedNotNull { index, char ->
            index.takeIf { char == '1' }?.let {
                // Digit positions 0 to 3 mean strike-through, underline, italic and bold. For
                // example, 101 is padded to "0101", which gives Underline and Bold, and digits
                // other than '1' are ignored.
                when (it) {
                    0 -> TextLayer.TextStyle.StrikeThrough
                    1 -> TextLayer.TextStyle.Underline
                    2 -> TextLayer.TextStyle.Italic
                    else -> TextLayer.TextStyle.Bold
                }
            }
        }.let { SerializedTextStyles(it ?: emptyList()) }

        // Blur exists only when "blur_radius" is present, and "blur_style" is then required.
        val blurLevel = getObject(jsonObject, "blur_radius", Int::class)?.let {
            SerializedBlur(
                it.toFloat(),
                jsonObject.getInt("blur_style")
            )
        }

        // The default isText of true makes the colour come from "textColor". The asset name is
        // based on the project name without extension.
        val backgroundBrush =
            generateBrush(jsonObject, sourceProjectName.withoutExtension, directoryStorage, layerIndex)
        // The light direction is stored negated, depth and height are divided by 50, ambient is
        // scaled by 0.01 and blur is halved. For example, embdz 10 gives 0.2 and depth 6×10/50 =
        // 1.2, embamb 40 gives 0.4, and embblur 8 gives 4.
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
        // Erases and hatches use the text size as their reference size.
        val erases = getErases(jsonObject, jsonObject.intToFloat("textsize"))
        val hatches = getHatches(jsonObject, jsonObject.intToFloat("textsize"))

        // The optional "textscale" defaults to 1 and becomes the layer's horizontal scale.
        val scale =
            (getObject(jsonObject, "textscale", Float::class) ?: 1f).toFloat()

        return TextSerializationLayer(
            indexId = layerIndex,
            rotation = rotation,
            typeface = typeface,
            index = layerIndex,
            brush = backgroundBrush,
            alignment = alignment,
            isJustified = justification,
            styles = styles,
            blur = blurLevel,
            emboss = emboss,
            stroke = stroke,
            shadow = shadow,
            erases = erases,
            hatches = hatches,
            scaleX = scale,
            isLocked = lock,
            isVisible = visibility,
            opacity = tsAlpha,
            text = tsString,
            x = tsPositionX,
            y = tsPositionY,
            size = tsTextSize,
            lineHeight = lineHeight,
            frame = width,
        )
    }

    
    /**
     * Reading, parsing and layer building all happen inside the input-stream callback. A null
     * result from onInputStream maps to the same "Failed to read project file" failure.
     */
    override suspend fun load(
        galnenorFile: GalnenorFile
    ): Result<SerializableProject> = galnenorFile.onInputStream {
        val inputText = try {
            // The whole file is mapped read-only on the IO dispatcher and decoded with the
            // platform default charset. Any exception here returns a failure before any parsing
            // starts.
            val source = it.channel
            val buf = withContext(Dispatchers.IO) {
                source.map(FileChannel.MapMode.READ_ONLY, 0, source.size())
            }
            Charset.defaultCharset().decode(buf).toString()
        } catch (e: Exception) {
            e.printStackTrace()

            return@onInputStream Result.failure(Exception("Failed to read project file"))
        }
        runCatching {
            // Assets go into a directory next to the project file, named after it without
            // extension. It must exist before any layer is built, because stickers and textures
            // are written there. A missing parent, or a directory that can't be created, fails the
            // load.
            val ko = galnenorFile.parent?.getOrCreateEfficientDirectory(
                galnenorFile.fileName.withoutExtension
            ) ?: run {

                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }

            // A malformed document throws here, and runCatching turns it into a failed Result.
            val jsonObject = JSONObject(inputText)

            // The canvas size comes from "swidth" and "sheight", and the third value is always 0.
            val size = SerializableProject.SerializedSize(
                jsonObject.getInt("swidth"),
                jsonObject.getInt("sheight"),
                0f
            )
            val version = SerializableProject.SerializedVersion.Legacy

            // Legacy files carry no grid settings, so a hidden, non-magnetic 3×3 black grid is
            // used.
            val options = SerializableProject.SerializedGridOptions(
                rows = 3,
                columns = 3,
                visible = false,
                color = 0xFF000000.toInt(),
                isMagnet = false
            )
            // A nonzero "bgtype" means the background is an image file named after the project
            // with ".jpeg" and colour 0. Otherwise "bgcolor" is required.
            val projectImageFile = jsonObject.getInt("bgtype") != 0


            // The mask is looked up by name in the Masks base directory. A missing file means no
            // mask, and a found mask always gets size 150 and alpha 100.
            val maskFile = if (jsonObject.has("maskfile")) {
                baseDirectory.openBaseDirectory(GalnenorDirectoryType.Masks)?.getFile(
                    jsonObject.getString("maskfile")
                )
            } else null

            // "bgcf" is an optional colour filter. "bg_effect" is mapped through toBitmapFilter,
            // and a code with no match leaves the filter null.
            val backgroundLayer = BackgroundSerializationLayer(
                uri = if (projectImageFile) {
                    FileSrc.FileName(
                        galnenorFile.fileName.withoutExtension + ".jpeg",
                    )
                } else {
                    null
                },
                color = if (projectImageFile) {
                    0
                } else jsonObject.getInt("bgcolor"),
                width = jsonObject.getInt("swidth"),
                height = jsonObject.getInt("sheight"),
                colorFilter = if (jsonObject.has("bgcf")) jsonObject.getInt("bgcf") else null,
                filter = if (jsonObject.has("bg_effect"))
                    jsonObject.getInt("bg_effect").toBitmapFilter()?.toSerializable()
                else null,
                mask = maskFile?.let {
                    BackgroundSerializationLayer.Mask(
                        uri = FileSrc.Uri(it.uri.toString()),
                        size = 150,
                        alpha = 100
                    )
                }
            )

            // "childs" is required and keeps the saved layer order.
            val jsonChilds = jsonObject.getJSONArray("childs")

            // Entries that are not JSON objects are removed before indexing. The index used below
            // is therefore the position among object entries, and it also becomes the layer index
            // and the asset file index.
            val tempSerializationLayers = buildList {
                (0 until jsonChilds.length())
                    .map { index -> jsonChilds.get(index) }
                    .filterIsInstance<JSONObject>()
                    .forEach { add(it) }
            }

            val layers = mutableListOf<SerializedLayer>()

            // Types 1, 2 and 3 give text, sticker and shape layers. A missing or other
            // "childtype", or a builder that returns null, drops the child but still uses up its
            // index, so layer indexes can have gaps.
            tempSerializationLayers.forEachIndexed { index, element ->
                if (element.has("childtype")) {
                    val item = when (element.getInt("childtype")) {
                        1 -> getTextLayer(element, index, galnenorFile.fileName, ko)
                        2 -> getStickerLayer(element, index, galnenorFile.fileName, ko)
                        3 -> getShapeLayer(element, index, galnenorFile.fileName, ko)
                        else -> null
                    }
                    if (item != null) {
                        layers.add(item)
                    }
                }
            }

            // Everything that throws in this block, such as a JSONException for a required key,
            // becomes a failed Result rather than escaping load.
            SerializableProject(
                size,
                version,
                layers,
                backgroundLayer,
                options
            )
        }
    } ?: Result.failure(Exception("Failed to read project file"))

    
    /**
     * Overload for sticker images given as a drawable resource id. It has no separate lookup step
     * before writing, unlike the URI overload.
     */
    private suspend fun getOrSaveAsset(
        drawable: Int,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
        type: AssetType
    ): GalnenorFile? {
        // A null bitmap for the id returns null, which lets getStickerLayer fall back to the
        // "logoimagesource" URI.
        val bitmap = context.getBitmapFromDrawableId(drawable) ?: return null
        // Uses the same name pattern as the URI overload, so both overloads name a layer's asset
        // the same way.
        return directory.getOrCreateFile(
            fileName = type.pattern.format(
                filename.withoutExtension,
                index
            ),
            fileType = "png",
            action = {
                bitmap.saveBitmapAsPng(it)
            }
        )
    }
}
