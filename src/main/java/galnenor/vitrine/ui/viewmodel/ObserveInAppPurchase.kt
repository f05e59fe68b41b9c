package galnenor.vitrine.ui.viewmodel

import kotlinx.coroutines.flow.filter

// Reloads the product when an in-app purchase of this product has started.
internal fun VitrineProductViewModel.observeInAppPurchase() {
    runOnIO {
        // Each started purchase for this productId reloads the product; purchases of other
        // products are ignored.
        getInAppPaymentProductsStartedUseCase()
            .filter { it == productId }
            .collect { loadProduct() }
    }
}
