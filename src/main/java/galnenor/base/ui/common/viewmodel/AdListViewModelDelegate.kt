/*
 * Manages ad slots inside a list of ListWithAd items that the owning view model holds, reading and
 * writing that list only through two callbacks that startAdViewModelService registers.
 * startAdViewModelService also starts collecting the should-show-ad flow on an IO scope. While ads
 * should show, each ad lifecycle callback rewrites only the Ad entry at the given position, and
 * dataUpdated publishes the first slot that needs work through requestAdIndex. addAdToItemList
 * inserts empty slots at a fixed spacing. viewModelDestroyed detaches the callbacks and cancels
 * the scope, so later launches on it never run.
 */
package galnenor.base.ui.common.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import galnenor.base.domain.ContinuousDeferredData
import galnenor.base.domain.copy
import galnenor.domain.model.AdProviderService
import galnenor.domain.model.AdState
import galnenor.domain.model.ListWithAd
import galnenor.domain.model.GalnenorAdId
import galnenor.domain.store.GetShouldShowAdUseCase

abstract class AdListViewModelDelegate<T>(
    private val shouldShowAdUseCase: GetShouldShowAdUseCase,
) : AdListViewModel<T> {

    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Starts false, so until the flow emits true every callback is a no-op and addAdToItemList
     * returns its input unchanged.
     */
    private var shouldShowAd = false

    /**
     * These defaults make calls before startAdViewModelService or after viewModelDestroyed read
     * nothing and write nothing.
     */
    private var getViewModelState: () -> List<ListWithAd<T>>? = { null }
    private var adItemsUpdated: (List<ListWithAd<T>>) -> Unit = {}

    /**
     * Null until dataUpdated finds a slot; as a StateFlow it does not re-emit when the same index
     * is set again.
     */
    private val _requestAdIndex = MutableStateFlow<Int?>(null)
    override val requestAdIndex: StateFlow<Int?> = _requestAdIndex

    private fun observeShouldShowAd() {
        coroutineScope.launch(Dispatchers.IO) {
            shouldShowAdUseCase.execute().collect { shouldShowAd ->
                this@AdListViewModelDelegate.shouldShowAd = shouldShowAd
                // Turning ads off strips every Ad entry at once, but turning them on inserts
                // nothing here; slots appear only when the list is next built with
                // addAdToItemList.
                getViewModelState()?.let {
                    // Drop all ad slots once ads should no longer be shown
                    if (shouldShowAd == false)
                        adItemsUpdated(it.filter { itemListWithAds -> itemListWithAds !is ListWithAd.Ad })
                }
            }
        }
    }

    override fun adDestroyed(index: Int) = if (shouldShowAd) {
        getViewModelState()?.let { puzzleGamesListWithAd ->
            adItemsUpdated(
                puzzleGamesListWithAd.mapIndexed { listIndex, itemListWithAds ->
                    if (index == listIndex && itemListWithAds is ListWithAd.Ad) {
                        // Only a loading slot that already has an id becomes Destroyed; Ready or
                        // Initialized slots are kept as they are.
                        if (itemListWithAds.ad is AdState.Loading && itemListWithAds.ad.adId != null) {
                            ListWithAd.Ad(
                                ad = AdState.Destroyed(itemListWithAds.ad.adId!!)
                            )
                        } else {
                            itemListWithAds
                        }
                    } else {
                        itemListWithAds
                    }
                }
            )
        }
        Unit
    } else Unit

    override fun adRequestFailed(index: Int, provider: AdProviderService) = if (shouldShowAd) {
        getViewModelState()?.let { puzzleGamesListWithAd ->
            adItemsUpdated(
                puzzleGamesListWithAd.mapIndexed { listIndex, itemListWithAds ->
                    if (index == listIndex && itemListWithAds is ListWithAd.Ad) {
                        // The failed state comes from AdState.requestFailed, so the resulting
                        // state depends on the current state and provider.
                        itemListWithAds.copy(
                            ad = itemListWithAds.ad.requestFailed(provider)
                        )
                    } else {
                        itemListWithAds
                    }
                }

            )
        }
        Unit
    } else Unit

    override fun adRequestSucceed(index: Int, adId: GalnenorAdId) = if (shouldShowAd) {
        getViewModelState()?.let { puzzleGamesListWithAd ->
            adItemsUpdated(
                puzzleGamesListWithAd.mapIndexed { listIndex, itemListWithAds ->
                    if (index == listIndex) {
                        when (itemListWithAds) {
                            is ListWithAd.Ad -> {
                                // A success that arrives for a slot no longer loading, for example
                                // one already destroyed, is dropped.
                                when (itemListWithAds.ad) {
                                    is AdState.Loading -> ListWithAd.Ad(
                                        AdState.Ready(adId)
                                    )

                                    else -> itemListWithAds
                                }
                            }

                            else -> itemListWithAds
                        }
                    } else {
                        itemListWithAds
                    }
                }

            )
        }
        Unit
    } else Unit

    override fun adRequested(index: Int) = if (shouldShowAd) {
        getViewModelState()?.let { puzzleGamesListWithAd ->
            adItemsUpdated(
                puzzleGamesListWithAd.mapIndexed { listIndex, itemListWithAds ->
                    if (index == listIndex && itemListWithAds is ListWithAd.Ad) {
                        // Any Ad entry at this position is reset to a fresh Loading state,
                        // whatever state it had before.
                        ListWithAd.Ad(AdState.Loading())
                    } else {
                        itemListWithAds
                    }
                }

            )
        }
        Unit
    } else Unit

    /**
     * The caller owns the position counter, so spacing carries over between calls. With counter 0,
     * offset 3 and seven plain items: at index 3 the counter becomes 3 and a slot goes before item
     * 3; at index 6 it becomes 6 and a slot goes before item 6. The result is three items, Ad,
     * three items, Ad, one item.
     */
    fun <T> addAdToItemList(
        listWithAds: List<ListWithAd<T>>,
        addToLatestIndex: (Int) -> Unit,
        getLatestIndex: () -> Int,
        adItemOffset: Int,
    ) = if (shouldShowAd) {
        buildList<ListWithAd<T>> {
            listWithAds.forEachIndexed { index, itemListWithAds ->
                if (itemListWithAds is ListWithAd.Ad) addToLatestIndex(-1)
                // The counter is read again on each pass because addToLatestIndex changes it.
                if (index == getLatestIndex() + adItemOffset) {
                    addToLatestIndex(adItemOffset)
                    add(ListWithAd.Ad(AdState.Initialized(null)))
                }
                add(itemListWithAds)
            }
        }
    } else listWithAds

    /**
     * Applies the same insertion to the items inside the deferred data, sharing the counter so
     * later pages keep the same spacing.
     */
    fun <T> addAdToPaginateList(
        listWithAd: ContinuousDeferredData<List<ListWithAd<T>>>,
        addToLatestIndex: (Int) -> Unit,
        getLatestIndex: () -> Int,
        adItemOffset: Int,
    ) = listWithAd.copy { items ->
        addAdToItemList(
            listWithAds = items,
            addToLatestIndex = addToLatestIndex,
            getLatestIndex = getLatestIndex,
            adItemOffset = adItemOffset
        )
    }

    fun dataUpdated() = if (shouldShowAd) {
        getViewModelState()?.let { listWithAds ->
            val index = listWithAds.indexOfFirst {
                // A slot qualifies if it is still loading or its state asks for a request; if none
                // qualifies, requestAdIndex keeps its old value.
                it is ListWithAd.Ad && (it.ad is AdState.Loading || it.ad.shouldRequestAd)
            }
            if (index >= 0) _requestAdIndex.value = index
        }
        Unit
    } else Unit

    fun shouldShowAds() = shouldShowAd

    /**
     * Must run before the other methods have any effect; calling it again launches a second
     * collector on the same scope.
     */
    fun startAdViewModelService(
        getViewModelState: () -> List<ListWithAd<T>>?,
        adItemsUpdated: (List<ListWithAd<T>>) -> Unit,
    ) {
        this.getViewModelState = getViewModelState
        this.adItemsUpdated = adItemsUpdated
        observeShouldShowAd()
    }

    /**
     * Cancelling the scope is final, so this delegate cannot be started again afterwards.
     */
    fun viewModelDestroyed() {
        getViewModelState = { null }
        adItemsUpdated = {}
        coroutineScope.cancel()
    }
}
