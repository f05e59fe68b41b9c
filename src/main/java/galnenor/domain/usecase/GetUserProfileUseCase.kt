/*
 * Suspending call that reports its outcome only as a Boolean.
 */
package galnenor.domain.usecase

interface GetUserProfileUseCase {
    suspend fun run(): Boolean
}
