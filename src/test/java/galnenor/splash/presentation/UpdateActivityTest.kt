package galnenor.splash.presentation

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import com.ma.textgraphy.GalnenorApplication
import galnenor.domain.model.AppUpdate
import galnenor.domain.store.SetAppUpdateUseCase
import galnenor.splash.presentation.dialog.AppUpdateDialog
import galnenor.splash.presentation.dialog.AppUpdateDialogDirections
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import galnenor.splash.presentation.model.AppUiModelUpdate
import ir.tapsell.plus.ApplicationComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update screen and the home's update sheet show the changes of the update the app has received. */
@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {

    @Test
    fun showsTheChangesOfTheReceivedUpdate() {
        val app = RuntimeEnvironment.getApplication() as GalnenorApplication
        val updates = (app.generatedComponent() as ApplicationComponentImpl).lazyProvider14.get() as SetAppUpdateUseCase
        updates.appUpdateRetrieved(
            AppUpdate(
                "5.0", listOf(
                    AppUpdate.Change("Faster export", "Photos save in half the time", AppUpdate.ChangeIcon.Performance),
                    AppUpdate.Change("New fonts", null, AppUpdate.ChangeIcon.Fonts),
                ), 50, necessary = true
            )
        )
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            "Faster export: Photos save in half the time\nNew fonts",
            activity.findViewById<TextView>(galnenor.splash.R.id.appUpdateChanges).text.toString()
        )
    }

    @Test
    fun theHomesUpdateSheetShowsTheChanges() {
        val home = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val navHost = home.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val change = AppUiModelUpdate.ChangeUiModel("Faster export", "Photos save in half the time", AppUiModelUpdate.ChangeIcon.values().first())
        navHost.navController.navigate(AppUpdateDialogDirections.actionGlobalAppUpdateDialog(AppUiModelUpdate("5.0", listOf(change), 50)))
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = navHost.childFragmentManager.fragments.filterIsInstance<AppUpdateDialog>().single()
        assertEquals("Faster export: Photos save in half the time",
            sheet.requireView().findViewById<TextView>(galnenor.splash.R.id.appUpdateChanges).text.toString())
    }

    @Test
    fun theHomeWithTheUpdateSheetCanSaveItsState() {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val navHost = controller.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val change = AppUiModelUpdate.ChangeUiModel("Faster export", "Photos save in half the time", AppUiModelUpdate.ChangeIcon.values().first())
        navHost.navController.navigate(AppUpdateDialogDirections.actionGlobalAppUpdateDialog(AppUiModelUpdate("5.0", listOf(change), 50)))
        shadowOf(Looper.getMainLooper()).idle()

        // Leaving the app saves the screen's state, which the system writes into a parcel.
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        val parcel = Parcel.obtain()
        parcel.writeBundle(state)
        parcel.recycle()
    }
}
