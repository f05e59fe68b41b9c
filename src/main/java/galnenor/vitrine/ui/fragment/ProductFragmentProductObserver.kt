/*
 * Passes each product state from the fragment's view model straight to the fragment's
 * showProductState, with no filtering or transformation.
 */
package galnenor.vitrine.ui.fragment

import galnenor.base.domain.DeferredData
import galnenor.vitrine.domain.ProductModel

internal class ProductFragmentProductObserver(private val fragment: ProductFragment) {
    suspend fun observeProductData() {
        fragment.viewModel.observe(::onProductState)
    }

    fun onProductState(state: DeferredData<ProductModel>) {
        fragment.showProductState(state)
    }
}
