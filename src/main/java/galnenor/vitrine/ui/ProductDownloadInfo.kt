/*
 * Describes a downloadable product; designerUiModel defaults to null when no designer is given.
 */
package galnenor.vitrine.ui

import java.io.Serializable

data class ProductDownloadInfo(
    val id: Int,
    val productName: String,
    val productImage: String,
    val extension: String,
    val size: Long,
    val type: ProductDownloadType,
    val designerUiModel: DesignerUiModel? = null
) : Serializable
