/*
 * Backs a quote picker: it pages quotes for the selected category from the remote use case, shows
 * locally saved quotes for the saved category, inserts ad slots, and publishes a clicked quote as
 * a layer update. Remote fetches run through getQuotes, which cancels and joins the previous job
 * before paginating. Fetched and saved lists both reach the screen through updateQuotes, which
 * adds ad slots via buildQuotesList and then notifies the ad delegate. A separate collector keeps
 * the savedQuotes cache and each item's isSaved flag current. latestIndex is shared by
 * buildQuotesList and every reset point, so it must be zeroed whenever the list starts over.
 */
package galnenor.design.ui.screens.text.quotes.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import galnenor.base.domain.ContinuousAllRetrieved
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.copy
import galnenor.base.ui.common.viewmodel.AdListViewModel
import galnenor.base.ui.common.viewmodel.GalnenorStateViewModel
import galnenor.base.ui.util.ContinuousDataExtended
import galnenor.base.ui.util.runPaginateExtendedExecutable
import galnenor.design.domain.quote.DeleteQuotesUseCase
import galnenor.design.domain.quote.GetQuotesUseCase
import galnenor.design.domain.quote.GetSavedQuotesUseCase
import galnenor.design.domain.quote.Quote
import galnenor.design.domain.quote.QuoteCategory
import galnenor.design.domain.quote.SaveQuotesUseCase
import galnenor.design.domain.usecase.PublishLayerUpdateUseCase
import galnenor.design.domain.usecase.SetScreenCloseRequestedUseCase
import galnenor.design.ui.layers.LayerUpdateModel
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId

