package galnenor.splash.presentation.fragment

import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.AppUpdate

class AppUpdateFilterCollector(val collector: FlowCollector<AppUpdate?>) : FlowCollector<AppUpdate?> {

    // Only updates that have not been notified yet are passed on.
    override suspend fun emit(value: AppUpdate?) {
        // Null always passes through; only a non-null update already marked notified is dropped.
        if (value == null || !value.notified) {
            collector.emit(value)
        }
    }
}
