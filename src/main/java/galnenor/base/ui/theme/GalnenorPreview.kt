/*
 * Combines the phone and tablet preview markers into one annotation.
 */
package galnenor.base.ui.theme

@GalnenorPhonePreview
@GalnenorTabletPreview
annotation class GalnenorPreview
