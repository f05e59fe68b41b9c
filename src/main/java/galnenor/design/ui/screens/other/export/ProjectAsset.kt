/*
 * Pairs an asset kind with its location; uri defaults to null.
 */
package galnenor.design.ui.screens.other.export

data class ProjectAsset(val type: ProjectAssetsType, val uri: String? = null)
