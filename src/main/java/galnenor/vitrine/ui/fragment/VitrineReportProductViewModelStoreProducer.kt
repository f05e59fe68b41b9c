/*
 * Because the store comes through requireActivity, calling this before the fragment is attached
 * throws. View models kept in that store outlive this fragment.
 */
package galnenor.vitrine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's [ViewModelStore] for [Fragment.activityViewModels].
 */
internal class VitrineReportProductViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
