/*
 * Lists the three filter kinds: None, Blur and Erase.
 */
package galnenor.cropper.domain.model

enum class CropFilterType {
    None,
    Blur,
    Erase,
}
