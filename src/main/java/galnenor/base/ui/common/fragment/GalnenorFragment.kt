package galnenor.base.ui.common.fragment

import androidx.fragment.app.Fragment

abstract class GalnenorFragment : Fragment() {
    abstract fun destroyBinding()

    /**
     * destroyBinding runs after the view is torn down; subclasses release their binding there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyBinding()
    }
}
