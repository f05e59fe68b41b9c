/*
 * Shares one code value: one execute overload writes it, and the other exposes it read-only as a
 * StateFlow.
 */
package galnenor.account.domain.repository.account

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import galnenor.account.domain.usecase.account.GetOtpCodeUseCase
import galnenor.account.domain.usecase.account.SetOtpCodeUseCase

class OtpCodeRepository : SetOtpCodeUseCase, GetOtpCodeUseCase {

    /**
     * Starts at null, and StateFlow emits nothing when a write equals the current value.
     */
    private val codeFlow = MutableStateFlow<String?>(null)

    override fun execute(code: String?) {
        codeFlow.value = code
    }

    override fun execute(): StateFlow<String?> {
        return codeFlow
    }
}
