/*
 * Switches a Boolean state from false to true as soon as a 500 ms timer ends or the shared splash
 * API state reports a response, whichever comes first. Both triggers start in init on their own
 * viewModelScope coroutines.
 */
package galnenor.splash.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.splash.presentation.state.SplashApiSharedState

class SplashLogoViewModel(private val splashApiReceived: SplashApiSharedState) :
    GalnenorStateViewModel<Boolean>(false) {

    init {
        viewModelScope.launch(Dispatchers.IO) {
            startTimer()
        }
        viewModelScope.launch(Dispatchers.Default) {
            observeApiState()
        }
    }

    /**
     * The update is launched only while the state is still false, so a later trigger finds true
     * and does nothing.
     */
    private fun timeout() {
        if (!currentState) viewModelScope.launch(Dispatchers.IO) {
            setState { true }
        }
    }

    suspend fun observeApiState() {
        splashApiReceived.isApiResponseReceived.collect {
            if (it) timeout()
        }
    }

    suspend fun startTimer() {
        delay(500.milliseconds)
        timeout()
    }
}
