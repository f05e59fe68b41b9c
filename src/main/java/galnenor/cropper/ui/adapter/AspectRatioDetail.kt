/*
 * Holds one aspect-ratio row: the ratio model, selection and other flags, and optional icon and
 * title resource ids.
 */
package galnenor.cropper.ui.adapter

import galnenor.cropper.ui.widget.AspectRatioUiModel

data class AspectRatioDetail(
    val aspectRatioUiModel: AspectRatioUiModel,
    val isFree: Boolean = false,
    val selected: Boolean = false,
    val isDefault: Boolean = false,
    val icon: Int? = null,
    val title: Int? = null,
)
