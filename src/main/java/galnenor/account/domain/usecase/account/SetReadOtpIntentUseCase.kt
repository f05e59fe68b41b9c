/*
 * Contract for handling an Android Intent, which may be null.
 */
package galnenor.account.domain.usecase.account

import android.content.Intent

interface SetReadOtpIntentUseCase {
    fun execute(intent: Intent?)
}
