/*
 * Shared presenter hook that both screen Presenter contracts extend.
 */
package galnenor.splash.presentation.contract

interface BasePresenterContract {
    fun onViewCreated()
}
