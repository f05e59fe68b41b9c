/*
 * Carries the inputs for one purchase launch: the activity, the result registry and
 * IntentSenderRequest launcher, the product SKU, a payload, an optional coupon and a request code.
 */
package galnenor.account.domain.payment

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.IntentSenderRequest

data class PaymentRequest(
    val registry: ActivityResultRegistry,
    val launcher: ActivityResultLauncher<IntentSenderRequest>,
    val activity: Activity,
    val productSkuId: String,
    val id: Int,
    val userPayload:String,
    val coupon:String?,
    val requestCode: Int
)
