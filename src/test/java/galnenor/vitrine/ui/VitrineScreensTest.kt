package galnenor.vitrine.ui

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.domain.model.AccountModel
import galnenor.domain.model.PremiumAccount
import galnenor.domain.model.User
import galnenor.domain.model.UserContact
import galnenor.domain.util.galnenorAccount
import galnenor.domain.util.setTestAccount
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.ui.dialog.DownloadProductBottomSheet
import galnenor.vitrine.ui.dialog.DownloadedProductBottomSheet
import galnenor.vitrine.ui.dialog.MyAccountBottomSheet
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet
import galnenor.vitrine.ui.dialog.PurchaseProductCouponBottomSheet
import galnenor.vitrine.ui.dialog.RateProductBottomSheet
import galnenor.vitrine.ui.dialog.ReportProductBottomSheet
import galnenor.vitrine.ui.fragment.MyCommentsFragment
import galnenor.vitrine.ui.fragment.MyPurchasesFragment
import galnenor.vitrine.ui.fragment.ProductCommentsFragment
import galnenor.vitrine.ui.fragment.ProductFragment
import galnenor.vitrine.ui.fragment.SearchHomeFragment
import galnenor.vitrine.ui.fragment.VitrineCategoryFragment
import galnenor.vitrine.ui.fragment.VitrineTopProductsFragment
import galnenor.vitrine.ui.fragment.VitrineDesignerFragment
import galnenor.vitrine.ui.fragment.VitrineProductsFragment
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Every store screen and sheet opens over the store without failing (there is no server here). */
@RunWith(RobolectricTestRunner::class)
class VitrineScreensTest {

    private val failures = mutableListOf<String>()

    private fun idle() = repeat(5) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    private fun open(name: String, show: (VitrineActivity) -> Unit) {
        val main = Thread.currentThread()
        val previous = main.uncaughtExceptionHandler
        main.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures += "$name: $e" }
        runCatching {
            val activity = Robolectric.buildActivity(VitrineActivity::class.java, Intent()).setup().get()
            idle()
            show(activity)
            idle()
        }.exceptionOrNull()?.let { failures += "$name: $it" }
        main.uncaughtExceptionHandler = previous
    }

    private fun screen(name: String, fragment: () -> Fragment) =
        open(name) { it.findFraggerController().pushFragment(fragment()) }

    private fun sheet(name: String, sheet: () -> DialogFragment) =
        open(name) { it.findFraggerController().showDialogFragment(sheet(), name) }

    @Test
    fun everyScreenAndSheetOpens() {
        val price = ProductPrice.Purchase(12000, "T", 10000, 8000, "sku", "sku_gold")
        val info = ProductDownloadInfo(1, "Font", "", "ttf", 10L, ProductDownloadType.Font)
        screen("search") { SearchHomeFragment() }
        screen("products") { VitrineProductsFragment.create(ProductsParamsModel.Category(1, "Fonts")) }
        screen("product") { ProductFragment.create(1) }
        screen("comments") { ProductCommentsFragment.create(1, 0, "Font", null) }
        screen("designer") { VitrineDesignerFragment.create(1) }
        screen("purchases") { MyPurchasesFragment() }
        screen("my comments") { MyCommentsFragment() }
        (1..3).forEach { tab -> open("tab $tab") { it.findFraggerController().switchTab(tab) } }
        sheet("rate") { RateProductBottomSheet.create(1, 3, null) }
        sheet("report") { ReportProductBottomSheet.create(1) }
        sheet("purchase") { PurchaseProductBottomSheet.create(null, price, 1, "Font", "", null) }
        sheet("coupon") { PurchaseProductCouponBottomSheet.create(null, price, 1, "Font", "", null) }
        sheet("download") { DownloadProductBottomSheet.create(info) }
        sheet("downloaded") { DownloadedProductBottomSheet.create(info) }
        sheet("account") { MyAccountBottomSheet() }
        assertEquals(listOf<String>(), failures)
    }

    @Test
    fun theNavigatorsStoreScreensOpenTheirPage() {
        mapOf(
            GalnenorScreen.VitrineProduct(5) to ProductFragment::class.java,
            GalnenorScreen.VitrineCustom("tag", "3", "Bold") to VitrineProductsFragment::class.java,
            GalnenorScreen.VitrineDesigner("7") to VitrineDesignerFragment::class.java,
            GalnenorScreen.VitrineCategory to VitrineCategoryFragment::class.java,
            GalnenorScreen.VitrineTopProducts to VitrineTopProductsFragment::class.java,
        ).forEach { (screen, fragment) ->
            val intent = navigator.navigateTo(Robolectric.buildActivity(VitrineActivity::class.java).get(), screen)
            val activity = Robolectric.buildActivity(VitrineActivity::class.java, intent).setup().get()
            idle()
            assertEquals(screen.toString(), fragment, activity.findFraggerController().getCurrentFragment()?.javaClass)
        }
    }

    @Test
    fun aProductOpenedByTheIntentShowsOnceAfterARotation() {
        val intent = navigator.navigateTo(Robolectric.buildActivity(VitrineActivity::class.java).get(), GalnenorScreen.VitrineProduct(5))
        val controller = Robolectric.buildActivity(VitrineActivity::class.java, intent).setup()
        idle()
        val activity = controller.recreate().get()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<ProductFragment>().size)
    }

    @Test
    fun aUserWhoTurnsSubscribedWithThePurchaseSheetOpenIsNotSentToSubscribe() {
        val user = User(1, "Sara", "Rad", "sara", referralToken = "sara",
            contact = UserContact("09120000001", null), premiumAccount = PremiumAccount())
        setTestAccount(true, user)
        val price = ProductPrice.Purchase(12000, "T", 10000, 8000, "sku", "sku_gold")
        val activity = Robolectric.buildActivity(VitrineActivity::class.java, Intent()).setup().get()
        activity.findFraggerController().showDialogFragment(PurchaseProductBottomSheet.create(null, price, 1, "Font", "", null), "purchase")
        idle()
        while (shadowOf(activity).nextStartedActivity != null) continue
        @Suppress("UNCHECKED_CAST")
        (galnenorAccount.accountFlow as MutableStateFlow<AccountModel>).value =
            AccountModel(user.copy(premiumAccount = PremiumAccount(subscriptionDays = 30)))
        idle()
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
