/*
 * Converts an ArtDto into the domain Art.
 */
package galnenor.art.data

import galnenor.art.domain.Art
import galnenor.base.data.mapper.getInfo

internal fun ArtDto.toArt(): Art{
    // verified becomes true only when its value is 1 and stays null when absent; a null editable
    // maps to false.
    return Art(
        designer = designer.getInfo(),
        id = id,
        image = image,
        thumbnail = thumbnail,
        liked = liked,
        likes = likes,
        caption = caption,
        verified = verified?.let { it.toInt() == 1 },
        editable = editable == true
    )
}
