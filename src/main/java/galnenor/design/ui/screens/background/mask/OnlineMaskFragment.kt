package galnenor.design.ui.screens.background.mask

/**
 * These two tags must stay distinct so size and alpha never collide.
 */
private const val MaskSizeTag = "MaskSizeTag"
private const val MaskAlphaTag = "MaskAlphaTag"
