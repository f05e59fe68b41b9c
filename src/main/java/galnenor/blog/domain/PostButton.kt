/*
 * Describes an action button on a post; type falls back to ButtonType.Browse when omitted.
 */
package galnenor.blog.domain

import galnenor.base.ui.model.ButtonType

data class PostButton(
    val text: String,
    val url: String,
    val type: ButtonType = ButtonType.Browse
)
