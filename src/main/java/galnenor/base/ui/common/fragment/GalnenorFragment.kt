package galnenor.base.ui.common.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import galnenor.base.ui.common.activity.GalnenorApiActivity

abstract class GalnenorFragment : Fragment() {
    abstract fun destroyBinding()

    /**
     * Looked up on each read, so only fragments hosted in a NavHostFragment may read it.
     */
    val navController: NavController
        get() = findNavController()

    /**
     * The host activity when it is a GalnenorApiActivity, else null.
     */
    val apiActivity: GalnenorApiActivity?
        get() = activity as? GalnenorApiActivity

    /**
     * destroyBinding runs after the view is torn down; subclasses release their binding there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyBinding()
    }
}
