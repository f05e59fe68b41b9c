/*
 * Kinds of ad holder, each capping how many ads it may show.
 */
package galnenor.base.ui.common.fragment

enum class AdHolderType(val maxShowAd: Int) {
    VitrineDownload(3), TopDownload(Int.MAX_VALUE), Support(Int.MAX_VALUE)
}
