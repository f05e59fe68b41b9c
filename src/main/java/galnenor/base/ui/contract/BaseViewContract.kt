package galnenor.base.ui.contract

import android.content.res.Resources

/**
 * Defines common view contracts and capabilities, such as access to resources.
 */
interface BaseViewContract {
    /** Returns the Android resources instance associated with the view. */
    fun resources(): Resources
}
