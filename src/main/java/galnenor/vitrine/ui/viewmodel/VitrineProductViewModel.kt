/*
 * Loads one product's details into a DeferredData state and keeps them current. Setting productId
 * starts a load, which marks the state as fetching or refreshing, calls the product use case and
 * stores the result or an API failure. Each successful load restarts two collectors, one for
 * comment like changes and one for rate changes, and cancels the previous ones first. Flows
 * started in init reload the product after a payment redirect or an in-app purchase for the same
 * product, and a restored connection retries a failed load.
 */
package galnenor.vitrine.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import galnenor.base.domain.DeferredData
import galnenor.base.domain.FailedApi
import galnenor.base.domain.Fetching
import galnenor.base.domain.ReadyToFetch
import galnenor.base.domain.Refreshing
import galnenor.base.domain.Retrieved
import galnenor.base.domain.map
import galnenor.base.domain.onRetrieve
import galnenor.base.domain.isLoading
import galnenor.base.domain.usecase.onFailure
import galnenor.base.domain.usecase.onSuccess
import galnenor.base.ui.common.viewmodel.GalnenorNetworkStateViewModel
import galnenor.domain.model.ApiError
import galnenor.domain.store.GetApplicationStateUseCase
import galnenor.domain.store.GetInternetConnectionUseCase
import galnenor.domain.util.galnenorAccount
import galnenor.vitrine.domain.ProductModel
import galnenor.vitrine.domain.UserComment
import galnenor.vitrine.domain.UsersComment
import galnenor.vitrine.domain.usecase.GetCommentLikeChangeUseCase
import galnenor.vitrine.domain.usecase.GetInAppPaymentProductsStartedUseCase
import galnenor.vitrine.domain.usecase.GetPaymentRedirectedProductsUseCase
import galnenor.vitrine.domain.usecase.GetProductInfoUseCase
import galnenor.vitrine.domain.usecase.GetProductRateChangedUseCase

class VitrineProductViewModel(
    private val getProductInfoUseCase: GetProductInfoUseCase,
    getInternetConnectionUseCase: GetInternetConnectionUseCase,
    internal val getApplicationStateUseCase: GetApplicationStateUseCase,
    private val getPaymentRedirectedProductsUseCase: GetPaymentRedirectedProductsUseCase,
    internal val getInAppPaymentProductsStartedUseCase: GetInAppPaymentProductsStartedUseCase,
    internal val getRateChangedUseCase: GetProductRateChangedUseCase,
    internal val getCommentLikeChangeUseCase: GetCommentLikeChangeUseCase
) : GalnenorNetworkStateViewModel<DeferredData<ProductModel>>(ReadyToFetch, getInternetConnectionUseCase) {

    /**
     * Loads only when the value changes: setting 5 twice loads once, and setting 0 stores it but
     * loadProduct then skips, because only ids above zero are fetched.
     */
    var productId: Int = 0
        set(value) {
            if (field != value) {
                field = value
                loadProduct()
            }
        }

    /**
     * Handles of the rate and like collectors, kept so each new load can cancel the old collector
     * before starting another.
     */
    private var observeCommentChangeJob: Job? = null
    private var observeCommentLikesChangeJob: Job? = null

    init {
        observeAppState()
        observeInAppPurchase()
    }

    internal fun loadProduct() {
        if (productId > 0) {
            viewModelScope.launch(Dispatchers.IO) {
                // The check runs inside the coroutine, so a call made while the state is already
                // loading returns without sending a second request.
                if (currentState.isLoading) return@launch
                fun onLoaded(productModel: ProductModel) {
                    observeCommentLikeChange(productModel.comments)
                    observeRateChange()
                }
                // A retrieved ProductModel stays visible as Refreshing while the new copy loads;
                // any other state becomes Fetching, which carries no product. The value of this
                // when is discarded by let.
                when (val state = currentState) {
                    is Retrieved -> {
                        val deferredData = state.data as? ProductModel
                        if (deferredData != null) {
                            Refreshing(deferredData).apply {
                                setState { this@apply }
                                onRetrieve { onLoaded(it) }
                            }
                        } else {
                            Fetching.apply {
                                setState { this@apply }
                                onRetrieve { onLoaded(it) }
                            }
                        }
                    }

                    else -> {
                        Fetching.apply {
                            setState { this@apply }
                            onRetrieve { onLoaded(it) }
                        }
                    }
                }.let {
                    // The login flag is read at request time, so a reload after signing in asks
                    // for the logged-in view.
                    getProductInfoUseCase.execute(productId, galnenorAccount.isLoggedIn())
                }.onSuccess {
                    Retrieved(it).apply {
                        setState { this@apply }
                        onRetrieve { onLoaded(it) }
                    }
                }.onFailure {
                    // Only ApiError failures are stored as FailedApi, which networkIsConnected
                    // checks before retrying.
                    if (it is ApiError) {
                        FailedApi(it).apply {
                            setState { this@apply }
                            onRetrieve { onLoaded(it) }
                        }
                    }
                }
            }
        }
    }

    private fun observeAppState() {
        viewModelScope.launch(Dispatchers.IO) {
            // After a redirect for the current product, every application state emission triggers
            // a reload; flatMapLatest drops the earlier app state stream when another redirect
            // arrives.
            getPaymentRedirectedProductsUseCase()
                .filter { it == productId }
                .flatMapLatest { getApplicationStateUseCase().map { } }
                .collect {
                    loadProduct()
                }
        }
    }


    /**
     * Takes the comments of the newly loaded product, so likes are tracked for the latest list
     * only.
     */
    private fun observeCommentLikeChange(comments: List<UsersComment>) {
        observeCommentLikesChangeJob?.cancel()
        observeCommentLikesChangeJob = viewModelScope.launch(Dispatchers.IO) {
            collectCommentLikeChanges(comments)
        }
    }

    /**
     * The filter passes only when a product with the current id is loaded, the started purchase is
     * for that id and the state is not Fetching.
     */
    private fun observeInAppPurchase() {
        viewModelScope.launch(Dispatchers.IO) {
            getInAppPaymentProductsStartedUseCase.invoke()
                .filter { startedId ->
                    (currentState !is Fetching) && currentState.data?.id == productId && startedId == productId
                }
                .collect {
                    // Reloads the product, shown as refreshing while keeping its data, so a
                    // verified purchase shows as bought.
                    loadProduct()
                }
        }
    }


    /**
     * Updates apply only while the state holds retrieved data, and only for rate changes whose id
     * equals productId.
     */
    private fun observeRateChange() {
        observeCommentChangeJob?.cancel()
        observeCommentChangeJob = viewModelScope.launch(Dispatchers.IO) {
            getRateChangedUseCase()
                .filter { it.id == productId }
                .collect { newRate ->
                    currentState.onRetrieve {
                        setState {
                            // Only the user's comment is replaced; every other field keeps its
                            // current value.
                            currentState.map {
                                // A missing comment text becomes an empty string.
                                it.copy(comment = UserComment(rate = newRate.rate, comment = newRate.comment.orEmpty()))
                            }
                        }
                    }
                }
        }
    }

    /**
     * Reconnecting retries only after an API failure; other states are left as they are.
     */
    override fun networkIsConnected(): Unit = when (currentState) {
        is FailedApi -> reloadClicked()
        else -> Unit
    }

    fun reloadClicked() {
        loadProduct()
    }
}
