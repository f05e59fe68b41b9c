package galnenor.config

/**
 * photosExtensions are the file extensions, without the dot and in lower case, that the gallery
 * lists as photos.
 */
object GalleryConfig {
    val photosExtensions = listOf("png", "jpg", "jpeg", "webp")
}
