/*
 * Collects account changes from galnenorAccount and passes each one to UserStateCollector.
 */
package galnenor.splash.presentation.viewmodel

import galnenor.domain.util.galnenorAccount

internal suspend fun MainFragmentViewModel.observeUserState() {
    galnenorAccount.accountFlow.collect(UserStateCollector(this))
}
