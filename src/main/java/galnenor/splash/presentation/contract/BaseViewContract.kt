/*
 * Base for both screen View contracts, giving access to Resources.
 */
package galnenor.splash.presentation.contract

import android.content.res.Resources

interface BaseViewContract {
    fun resources(): Resources
}
