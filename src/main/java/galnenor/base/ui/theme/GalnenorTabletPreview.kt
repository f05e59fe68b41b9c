package galnenor.base.ui.theme

/**
 * GalnenorPreview carries this marker alongside the phone one.
 */
annotation class GalnenorTabletPreview
