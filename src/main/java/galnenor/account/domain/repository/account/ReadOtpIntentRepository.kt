/*
 * Keeps the latest Android Intent in a StateFlow: one execute overload stores it, and the other
 * returns a read-only view for collectors.
 */
package galnenor.account.domain.repository.account

import android.content.Intent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.account.domain.usecase.account.GetReadOtpIntentUseCase
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase

class ReadOtpIntentRepository : SetReadOtpIntentUseCase, GetReadOtpIntentUseCase {

    /**
     * Null until an Intent is set, and passing null clears it again.
     */
    private val intentFlow = MutableStateFlow<Intent?>(null)

    override fun execute(intent: Intent?) {
        intentFlow.value = intent
    }

    override fun execute(): StateFlow<Intent?> {
        return intentFlow
    }
}
