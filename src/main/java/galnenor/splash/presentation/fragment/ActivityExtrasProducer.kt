package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import ir.tapsell.plus.q70

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * Extras from extrasProducer win; the fragment is passed to q70.y only when no producer is
     * given.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: q70.y(fragment)
}
