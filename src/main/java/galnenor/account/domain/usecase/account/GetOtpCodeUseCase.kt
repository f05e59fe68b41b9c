package galnenor.account.domain.usecase.account

import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow always holds a code, so new collectors get the latest one at once.
 */
interface GetOtpCodeUseCase {

    fun execute(): StateFlow<String>
}
