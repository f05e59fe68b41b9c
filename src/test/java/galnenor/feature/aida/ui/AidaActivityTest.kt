package galnenor.feature.aida.ui

import android.os.Looper
import android.view.View
import galnenor.feature.aida.R
import galnenor.feature.aida.databinding.AidaModelDetailsScreenBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
}
