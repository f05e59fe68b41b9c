/*
 * Shows the slogan when the view is created, built from the app name string, a space and the
 * injected version's name.
 */
package galnenor.splash.presentation.presenter

import galnenor.base.di.AppVersionName
import galnenor.base.ui.common.activity.GalnenorPresenter
import galnenor.domain.model.AppVersion
import galnenor.splash.R
import galnenor.splash.presentation.contract.SplashLogoContract
import javax.inject.Inject

class SplashLogoPresenter(view: SplashLogoContract.View) : GalnenorPresenter<SplashLogoContract.View>(view),
    SplashLogoContract.Presenter {

    /**
     * Must be injected before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    @AppVersionName
    lateinit var appVersion: AppVersion

    override fun onViewCreated() {
        view.setAppSlogan(view.resources().getString(R.string.app_name) + " " + appVersion.name)

    }
}
