/*
 * Holds the content Uri of a single gallery image.
 */
package galnenor.design.ui.screens.shared.gallery

import android.net.Uri

data class PhonePhoto(val uri: Uri)
