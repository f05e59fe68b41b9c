/*
 * Pairs photos with categories, and a null category list is distinct from an empty one.
 */
package galnenor.design.domain

data class OnlineBackgroundGallery(
    val photos: List<OnlineBackgroundPhoto>,
    val categories: List<OnlineBackgroundCategory>?
)
