/*
 * Groups optional result-size limits, compression format and quality, EXIF info and an optional
 * bitmap filter.
 */
package galnenor.cropper.domain

import galnenor.filters.contract.BitmapTransformation

data class CropParameters(
    val maxResultImageSizeX: Int?,
    val maxResultImageSizeY: Int?,
    val compressFormat: CropCompressFormat,
    val compressQuality: Int,
    val exifInfo: ExifInfo,
    val filter: BitmapTransformation?
)
