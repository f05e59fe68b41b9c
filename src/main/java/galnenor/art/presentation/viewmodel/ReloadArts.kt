/*
 * Resets arts to an initial-fetch state before loadArts, so loading starts fresh.
 */
package galnenor.art.presentation.viewmodel

import galnenor.base.domain.ReadyToInitialFetch

internal fun reloadArts(viewModel: BaseUserPageViewModel) {
    viewModel.setState { copy(arts = ReadyToInitialFetch(1, 18)) }
    viewModel.loadArts()
}
