package galnenor.base.ui.common.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

abstract class GalnenorFragment : Fragment() {
    abstract fun destroyBinding()

    /**
     * Looked up on each read, so only fragments hosted in a NavHostFragment may read it.
     */
    val navController: NavController
        get() = findNavController()

    /**
     * destroyBinding runs after the view is torn down; subclasses release their binding there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyBinding()
    }
}
