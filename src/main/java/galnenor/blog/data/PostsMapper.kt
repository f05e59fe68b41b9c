/*
 * Turns decoded post DTOs into domain models, localizing title, description and date text and
 * digit-grouping view counts; detail mapping also builds an optional action button.
 */
package galnenor.blog.data

import galnenor.base.ui.model.ButtonType
import galnenor.base.ui.util.localized
import galnenor.base.ui.util.localizedSeparatedDigits
import galnenor.blog.domain.Post
import galnenor.blog.domain.PostButton
import galnenor.blog.domain.PostDetail

/**
 * Codes 1 to 3 each pick a specific type; any other value, such as 0 or a negative number, falls
 * back to Play.
 */
fun Int.toButtonType(): ButtonType {
    return when (this) {
        1 -> ButtonType.Refresh
        2 -> ButtonType.Download
        3 -> ButtonType.Browse
        else -> ButtonType.Play
    }
}

fun PostsDto.toPost(): Post {
    return Post(
        id = this.id,
        title = this.title.localized()!!,
        description = this.description.localized()!!,
        seen = this.seen.localizedSeparatedDigits(),
        writer = this.writer,
        thumbnail = this.thumbnail,
        date = this.date.localized()!!
    )
}

fun PostDetailDto.toPostDetail(): PostDetail {
    return PostDetail(
        button = this.toPostButton(),
        date = this.date.localized()!!,
        body = this.body,
        hasAds = this.hasAds == 1,
        image = this.image,
        seen = this.seen.localizedSeparatedDigits(),
        title = this.title.localized()!!,
        writer = this.writer
    )
}

/**
 * Returns null when buttonText is null or empty, so the detail has no button; otherwise it bundles
 * text, URL and mapped type.
 */
fun PostDetailDto.toPostButton(): PostButton? {
    return buttonText.takeIf { !it.isNullOrEmpty() }?.let { text ->
        PostButton(text, this.buttonUrl, this.buttonType.toButtonType())
    }
}
