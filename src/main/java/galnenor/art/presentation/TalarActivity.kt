/*
 * Hosts a single TalarFragment inside a FraggerController that switches fragments in
 * R.id.frameLayout, and exposes that controller to fragments through FraggerControllerProvider.
 * Launch extras are consumed when read. The art filter JSON goes to the view model at the start of
 * onCreate, and the selected art id and tab index are removed the first time their getters run.
 * The back callback is added on resume and removed on pause, and its enabled flag follows what the
 * controller reports.
 */
package galnenor.art.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.UnlimitedTabHistoryStrategy
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.FraggerControllerProvider
import ir.tapsell.plus.FragmentSwitcher
import galnenor.art.R
import galnenor.art.databinding.ActivityTalarBinding
import galnenor.art.presentation.fragment.TalarFragment
import galnenor.art.presentation.viewmodel.TalarActivityViewModel
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.navigationBarExtraPadding
import galnenor.base.ui.visibleFrom
import galnenor.base.util.AndroidVersions

@AndroidEntryPoint
class TalarActivity : Hilt_TalarActivity(), FraggerControllerProvider {

    private lateinit var binding: ActivityTalarBinding
    override lateinit var statusBarOverlay: View
    private lateinit var navigationController: FraggerController
    private val viewModel by viewModels<TalarActivityViewModel>()
    /**
     * The callback starts disabled, so system back uses the dispatcher's other handling until the
     * controller enables it.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationController.onBackPressed()
        }
    }

    private fun createNavigationController(savedInstanceState: Bundle?) {
        val fragments = listOf(TalarFragment())
        val fragmentManager = supportFragmentManager
        val switcher = FragmentSwitcher(R.id.frameLayout, supportFragmentManager, false)
        // This is created after setContentView in onCreate, because the switcher targets
        // R.id.frameLayout in the inflated layout.
        navigationController = FraggerController(
            fragments,
            { _: Int -> },
            0,
            UnlimitedTabHistoryStrategy(3),
            fragmentManager,
            switcher,
            savedInstanceState,
            // Back handling is only enabled while the controller can navigate back.
            { enabled: Boolean -> backHandler.isEnabled = enabled }
        )
    }

    /**
     * The field is lateinit, so calling this before onCreate builds the controller throws
     * UninitializedPropertyAccessException.
     */
    override fun findFraggerController(): FraggerController? =
        navigationController

    /**
     * Each read removes the extra, so a second read returns null. An extra that holds 0 returns 0
     * here, unlike ArtsActivity, which turns 0 into null.
     */
    val selectedArt: Long?
        get() = if (intent.hasExtra("SelectedArtId")) {
            intent.getLongExtra("SelectedArtId", 0L).also {
                intent.removeExtra("SelectedArtId")
            }
        } else
            null

    /**
     * After the first read removes the extra, later reads return the default 0.
     */
    val selectedTabIndex: Int
        get() = intent.getIntExtra("SelectedTabIndex", 0)
            .also { intent.removeExtra("SelectedTabIndex") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the layout and fragments are created, so the view model already holds
        // the filter when they start.
        setArtFilter()
        binding = ActivityTalarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        statusBarOverlay = binding.statusBarOverlay
        statusBarOverlay.applyStatusBarSize()

        navigationBarOverlay = binding.navigationBarOverlay
        navigationBarOverlay.applyNavigationBarSize(navigationBarExtraPadding)
        navigationBarOverlay.visibleFrom(AndroidVersions.A10)

        createNavigationController(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The callback is removed here and added again in onResume, so it is registered only while
        // the activity is resumed.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher gives the most recently added callback priority, so re-adding on each
        // resume puts this handler ahead of callbacks added earlier.
        onBackPressedDispatcher.addCallback(backHandler)
    }

    fun setArtFilter() {
        if (intent.hasExtra("ArtsFilterKey")) {
            val json = intent.getStringExtra("ArtsFilterKey")
            viewModel.setTalarMetadata(json)
            // Removing the extra makes later calls in this instance do nothing.
            intent.removeExtra("ArtsFilterKey")
        }
    }

    lateinit var navigationBarOverlay: View
}