internal class QuoteViewModel(
    private val getQuotesUseCase: GetQuotesUseCase,
    private val saveQuotesUseCase: SaveQuotesUseCase,
    private val deleteQuotesUseCase: DeleteQuotesUseCase,
    private val getSavedQuotesUseCase: GetSavedQuotesUseCase,
    private val publishLayerUpdateUseCase: PublishLayerUpdateUseCase,
    private val closeRequestedUseCase: SetScreenCloseRequestedUseCase,
    private val adListViewModelDelegate: QuoteAdListViewModelDelegate,
) : GalnenorStateViewModel<QuoteViewModel.State>(State()), AdListViewModel<Quote> {
    /**
     * The running fetch coroutine; each getQuotes call replaces it after cancelling the old one.
     */
    private var job: Job? = null
    /**
     * Source index where the last ad slot was inserted; it persists across calls so positions
     * already handled get no second ad.
     */
    private var latestIndex = 0
    /**
     * Cache of the latest saved-quotes emission, read when the saved category is shown.
     */
    private var savedQuotes: List<Quote> = emptyList()

    /**
     * Ad observation starts before the first fetch; with the default index of -1 there is no
     * selected category, so the fetch goes ahead with category id 0.
     */
    init {
        observeShouldShowAd()
        getQuotes()
        observeSavedQuotes()
    }

    /**
     * Example with ads on, latestIndex 0 and 12 entries: an ad goes before i=5 (latestIndex
     * becomes 5) and before i=10 (becomes 10), giving 14 entries. A later call only adds ads from
     * i=15 on. With ads off the list is returned unchanged.
     */
    private fun buildQuotesList(quotes: List<ListWithAd<Quote>>): List<ListWithAd<Quote>> {
        return if (adListViewModelDelegate.shouldShowAds()) {
            // An ad slot is inserted every 5 items after the last inserted position
            quotes.foldIndexed(mutableListOf<ListWithAd<Quote>>()) { i, acc, quote ->
                if (i == latestIndex + 5) {
                    latestIndex += 5
                    acc.add(ListWithAd.Ad(AdState.Initialized(null)))
                }
                acc.add(quote)
                acc
            }.toMutableList()
        } else {
            quotes
        }
    }

    private fun getCurrentCategories(
        categories: List<QuoteCategory>,
        selectedCategoryIndex: Int,
    ): List<QuoteCategory> {
        // Only the entry at selectedCategoryIndex is checked; for -1 or an index past the end,
        // none is.
        return categories.mapIndexed { i, category -> category.setChecked(selectedCategoryIndex == i) }
    }

    private val selectedCategoryIndex get() = currentState.selectedCategoryIndex

    private fun observeSavedQuotes() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the cache first, so both branches below see the new saved
            // set.
            getSavedQuotesUseCase.execute().collect { quotes ->
                this@QuoteViewModel.savedQuotes = quotes
                val isSavedCategorySelected =
                    currentState.selectedCategory is QuoteCategory.QuoteSavedCategory
                if (isSavedCategorySelected) {
                    // The saved view is rebuilt from the cache in the same ContinuousAllRetrieved
                    // form that categorySelected uses.
                    updateQuotes(ContinuousAllRetrieved(getQuoteItems(savedQuotes), 1, 10))
                } else {
                    // Other categories keep their loaded entries and ad slots; only each item's
                    // isSaved flag is recomputed by matching ids.
                    updateQuotes(currentState.quotes.copy { list ->
                        list.map { item ->
                            when (item) {
                                is ListWithAd.Ad -> item
                                is ListWithAd.Item -> {
                                    item.copy(
                                        item.item.copy(
                                            isSaved = savedQuotes.any { quote -> quote.id == item.item.id },
                                        )
                                    )
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    private fun getQuoteItems(quotes: List<Quote>): List<ListWithAd.Item<Quote>> =
        quotes.map { ListWithAd.Item(it) { quote -> quote.id } }

    private fun observeShouldShowAd() {
        // The delegate gets a reader for the current list and a writer; the writer stores the list
        // as given, without buildQuotesList, then signals the change.
        adListViewModelDelegate.startAdViewModelService(
            { currentState.quotes.data },
            { list ->
                setState { copy(quotes = quotes.copy { list }) }
                adListViewModelDelegate.dataUpdated()
            }
        )
    }

    fun categorySelected(index: Int) {
        // Reselecting the current category does nothing, so the loaded pages are kept.
        if (index == selectedCategoryIndex) return
        // State is updated before getQuotes so the fetch reads the new index and the fresh
        // ReadyToInitialFetch. If the index has no category, the state is left as it was, but
        // latestIndex is still reset and a fetch still starts.
        if (index > 0) {
            currentState.categories.getOrNull(index)?.let {
                setState {
                    copy(
                        ReadyToInitialFetch(1, 18),
                        getCurrentCategories(categories, index),
                        index
                    )
                }
            }
            latestIndex = 0
            getQuotes()
        } else {
            // Non-positive index shows the locally saved quotes
            latestIndex = 0
            // Ad insertion for the saved list starts from position zero, because latestIndex was
            // reset first.
            updateQuotes(ContinuousAllRetrieved(getQuoteItems(savedQuotes), 1, 10))
            setState {
                copy(
                    categories = getCurrentCategories(categories, index),
                    selectedCategoryIndex = index
                )
            }
        }
    }

    private fun getQuotes() {
        // The saved category is never fetched remotely, so load-more and retry do nothing while it
        // is selected.
        if (currentState.selectedCategory is QuoteCategory.QuoteSavedCategory) {
            return
        }
        val previous = job
        // Cancelling here stops the old job early; the join inside the new job waits until it has
        // fully stopped.
        previous?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // Waiting here lets the previous fetch finish before the new one starts writing quotes.
            previous?.cancelAndJoin()
                currentState.quotes.runPaginateExtendedExecutable(
                    action = { offset, limit ->
                        val categoryId =
                            currentState.categories.getOrNull(selectedCategoryIndex)?.id ?: 0
                        getQuotesUseCase.execute(
                            categoryId,
                            offset,
                            limit
                        ).map { result ->
                            ContinuousDataExtended(
                                result.quotes.map { quote ->
                                    ListWithAd.Item(quote) { it.id }
                                },
                                result.categories,
                            )
                        }
                    },
                    function = { data -> updateQuotes(data) },
                    onDataRetrieved = { category ->
                        if (category != null) updateCategories(
                            category
                        )
                    },
                )
        }
    }

    /**
     * New categories from a fetch keep the current selection checked.
     */
    private fun updateCategories(newCategories: List<QuoteCategory>) {
        setState {
            copy(categories = getCurrentCategories(newCategories, currentState.selectedCategoryIndex))
        }
    }

    /**
     * Every list change passes through ad insertion before the delegate is told the data changed.
     */
    private fun updateQuotes(data: ContinuousDeferredData<List<ListWithAd<Quote>>>) {
        setState {
            copy(
                quotes = data.copy { buildQuotesList(it) }
            )
        }
        adListViewModelDelegate.dataUpdated()
    }

    override fun adDestroyed(index: Int) {
        adListViewModelDelegate.adDestroyed(index)
    }

    override fun adRequestFailed(index: Int, provider: AdProviderService) {
        adListViewModelDelegate.adRequestFailed(index, provider)
    }

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) {
        adListViewModelDelegate.adRequestSucceed(index, adId)
    }

    override fun adRequested(index: Int) {
        adListViewModelDelegate.adRequested(index)
    }

    /**
     * The delegate decides which ad index to request next.
     */
    override val requestAdIndex: StateFlow<Int?>
        get() = adListViewModelDelegate.requestAdIndex

    fun loadMoreRequested() {
        getQuotes()
    }

    fun reloadQuotes() {
        // Reload resets the paging state and the ad position, then fetches from the start; it is
        // ignored for the saved category.
        if (currentState.selectedCategory is QuoteCategory.QuoteSavedCategory) return
        setState { copy(quotes = ReadyToInitialFetch(1, 10)) }
        latestIndex = 0
        getQuotes()
    }

    fun retryClicked() {
        getQuotes()
    }

    fun saveQuote(quote: Quote) {
        // The screen is not updated here; the change reaches it through the saved-quotes
        // collector.
        viewModelScope.launch(Dispatchers.IO) { saveQuotesUseCase.execute(quote) }
    }

    fun deleteQuote(quote: Quote) {
        viewModelScope.launch(Dispatchers.IO) { deleteQuotesUseCase.execute(quote) }
    }

    fun onQuoteClicked(quote: Quote) {
        // Both calls run in one coroutine, so the layer update is published before the close
        // request.
        viewModelScope.launch(Dispatchers.IO) {
            publishLayerUpdateUseCase.execute(
                LayerUpdateModel.Quote(
                    quote.quote,
                )
            )
            closeRequestedUseCase.execute()
        }
    }

    override fun onCleared() {
        // The delegate is notified before super.onCleared, while the view model is still intact.
        adListViewModelDelegate.viewModelDestroyed()
        super.onCleared()
    }

    data class State(
        val quotes: ContinuousDeferredData<List<ListWithAd<Quote>>> = ReadyToInitialFetch(1, 10),
        val categories: List<QuoteCategory> = emptyList(),
        val selectedCategoryIndex: Int = -1,
    ) {
        /**
         * Computed once when each State is built; it is null for -1 or an out-of-range index,
         * which getQuotes treats as a category that can be fetched.
         */
        val selectedCategory = categories.getOrNull(selectedCategoryIndex)
    }

}
