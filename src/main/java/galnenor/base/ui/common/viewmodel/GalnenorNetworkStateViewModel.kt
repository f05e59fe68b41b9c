/*
 * Lets state view models react when the device regains a connection. The constructor starts
 * collecting the connection flow. Each connected emission calls the subclass's networkIsConnected.
 */
package galnenor.base.ui.common.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galnenor.domain.store.GetInternetConnectionUseCase

abstract class GalnenorNetworkStateViewModel<State : Any>(
    initialState: State,
    private val getInternetConnectionUseCase: GetInternetConnectionUseCase,
) : GalnenorStateViewModel<State>(initialState) {

    init {
        checkNetworkConnection()
    }

    private fun checkNetworkConnection() {
        // Collection is scheduled from the constructor, starts once construction has finished,
        // and runs for the life of viewModelScope.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Collection runs on Dispatchers.IO. So networkIsConnected is called from that IO
                // context, not the main thread, once for every connected emission.
                getInternetConnectionUseCase.connectionFlow.collect {
                    if (it.isConnected) {
                        networkIsConnected()
                    }
                }
            }
        }
    }

    abstract fun networkIsConnected()
}
