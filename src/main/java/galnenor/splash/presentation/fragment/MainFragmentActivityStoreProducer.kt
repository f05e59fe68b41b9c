/*
 * Supplies the host activity's ViewModelStore; requireActivity throws when the fragment has no
 * attached activity.
 */
package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainFragmentActivityStoreProducer(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
