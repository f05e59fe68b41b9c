/*
 * Holds the inputs being collected for a model: photo slots that gain a uri and optional mask uri
 * once filled, and selectors that keep a chosen option.
 */
package galnenor.feature.aida.domain.models

import android.net.Uri

data class AidaModelRequirementsInputs(
    val photos: List<Photo>,
    val options: List<Selector>?,
) {
    data class AspectRatio(
        val x: Int,
        val y: Int,
    )

    data class Option(
        val key: String,
        val label: String,
    )

    data class Photo(
        val id: Long,
        val maxSize: Long?,
        val key: String,
        val aspectRatios: List<AspectRatio>?,
        val mask: Boolean,
        val uri: Uri? = null,
        val maskUri: Uri? = null,
    )


    /**
     * selectedItem defaults to the first option, or null when the list is empty.
     */
    data class Selector(
        val title: String,
        val key: String,
        val options: List<Option>,
        val selectedItem: Option? = options.firstOrNull(),
    )

    /**
     * Both derived values are computed at construction, so a copy with changed photos recomputes
     * them.
     */
    val selectedPhotos = photos.filter { it.uri != null }


    val shouldAddImage = photos.any { it.uri == null }

}
