/*
 * Carries an image's EXIF orientation with its degrees and translation as integers.
 */
package galnenor.cropper.domain

data class ExifInfo(
    val exifOrientation: Int,
    val exifDegrees: Int,
    val exifTranslation: Int
)
