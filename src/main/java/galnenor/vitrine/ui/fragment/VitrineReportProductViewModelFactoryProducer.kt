package galnenor.vitrine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Used by [Fragment.activityViewModels] function to retrieve default [ViewModelProvider.Factory]
 * if it wasn't passed.
 */
internal class VitrineReportProductViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Uses the activity's default factory, not the fragment's; requireActivity throws when
     * detached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
