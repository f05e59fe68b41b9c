/*
 * Shows the user's saved arts in a grid with ad entries mixed in, driven by a view model shared
 * with the activity. onCreateView inflates the binding and caches the toolbar, list, container and
 * scroll-up button. onViewCreated wires clicks, scroll reactions and the grid, then observes ad
 * requests while resumed and view-model state while started. Each state goes through applyState,
 * where parsePermissibleData fills the adapter, opens the gallery permission screen or shows an
 * empty message with a design button. Ads in the current items are released through the ad
 * provider when the view or fragment is destroyed.
 */
package galnenor.arts.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import galnenor.arts.R
import galnenor.arts.data.MyArtsModel
import galnenor.arts.databinding.FragmentMyArtsBinding
import galnenor.arts.ui.adapter.ArtsAdapter
import galnenor.arts.ui.adapter.ArtsDiffCallback
import galnenor.arts.ui.viewmodel.MyArtsViewModel
import galnenor.base.domain.PermissibleData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.getNavigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.parsePermissibleData
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.domain.model.ListWithAd

@AndroidEntryPoint
class MyArtsFragment : BindingFragment<FragmentMyArtsBinding>() {
    /**
     * Scoped to the activity, so this state outlives the fragment's view and is shared with other
     * fragments of the same activity.
     */
    private val viewModel: MyArtsViewModel by activityViewModels()
    /**
     * Lazy because createAdapter calls requireActivity, which only works once the fragment is
     * attached; the first access is in onViewCreated.
     */
    private val adapter: ArtsAdapter by lazy { createAdapter() }

    @Inject
    lateinit var adProviders: AdProvider
    private var binding: FragmentMyArtsBinding? = null
    private lateinit var frameLayout: FrameLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var appBar: SimpleToolbar
    private lateinit var upFab: FloatingActionButton
    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentMyArtsBinding.inflate(inflater, container, false).also {
            recyclerView = it.myArtsRecyclerView
            frameLayout = it.myArtsFrameLayout
            appBar = it.artsFragmentAppBar
            upFab = it.myArtsUpFab
            // Inset paddings keep the toolbar below the status bar and the last grid rows above
            // the navigation bar.
            appBar.applyStatusBarPaddings()
            it.navigationBar.applyNavigationBarSize()
            recyclerView.applyRecyclerViewNavigationBarPadding()
        }
        return binding!!.root
    }

    override fun onDestroy() {
        destroyAds()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyAds()
        // Runs after the per-ad cleanup, once every ad in the list has been released.
        adProviders.screenDestroyed { requireActivity() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.viewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setOnNavigationIconClick(::goBack)
        adapter.setItemClickListener(::openPhoto)
        upFab.setOnSafeClickListener(::scrollToTop)
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // NO_POSITION is -1, so this asks whether the list can still scroll up, which
                    // is true whenever it is not at the top. At the top the toolbar elevation is
                    // turned off and the button below is hidden.
                    appBar.onScrollElevation(recyclerView.canScrollVertically(RecyclerView.NO_POSITION))
                    upFab.apply {
                        if (recyclerView.canScrollVertically(RecyclerView.NO_POSITION)) {
                            show()
                        } else {
                            hide()
                        }
                    }
                }
            },
        )
        recyclerView.adapter = adapter
        setupLayoutManager()
        // The lambda reads the view model's data at request time, so ad requests always see the
        // latest list rather than a snapshot.
        runWhenResumed {
            observeListAdRequest(
                viewModel,
                adProviders,
                this@MyArtsFragment::requireActivity,
            ) { viewModel.currentState.data }
        }
        // State is collected from the started state on, so applyState only touches views that
        // onCreateView has already bound.
        runWhenStarted {
            viewModel.observe(::applyState)
        }
    }

    private fun scrollToTop(view: View) {
        recyclerView.smoothScrollToPosition(0)
    }

    private fun goBack(view: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun destroyAds() {
        // Does nothing while the view model has no data. Only Ad entries are handled, and only
        // those with a non-null id are destroyed.
        currentItems?.apply {
            filterIsInstance<ListWithAd.Ad<*>>().forEach { ad ->
                ad.ad.adId?.let { id ->
                    adProviders.destroyAd({ requireActivity() }, null, id)
                }
            }
        }
    }

    private fun openPhoto(
        ad: ListWithAd<MyArtsModel>,
        position: Int,
    ) {
        // The selection is stored in the shared view model before navigating, so it is set by the
        // time the next destination opens.
        viewModel.photoSelected(position)
        findNavController().navigateTo(R.id.action_myArtsFragment_to_myArtViewFragment)
    }

    private fun setupLayoutManager() {
        // The span count comes from resources, so it can vary by configuration. With 3 spans, an
        // art item takes one cell and any other row takes all 3.
        val spanCount = resources.getInteger(R.integer.grid_photos_items_count)
        recyclerView.layoutManager =
            GridLayoutManager(activity, spanCount).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // View type 0 takes a single cell, any other type fills the whole row
                        override fun getSpanSize(position: Int): Int =
                            if (adapter.getItemViewType(position) == ArtsAdapter.ItemTypeArt) {
                                1
                            } else {
                                spanCount
                            }
                    }
            }
    }

    /**
     * Nullable, since it reads the view model's data straight from its current state.
     */
    val currentItems get() = viewModel.currentState.data

    private fun createAdapter() =
        ArtsAdapter(
            requireActivity(),
            adProviders,
        )

    fun applyState(dataState: PermissibleData<List<ListWithAd<MyArtsModel>>>) {
        // hasData is true only for a non-null, non-empty list, so the scroll behaviour depends on
        // whether anything is shown.
        appBar.applyScrollBehaviour { hasData(dataState) }
        // A list counts as empty only when it has no entries at all; in that case showEmptyState
        // sets up the info view instead of the grid.
        frameLayout.parsePermissibleData(
            dataState,
            ::updateAdapter,
            ::openGalleryPermission,
            {},
            true,
            emptyItemsFilter = ::isListEmpty,
            onEmptyListReady = ::showEmptyState,
        )
    }

    private fun hasData(it: PermissibleData<List<ListWithAd<MyArtsModel>>>) = !it.data.isNullOrEmpty()

    fun updateAdapter(list: List<ListWithAd<MyArtsModel>>) {
        // The diff callback compares the adapter's current items with the new list, so only
        // changed rows are rebound.
        adapter.updateItems(ArtsDiffCallback(adapter.items, list))
    }

    private fun isListEmpty(it: List<ListWithAd<MyArtsModel>>) = it.isEmpty()

    fun showEmptyState(view: ApiStateInfoView) {
        view.run {
            // Text comes from this fragment's resources, since inside run the receiver is the info
            // view.
            title.text = this@MyArtsFragment.resources.getString(R.string.empty_photos)
            button.text = this@MyArtsFragment.resources.getString(R.string.new_design)
            button.setOnSafeClickListener(this@MyArtsFragment::openDesign)
        }
    }

    /**
     * Builds the design screen intent through the navigator and starts it from the activity.
     */
    fun openDesign(view: View) {
        requireActivity().startActivity(
            getNavigator().navigateTo(
                requireActivity(),
                GalnenorScreen.Design,
            ),
        )
    }

    /**
     * Opens the gallery permission screen through the navigator.
     */
    fun openGalleryPermission(isAlwaysDenied: Boolean) {
        startActivity(
            getNavigator()
                .navigateTo(requireActivity(), GalnenorScreen.GalleryPermission),
        )
    }
}
