package galnenor.design.ui.screens.other.layers.adapter

/**
 * Distinct ids, one per layer kind; reusing a value would merge view types.
 */
private const val TEXT_ITEM_TYPE = 0
private const val SHAPE_ITEM_TYPE = 1
private const val STICKER_ITEM_TYPE = 2
