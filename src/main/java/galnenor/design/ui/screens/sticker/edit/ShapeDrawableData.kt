package galnenor.design.ui.screens.sticker.edit

import androidx.annotation.ColorInt

/**
 * Image data of a sticker drawn as a plain shape of one colour (see replaceShapeClicked).
 */
data class ShapeDrawableData(@ColorInt val color: Int)
