package galnenor.base.ui.theme

/**
 * GalnenorPreview carries this marker, so any use of that annotation also applies this one.
 */
annotation class GalnenorPhonePreview
