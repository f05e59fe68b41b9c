package galnenor.feature.aida.ui

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import galnenor.feature.aida.AidaNavGraphDirections
import galnenor.feature.aida.R
import galnenor.feature.aida.data.AidaApi
import galnenor.feature.aida.domain.models.AidaModelRequirementsInputs
import galnenor.feature.aida.domain.repository.AidaRequirementsRepository
import galnenor.feature.aida.databinding.AidaModelDetailsScreenBinding
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AidaActivityTest {
    /** Aida opens on its models list, whose screen looks up the toolbar with the user's stars card. */
    @Test
    fun aidaOpensOnTheModelsListWithTheStarsCard() {
        val activity = Robolectric.buildActivity(AidaActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<View>(R.id.userInfoCard))
        assertNotNull(activity.findViewById<View>(R.id.aidaModelsRecyclerView))
    }

    /** A model's details screen looks up the same toolbar: the app bar, title, stars card, stars and avatar. */
    @Test
    fun theModelDetailsScreenHoldsTheAidaToolbar() {
        val activity = Robolectric.buildActivity(AidaActivity::class.java).setup().get()
        val root = AidaModelDetailsScreenBinding.inflate(activity.layoutInflater).root
        listOf(R.id.textToolbarAppBar, R.id.textToolbarTextView, R.id.userInfoCard, R.id.userInfoStars, R.id.userAvatar)
            .forEach { assertNotNull(root.findViewById<View>(it)) }
    }

    /** The mask screen, opened on the photo of a model that asks for a mask, finds its bar's undo, redo and save. */
    @Test
    fun theMaskScreenOpensWithItsBar() {
        val activity = Robolectric.buildActivity(AidaActivity::class.java).setup().get()
        val photo = "android.resource://${activity.packageName}/${R.drawable.ic_plus}"
        activity.findNavController(R.id.splashContainer)
            .navigate(AidaNavGraphDirections.actionPhotoSelectScreenToMaskImageScreen(photo))
        shadowOf(Looper.getMainLooper()).idle()
        listOf(R.id.drawingView, R.id.designAppBarUndo, R.id.designAppBarRedo, R.id.designAppBarSaveCard)
            .forEach { assertNotNull(activity.findViewById<View>(it)) }
    }

    /** A photo picked while two slots are empty goes into the first one; the second still waits for its own. */
    @Test
    fun aPickedPhotoFillsOnlyTheFirstEmptySlot() {
        val api = Proxy.newProxyInstance(AidaApi::class.java.classLoader, arrayOf(AidaApi::class.java)) { _, _, _ -> null } as AidaApi
        val repository = AidaRequirementsRepository(api, RuntimeEnvironment.getApplication())
        val slot = { id: Long -> AidaModelRequirementsInputs.Photo(id, null, "photo$id", null, false) }
        repository.setRequirements(AidaModelRequirementsInputs(listOf(slot(1), slot(2)), null), 1)
        repository.execute(Uri.parse("content://media/photo/1"), null)
        assertEquals(listOf(1L), repository.requirements.value!!.selectedPhotos.map { it.id })
    }
}
