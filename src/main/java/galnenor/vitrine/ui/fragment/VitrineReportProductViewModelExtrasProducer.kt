package galnenor.vitrine.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used by [Fragment.activityViewModels] function to retrieve default [CreationExtras]
 * if it wasn't passed.
 */
internal class VitrineReportProductViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null extrasProducer result wins; a missing producer or null result falls back to
        // activity extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
