package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Extras from extrasProducer win; the activity of the fragment supplies them only when no producer is
     * given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
