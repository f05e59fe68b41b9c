/*
 * Adapts a FeatureConfigs flow into a single field: kind 0 emits the Clarity application id, any
 * other kind emits the sentry setting.
 */
package ir.tapsell.plus

import kotlinx.coroutines.flow.FlowCollector
import galnenor.domain.model.config.FeatureConfigs

class ConfigEmitter(val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<FeatureConfigs> {
    override suspend fun emit(value: FeatureConfigs) {
        when (kind) {
            0 -> {
                // The Clarity application id, or null while Clarity is disabled.
                val applicationId = value.clarityConfig.applicationId
                // A disabled config yields null even when an id is set.
                val clarityId = if (value.clarityConfig.enabled) applicationId else null
                collector.emit(clarityId)
            }
            else -> collector.emit(value.sentry)
        }
    }
}
