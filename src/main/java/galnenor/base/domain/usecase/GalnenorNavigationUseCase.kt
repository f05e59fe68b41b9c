/*
 * Contract that builds an Intent for a screen from either an Activity or a plain Context.
 */
package galnenor.base.domain.usecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import galnenor.base.domain.model.GalnenorScreen

interface GalnenorNavigationUseCase {
    fun navigateTo(activity: Activity, screen: GalnenorScreen): Intent
    fun navigateTo(context: Context, screen: GalnenorScreen): Intent
}
