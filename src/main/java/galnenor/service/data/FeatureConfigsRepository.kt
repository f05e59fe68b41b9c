/*
 * Keeps the current feature configuration in a state flow. The flow starts from a default
 * FeatureConfigs and is replaced only when updateFeatureConfigs fetches and maps a new one.
 */
package galnenor.service.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.domain.model.config.FeatureConfigs
import galnenor.domain.usecase.GetFeatureConfigsUseCase
import galnenor.service.data.config.toFeatureConfig

class FeatureConfigsRepository(private val appApi: AppApi) : GetFeatureConfigsUseCase {
    private val configs = MutableStateFlow(FeatureConfigs())
    override fun execute(): StateFlow<FeatureConfigs> = configs

    /**
     * If the API call throws, the assignment never runs and the previous configuration stays.
     */
    suspend fun updateFeatureConfigs() {
        configs.value = appApi.getFeatureConfigs().toFeatureConfig()
    }
}
