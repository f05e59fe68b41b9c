/*
 * Pairs a logo view that only takes a slogan with a plain presenter.
 */
package galnenor.splash.presentation.contract

interface SplashLogoContract {

    interface View : BaseViewContract {
        fun setAppSlogan(slogan: String)
    }

    interface Presenter : BasePresenterContract
}
