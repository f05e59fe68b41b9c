/*
 * Pairs an image's Uri with the CropType stored as cropModel.
 */
package galnenor.cropper.domain

import android.net.Uri

import galnenor.base.domain.model.CropType

data class ImageData(
    val uri: Uri,
    val cropModel: CropType,
)
