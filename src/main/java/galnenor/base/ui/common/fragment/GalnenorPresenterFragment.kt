package galnenor.base.ui.common.fragment

/**
 * Base of the fragments driven by a presenter.
 */
abstract class GalnenorPresenterFragment : GalnenorFragment()
