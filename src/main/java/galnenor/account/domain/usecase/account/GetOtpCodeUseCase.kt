package galnenor.account.domain.usecase.account

import kotlinx.coroutines.flow.StateFlow

/**
 * A StateFlow hands new collectors the latest code at once; null means no code.
 */
interface GetOtpCodeUseCase {

    fun execute(): StateFlow<String?>
}
