package galnenor.base.domain.model

import galnenor.data.storage.StorageType

/**
 * Where a cropped image is written: the storage and directory, and the file name, which is
 * namePrefix plus the time when attachTime is set. Uploads read the file back by that name, so
 * they keep one file per type and clear the directory first.
 */
enum class CropType(
    val storageType: StorageType,
    val directoryName: String,
    val namePrefix: String,
    val attachTime: Boolean,
    val shouldClearFiles: Boolean,
    // The largest crop the cropper may write for this type; null leaves it unconstrained.
    val cropMaxSize: GalnenorSize? = null,
) {
    Background(StorageType.Cache, "Background", "background_", true, true),
    Profile(StorageType.Cache, "Profile", "profile", false, true),
    Talar(StorageType.Cache, "Talar", "talar", false, true),
    Sticker(StorageType.MainFiles, "Stickers", "sticker_", true, false),
    Texture(StorageType.MainFiles, "Textures", "texture_", true, false),
    // A model may ask for several photos, so each crop keeps its own timed file, as the masks do.
    Aida(StorageType.Cache, "Aida", "aida_", true, false),
}
