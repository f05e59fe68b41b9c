/*
 * Shows top products as tabbed pages in a ViewPager2 beneath a toolbar with a search field and an
 * avatar. The layout's views are cached in fields during onCreateView, several of them satisfying
 * base-class overrides. onViewCreated wires the pager adapter and two-way sync between tabs and
 * pages. onDestroyView detaches the page callback. All lateinit fields are filled in onCreateView,
 * so it has to run before the other lifecycle methods touch them.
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
import galnenor.vitrine.ui.adapter.TopProductsPagerAdapter

@AndroidEntryPoint
class VitrineTopProductsFragment : Hilt_VitrineTopProductsFragment() {
    /**
     * Nullable so that destroyBinding can release the views. The !! uses in onCreateView depend on
     * the inflate on the line before them.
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
        // Passing false here means the framework itself attaches the returned root to the
        // container.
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
        // This pairs with the registration in onViewCreated. It needs that method to have assigned
        // the lateinit viewPagerCallback.
        viewPager.unregisterOnPageChangeCallback(viewPagerCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity throws IllegalStateException when no activity is attached.
        viewPager.adapter =
            TopProductsPagerAdapter(requireActivity())
        // Selecting a tab scrolls the pager. The callback registered below does the reverse when
        // the page changes.
        tabLayout.addOnTabSelectedListener(onTabSelected { viewPager.setCurrentItem(it) })
        // Keeps the selected tab in sync with the page shown by the pager
        viewPagerCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val tab = tabLayout.getTabAt(position)
                    // A repeated setCurrentItem for the current page is a no-op in ViewPager2, so
                    // tab-driven changes settle instead of looping.
                    tabLayout.selectTab(tab, true)
                }
            }
        viewPager.registerOnPageChangeCallback(viewPagerCallback)
    }
}
