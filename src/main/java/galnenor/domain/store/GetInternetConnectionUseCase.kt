/*
 * Exposes network status changes as a flow of NetworkStatus values.
 */
package galnenor.domain.store

import kotlinx.coroutines.flow.Flow
import galnenor.domain.model.NetworkStatus

interface GetInternetConnectionUseCase {
    val connectionFlow: Flow<NetworkStatus>
}
