/*
 * Confirms deletion of a vitrine project, using the same index argument but sending the request to
 * the VitrineProjectsViewModel shared with the host activity, with isVitrine true.
 */
package galnenor.ui.dialogs

import androidx.fragment.app.activityViewModels
import galnenor.base.util.bundleOf
import galnenor.ui.viewmodel.VitrineProjectsViewModel

internal class DeleteVitrineProjectBottomSheet : DeleteProjectBottomSheet() {

    override val projectsViewModel: VitrineProjectsViewModel by activityViewModels()
    override val isVitrine: Boolean = true
    override val index: Int
        get() = arguments?.getInt(ITEM_INDEX_KEY) ?: 0

    companion object {
        /**
         * Returns a DeleteVitrineProjectBottomSheet holding index under ITEM_INDEX_KEY, which the
         * index getter reads back.
         */
        fun createDeleteLocalProjectBottomSheet(index: Int): DeleteVitrineProjectBottomSheet {
            return DeleteVitrineProjectBottomSheet()
                .apply { arguments = bundleOf(ITEM_INDEX_KEY to index) }
        }
    }
}
