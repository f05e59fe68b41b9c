package galnenor.vitrine.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Used by [Fragment.viewModels] function without `ownerProducer` parameter
 * to retrieve [ViewModelStoreOwner] for the [ViewModel].
 */
internal class VitrineProductViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, scoping its view models to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
