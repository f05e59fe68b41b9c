package galnenor.design.ui.screens.sticker.paint

/**
 * Must stay different from HEIGHT_TAG, or one value would overwrite the other.
 */
private const val WIDTH_TAG = "width"

private const val HEIGHT_TAG = "height"
