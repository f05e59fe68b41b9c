package galnenor.splash.presentation

import android.os.Looper
import android.widget.TextView
import com.ma.textgraphy.GalnenorApplication
import galnenor.domain.model.AppUpdate
import galnenor.domain.store.SetAppUpdateUseCase
import ir.tapsell.plus.ApplicationComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The update screen shows the changes of the update the app has received. */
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
}
