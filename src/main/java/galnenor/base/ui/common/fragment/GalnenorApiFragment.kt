package galnenor.base.ui.common.fragment

/**
 * Base of the fragments that show the results of api requests.
 */
abstract class GalnenorApiFragment : GalnenorFragment()
