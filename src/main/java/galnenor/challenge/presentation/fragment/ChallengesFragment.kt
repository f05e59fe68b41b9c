/*
 * Shows a paginated grid of challenges with ad entries mixed in, and opens a challenge's detail
 * screen on tap or when the launching intent carries a positive challenge id. State flows from
 * ChallengeViewModel into applyChallengesState. That method passes the response to
 * parseContinuousApiResponse, with updateChallengeItems and finishOrLoadMore as callbacks.
 * Reaching the bottom of the list asks the view model for the next page, and pull-to-refresh
 * destroys the current ads before reloading. The view fields are set in onCreateView and must
 * exist before onViewCreated wires up the adapter, listeners and layout manager.
 */
package galnenor.challenge.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import galnenor.base.R
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.navigateTo
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.base.ui.widget.layout.SimpleToolbar
import galnenor.base.util.applyScrollBehaviour
import galnenor.challenge.databinding.FragmentChallengesBinding
import galnenor.challenge.presentation.adapter.ChallengesAdapter
import galnenor.challenge.presentation.adapter.ChallengesDiffCallback
import galnenor.challenge.presentation.adapter.ItemTypeChallenge
import galnenor.challenge.domain.Challenge
import galnenor.challenge.presentation.viewmodel.ChallengeViewModel
import galnenor.domain.model.ListWithAd

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {
    internal val viewModel: ChallengeViewModel by viewModels()

    @Inject
    lateinit var adProviders: @JvmSuppressWildcards AdProvider

    /**
     * Lazy, so requireActivity and the injected adProviders are read only on first use, after the
     * fragment is attached and injected; the same adapter instance is kept for the life of the
     * fragment object.
     */
    private val adapter: ChallengesAdapter by lazy {
        ChallengesAdapter(requireActivity(), adProviders)
    }
    private var binding: FragmentChallengesBinding? = null

    private lateinit var paginatedRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var appBarLayoutDelegate: SimpleToolbar

    override fun destroyBinding() {

        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChallengesBinding.inflate(inflater, container, false)
        // These lateinit fields are assigned only here, and onViewCreated and onDestroyView read
        // them, so onCreateView must run first.
        paginatedRecyclerView = binding!!.challengesRecyclerView
        appBarLayoutDelegate = binding!!.challengeFragmentAppBar
        paginatedRecyclerView.applyRecyclerViewNavigationBarPadding()
        appBarLayoutDelegate.applyStatusBarPaddings()
        // A missing extra yields 0, which keeps the list; any value above zero navigates straight
        // to the detail screen. The extra is then removed so a recreated view does not navigate
        // again.
        val challengeID = requireActivity().intent.getIntExtra("ChallengeId", 0)
        if (challengeID > 0) {
            findNavController().navigateTo(
                ChallengesFragmentDirections.actionFirstFragmentToSecondFragment(challengeID)
            )
            requireActivity().intent.removeExtra("ChallengeId")
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only tells the ad provider that the screen is gone; the individual ads are destroyed
        // later, in onDetach through destroyAds.
        adProviders.screenDestroyed { requireActivity() }
        // Removes the listener added in onViewCreated, so it no longer drives elevation or page
        // loading.
        paginatedRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onDetach() {
        destroyAds()
        super.onDetach()
    }

    private fun destroyAds() {
        // Only ListWithAd.Ad entries of the current state are taken. Ads without an adId are
        // skipped, and a null list destroys nothing.
        val records = viewModel.currentState.challenges.data
            ?.filterIsInstance<ListWithAd.Ad<Challenge>>()
        records?.forEach { ad ->
            ad.ad.adId?.let { adProviders.destroyAd({ requireActivity() }, null, it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        paginatedRecyclerView.recyclerView.adapter = adapter
        appBarLayoutDelegate.setOnNavigationIconClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Ads in the list currently held by the state are destroyed before the view model is asked
        // to reload.
        paginatedRecyclerView.setOnRefreshListener = {
            destroyAds()
            viewModel.reloadChallenges()
        }
        paginatedRecyclerView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has left the top, which raises the
                // toolbar elevation. canScrollVertically(1) is false at the bottom, which requests
                // the next page; this happens on every scroll event there, so loadMoreChallenges
                // can be called repeatedly.
                appBarLayoutDelegate.onScrollElevation(recyclerView.canScrollVertically(-1))
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadMoreChallenges()
                }
            }
        })

        // Entries with a null item, such as ads, are ignored; only challenge rows navigate,
        // passing the challenge id.
        adapter.setItemClickListener { item, _ ->
            item.item?.let {
                findNavController().navigateTo(
                    ChallengesFragmentDirections.actionFirstFragmentToSecondFragment(it.id)
                )
            }
        }

        runWhenResumed {
            observeListAdRequest(viewModel, adProviders, ::requireActivity) {
                viewModel.currentState.challenges.data
            }
        }

        // The column count comes from a resource; the plain GridLayoutManager set here is
        // immediately replaced by the one built in setupLayoutManager, which adds a span lookup.
        requireContext().resources
            .getInteger(R.integer.grid_small_big_items_count)
            .let { numOfColumns ->
                paginatedRecyclerView.recyclerView.layoutManager =
                    GridLayoutManager(context, numOfColumns)

                setupLayoutManager(numOfColumns)
            }

        runWhenResumed {
            viewModel.observe(::applyChallengesState)
        }
    }

    fun applyChallengesState(state: ChallengeViewModel.State) {
        // The toolbar scroll behaviour depends on whether the state holds a non-empty challenge
        // list.
        appBarLayoutDelegate.applyScrollBehaviour { hasChallenges(state) }
        paginatedRecyclerView.parseContinuousApiResponse(state.challenges, ::updateChallengeItems, ::finishOrLoadMore)
    }

    fun hasChallenges(state: ChallengeViewModel.State) = state.challenges.data.isNullOrEmpty().not()

    fun updateChallengeItems(challenges: List<ListWithAd<Challenge>>?) {
        // The entrance animation runs only while the adapter is empty. The list starts 100 px
        // higher and fully transparent, then slides into place and fades in over 400 ms after a
        // 100 ms delay.
        if (adapter.items.isEmpty()) {
            paginatedRecyclerView.recyclerView.translationY = -100f
            paginatedRecyclerView.recyclerView.alpha = 0f

            paginatedRecyclerView.recyclerView.animate()
                .setDuration(400)
                .setStartDelay(100)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .alpha(1f)
                .translationY(0f)
                .start()
        }

        // A null list is diffed against an empty list, which clears the adapter.
        adapter.updateItems(
            ChallengesDiffCallback(
                adapter.items,
                challenges ?: emptyList()
            )
        )
    }

    /**
     * true closes the hosting activity; false requests another page.
     */
    fun finishOrLoadMore(shouldFinish: Boolean) {
        if (shouldFinish) {
            requireActivity().finish()
        } else {
            viewModel.loadMoreChallenges()
        }
    }

    private fun setupLayoutManager(spanCount: Int) {
        val manager = GridLayoutManager(activity, spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Challenge rows take one column, and every other view type fills the whole row.
                // With 2 columns, a challenge uses span 1 and an ad uses span 2.
                val originalList = adapter.getItemViewType(position) == ItemTypeChallenge
                if (originalList) {
                    return 1
                }
                return spanCount
            }
        }
        paginatedRecyclerView.recyclerView.layoutManager = manager
    }
}
