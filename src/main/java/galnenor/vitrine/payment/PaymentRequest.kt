/*
 * Carries what startPayment needs for one purchase: activity and result launcher, product SKU and
 * id, user payload, optional coupon, and request code.
 */
package galnenor.vitrine.payment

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
    val userPayload: String,
    val coupon: String?,
    val requestCode: Int
)
