/*
 * Wraps an app update flow so that collectors get only nulls and unnotified updates, because
 * AppUpdateFilterCollector drops the notified ones.
 */
package galnenor.splash.presentation.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.AppUpdate

class AppUpdateFilterFlow(val source: Flow<AppUpdate?>) : Flow<AppUpdate?> {

    override suspend fun collect(collector: FlowCollector<AppUpdate?>) {
        source.collect(AppUpdateFilterCollector(collector))
    }
}
