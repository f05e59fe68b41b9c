/*
 * Hosts four tab screens inside a child fragment container and keeps a bottom navigation bar and a
 * FraggerController in step with each other. onCreateView inflates the layout, stores the bar,
 * builds the controller and only then attaches the bar's listeners, so every later tap can reach a
 * controller that already exists. Tab indices 0 to 3 follow the order of the fragment list, and
 * getIndex and getMenuId translate between those indices and menu ids. Back presses go through
 * backHandler, which is registered only while the fragment is resumed and is switched on or off by
 * the controller.
 */
package galnenor.art.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.HomeTabHistoryStrategy
import ir.tapsell.plus.FragmentSwitcher
import galnenor.art.R
import galnenor.art.databinding.FragmentTalarBinding
import galnenor.art.presentation.TalarActivity
import galnenor.base.ui.common.fragment.GalnenorFragment
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.visible
import galnenor.domain.util.galnenorAccount

class TalarFragment : GalnenorFragment() {
    private var binding: FragmentTalarBinding? = null
    /**
     * Starts disabled. The controller's last constructor callback enables or disables it, and only
     * while enabled does a back press reach navigationController.onBackPressed.
     */
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationController.onBackPressed()
        }
    }
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Assigned in createNavigationController, so selectTab, onSaveInstanceState and the bar
     * listeners need onCreateView to have run first.
     */
    private lateinit var navigationController: FraggerController

    private fun createFragmentNavigation() {
        bottomNavigation.setOnItemSelectedListener { item ->
            navigationController.switchTab(getIndex(item))
            true
        }
        bottomNavigation.setOnItemReselectedListener { item ->
            navigationController.switchTab(getIndex(item))
        }
    }

    private fun createNavigationController(savedInstanceState: Bundle?) {
        // A logged-out user always starts on index 1 (explore). A logged-in user starts on the tab
        // index held by the hosting activity.
        val selectedTabIndex =
            if (galnenorAccount.isLoggedIn()) (requireActivity() as TalarActivity).selectedTabIndex else 1

        // This runs before createFragmentNavigation attaches the listeners, so this selection does
        // not reach switchTab.
        bottomNavigation.selectedItemId = getMenuId(selectedTabIndex)

        // The list order fixes the tab indices: 0 followings, 1 explore, 2 search, 3 own page.
        // These must match getIndex and getMenuId.
        val fragments = listOf(
            FollowingsPostsFragment(),
            TalarExploreFragment(),
            SearchTalarFragment(),
            MyTalarPageFragment()
        )

        val containerId = R.id.fragmentContainer
        val fragmentManager = childFragmentManager

        navigationController =
            FraggerController(
                fragments,
                // keeps the bottom navigation in sync with the shown tab
                { index: Int ->
                    if (::bottomNavigation.isInitialized) {
                        // Skips the update if the bar field has not been assigned yet.
                        bottomNavigation.selectedItemId = getMenuId(index)
                    }
                },
                selectedTabIndex,
                HomeTabHistoryStrategy(selectedTabIndex),
                fragmentManager,
                FragmentSwitcher(
                    containerId,
                    fragmentManager,
                    false
                ),
                savedInstanceState,
                // toggles the back handler as reported by the controller
                { enabled: Boolean -> backHandler.isEnabled = enabled }
            )
    }

    /**
     * Drops the binding reference. onCreateView inflates a new binding each time the view is
     * created.
     */
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTalarBinding.inflate(inflater, container, false)
        // Must be assigned before createNavigationController, which reads and selects on it.
        bottomNavigation = binding!!.navView
        createNavigationController(savedInstanceState)
        // Listeners are attached after the controller exists, because both call
        // navigationController.switchTab.
        createFragmentNavigation()
        return binding!!.root
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback stops a paused fragment from catching back presses. onResume
        // registers it again, and the activity overlay is shown while this screen is not resumed.
        backHandler.remove()
        (requireActivity() as TalarActivity).navigationBarOverlay.visible()
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the remove in onPause. The overlay is hidden while this screen's own bar is
        // showing.
        requireActivity().onBackPressedDispatcher.addCallback(backHandler)
        (requireActivity() as TalarActivity).navigationBarOverlay.gone()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the controller add its state to the bundle. The same bundle later comes back as
        // savedInstanceState to the controller's constructor.
        navigationController.saveState(outState)
    }

    /**
     * Updates the bar's selection and then tells the controller to show the tab. For example,
     * index 2 selects R.id.search and switches to SearchTalarFragment.
     */
    fun selectTab(index: Int) {
        bottomNavigation.selectedItemId = getMenuId(index)
        navigationController.switchTab(index)
    }

    /**
     * Maps a menu item to a tab index. For example, R.id.search gives 2, and R.id.home or any
     * unknown id falls to 0.
     */
    private fun getIndex(item: MenuItem): Int {
        return when (item.itemId) {
            R.id.explore -> 1
            R.id.search -> 2
            R.id.profile -> 3
            else -> 0
        }
    }

    /**
     * Inverse of getIndex. Indices outside 1 to 3, such as -1 or 7, map to R.id.home.
     */
    private fun getMenuId(index: Int): Int {
        return when (index) {
            1 -> R.id.explore
            2 -> R.id.search
            3 -> R.id.profile
            else -> R.id.home
        }
    }

}
