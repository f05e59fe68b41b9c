package galnenor.design.ui.screens.other.project.loader

import android.content.Context
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import galnenor.base.data.utils.getWithoutExtension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorDirectoryType
import galnenor.data.storage.GalnenorFile
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.filters.toBitmapFilter
import org.json.JSONObject

// Reads projects saved in the legacy JSON format: parses the saved JSON, opens the project's
// mask and asset files, and rebuilds the background and child layers.
class LegacyOwnProjectLoaderStrategy(
    private val context: Context,
    private val baseDirectory: GalnenorDirectory
) : ProjectLoaderStrategy {
    
    override suspend fun load(
        galnenorFile: GalnenorFile
    ): Result<SerializableProject> = galnenorFile.onInputStream {
        val inputText = try {
            val source = it.channel
            val buf = withContext(Dispatchers.IO) {
                // The whole file is memory-mapped read-only, and the mapping runs on the IO
                // dispatcher because it blocks.
                source.map(FileChannel.MapMode.READ_ONLY, 0, source.size())
            }
            // The bytes are decoded with the device's default charset, so the file must be in that
            // encoding.
            Charset.defaultCharset().decode(buf).toString()
        } catch (e: Exception) {
            e.printStackTrace()

            return@onInputStream Result.failure(Exception("Failed to read project file"))
        }
        runCatching {
            // Layer assets go into a directory named after the project file without its extension.
            // A file with no parent fails the whole load.
            val ko = galnenorFile.parent?.getOrCreateEfficientDirectory(
                galnenorFile.fileName.getWithoutExtension()
            ) ?: run {

                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }

            val jsonObject = JSONObject(inputText)

            val size = SerializableProject.SerializedSize(
                jsonObject.getInt("swidth"),
                jsonObject.getInt("sheight"),
                0f
            )
            val version = SerializableProject.SerializedVersion.Legacy

            // Grid options are not read from the file; every project gets these fixed values.
            val options = SerializableProject.SerializedGridOptions(
                rows = 3,
                columns = 3,
                isShowSize = false,
                fillColor = 0xFF000000.toInt(),
                isShowPreview = false
            )
            // A nonzero bgtype means an image background. The image is expected as "<name>.jpeg"
            // beside the project, and the colour is then 0.
            val projectImageFile = jsonObject.getInt("bgtype") != 0


            val maskFile = if (jsonObject.has("maskfile")) {
                baseDirectory.openBaseDirectory(GalnenorDirectoryType.Masks)?.getFile(
                    jsonObject.getString("maskfile")
                )
            } else null

            val backgroundLayer = BackgroundSerializationLayer(
                src = if (projectImageFile) {
                    FileSrc.FileName(
                        galnenorFile.fileName.getWithoutExtension() + ".jpeg",
                    )
                } else {
                    null
                },
                color = if (projectImageFile) {
                    0
                } else jsonObject.getInt("bgcolor"),
                swidth = jsonObject.getInt("swidth"),
                sheight = jsonObject.getInt("sheight"),
                bgcf = if (jsonObject.has("bgcf")) jsonObject.getInt("bgcf") else null,
                bgEffect = if (jsonObject.has("bg_effect"))
                    jsonObject.getInt("bg_effect").toBitmapFilter()?.toSerializable()
                else null,
                mask = maskFile?.let {
                    // Scale and hardness are fixed because the file stores only the mask name.
                    BackgroundSerializationLayer.Mask(
                        src = FileSrc.Uri(it.uri.toString()),
                        scale = 150,
                        hardness = 100
                    )
                }
            )

            // A missing "childs" array throws, and runCatching turns that into a failed Result.
            val jsonChilds = jsonObject.getJSONArray("childs")

            // Non-object entries are dropped here, so the index passed to each layer builder
            // counts only object entries.
            val tempSerializationLayers = buildList {
                (0 until jsonChilds.length())
                    .map { index -> jsonChilds.get(index) }
                    .filterIsInstance<JSONObject>()
                    .forEach { add(it) }
            }

            val layers = mutableListOf<SerializedLayer>()

            // Entries without a childtype, or with a type other than 1 to 3, are skipped. Layer
            // order follows the array order.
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

            SerializableProject(
                size,
                version,
                layers,
                backgroundLayer,
                options
            )
        }
    } ?: Result.failure(Exception("Failed to read project file"))

    
    private suspend fun getOrSaveAsset(
        drawable: Int,
        directory: GalnenorDirectory,
        filename: String,
        index: Int,
        type: AssetType
    ): GalnenorFile? {
        // Returns null when the drawable yields no bitmap. The file is named from the type's
        // pattern, using the project name and index, with a png extension.
        val bitmap = context.getBitmapFromDrawableId(drawable) ?: return null
        return directory.getOrCreateFile(
            filename = type.pattern.format(
                filename.getWithoutExtension(),
                index
            ),
            extension = "png",
            fileContent = {
                this.bitmapWriter(bitmap)
            }
        )
    }
}
