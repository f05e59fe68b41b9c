/*
 * Shows top designers as tabbed pages in a ViewPager2 under a toolbar that holds a search field
 * and an avatar. onCreateView inflates the layout and stores its views in fields, some of them
 * overriding base-class properties. onViewCreated then attaches the pager adapter and keeps tabs
 * and pages in step in both directions. onDestroyView removes the page callback. The lateinit
 * fields mean onCreateView must run before the other two methods.
 */
package galnenor.vitrine.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import galnenor.base.ui.applyAppBarStatusBarPadding
import galnenor.base.ui.onTabSelected
import galnenor.vitrine.databinding.FragmentVitrineTopProductsBinding
import galnenor.vitrine.ui.adapter.TopDesignersPagerAdapter

@AndroidEntryPoint
class VitrineTopDesignersFragment : Hilt_VitrineTopDesignersFragment() {
    /**
     * Nullable so that destroyBinding can drop the inflated view tree. The !! reads below rely on
     * the assignment just before them.
     */
    private var binding: FragmentVitrineTopProductsBinding? = null
    lateinit var toolbarContent: View

    override var searchEditText: EditText? = null
    override lateinit var avatarImageView: ImageView
    override lateinit var toolbar: MaterialToolbar

    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPagerCallback: ViewPager2.OnPageChangeCallback

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves adding the root to the container to the fragment framework.
        binding = FragmentVitrineTopProductsBinding.inflate(inflater, container, false)
        searchEditText = binding!!.textToolbarEditTextView
        avatarImageView = binding!!.userAvatar
        toolbar = binding!!.textToolbar
        viewPager = binding!!.vitrineTopViewPager
        tabLayout = binding!!.vitrineTopTabLayout
        toolbarContent = binding!!.toolbarContainer
        binding!!.textToolbarAppBar.applyAppBarStatusBarPadding()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the registration made in onViewCreated. Because viewPagerCallback is
        // lateinit, onViewCreated must have run for this view first.
        viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val pagerAdapter = TopDesignersPagerAdapter(requireActivity())
        viewPager.adapter = pagerAdapter
        // Tab clicks move the pager, and the callback below moves the tab when the user swipes.
        tabLayout.addOnTabSelectedListener(onTabSelected { viewPager.setCurrentItem(it) })
        // Keeps the selected tab in sync with the page shown by the pager
        viewPagerCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tab = tabLayout.getTabAt(position)
                    // ViewPager2 ignores setCurrentItem for the page already shown. So when a tab
                    // click started this change, the tab listener's reply does not bounce back.
                    tabLayout.selectTab(tab, true)
                }
            }
        viewPager.registerOnPageChangeCallback(viewPagerCallback)
    }
}
