/*
 * Emits every value of the application-state use case's flow, after passing it through
 * captureAppReturn, into the given collector.
 */
package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import galnenor.domain.store.captureAppReturn

suspend fun VitrineProductViewModel.emitAppState(collector: FlowCollector<Any?>, id: Int) {
    collector.emitAll(getApplicationStateUseCase().captureAppReturn())
}
