/*
 * Receives network connection changes, plus start and stop callbacks.
 */
package galnenor.domain.store

import galnenor.domain.model.NetworkConnectionInfo

interface SetInternetConnectionUseCase {
    fun connectionStatusChanged(connection: NetworkConnectionInfo)
    fun onStart()
    fun onStop()
}
