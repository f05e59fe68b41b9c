/*
 * Collects stored social links and passes each emitted list to ObserveSocialLinksCollector.
 */
package galnenor.splash.presentation.viewmodel

internal suspend fun MainFragmentViewModel.observeSocialLinks() {
    socialLinksDataStore.links.collect(ObserveSocialLinksCollector(this))
}
