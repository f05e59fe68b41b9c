/*
 * Keeps the view model's login flag matching each emitted account, suspending while collecting.
 */
package galnenor.art.presentation.viewmodel

import galnenor.domain.util.galnenorAccount

internal suspend fun observeGalnenorUser(viewModel: BaseUserPageViewModel) {
    galnenorAccount.accountFlow.collect { acc ->
        viewModel.setState { copy(isLoggedIn = acc.user != null) }
    }
}
