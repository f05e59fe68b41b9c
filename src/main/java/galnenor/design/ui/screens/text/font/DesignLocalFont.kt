/*
 * Holds a bundled font's metadata and loads its typeface from the app assets.
 */
package galnenor.design.ui.screens.text.font

import android.content.Context
import android.graphics.Typeface

import galnenor.base.ui.UiColor

data class DesignLocalFont(
    override val id: Int,
    val name: String,
    val assetUri: String,
    val isLiked: Boolean,
    val usageCount: Int,
    val color: UiColor,
) : DesignFont() {

    /**
     * Creates a new Typeface from assets on every call, with no caching.
     */
    fun getTypeface(context: Context): Typeface {
        return Typeface.createFromAsset(context.assets, assetUri)
    }

}
