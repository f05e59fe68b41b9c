package galnenor.account.presentation.profile

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import galnenor.account.domain.payment.MarketConnectionStatus
import galnenor.account.domain.payment.PaymentRequest
import galnenor.account.domain.payment.PaymentResult
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.AnalyticsEvents
import galnenor.analytics.events.AnalyticsEventsV2
import galnenor.analytics.services.AnalyticsService
import galnenor.domain.model.User
import galnenor.domain.model.UserLevel
import ir.tapsell.plus.MyketPaymentClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With no Myket app on the device the subscription client reports a failed connection and a
 * subscription item opens the web payment page; nothing counts as bought.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionWebPaymentTest {

    private object NoAnalytics : AnalyticsService {
        override fun logError(eventType: AnalyticsEventType, error: String) = Unit
        override fun logEvent(eventType: AnalyticsEventType, eventData: AnalyticsEvents) = Unit
        override fun setUserProfile(user: User, level: UserLevel) = Unit
        override fun logEvent(eventData: AnalyticsEventsV2) = Unit
    }

    @Test
    fun withoutTheMarketAnItemOpensTheWebPaymentPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val launcher = activity.activityResultRegistry
            .register("payment", ActivityResultContracts.StartIntentSenderForResult()) {}
        val client = MyketPaymentClient(activity, NoAnalytics)
        val statuses = mutableListOf<MarketConnectionStatus>()
        val results = mutableListOf<PaymentResult>()
        client.onPurchased { results.add(it as PaymentResult) }

        client.initPayment { statuses.add(it as MarketConnectionStatus) }
        client.startPayment(
            PaymentRequest(
                activity.activityResultRegistry, launcher, activity,
                productSkuId = "golden_month", id = 5, userPayload = "NO_TOKEN", coupon = "OFF", requestCode = 100
            )
        ) { statuses.add(it as MarketConnectionStatus) }

        assertEquals(listOf(MarketConnectionStatus.Connecting, MarketConnectionStatus.Failed), statuses)
        assertEquals(
            Uri.parse("https://payments.example/restapi/v2/subscribe/payment/0?item=5&coupon=OFF"),
            shadowOf(activity).nextStartedActivity.data
        )
        assertEquals(emptyList<PaymentResult>(), results)
    }
}
