/*
 * Runs the blog screen, where a bottom navigation bar picks one of three tab fragments that a
 * FraggerController switches and stacks. onCreate reads the start tab and an optional post id from
 * the intent, builds the controller, then on a fresh start pushes that post's PostDetailsFragment.
 * Bar taps go to the controller, and the controller's callbacks move the bar's selection and
 * enable backHandler.
 */
package galnenor.blog.presentation.blog

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import ir.tapsell.plus.FraggerController
import ir.tapsell.plus.HomeTabHistoryStrategy
import ir.tapsell.plus.FraggerControllerProvider
import ir.tapsell.plus.FragmentSwitcher
import galnenor.base.ui.applyStatusBarSize
import galnenor.base.ui.statusBarExtraPadding
import galnenor.blog.R
import galnenor.blog.databinding.ActivityBlogBinding
import galnenor.blog.presentation.blog.fragment.GuidesFragment
import galnenor.blog.presentation.blog.fragment.NewsFragment
import galnenor.blog.presentation.blog.fragment.PostDetailsFragment
import galnenor.blog.presentation.blog.fragment.TutorialsFragment

@AndroidEntryPoint
class BlogActivity : Hilt_BlogActivity(), FraggerControllerProvider {

    private lateinit var navigationController: FraggerController
    private lateinit var bottomNavigation: BottomNavigationView
    private lateinit var binding: ActivityBlogBinding

    /**
     * Post to open on launch; null when the intent has none, and cleared once it has been pushed.
     */
    private var selectedPostId: Int? = null
    /**
     * Tab index from the intent; it must be set before createFragmentNavigation, which uses it as
     * the initial tab and as the HomeTabHistoryStrategy argument.
     */
    private var selectedIndex: Int = 0
    /**
     * Starts disabled; only the flag lambda given to FraggerController turns it on.
     */
    private val backHandler =
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                navigationController.onBackPressed()
            }
        }

    private fun createFragmentNavigation(savedInstanceState: Bundle?) {
        val tabs = listOf(NewsFragment(), TutorialsFragment(), GuidesFragment())
        val fragmentSwitcher = FragmentSwitcher(
            R.id.nav_host_fragment_activity_blog,
            supportFragmentManager,
            true,
        )
        navigationController = FraggerController(
            tabs,
            { index: Int -> bottomNavigation.selectedItemId = getMenuId(index) },
            selectedIndex,
            HomeTabHistoryStrategy(selectedIndex),
            supportFragmentManager,
            fragmentSwitcher,
            savedInstanceState,
            { enabled: Boolean -> backHandler.isEnabled = enabled },
        )
        // Returning true lets the bar show the tapped item as selected.
        bottomNavigation.setOnItemSelectedListener { item ->
            navigationController.switchTab(getIndex(item))
            true
        }
        // Reselecting the current tab is also forwarded to switchTab.
        bottomNavigation.setOnItemReselectedListener { item ->
            navigationController.switchTab(getIndex(item))
        }
    }

    /**
     * Inverse of getMenuId; any unknown item id falls back to index 0.
     */
    private fun getIndex(item: MenuItem): Int = when (item.itemId) {
        R.id.navigation_news -> 0
        R.id.navigation_tutorials -> 1
        R.id.navigation_guide -> 2
        else -> 0
    }

    private fun getMenuId(index: Int): Int = when (index) {
        0 -> R.id.navigation_news
        1 -> R.id.navigation_tutorials
        2 -> R.id.navigation_guide
        else -> R.id.navigation_news
    }

    /**
     * Calling this before onCreate has built the controller throws, because navigationController
     * is lateinit.
     */
    override fun findFraggerController(): FraggerController = navigationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBlogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.statusBarOverlay.applyStatusBarSize(statusBarExtraPadding)

        selectedIndex = intent.getIntExtra("blogSelectedTabIndex", 0)
        val extraId = intent.getIntExtra("blogPostId", 0)
        // An extra of 0 means no post, so a post with id 0 cannot be opened this way.
        selectedPostId = if (extraId == 0) null else extraId

        bottomNavigation = binding.navView
        // This is set before any listener is attached, so this selection does not call switchTab.
        bottomNavigation.selectedItemId = getMenuId(selectedIndex)

        createFragmentNavigation(savedInstanceState)

        // This runs only on a fresh start, so a recreated activity with a saved Bundle does not
        // push the detail again.
        if (savedInstanceState == null) selectedPostId?.let {
            navigationController.pushFragment(
                PostDetailsFragment.instance(it)
            )
            selectedPostId = null
        }
    }

    override fun onPause() {
        super.onPause()
        backHandler.remove()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the remove in onPause, so the callback is registered once and only while the
        // activity is resumed.
        onBackPressedDispatcher.addCallback(backHandler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The same Bundle comes back as savedInstanceState and is given to the FraggerController constructor.
        navigationController.saveState(outState)
    }
}
