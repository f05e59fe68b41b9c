/*
 * Gathers the external files a list of serialized layers points at, copies them into a project
 * folder and rewrites the layers to point at the copies, then assembles the project model.
 * getSerializedProjectAssets builds a map keyed by source URI string. extractAssets copies each
 * entry and reports the copy's file name through updateAsset. setSerializedProjectAssets looks
 * layer sources up by fileId and swaps matching ones for FileSrc.FileName references tied to the
 * project name. filterExtractedAssetsLayers and getSerializedProject then keep fully converted
 * layers and split out the background.
 */
package galnenor.design.ui.screens.other.export.strategy

import android.net.Uri
import kotlinx.coroutines.Job
import galnenor.base.data.utils.copyTo
import galnenor.base.data.utils.extension
import galnenor.base.ui.model.FileSrc
import galnenor.data.storage.GalnenorDirectory
import galnenor.data.storage.StorageManager
import galnenor.data.storage.addNoMediaFile
import galnenor.design.ui.layers.BackgroundSerializationLayer
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.layers.SerializedBrush
import galnenor.design.ui.layers.SerializedLayer
import galnenor.design.ui.layers.SerializedTypeface
import galnenor.design.ui.layers.ShapeSerializationLayer
import galnenor.design.ui.layers.StickerSerializationLayer
import galnenor.design.ui.layers.TextSerializationLayer
import galnenor.design.ui.screens.other.export.ProjectAsset
import galnenor.design.ui.screens.other.export.ProjectAssetsType
import galnenor.filters.LutSerializedTransformation

// Copies the assets into a temporary directory, then replaces the directory called `name` with it.
suspend fun GalnenorDirectory.extractAssets(
    storageManager: StorageManager,
    assets: Map<String, ProjectAsset>,
    name: String,
    job: Job,
    updateAsset: (oldUri: String, asset: ProjectAsset) -> Unit,
) {
    // The suffix is the last five digits of the current millisecond time, so 1700000012345 gives
    // "<name>_cache_12345".
    val tmpDirName = name + "_cache_" + System.currentTimeMillis().toString().takeLast(5)
    val tmpDir = getOrCreateDirectory(tmpDirName)
    // The no-media marker goes in before any asset is copied.
    tmpDir.addNoMediaFile()
    // Numbers copied files from 1, so each copy gets a distinct name within a type.
    var counter = 1
    assets.forEach { (oldUri, asset) ->
        val uri = Uri.parse(oldUri)
        // Unopenable or missing sources are skipped silently, so updateAsset never runs for them
        // and their map entry keeps its old value.
        val file = storageManager.openUri(job, uri) ?: return@forEach
        if (!file.exists) return@forEach
        // Name is prefix, counter and the source's extension; with counter 3 and source "a.png" it
        // is "<prefix>_3.png".
        val newFileName = asset.type.namePrefix + "_$counter." + file.fileName.extension
        val existingFile = tmpDir.getFile(newFileName)
        // If a file already at that name is the source itself, it is reported as-is and not
        // copied, and the counter stays put.
        if (existingFile != null && existingFile.uri == file.uri) {
            updateAsset(oldUri, asset.copy(uri = existingFile.fileName))
            return@forEach
        }
        // A null result skips the asset without advancing the counter.
        val newFile = tmpDir.getOrCreateFile(
            newFileName,
            asset.type.extension,
        ) {} ?: return@forEach
        file.copyTo(newFile)
        updateAsset(oldUri, asset.copy(uri = newFile.fileName))
        // Incremented only after a successful copy and report, so skipped assets leave no gaps in
        // the numbering.
        ++counter
    }
    // Without an existing folder the temporary one is just renamed into place.
    val oldDir = getDirectory(name)
    if (oldDir == null) {
        tmpDir.renameTo(name)
        return
    }
    // The old folder is deleted first so that the rename can take its name.
    oldDir.delete()
    tmpDir.renameTo(name)
}

/**
 * Keeps a layer only when every non-null file source it holds is a FileSrc.FileName. A layer with
 * no sources passes, because all on an empty list is true. Text layers are judged by their brush
 * texture alone, not their typeface.
 */
fun List<SerializedLayer>.filterExtractedAssetsLayers() = filter { layer ->
    when (layer) {
        is BackgroundSerializationLayer -> {
            listOfNotNull(
                layer.uri,
                layer.mask?.uri,
                layer.lutFilter?.fileUri,
            ).all { src -> src is FileSrc.FileName }
        }

        is ShapeSerializationLayer -> {
            listOfNotNull(
                layer.brush.texture?.uri,
            ).all { src -> src is FileSrc.FileName }
        }

        is StickerSerializationLayer -> {
            listOfNotNull(
                layer.brush.texture?.uri,
                layer.uri,
            ).all { src -> src is FileSrc.FileName }
        }

        is TextSerializationLayer -> {
            listOfNotNull(
                layer.brush.texture?.uri,
            ).all { src -> src is FileSrc.FileName }
        }
    }
}

