/*
 * Holds the promoted vitrine products for one products type and exposes them as a read-only state
 * flow that starts at null. Loading begins as soon as the view model is constructed. The type is
 * supplied at creation through the assisted factory, and the companion's provideFactory wraps that
 * factory as a ViewModelProvider.Factory. A close click passes the same type to the dismissed use
 * case.
 */
package galnenor.base.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galnenor.base.ui.common.viewmodel.GalnenorViewModel
import galnenor.domain.model.PromotedVitrineProducts
import galnenor.domain.model.PromotedVitrineProductsType
import galnenor.domain.usecase.GetPromotedVitrineProductsUseCase
import galnenor.domain.usecase.PromotedVitrineDismissedUseCase

class PromotedVitrineProductsViewModel @AssistedInject constructor(
    private val getPromotedVitrineProductsUseCase: GetPromotedVitrineProductsUseCase,
    private val promotedVitrineDismissedUseCase: PromotedVitrineDismissedUseCase,
    @Assisted private val productsType: PromotedVitrineProductsType,
) : GalnenorViewModel() {
    /**
     * Starts as null before the use case emits anything.
     */
    private val _state: MutableStateFlow<PromotedVitrineProducts?> =
        MutableStateFlow(null)
    val state: StateFlow<PromotedVitrineProducts?> get() = _state.asStateFlow()

    init {
        getPromotedProducts()
    }

    private fun getPromotedProducts() {
        viewModelScope.launch(Dispatchers.IO) {
            // Collects on the IO dispatcher for as long as viewModelScope lives, so each emission
            // replaces the previous value outright.
            getPromotedVitrineProductsUseCase.execute(productsType).collect { response ->
                _state.update {
                    response
                }
            }
        }
    }

    fun closeClicked() {
        // Only notifies the use case; the state flow is left unchanged here.
        promotedVitrineDismissedUseCase.dismissed(productsType)
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(productsType: PromotedVitrineProductsType): PromotedVitrineProductsViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: AssistedFactory,
            productsType: PromotedVitrineProductsType,
        ): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass, so the unchecked cast only succeeds when
                    // PromotedVitrineProductsViewModel or one of its supertypes is requested.
                    return assistedFactory.create(productsType) as T
                }
            }
    }
}
