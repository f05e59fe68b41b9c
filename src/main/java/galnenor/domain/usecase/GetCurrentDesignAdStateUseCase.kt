/*
 * Exposes the design-screen ad reshow period as a readable StateFlow property.
 */
package galnenor.domain.usecase

import kotlinx.coroutines.flow.StateFlow
import galnenor.domain.model.DesignScreenAdReshowPeriod

interface GetCurrentDesignAdStateUseCase {
    val currentPeriod: StateFlow<DesignScreenAdReshowPeriod>
}
