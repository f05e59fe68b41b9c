/*
 * Handles SMS Retriever broadcasts. When the reported status is SUCCESS, it passes the consent
 * intent from the extras to SetReadOtpIntentUseCase. Other actions, missing extras and any other
 * status codes are ignored.
 */
package galnenor.account.presentation.register.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.account.domain.usecase.account.SetReadOtpIntentUseCase

@AndroidEntryPoint(BroadcastReceiver::class)
class SmsBroadcastReceiver : Hilt_SmsBroadcastReceiver() {

    @Inject
    lateinit var setReadOtpIntentUseCase: SetReadOtpIntentUseCase

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt performs the field injection in the generated superclass
        super.onReceive(context, intent)

        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) {
            return
        }

        // runCatching discards any exception thrown while reading extras or running the use case,
        // so a failure ends onReceive silently instead of propagating. The return on missing
        // extras exits onReceive itself.
        runCatching {
            val extras = intent?.extras ?: return
            when (extras.parcelable<Status>(SmsRetriever.EXTRA_STATUS)?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // This may be null if the extra is absent or is not an Intent, and it is
                    // passed on unchanged.
                    val consentIntent = extras.parcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    setReadOtpIntentUseCase.execute(consentIntent)
                }
            }
        }
    }

    inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? {
        // From API 33 the class-typed getParcelable is used. Older versions use the untyped call
        // with a safe cast, which yields null on a type mismatch.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, T::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable(key) as? T
        }
    }
}
