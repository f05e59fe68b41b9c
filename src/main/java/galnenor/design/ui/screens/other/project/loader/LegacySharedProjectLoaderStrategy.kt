package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.SerializedRotation
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.filters.toBitmapFilter
import org.json.JSONArray
import org.json.JSONObject

internal class LegacySharedProjectLoaderStrategy(
    private val context: Context
) : ProjectLoaderStrategy {

    private suspend fun getOrSaveSticker(
        drawable: Int,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
    ): GalnenorFile? {
        return getBitmapFromDrawableId(context, drawable)?.let { bitmap ->
            val name = AssetType.Sticker.pattern.format(getWithoutExtension(filename), index)
            // The writer recycles the bitmap after compressing it. The lambda returns the compress
            // result, so a failed PNG encode is reported to getOrCreateFile.
            directory.getOrCreateFile(name, "png") {
                val b = bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                bitmap.recycle()
                b
            }
        }
    }

    // Reads [key] as [T] when present; types without a matching getter give null
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private inline fun <reified T : Any> JSONObject.getOptional(key: String): T? {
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

    private suspend fun getStickerLayer(
        jsonObject: JSONObject,
        index: Int,
        filename: String,
        directory: GalnenorDirectory
    ): StickerSerializationLayer? {
        val drawableId = jsonObject.getDrawableRes()?.toInt()
        // A bundled drawable id takes priority. Only when it gives no file is the stored
        // "logoimagesource" name looked up. If neither resolves, the sticker is dropped.
        var imageFile = if (drawableId != null)
            getOrSaveSticker(drawableId, directory, filename, index)?.uri?.toString()?.let { FileSrc.Uri(it) }
        else null
        if (imageFile == null) {
            imageFile = directory.getFile(jsonObject.getString("logoimagesource"))?.uri?.toString()?.let { FileSrc.Uri(it) }
            if (imageFile == null) return null
        }
        val brush = jsonObject.generateBrush(directory, false)
        // Erases and hatches are scaled against the sticker width "logosizeX".
        val erases = jsonObject.getErases(jsonObject.intToFloat("logosizeX"))
        val hatches = jsonObject.getHatches(jsonObject.intToFloat("logosizeX"))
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
            jsonObject.isLayerVisible(),
            jsonObject.getFloat("logoalpha") * 100f,
            index,
            jsonObject.getInt("logosizeX"),
            index,
            1f,
            jsonObject.getInt("logosizeY")
        )
    }

    override suspend fun load(galnenorFile: GalnenorFile): Result<SerializableProject> {
        return galnenorFile.onInputStream { inputStream ->
            val jsonStr = try {
                val fileChannel = inputStream.channel
                val byteBuffer = withContext(Dispatchers.IO) {
                    // Maps the whole file read-only off the main thread. This needs a stream that
                    // exposes a channel. Any failure here becomes the generic read failure instead
                    // of a thrown exception.
                    fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size())
                }
                // Decodes with the platform default charset, not a charset stored in the file.
                Charset.defaultCharset().decode(byteBuffer).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }

            // Missing keys or malformed JSON surface as a failed Result rather than a crash.
            return@onInputStream runCatching {
                val json = JSONObject(jsonStr)

                val size = SerializableProject.SerializedSize(
                    width = json.getInt("swidth"),
                    height = json.getInt("sheight"),
                    contextWidth = 0f
                )

                // Extracted assets go in a folder named after the project file without its
                // extension. A file with no parent fails the load.
                val directory = galnenorFile.parent?.getOrCreateEfficientDirectory(
                    getWithoutExtension(galnenorFile.fileName)
                ) ?: return@onInputStream Result.failure(
                    Exception("Failed to read project file")
                )

                val version = SerializableProject.SerializedVersion.Legacy

                // Grid options are not read from the file. A fixed 3×3 set is always used.
                val grid = SerializableProject.SerializedGridOptions(
                    3, 3, false, Color.BLACK, false
                )

                // A bgtype of 0 means a solid colour. Any other value uses the JPEG named after
                // the project file, with a transparent colour.
                val isImageType = json.getInt("bgtype") != 0

                val imageSourceFile =
                    if (isImageType) FileSrc.FileName("${getWithoutExtension(galnenorFile.fileName)}.jpeg") else null
                val bgColor = if (!isImageType) json.getInt("bgcolor") else Color.TRANSPARENT
                val imageWidth = json.getInt("swidth")
                val imageHeight = json.getInt("sheight")
                val afr = json.getOptional<Int>("bgcf")
                val transformation = if (json.has("bg_effect")) {
                    json.getInt("bg_effect").run {
                        toBitmapFilter(this)
                    }?.toSerializable()
                } else null

                val background = BackgroundSerializationLayer(
                    imageSourceFile, bgColor, imageWidth, imageHeight, afr, transformation
                )

                val childs = json.getJSONArray("childs")
                // Non-object entries are dropped before indexing. Each layer's index is its
                // position among object entries, so skipped children leave gaps.
                val items = buildList<JSONObject> {
                    (0 until childs.length()).map { childs.get(it) }.filterIsInstance<JSONObject>().forEach { add(it) }
                }

                val layers = ArrayList<SerializedLayer>()

                items.forEachIndexed { index, jsonObject ->
                    if (!jsonObject.has("childtype")) return@forEachIndexed

                    // Child type 1 is text, 2 is sticker and 3 is shape. Any other value is
                    // ignored.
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
