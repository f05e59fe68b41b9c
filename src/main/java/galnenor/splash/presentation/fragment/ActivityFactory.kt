package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ir.tapsell.plus.q70

class ActivityFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * No value is cached; every invoke calls q70.w again with the fragment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        q70.w(fragment)
}
