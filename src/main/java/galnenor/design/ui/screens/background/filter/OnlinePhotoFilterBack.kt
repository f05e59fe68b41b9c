/*
 * The single shared OnlinePhotoFilterBack item, which carries no data, for filter lists.
 */
package galnenor.design.ui.screens.background.filter

data object OnlinePhotoFilterBack : PhotoFilterUiModel()
