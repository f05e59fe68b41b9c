package galnenor.vitrine.ui.fragment

internal class ProductFragmentOnViewCreated7(private val fragment: ProductFragment) {
    suspend fun observeProductData() {
        // Each emitted product state is passed whole to showProductState.
        fragment.viewModel.observe {
            fragment.showProductState(it)
        }
    }
}
