/*
 * Shows the arts screen by inflating its view-binding layout and sizing two overlay views to the
 * system bars. Both overlays get their bar size plus extra padding. The navigation bar overlay's
 * visibility is also set from AndroidVersions.A10 through visibleFrom.
 */
package galnenor.arts.ui

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import galnenor.arts.databinding.ActivityMyArtsBinding
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions

@AndroidEntryPoint
class MyArtsActivity : Hilt_MyArtsActivity() {
    private lateinit var binding: ActivityMyArtsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned before setContentView and the overlay calls,
        // which would throw if they read it earlier.
        binding = ActivityMyArtsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)
        binding.navigationBarOverlay.apply {
            applyNavigationBarSize(navigationBarExtraPadding)
            visibleFrom(AndroidVersions.A10)
        }
    }
}
