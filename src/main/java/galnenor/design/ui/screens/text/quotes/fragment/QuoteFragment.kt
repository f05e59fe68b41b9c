/*
 * Shows a paginated list of quotes under a horizontal category bar, with an upgrade banner and ads
 * mixed into the list. Views are bound in onCreateView and wired in onViewCreated. State from
 * QuoteViewModel arrives in onStateChanged, which clears the list on a fresh fetch, passes the
 * continuous response to parseContinuousApiResponse and refreshes the categories. User actions go
 * back to the view model through the companion's handlers, each of which takes the fragment
 * explicitly. When the view is destroyed, the ads listed in the current quote data are destroyed
 * before the views go.
 */
package galnenor.design.ui.screens.text.quotes.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.InitialFetching
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.ads.AdProvider
import galnenor.base.ui.applyRecyclerViewNavigationBarPadding
import galnenor.base.ui.model.ApiStateInfoView
import galnenor.base.ui.observeListAdRequest
import galnenor.base.ui.runWhenResumed
import galnenor.base.ui.runWhenStarted
import galnenor.base.ui.util.gone
import galnenor.base.ui.util.parseContinuousApiResponse
import galnenor.base.ui.util.px
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.UserProfileViewModel
import galnenor.base.ui.widget.layout.GalnenorPaginateRecyclerView
import galnenor.config.screens.SubscriptionSource
import galnenor.design.R
import galnenor.design.databinding.FragmentOnlineQuoteBinding
import galnenor.design.domain.quote.Quote
import galnenor.design.domain.quote.QuoteCategory
import galnenor.design.ui.applyNavigationPadding
import galnenor.design.ui.screens.text.quotes.adapter.QuoteAdapter
import galnenor.design.ui.screens.text.quotes.adapter.QuoteCategoryAdapter
import galnenor.design.ui.screens.text.quotes.adapter.QuoteCategoryDiffCallback
import galnenor.design.ui.screens.text.quotes.adapter.QuotesDiffCallback
import galnenor.design.ui.screens.text.quotes.viewmodel.QuoteViewModel
import galnenor.domain.model.ListWithAd
import galnenor.domain.util.galnenorAccount
import javax.inject.Inject

@AndroidEntryPoint
class QuoteFragment : Hilt_QuoteFragment() {
    private lateinit var quotesRecyclerView: GalnenorPaginateRecyclerView
    private lateinit var categoryRecyclerView: RecyclerView
    private lateinit var appBarLayout: AppBarLayout
    private var binding: FragmentOnlineQuoteBinding? = null
    private lateinit var upgradeLayout: View
    private lateinit var upgradeButton: View
    @Inject
    lateinit var adProviders: AdProvider
    private val userProfileViewModel: UserProfileViewModel by viewModels()
    private val categoryAdapter = QuoteCategoryAdapter()
    /**
     * Lazy because requireActivity only succeeds once the fragment is attached, so building the
     * adapter at construction time would throw.
     */
    private val adapter: QuoteAdapter by lazy {
        QuoteAdapter(requireActivity(), adProviders)
    }
    private val viewModel: QuoteViewModel by viewModels()

