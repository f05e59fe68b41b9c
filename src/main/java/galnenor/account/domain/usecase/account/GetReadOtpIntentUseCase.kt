/*
 * Exposes a nullable Intent as a StateFlow, so new collectors get the latest value at once.
 */
package galnenor.account.domain.usecase.account

import android.content.Intent
import kotlinx.coroutines.flow.StateFlow

interface GetReadOtpIntentUseCase {

    fun execute(): StateFlow<Intent?>
}
