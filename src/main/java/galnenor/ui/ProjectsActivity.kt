/*
 * Shows two bottom-navigation tabs, local projects and vitrine projects, with a FraggerController
 * that swaps their fragments and keeps tab history. onCreate inflates the binding, registers the
 * promoted-products container as a lifecycle observer and builds the navigation from any saved
 * state. onSaveInstanceState writes the controller's state back into the bundle. The back callback
 * is registered only while the activity is resumed, and the controller turns it on or off.
 */
package galnenor.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.FraggerControllerProvider
import ir.tapsell.plus.FragmentSwitcher
import ir.tapsell.plus.UniqueTabHistoryStrategy
import javax.inject.Inject
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.container.ComponentEntryPoint
import galnenor.base.ui.container.PromotedProductsUIContainer
import galnenor.base.ui.getStatusBarExtraPadding
import galnenor.domain.model.PromotedVitrineProductsType
import galnenor.project.R
import galnenor.project.databinding.ActivityProjectsBinding
import galnenor.ui.fragments.BaseProjectsListFragment
import galnenor.ui.fragments.ProjectsListFragment
import galnenor.ui.fragments.VitrineProjectsListFragment

@AndroidEntryPoint
class ProjectsActivity : Hilt_ProjectsActivity(), FraggerControllerProvider {

    private lateinit var binding: ActivityProjectsBinding
    private lateinit var bottomNavigation: BottomNavigationView
    /**
     * Set in createFragmentNavigation; the back handler, onSaveInstanceState and
     * findFraggerController all read it, so they rely on onCreate having run.
     */
    private lateinit var navigationController: FraggerController

    @Inject
    lateinit var promotedProductsUIContainerProvider: PromotedProductsUIContainer.UIContainerProvider

    // Enabled by the navigation controller while it has fragments to pop back to
    private val backHandler = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            navigationController.onBackPressed()
        }
    }

    /**
     * First read in onCreate after binding is inflated, so the binding lambda has a value to
     * return.
     */
    private val promotedProductsUIContainer by lazy {
        promotedProductsUIContainerProvider.create(
            { binding.promotedProducts },
            ComponentEntryPoint.Activity(this),
            PromotedVitrineProductsType.Project
        )
    }

    private fun createFragmentNavigation(bundle: Bundle?) {
        // List order sets the tab index: 0 is local and 1 is vitrine, matching getIndex and
        // getMenuId.
        val fragments = listOf<BaseProjectsListFragment>(
            ProjectsListFragment(),
            VitrineProjectsListFragment()
        )

        // The first lambda keeps the selected menu item in step when the controller changes tab.
        // The bundle restores earlier state. The last lambda turns the back handler on or off.
        navigationController = FraggerController(
            fragments,
            { index: Int -> bottomNavigation.selectedItemId = index.getMenuId() },
            0,
            UniqueTabHistoryStrategy(17),
            supportFragmentManager,
            FragmentSwitcher(R.id.nav_host_fragment_activity_projects, supportFragmentManager, true),
            bundle,
            { enabled: Boolean -> backHandler.isEnabled = enabled }
        )

        // This runs before the listeners are attached, so selecting the menu item here does not
        // call switchTab a second time.
        if (this.intent.getBooleanExtra("is_vitrine", false)) {
            val index = 1

            navigationController.switchTab(index)

            bottomNavigation.selectedItemId = index.getMenuId()
        }
        bottomNavigation.setOnItemSelectedListener { item ->
            navigationController.switchTab(item.getIndex())
            // Returning true lets the item show as selected.
            true
        }
        // Reselecting the current tab also goes through switchTab.
        bottomNavigation.setOnItemReselectedListener { item ->
            navigationController.switchTab(item.getIndex())
        }
    }

    private fun MenuItem.getIndex(): Int {
        // Any item other than navigation_local maps to tab 1.
        return if (itemId == R.id.navigation_local) 0 else 1
    }

    private fun Int.getMenuId(): Int {
        // Any index other than 0 maps to the vitrine item.
        return if (this == 0) R.id.navigation_local else R.id.navigation_vitrine
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityProjectsBinding.inflate(layoutInflater)
        lifecycle.addObserver(promotedProductsUIContainer)
        bottomNavigation = binding.navView
        setContentView(binding.root)
        binding.statusBarOverlay.applyStatusBarSize(getStatusBarExtraPadding())
        // savedInstanceState is null on first launch; after recreation it lets the controller
        // restore its tabs.
        createFragmentNavigation(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback on pause and adding it again on resume keeps it registered only
        // while in the foreground, and each resume puts it ahead of earlier callbacks.
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        navigationController.saveState(outState)
    }

    override fun findFraggerController(): FraggerController = navigationController
}