/**
 * The version is fixed to V2. Background layers are split from the other layers, and only the
 * first of them is kept. first() throws if the list holds no background layer.
 */
fun getSerializedProject(
    serializedLayers: List<SerializedLayer>,
    canvasSize: SerializableProject.SerializedSize,
    gridOptions: SerializableProject.SerializedGridOptions,
    isFastFileAccessEnabled: Boolean
): SerializableProject {
    return SerializableProject(
        canvasSize = canvasSize,
        version = SerializableProject.SerializedVersion.V2,
        layers = serializedLayers.filter { layer -> layer !is BackgroundSerializationLayer },
        backgroundLayer = serializedLayers.filterIsInstance<BackgroundSerializationLayer>()
            .first(),
        gridOptions = gridOptions,
        isFastFileAccessEnabled = isFastFileAccessEnabled,
    )
}

/**
 * Only FileSrc.Uri sources are collected; FileName sources are already local. Each entry starts
 * with a null uri. If two layers share a URI, the later put overwrites the type. Text fonts are
 * included only when containFonts is true.
 */
fun getSerializedProjectAssets(
    serializedLayers: List<SerializedLayer>,
    containFonts: Boolean = false,
): Map<String, ProjectAsset> {
    return buildMap {
        serializedLayers.forEach { layer ->
            when (layer) {
                is BackgroundSerializationLayer -> {
                    (layer.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Background, null)) }
                    (layer.mask?.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Mask, null)) }
                    (layer.lutFilter?.fileUri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.PhotoFilter, null)) }
                }

                is TextSerializationLayer -> {
                    (layer.brush.texture?.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Texture, null)) }
                    ((layer.typeface as? SerializedTypeface.File)?.takeIf { containFonts }?.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Font, null)) }
                }

                is StickerSerializationLayer -> {
                    (layer.brush.texture?.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Texture, null)) }
                    (layer.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Sticker, null)) }
                }

                is ShapeSerializationLayer -> {
                    (layer.brush.texture?.uri as? FileSrc.Uri)?.uri?.let { put(it, ProjectAsset(ProjectAssetsType.Texture, null)) }
                }
            }
        }
    }
}

/**
 * Each source is looked up in assets by its fileId. A hit becomes FileSrc.FileName(asset uri,
 * projectName). Most fields keep their original source when there is no hit or the asset's uri is
 * null.
 */
fun setSerializedProjectAssets(
    projectName: String,
    assets: Map<String, ProjectAsset>,
    serializedLayers: List<SerializedLayer>,
): List<SerializedLayer> {
    return serializedLayers.map { layer ->
        when (layer) {
            is BackgroundSerializationLayer -> {
                // Unlike the mask and LUT filter, the background uri has no fallback, so it ends
                // up null when the lookup misses.
                layer.copy(
                    uri = assets[layer.uri?.fileId]?.uri?.let { FileSrc.FileName(it, projectName) },

                    lutFilter = layer.lutFilter?.let { lutFilter ->
                        lutFilter.copy(
                            fileUri = assets[lutFilter.fileUri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) }
                                ?: lutFilter.fileUri
                        )
                    },

                    mask = layer.mask?.let { mask ->
                        mask.copy(
                            uri = assets[mask.uri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) }
                                ?: mask.uri
                        )
                    },
                )
            }

            is TextSerializationLayer -> {
                layer.copy(
                    brush = layer.brush.run {
                        copy(
                            texture = texture?.let { texture ->
                                texture.copy(
                                    uri = assets[texture.uri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) }
                                        ?: texture.uri
                                )
                            }
                        )
                    },

                    typeface = layer.typeface.run {
                        // Only file-based typefaces carry a source to rewrite; any other typeface
                        // is returned unchanged.
                        if (this !is SerializedTypeface.File) this
                        else copy(
                            uri = assets[uri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) }
                                ?: uri
                        ) ?: layer.typeface
                    }
                )
            }

            is StickerSerializationLayer -> {
                // Both the brush texture and the sticker's own uri are remapped, each falling back
                // to its original value.
                layer.copy(
                    brush =  layer.brush.run {
                        copy(
                            texture = texture?.let { texture ->
                                texture.copy(
                                    uri = assets[texture.uri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) }
                                        ?: texture.uri
                                )
                            }
                        )
                    },
                    uri = assets[layer.uri.fileId]?.uri?.let { FileSrc.FileName(it, projectName) } ?: layer.uri
                )
            }

            is ShapeSerializationLayer -> {
                // Shape layers have only the brush texture to remap.
                layer.copy(
                    brush = layer.brush.run {
                        copy(
                            texture = texture?.let { texture ->
                                texture.copy(uri = assets[texture.uri.fileId]?.uri?.let { FileSrc.FileName(it,projectName) } ?: texture.uri)
                            }
                        )
                    }
                )
            }
        }
    }
}
