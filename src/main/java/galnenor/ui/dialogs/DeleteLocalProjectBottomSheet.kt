/*
 * Confirms deletion of a local project, taking the row index from its arguments and sending the
 * request to the LocalProjectsViewModel shared with the host activity, with isVitrine false.
 */
package galnenor.ui.dialogs

import androidx.fragment.app.activityViewModels
import galnenor.base.util.bundleOf
import galnenor.ui.viewmodel.LocalProjectsViewModel

internal class DeleteLocalProjectBottomSheet : DeleteProjectBottomSheet() {
    /**
     * With no arguments, index falls back to 0.
     */
    override val index: Int
        get() = arguments?.getInt(ITEM_INDEX_KEY) ?: 0

    override val projectsViewModel: LocalProjectsViewModel by activityViewModels()
    override val isVitrine: Boolean
        get() = false

    companion object {
        fun createDeleteLocalProjectBottomSheet(index: Int): DeleteLocalProjectBottomSheet {
            return DeleteLocalProjectBottomSheet()
                .apply { arguments = bundleOf(ITEM_INDEX_KEY to index) }
        }
    }
}
