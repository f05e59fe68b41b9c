/*
 * Base for use cases that wrap a suspending action in a GalnenorResult. run rethrows
 * CancellationException before the general catch, so coroutine cancellation still propagates
 * instead of becoming a failure result.
 */
package galnenor.base.domain.usecase

import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

abstract class GalnenorResultUseCase<Type> {
    /**
     * Same catch and logging rules as runGalnenorCatching, applied to a suspending action.
     */
    suspend inline fun run(
        action: suspend () -> Type
    ): GalnenorResult<Type> {
        return try {
            GalnenorResult.success(action())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            if (e !is HttpException) {
                logApiResponseFailure(e.message)
            }
            GalnenorResult.failure(e)
        }
    }

}
