/*
 * Shows a paginated grid of arts mixed with ads, driven by the state of a subclass-supplied
 * BaseArtsViewModel. onCreateView inflates the layout and captures its views into fields;
 * onViewCreated then wires the adapter, the span lookup, a bottom-of-list scroll listener, ad
 * requests and state observation. Each state goes through applyState, which hands the list
 * response to parseContinuousApiResponse with callbacks for items, end-of-list and the empty view.
 * Ads held in the current state are destroyed before a pull-to-refresh reload and in onDestroy.
 * Subclasses supply the title, the view model and isMyArt, which affects the adapter, response
 * parsing and avatar visibility.
 */
package galnenor.art.presentation.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import galnenor.art.R
import galnenor.art.databinding.FragmentArtsBinding
import galnenor.art.domain.Art
import galnenor.art.presentation.ArtsActivity
import galnenor.art.presentation.adapter.ArtsAdapter
import galnenor.art.presentation.adapter.ArtsDiffCallback
import galnenor.art.presentation.viewmodel.BaseArtsViewModel
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.getNavigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.common.fragment.GalnenorApiFragment
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.navigateTo
import galnenor.base.ui.applyNavigationBarSize
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.UserToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.domain.model.ListWithAd
import galnenor.domain.util.getGalnenorAccount

/**
 * The suppression covers the casts of the state's list data to List<ListWithAd<Art>>.
 */
