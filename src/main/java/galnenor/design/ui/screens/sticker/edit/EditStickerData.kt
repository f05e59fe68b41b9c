/*
 * Holds a sticker's width, height and alpha; roundness and thickness stay null unless set.
 */
package galnenor.design.ui.screens.sticker.edit

import java.io.Serializable

data class EditStickerData(
    val width: Int,
    val height: Int,
    val alpha: Int,
    val roundness: Int? = null,
    val thickness: Int? = null,
    val isShape: Boolean = false,
) : Serializable
