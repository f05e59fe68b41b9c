/*
 * Holds in a StateFlow whether the API response has arrived; both suspend methods write the flag.
 */
package galnenor.splash.presentation.state

import kotlinx.coroutines.flow.MutableStateFlow

class SplashApiSharedState {

    var isApiResponseReceived = MutableStateFlow(false)

    /**
     * Late collectors still see the last value.
     */
    suspend fun apiResponseReceived() {
        isApiResponseReceived.emit(true)
    }

    suspend fun publishIsApiReceived(received: Boolean) {
        // A StateFlow skips a value equal to its current one, so publishing true twice notifies
        // collectors once.
        isApiResponseReceived.emit(received)
    }
}
