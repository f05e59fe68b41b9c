package galnenor.splash.presentation.state

import kotlinx.coroutines.flow.MutableStateFlow

class SplashApiSharedState {

    var isApiResponseReceived = MutableStateFlow(false)

    /**
     * One-way flag: nothing here sets it back to false, and late collectors still see true.
     */
    suspend fun apiResponseReceived() {
        isApiResponseReceived.emit(true)
    }
}
