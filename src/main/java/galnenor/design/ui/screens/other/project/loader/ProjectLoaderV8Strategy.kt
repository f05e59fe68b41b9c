/*
 * Reads a project file as one JSON text, decodes it into a SerializableProject and then rewrites
 * the file URIs of text-layer typefaces so they point into the current font folders. load maps the
 * whole file, decodes it with the default charset and parses it, and turns any failure into a
 * failed Result. normalizeFontsPath gets or creates both font folders once per load and passes
 * them to updateTypefaces for each text layer. updateTypefaces either keeps a URI, when
 * shouldNotGetNewUri allows it, or splits it with normalizedPath and looks the file up again
 * through getDir.
 */
package galnenor.design.ui.screens.other.project.loader

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.GalnenorFile
import galnenor.data.storage.StorageManager
import galnenor.data.storage.StorageType
import galnenor.data.storage.getGalnenorDirectory
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.TextSerializationLayer
import java.io.File
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset

class ProjectLoaderV8Strategy(
    private val json: Json,
    private val storageManager: StorageManager,
) : ProjectLoaderStrategy {

    override suspend fun load(galnenorFile: GalnenorFile): Result<SerializableProject> =
        galnenorFile.onInputStream { stream ->
            val mappedBuffer: MappedByteBuffer = try {
                val channel = stream.channel
                // Mapping is blocking work, so it runs on the IO dispatcher; the range 0 to
                // channel.size() covers the whole file.
                withContext(Dispatchers.IO) {
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning from the lambda makes onInputStream yield this failure; the trailing
                // elvis covers the case where onInputStream itself yields null.
                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }
            val jsonStr = try {
                Charset.defaultCharset().decode(mappedBuffer).toString()
            } catch (e: Exception) {
                e.printStackTrace()
                return@onInputStream Result.failure(Exception("Failed to read project file"))
            }
            // runCatching also catches exceptions thrown while the font folders are fetched or
            // created in normalizeFontsPath, not only JSON decoding errors.
            runCatching {
                json.decodeFromString<SerializableProject>(jsonStr).normalizeFontsPath()
            }
        } ?: Result.failure(Exception("Failed to read project file"))

    private suspend fun SerializableProject.normalizeFontsPath(): SerializableProject = coroutineScope {
        val mainDir = storageManager.getGalnenorDirectory(
            coroutineContext.job,
            StorageType.MainFiles,
        )
        // Both base folders are created if absent, so loading a project can create JAMEDADI/Fonts
        // and fonts under the main files directory.
        val fontDir = mainDir.getOrCreateDirectory("JAMEDADI").getOrCreateDirectory("Fonts")
        val fontsDir = mainDir.getOrCreateDirectory("fonts")

        copy(
            layers = layers.map { layer ->
                if (layer is TextSerializationLayer) {
                    layer.copy(
                        typeface = updateTypefaces(
                            layer,
                            fontDir,
                            fontsDir,
                            isFastFileAccessEnabled,
                        ),
                    )
                } else {
                    layer
                }
            },
        )
    }

    private suspend fun updateTypefaces(
        layer: TextSerializationLayer,
        fontDir: GalnenorDirectory,
        fontsDir: GalnenorDirectory,
        isFastFileAccessEnabled: Boolean,
    ): SerializedTypeface = when (val typeface = layer.typeface) {
        is SerializedTypeface.Assets -> {
            typeface
        }

        is SerializedTypeface.File -> {
            // Only FileSrc.Uri sources can be remapped; a FileName source comes out with the same
            // value.
            when (val uri = typeface.uri) {
                is FileSrc.FileName -> typeface.copy(
                    uri = uri,
                )

                is FileSrc.Uri -> if (shouldNotGetNewUri(
                        prevUri = Uri.parse(uri.uri),
                        fontsDir = fontsDir,
                        isFastFileAccessEnabled = isFastFileAccessEnabled,
                    )
                ) {
                    typeface.copy(
                        uri = FileSrc.Uri(uri.uri),
                    )
                } else {
                    // For example, segments storage/0/JAMEDADI/Fonts/sub/a.ttf give the pair
                    // ("sub/a.ttf", true), so parentPath is "sub" and fileName is "a.ttf".
                    val normalizedPath = Uri.parse(uri.uri).normalizedPath

                    val parentPath = normalizedPath.first.substringBeforeLast(File.separator)
                        .takeIf { it.isNotBlank() }
                    val fileName = normalizedPath.first.substringAfterLast(File.separator)
                    val uriString = normalizedPath.second?.let { isPathJamedadi ->
                        val dir = if (isPathJamedadi) {
                            fontDir
                        } else {
                            fontsDir
                        }
                        // If the subdirectory is missing, getDir falls back to the base folder; if
                        // the file is not found there, the original URI string is kept.
                        getDir(dir, parentPath).getFile(fileName)?.uri?.toString()
                    } ?: uri.uri
                    typeface.copy(
                        uri = FileSrc.Uri(uriString),
                    )
                }
            }
        }
    }

    private suspend fun getDir(
        dir: GalnenorDirectory,
        path: String?,
    ): GalnenorDirectory {
        if (path == null) return dir
        return dir.getDirectory(path) ?: dir
    }

    private fun shouldNotGetNewUri(
        prevUri: Uri,
        fontsDir: GalnenorDirectory,
        isFastFileAccessEnabled: Boolean,
    ): Boolean {
        // Only the first five characters of the two paths are compared, and the project's
        // fast-access flag must equal the current storage setting; a mismatch in either forces a
        // new lookup.
        return prevUri.path?.take(5) == fontsDir.uri.path?.take(5) &&
            isFastFileAccessEnabled == storageManager.isFastStorageAccessEnabled()
    }

    // Marks the fonts folder with "****" so the path can be split into the part before it
    // and the path relative to it.
    private val Uri.normalizedPath: Pair<String, Boolean?>
        get() {
            // The path is rebuilt from decoded segments, so no leading separator appears before
            // the first segment.
            val segments = this.pathSegments.joinToString(File.separator)
            val editedSegments = segments
                .replace(
                    File.separator + "Fonts" + File.separator,
                    File.separator + "****Fonts" + File.separator,
                )
                .replace(
                    File.separator + "fonts" + File.separator,
                    File.separator + "****fonts" + File.separator,
                )
                .replace(
                    File.separator + "FONTS" + File.separator,
                    File.separator + "****FONTS" + File.separator,
                )
                .replace("********", "****")
                .replace("********", "****")
            // Splitting on separator plus marker removes each marker; the first piece is the text
            // before the first fonts folder.
            val splitted = editedSegments.split(
                File.separator + "****",
            )

            val path = splitted.drop(1).mapIndexed { index, segment ->
                if (index == 0) {
                    // Removes the six characters of the fonts folder name and its separator, for
                    // example "Fonts/sub/a.ttf" becomes "sub/a.ttf"; later pieces keep their
                    // folder name, so a/Fonts/b/fonts/c.ttf yields "b/fonts/c.ttf".
                    segment.drop(6)
                } else {
                    segment
                }
            }.joinToString(File.separator)

            // Whatever comes before the first marker decides which base folder is used: text
            // ending with "jamedadi" in any case selects JAMEDADI/Fonts, anything else selects
            // fonts.
            val isPathJamedadi = splitted.firstOrNull()
                ?.lowercase()?.endsWith("jamedadi")

            return Pair(
                path,
                isPathJamedadi,
            )
        }
}
