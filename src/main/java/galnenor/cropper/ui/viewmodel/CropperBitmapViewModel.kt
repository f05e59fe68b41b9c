package galnenor.cropper.ui.viewmodel

import galnenor.cropper.ui.adapter.AspectRatioDetail
import galnenor.cropper.ui.widget.AspectRatioUiModel

import tools.matnnegar.cropper.R

/**
 * This is a getter, so every read builds a new list with new entries. The first entry is the
 * custom "original" option, and the second starts selected. 16:9 and 9:16 each appear more than
 * once, differing only in icon and name.
 */
private val aspectRatioDetails
    get() = listOf(
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            isCustom = true,
            nameRes = R.string.cropper_label_original,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            isSelected = true,
            iconRes = R.drawable.ic_scale,
            nameRes = R.string.free_crop_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 1),
            iconRes = R.drawable.ic_instagram_logo,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(4, 5),
            iconRes = R.drawable.ic_instagram_logo,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(9, 16),
            iconRes = R.drawable.ic_instagram_logo,
            nameRes = R.string.instagram_story_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(16, 9),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(9, 16),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(16, 9),
            iconRes = R.drawable.ic_youtube,
            nameRes = R.string.social_cover_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(3, 1),
            iconRes = R.drawable.ic_x_logo,
            nameRes = R.string.twitter_header_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 1),
            iconRes = R.drawable.ic_x_logo,
            nameRes = R.string.social_post_label,
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(5, 4),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(4, 3),
        ),

        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(1, 2),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 3),
        ),

        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(2, 1),
        ),
        AspectRatioDetail(
            aspectRatioUiModel = AspectRatioUiModel(3, 2),
        ),
    )

/**
 * Empty input gives null instead of an empty list. Each pair becomes AspectRatioUiModel(first,
 * second) and starts unselected. For example, [(4, 5)] gives one unselected 4:5 entry.
 */
private fun List<Pair<Int, Int>>.toAspectRatioDetail(): List<AspectRatioDetail>? {
    if (this.isEmpty()) return null
    return this.map {
        AspectRatioDetail(
            AspectRatioUiModel(it.first, it.second),
            isSelected = false,
        )
    }
}
