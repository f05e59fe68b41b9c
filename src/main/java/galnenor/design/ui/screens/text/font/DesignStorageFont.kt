/*
 * Describes a font file found in storage, carrying its loaded typeface and source Uri.
 */
package galnenor.design.ui.screens.text.font

import android.graphics.Typeface
import android.net.Uri

import galnenor.base.ui.UiColor

data class DesignStorageFont(
    val name: String,
    val typeface: android.graphics.Typeface,
    val uiColor: UiColor,
    val uri: Uri,
    val isSupported: Boolean = true,
) : DesignFont() {
    /**
     * Two fonts with equal names get equal ids.
     */
    override val id: String = name
}
