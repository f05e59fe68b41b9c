package galnenor.vitrine.ui.fragment

import androidx.fragment.app.Fragment

/**
 * Used by [Fragment.viewModels] function without `ownerProducer` parameter
 * to retrieve [ViewModelStoreOwner] for the [ViewModel].
 */
internal class VideoAdViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so it becomes the view-model store owner.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
