/*
 * Supplies feature configurations as a StateFlow that always holds a current value.
 */
package galnenor.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.config.FeatureConfigs

interface GetFeatureConfigsUseCase {
    fun execute(): StateFlow<FeatureConfigs>
}
