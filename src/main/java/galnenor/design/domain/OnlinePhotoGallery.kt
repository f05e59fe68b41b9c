/*
 * Holds a gallery's photos together with its categories, which may be null.
 */
package galnenor.design.domain

data class OnlinePhotoGallery(val photos: List<OnlinePhoto>, val categories: List<OnlinePhotoCategory>?)
