/*
 * Drives a paginated product list loaded through a use case, refreshed on demand, retried when the
 * network returns and narrowed by a debounced search query. Nothing loads until setParams stores
 * the params; later loads copy them with a new page, limit or query. Typed text waits for a pause
 * in typing, is logged to analytics and restarts the list from its first fetch.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import galnenor.analytics.AnalyticsEventType
import galnenor.analytics.events.VitrineSearchEvent
import galnenor.analytics.services.AnalyticsService
import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.ReadyToInitialFetch
import galnenor.base.domain.isFailed
import galnenor.base.domain.isLoading
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.base.ui.util.runPaginateExecutable
import galnenor.domain.model.UpdateBadgeType
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.store.UpdatesBadgeDataStore
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.domain.VitrineProductsParams
import galnenor.vitrine.domain.usecase.GetVitrineProductsUseCase

const val MinSearchTextLen = 2

@OptIn(FlowPreview::class)
class VitrineProductsViewModel(
    private val getVitrineProductsUseCase: GetVitrineProductsUseCase,
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    private val setBadgesUseCase: UpdatesBadgeDataStore,
    private val analyticsServices:AnalyticsService
) : GalnenorNetworkStateViewModel<VitrineProductsViewModel.State>(
    State(ReadyToInitialFetch(0, 0)), getInternetConnectionUseCase
) {
    /**
     * Stays unset until the first setParams coroutine runs, so shouldLoadProducts refuses every
     * load before then.
     */
    private lateinit var params: VitrineProductsParams
    private val searchText = MutableStateFlow("")

    init {
        observeSearchText()
    }

    private fun loadVitrineProducts() {
        if (!shouldLoadProducts()) return
        viewModelScope.launch(Dispatchers.IO) {
            // The first lambda fetches one page for the page and limit it is handed; the second
            // receives the product data and publishes it.
            currentState.products.runPaginateExecutable({ page, limit ->
                getVitrineProductsUseCase.execute(params.copy(page = page, limit = limit))
            }, { products ->
                if (params.response == "new")
                    // The two ifs nest without braces, so the badge call needs both response "new"
                    // and page 2, while setState below always runs.
                    if (products.page == 2)
                        products.data?.firstOrNull()?.id?.let { id ->
                            setBadgesUseCase.badgeRetrieved(UpdateBadgeType.Vitrine(id, 0))
                        }
                setState {
                    copy(products = products)
                }
            })
        }
    }

    private fun shouldLoadProducts(): Boolean {
        if (!::params.isInitialized) return false
        // Length is counted untrimmed here, so a query of " a" has length 2 and passes.
        if (params.query != null && params.query!!.length < 2) return false
        return true
    }

    override fun networkIsConnected() {
        if (currentState.products.isFailed())
            reloadClicked()
    }

    fun refreshProducts() {
        // Skips the call while a page is loading; otherwise resets the list to a first fetch from
        // the params' page and limit, then loads.
        if (currentState.products.isLoading()) return
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                copy(
                    products = ReadyToInitialFetch(params.page, params.limit)
                )
            }
            loadVitrineProducts()
        }
    }

    fun reloadClicked() {
        loadVitrineProducts()
    }

    // Updates the state right away; the query itself is applied after the debounce in observeSearchText
    fun searchTextChanged(text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setState {
                copy(
                    isStringLimited = text.trim().length < 2, products = if (searchText.value != text)
                        ReadyToInitialFetch(params.page, params.limit)
                    else products

                )
            }
        }
        searchText.value = text
    }

    private fun observeSearchText() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only text left unchanged for 500 ms gets through, and of that only text whose
            // trimmed length is at least 2, so "ab" typed quickly yields one search.
            searchText.debounce(500L).filter { it.trim().length >= 2 }
                .collect { text ->
                    analyticsServices.logEvent(
                        AnalyticsEventType.VitrineSearch,
                        VitrineSearchEvent(
                            text.trim()
                        )
                    )

                    // The query keeps the untrimmed text, while the analytics event above gets the
                    // trimmed one.
                    params = params.copy(query = text)
                    setState {
                        copy(
                            products = ReadyToInitialFetch(params.page, params.limit)
                        )
                    }
                    loadVitrineProducts()
                }
        }

    }

    fun setParams(params: VitrineProductsParams) {
        // Only the first call has an effect; later params are ignored.
        if (!::params.isInitialized) {
            viewModelScope.launch(Dispatchers.IO) {
                setState {
                    copy(
                        products = ReadyToInitialFetch(params.page, params.limit)
                    )
                }
                // Params are stored after the state reset, in the same coroutine, so the load that
                // follows sees both.
                this@VitrineProductsViewModel.params = params
                loadVitrineProducts()
            }
        }
    }

    data class State(
        val products: ContinuousDeferredData<List<ProductListModel>>,
        val isStringLimited: Boolean = true
    )

}
