/*
 * Keeps the state's appUpdate and rollbackSettingsApi fields in step with the latest values of two
 * use-case flows.
 */
package galnenor.splash.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import galnenor.domain.model.AppUpdate
import galnenor.domain.model.ConflictingSettings

private suspend fun MainFragmentViewModel.observeAppUpdate() {
    // combine emits nothing until both flows have produced a value, then emits the latest pair
    // whenever either one emits.
    combine(getConflictingSettingsUseCase.execute(), appUpdateUseCase.appUpdate) { appSettings, appUpdate ->
        appSettings to appUpdate
    }.collect(
        object : FlowCollector<Pair<ConflictingSettings, AppUpdate?>> {
            override suspend fun emit(value: Pair<ConflictingSettings, AppUpdate?>) {
                setState { copy(appUpdate = value.second, rollbackSettingsApi = value.first.rollbackOrBackupApi) }
            }
        }
    )
}
