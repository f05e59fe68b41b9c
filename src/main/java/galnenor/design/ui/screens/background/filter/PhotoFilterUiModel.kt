/*
 * Sealed root of the row models the filters adapter shows, which lets the adapter's when over item
 * types be exhaustive.
 */
package galnenor.design.ui.screens.background.filter

sealed class PhotoFilterUiModel