    override fun destroyBinding() {
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val binding = FragmentOnlineQuoteBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.root.setOnSafeClickListener {
        }
        quotesRecyclerView = binding.photosRecyclerView
        categoryRecyclerView = binding.quoteCategoriesRecyclerView
        appBarLayout = binding.quoteCategoriesAppBar
        upgradeButton = binding.upgradeLayout.upgradeToFullAccessButton
        upgradeLayout = binding.upgradeLayout.root
        applyNavigationPadding(binding.navigationBarOverlay)
        quotesRecyclerView.applyRecyclerViewNavigationBarPadding()
        return binding.root
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the view model's current quote list still holds
        // the ad entries whose ids must be released.
        destroyAds()
        super.onDestroyView()
        adProviders.screenDestroyed(::requireActivity)
        // Removes the scroll listener added in onViewCreated, which holds references to this
        // fragment's views and view model.
        quotesRecyclerView.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter.setItemClickListener { category, position -> onCategorySelected(this, category, position) }
        quotesRecyclerView.setOnRefreshListener = { onReloadRequested(this) }
        quotesRecyclerView.recyclerView.adapter = adapter
        adapter.setItemClickListener { quote, index -> onQuoteItemClicked(this, quote, index) }
        adapter.onSaveClicked = { saved, quote -> onSaveToggled(this, saved, quote) }
        upgradeButton.setOnSafeClickListener { onUpgradeClicked(this, it) }
        quotesRecyclerView.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The app bar is raised only when content sits above the visible area; at the very
                // top canScrollVertically(-1) is false and the elevation is 0.
                appBarLayout.elevation = if (recyclerView.canScrollVertically(-1)) 2.px.toFloat() else 0F
                // onScrolled fires on every scroll event, so while the list rests at the bottom
                // this can request more pages repeatedly.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMoreRequested()
            }
        })
        runWhenResumed { viewModel.observe(::onStateChanged) }
        runWhenStarted {
            // The trailing lambda reads the quote list afresh from currentState each time, so ad
            // requests follow the latest page data.
            observeListAdRequest(
                viewModel,
                adProviders,
                ::requireActivity
            ) { viewModel.currentState.quotes.data }
        }
        runWhenResumed { userProfileViewModel.observe(::onUserProfileState) }
    }

    fun onUserProfileState(state: UserProfileViewModel.State) {
        // The banner is visible only for users whose level is not subscribed.
        upgradeLayout.visibleIf(!state.level.isSubscribed())
    }

    @JvmName("onStateChanged")
    internal fun onStateChanged(state: QuoteViewModel.State) {
        // A fresh fetch, such as after a category change, empties the list first so the previous
        // quotes are not shown while loading.
        if (state.quotes is InitialFetching) {
            adapter.updateItems(QuotesDiffCallback(adapter.items, emptyList()))
        }
        // Besides the success and retry callbacks, this passes the empty-state check and
        // configureEmptyStateView, which restyles the info view for the saved category.
        quotesRecyclerView.parseContinuousApiResponse(
            state.quotes,
            ::onQuotesUpdated,
            ::onRetryClicked,
            // an empty list in the saved category shows the "nothing saved" state
            { data -> isSavedCategoryEmpty(state, data) },
            true,
            ::configureEmptyStateView,
        )
        setCategories(state.categories)
    }

    fun onQuotesUpdated(list: List<ListWithAd<Quote>>?) {
        // A null list leaves the adapter unchanged; otherwise the diff runs against the current
        // items.
        list?.let { adapter.updateItems(QuotesDiffCallback(adapter.items, it)) }
    }

    fun onRetryClicked(retry: Boolean) {
        // The retry flag is not consulted; every retry request reaches retryClicked.
        viewModel.retryClicked()
    }

    companion object {
        /**
         * True only when the data is a non-null empty list and the saved category is selected.
         * Null data yields false, because null == true is false. An empty list in any other
         * category also yields false.
         */
        @JvmStatic
        @JvmName("isSavedCategoryEmpty")
        internal fun isSavedCategoryEmpty(state: QuoteViewModel.State, data: ContinuousDeferredData<*>): Boolean =
            (data.data as List<*>?)?.isEmpty() == true &&
                state.selectedCategory is QuoteCategory.QuoteSavedCategory

        @JvmStatic
        fun configureEmptyStateView(infoView: ApiStateInfoView) {
            // Sets a fixed title string, hides the button because there is nothing to retry, and
            // shows the saved-failed image.
            infoView.title.text =
                "\u0647\u0646\u0648\u0632 \u0686\u06a9\u0627\u0645\u0647\u200c\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0646\u06a9\u0631\u062f\u06cc"
            infoView.button.gone()
            infoView.imageView.setImageResource(R.drawable.ic_saved_failed)
        }

        /**
         * Only the position is forwarded; the view model resolves the category from it.
         */
        private fun onCategorySelected(ctx: QuoteFragment, it: QuoteCategory, position: Int) {
            ctx.viewModel.categorySelected(position)
        }

        private fun onQuoteItemClicked(ctx: QuoteFragment, quote: ListWithAd<Quote>, index: Int) {
            // Rows whose item is null are ignored, so taps on them do nothing.
            quote.item?.let {
                ctx.viewModel.onQuoteClicked(it)
            }
        }

        private fun onSaveToggled(ctx: QuoteFragment, saved: Boolean, quote: Quote) {
            // A saved value of true means the quote should now be stored, and false means it
            // should be removed.
            if (saved) {
                ctx.viewModel.saveQuote(quote)
            } else {
                ctx.viewModel.deleteQuote(quote)
            }
        }

        private fun onReloadRequested(ctx: QuoteFragment) {
            ctx.viewModel.reloadQuotes()
        }

        private fun onUpgradeClicked(ctx: QuoteFragment, view: View?) {
            // Logged-in users go to the Subscribe screen, others to SubscribeAnnouncement; both
            // carry the same utm source.
            val activity = ctx.requireActivity()
            ctx.startActivity(
                navigator.navigateTo(
                    activity,
                    if (galnenorAccount.isLoggedIn()) {
                        GalnenorScreen.Subscribe(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                    } else {
                        GalnenorScreen.SubscribeAnnouncement(utmString = SubscriptionSource.AccessFullOnlineService.utmSource)
                    },
                ),
            )
        }
    }

    internal fun setCategories(state: List<QuoteCategory>?) {
        // The category bar is hidden when the list is null or empty, and a null list is diffed as
        // an empty one.
        appBarLayout.visibleIf(!state.isNullOrEmpty())
        categoryAdapter.updateItems(
            QuoteCategoryDiffCallback(categoryAdapter.items, state ?: emptyList()),
        )
    }

    private fun destroyAds() {
        // Null data does nothing. Of the entries, only Ad items with a non-null adId are
        // destroyed; quote rows are skipped.
        viewModel.currentState.quotes.data?.let { model ->
            model.filterIsInstance<ListWithAd.Ad<Quote>>().forEach { item ->
                item.ad.adId?.let {
                    adProviders.destroyAd(::requireActivity, null, it)
                }
            }
        }
    }
}
