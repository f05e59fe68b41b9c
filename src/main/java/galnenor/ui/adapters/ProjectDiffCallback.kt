/*
 * Passes old and new lists of project rows, each possibly an ad, unchanged to
 * BaseAdListDiffCallback for comparison.
 */
package galnenor.ui.adapters

import galnenor.base.ui.adapter.BaseAdListDiffCallback
import galnenor.domain.model.ListWithAd
import galnenor.ui.ProjectFile

class ProjectDiffCallback(
    oldList: List<ListWithAd<ProjectFile>>,
    newList: List<ListWithAd<ProjectFile>>,
) : BaseAdListDiffCallback<ProjectFile>(oldList, newList)
