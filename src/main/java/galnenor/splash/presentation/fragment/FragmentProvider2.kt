/*
 * Wraps a fragment as a function that returns that same instance on every call.
 */
package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment

class FragmentProvider2(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
