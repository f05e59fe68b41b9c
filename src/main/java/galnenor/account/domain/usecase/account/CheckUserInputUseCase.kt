package galnenor.account.domain.usecase.account

import galnenor.account.domain.repository.account.SignupRepository
import galnenor.base.domain.usecase.GalnenorResult
import galnenor.base.domain.usecase.GalnenorResultUseCase

class CheckUserInputUseCase(
    private val signupRepository: SignupRepository
) : GalnenorResultUseCase<Unit>() {
    // The repository's response is discarded; only success or failure is reported.
    suspend fun run(checkInput: String, data: String, userId: Int = 0): GalnenorResult<Unit> = run {
        // userId defaults to 0, as in the repository.
        signupRepository.checkUserInput(checkInput, data, userId)
        // Needed so the block yields Unit, matching GalnenorResult<Unit>, instead of
        // EmptyResponse.
        Unit
    }
}
