/*
 * Hosts the arts screen. It reads an optional selected art id from the launching intent, inflates
 * the layout and sizes the status and navigation bar overlay views to the system bars. The id is
 * stored in a field until the first getSelectedArtId call takes it.
 */
package galnenor.art.presentation

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import galnenor.art.databinding.ActivityArtsBinding
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions

@AndroidEntryPoint
class ArtsActivity : Hilt_ArtsActivity() {

    private lateinit var binding: ActivityArtsBinding
    override lateinit var statusBarOverlay: View
    private var selectedArtId: Long? = null

    // Hands out the selected art id only once, then clears it.
    fun getSelectedArtId(): Long? {
        val id = selectedArtId
        selectedArtId = null
        return id
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra and an extra holding 0 both read as 0L and become null, so 0 is never
        // passed on as a real art id.
        selectedArtId = intent.getLongExtra("SelectedArtId", 0L)
            .takeIf { it != 0L }

        binding = ActivityArtsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        statusBarOverlay = binding.statusBarOverlay
        statusBarOverlay.applyStatusBarSize()

        val navigationBarOverlay = binding.navigationBarOverlay
        navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        navigationBarOverlay.visibleFrom(AndroidVersions.A10)
    }
}
