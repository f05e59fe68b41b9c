/*
 * Pairs the result Uri with the CropData that produced it.
 */
package galnenor.cropper.domain

import android.net.Uri

data class ResultData(
    val resultUri: Uri,
    val cropData: CropData,
)