@Suppress("UNCHECKED_CAST")
abstract class BaseArtsFragment : GalnenorApiFragment() {
    abstract val titleRes: Int
    abstract val viewModel: BaseArtsViewModel
    abstract val isMyArt: Boolean
    private var binding: FragmentArtsBinding? = null
    /**
     * Must be assigned before onViewCreated, because the lazy adapter reads it on first access
     * there and the destroy callbacks use it; reading it unset throws.
     */
    lateinit var adProviders: AdProvider
    lateinit var appBarLayout: UserToolbar
    private lateinit var addArtFab: FloatingActionButton
    private lateinit var paginatedRecyclerView: GalnenorPaginateRecyclerView
    private var itemsContainer: View? = null
    /**
     * Built once per fragment instance on first access, so a recreated view gets the same adapter
     * and its existing items.
     */
    private val adapter: ArtsAdapter by lazy { createAdapter() }
    private fun createAdapter(): ArtsAdapter = ArtsAdapter(requireActivity(), adProviders, isMyArt)

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The also block stores the child views in fields before the root is returned, so
        // onViewCreated can use them.
        binding = FragmentArtsBinding.inflate(inflater, container, false).also { v ->
            paginatedRecyclerView = v.artsRecyclerView
            appBarLayout = v.artsFragmentAppBar
            addArtFab = v.addArtButton
            appBarLayout.applyStatusBarPaddings()
            paginatedRecyclerView.applyRecyclerViewNavigationBarPadding()
            v.navigationBar.applyNavigationBarSize()
            itemsContainer = v.itemsContainer
        }
        return binding!!.root
    }

    override fun onDestroy() {
        destroyAds()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes a method reference, so the provider gets the activity only when it asks for it.
        adProviders.screenDestroyed(this::requireScreenActivity)
        // Removes the listener added in onViewCreated, which calls into the view model and the
        // toolbar.
        paginatedRecyclerView.recyclerView.clearOnScrollListeners()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val spanCount = resources.getInteger(galnenor.base.R.integer.grid_small_photos_items_count)
        appBarLayout.text = requireContext().resources.getString(titleRes)
        // This plain grid manager is replaced by setupLayoutManager below, which adds the span
        // lookup.
        paginatedRecyclerView.recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        paginatedRecyclerView.recyclerView.adapter = adapter

        appBarLayout.setOnNavigationIconClick(::handleBackClick)

        (requireActivity() as? ArtsActivity)?.getSelectedArtId()?.let { id ->
            findNavController().navigateTo(
                ArtsFragmentDirections.actionFirstFragmentToSecondFragment(null, id),
            )
        }

        // Any non-null image emitted while resumed opens the submit-photo screen; null emissions
        // are ignored.
        runWhenResumed {
            viewModel.talarImage.collect { uri ->
                uri?.let { findNavController().navigateTo(R.id.action_to_submitPhoto) }
            }
        }

        addArtFab.setOnSafeClickListener(::navigateToGalleryOrRegister)
        // On refresh, ads in the current list are destroyed before the list is reloaded.
        paginatedRecyclerView.setOnRefreshListener = ::reloadAfterDestroyingAds

        setupLayoutManager(spanCount)

        paginatedRecyclerView.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(-1) is true once the list has left the top, which gives
                    // the toolbar its scroll elevation.
                    appBarLayout.onScrollElevation(recyclerView.canScrollVertically(-1))
                    // False means the bottom is reached; onScrolled can fire repeatedly there,
                    // calling loadMoreArts each time.
                    if (!recyclerView.canScrollVertically(1)) {
                        viewModel.loadMoreArts()
                    }
                }
            },
        )

        runWhenResumed {
            observeListAdRequest(
                viewModel,
                adProviders,
                { requireActivity() },
                {
                    // Gives the ad request observer the current list, read fresh from the state on
                    // each call.
                    viewModel.currentState.arts.data as List<ListWithAd<Art>>?
                },
            )
        }

        adapter.setItemClickListener(::openArtDetail)

        // State is applied only while the fragment is at least started.
        runWhenStarted {
            viewModel.observe(::applyState)
        }
    }

    /**
     * Logged-in users go to the phone gallery; otherwise an intent from the navigator opens the
     * Register screen.
     */
    private fun navigateToGalleryOrRegister(v: View) {
        if (getGalnenorAccount().isLoggedIn()) {
            findNavController().navigateTo(R.id.action_to_phoneGalleryFragment)
        } else {
            startActivity(getNavigator().navigateTo(requireActivity(), GalnenorScreen.Register))
        }
    }

    private fun handleBackClick(v: View) {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Rows whose item is null do nothing on click; otherwise the art and its id go to the detail
     * destination.
     */
    private fun openArtDetail(item: ListWithAd<Art>, position: Int) {
        item.item?.let { art ->
            findNavController().navigateTo(
                ArtsFragmentDirections.actionFirstFragmentToSecondFragment(art, art.id),
            )
        }
    }

    /**
     * Same branching as navigateToGalleryOrRegister; it serves as the empty-state button listener.
     */
    fun navigateToGalleryOrRegisterFromSheet(v: View) {
        if (getGalnenorAccount().isLoggedIn()) {
            findNavController().navigateTo(R.id.action_to_phoneGalleryFragment)
        } else {
            startActivity(getNavigator().navigateTo(requireActivity(), GalnenorScreen.Register))
        }
    }

    private fun requireHostActivity(): Activity = requireActivity()

    private fun requireScreenActivity(): Activity = requireActivity()

    private fun reloadAfterDestroyingAds() {
        destroyAds()
        viewModel.reloadArts()
    }

    /**
     * Takes only the Ad entries of the current list and destroys each one that has an id; entries
     * without an id are skipped, and null data does nothing.
     */
    private fun destroyAds() {
        viewModel.currentState
            .arts.data?.filterIsInstance<ListWithAd.Ad<*>>()?.forEach { ad ->
                ad.ad.adId?.let { id ->
                    adProviders.destroyAd(
                        ::requireHostActivity,
                        null,
                        id,
                    )
                }
            }
    }

    @Suppress("ReturnCount")
    private fun setupLayoutManager(spanCount: Int) {
        val gridLayoutManager = GridLayoutManager(activity, spanCount)
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Regular art items take a single cell; every other view type fills the whole row.
                    if (adapter.getItemViewType(position) == ArtsAdapter.ItemTypeArt) {
                        return 1
                    }
                    return spanCount
                }
            }
        paginatedRecyclerView.recyclerView.layoutManager = gridLayoutManager
    }

    fun applyState(state: BaseArtsViewModel.State) {
        // Toolbar scroll behaviour is enabled only while the list has items.
        appBarLayout.applyScrollBehaviour {
            !state.arts.data.isNullOrEmpty()
        }

        // Items go to updateArtItems, the end-of-list flag to finishOrLoadMore, the empty check to
        // isEmptyData and the empty view to bindEmptyState.
        paginatedRecyclerView.parseContinuousApiResponse(
            state.arts,
            { updateArtItems(it) },
            { finishOrLoadMore(it) },
            { cd -> isEmptyData(cd) },
            isMyArt,
        ) {
            bindEmptyState(it)
        }
        addArtFab.visibleIf(state.uploadArtEnabled)

        // The avatar shows only when uploading is enabled and this is not the user's own list.
        appBarLayout.toggleAvatarVisibility(
            state.uploadArtEnabled && !isMyArt,
        )

        if (state.uploadArtEnabled) {
            val profile = state.userProfile
            // Without a profile, the toolbar shows the default user drawable instead.
            if (profile != null) {
                appBarLayout.setAvatar(profile)
            } else {
                appBarLayout.setUserAvatarImage(galnenor.base.R.drawable.im_user)
            }
        }
    }

    /**
     * True only when the data is a List with no elements; null or non-list data does not count as
     * empty.
     */
    private fun isEmptyData(cd: ContinuousDeferredData<*>): Boolean = (cd.data as? List<*>)?.isEmpty() == true

    fun updateArtItems(data: List<ListWithAd<Art>>?) {
        // The entrance animation runs only when the adapter holds no items, so first loads and
        // loads after an empty list animate but appended pages do not.
        if (adapter.items.isEmpty()) {
            // The list starts 100 px above its place and fully transparent; after a 100 ms delay
            // it fades and slides into place over 400 ms.
            paginatedRecyclerView.recyclerView.translationY = -100f
            paginatedRecyclerView.recyclerView.alpha = 0f

            paginatedRecyclerView.recyclerView.animate()
                .alpha(1f)
                .translationY(0f)
                .setDuration(400L)
                .setStartDelay(100)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        // Null data diffs as an empty list, so every current item is removed.
        val diffCallback = ArtsDiffCallback(adapter.items, data ?: emptyList())
        adapter.updateItems(diffCallback)
    }

    fun finishOrLoadMore(isEnd: Boolean) {
        // When the response reports the end, the host activity is finished; otherwise another page
        // is requested.
        if (isEnd) {
            requireActivity().finish()
        } else {
            viewModel.loadMoreArts()
        }
    }

    /**
     * Fills the empty-state view with the upload prompt and routes its button through the login
     * check.
     */
    fun bindEmptyState(it: ApiStateInfoView) {
        it.button.text = requireContext().resources.getString(R.string.upload_talar_photo)
        it.title.text = requireContext().resources.getString(R.string.no_talar_photo_uploaded)
        it.button.setOnSafeClickListener(::navigateToGalleryOrRegisterFromSheet)
    }
}
