/*
 * Hosts the challenge screen: it inflates the view binding and sets it as content, then sizes the
 * top overlay with applyStatusBarSize and the bottom overlay with applyNavigationBarSize, each
 * given an extra padding value, and passes AndroidVersions.A10 to visibleFrom for the bottom one.
 */
package galnenor.challenge.presentation

import android.os.Bundle
import android.view.View

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.statusBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions
import galnenor.challenge.databinding.ActivityChallengeBinding

@AndroidEntryPoint
class ChallengeActivity : Hilt_ChallengeActivity() {

    private lateinit var binding: ActivityChallengeBinding
    /**
     * Left public and lateinit; it is assigned only in onCreate after setContentView, so reading
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var statusBarOverlay : View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChallengeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarOverlay = binding.statusBarOverlay
        statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)

        val navigationBarOverlay = binding.navigationBarOverlay
        navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        navigationBarOverlay.visibleFrom(AndroidVersions.A10)
    }
}
