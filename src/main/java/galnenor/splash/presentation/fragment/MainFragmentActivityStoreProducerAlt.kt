/*
 * Supplies the host activity's ViewModelStore; requireActivity throws when the fragment is not yet
 * attached.
 */
package galnenor.splash.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainFragmentActivityStoreProducerAlt(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
