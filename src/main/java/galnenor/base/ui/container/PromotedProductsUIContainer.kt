/*
 * Drives a promoted-products card as a lifecycle observer. onCreate wires the header, the close
 * icon and the list adapter, then collects the view model's state through runWhenLifecycleResumed
 * on the host lifecycle's coroutine scope. A null state hides the card's root. A non-null state
 * styles the header and diffs the new products into the adapter. Click handlers log an analytics
 * event carrying the type's name, then either tell the view model the card was closed or start an
 * intent from the host activity.
 */
package galnenor.base.ui.container

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import galnenor.analytics.events.PromotedVitrineCardClicked
import galnenor.analytics.events.PromotedVitrineCardCloseClicked
import galnenor.analytics.events.PromotedVitrineItemClicked
import galnenor.analytics.services.AnalyticsService
import galnenor.base.R
import galnenor.base.databinding.ItemPromotedProductsBinding
import galnenor.base.domain.model.GalnenorScreen
import galnenor.base.domain.usecase.navigator
import galnenor.base.ui.adapter.PromotedProductsAdapter
import galnenor.base.ui.adapter.PromotedProductsDiffCallback
import galnenor.base.ui.runWhenLifecycleResumed
import galnenor.base.ui.util.setOnSafeClickListener
import galnenor.base.ui.util.visibleIf
import galnenor.base.ui.viewmodel.PromotedVitrineProductsViewModel
import galnenor.domain.model.PromotedVitrineProducts
import galnenor.domain.model.PromotedVitrineProductsType

class PromotedProductsUIContainer(
    private val provideBinding: () -> ItemPromotedProductsBinding,
    private val component: ComponentEntryPoint,
    private val type: PromotedVitrineProductsType,
    private val analyticsServices: AnalyticsService,
) : DefaultLifecycleObserver {

    interface UIContainerProvider {

        fun create(
            provideBinding: () -> ItemPromotedProductsBinding,
            component: ComponentEntryPoint,
            type: PromotedVitrineProductsType
        ): PromotedProductsUIContainer
    }

    /**
     * Must be assigned before viewModel is first read, because the factory lambda reads it, and
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: PromotedVitrineProductsViewModel.AssistedFactory

    /**
     * Delegates to the host's viewModels, so the instance is created lazily on first access and
     * scoped to that activity or fragment; the when needs no else branch because
     * ComponentEntryPoint is sealed.
     */
    val viewModel: PromotedVitrineProductsViewModel by when (component) {
        is ComponentEntryPoint.Activity -> component.activity.viewModels<PromotedVitrineProductsViewModel> {
            provideViewModelFactory(this)
        }

        is ComponentEntryPoint.Fragment -> component.fragment.viewModels<PromotedVitrineProductsViewModel> {
            provideViewModelFactory(this)
        }
    }

    private fun provideViewModelFactory(
        container: PromotedProductsUIContainer
    ): ViewModelProvider.Factory {
        return PromotedVitrineProductsViewModel.provideFactory(container.viewModelFactory, container.type)
    }

    /**
     * Resolved on every access rather than stored; for a fragment host, requireActivity throws if
     * the fragment is not attached.
     */
    private val activity: Activity get() = component.requireActivity()

    private val promotedProductsAdapter by lazy { createPromotedProductsAdapter() }

    override fun onCreate(owner: LifecycleOwner) {
        // The views are held in locals so the collector below updates these same instances.
        val root = provideBinding().root

        val itemPromotedProductsHeader = provideBinding().itemPromotedProductsHeader
        val promotedProductsHeader = provideBinding().promotedProductsHeader
        val promotedProductCloseImageView = provideBinding().promotedProductCloseImageView
        // Setup RecyclerView
        val itemPromotedProductsItems = provideBinding().itemPromotedProductsItems
        itemPromotedProductsItems.setAdapter(promotedProductsAdapter)

        // Setup click listeners
        promotedProductsHeader.setOnSafeClickListener { onHeaderClicked(this, it) }
        promotedProductCloseImageView.setOnSafeClickListener { onCloseClicked(this, it) }
        // The handlers live in the companion and take the container explicitly, which is why each
        // listener passes this; the position i is not used for navigation.
        promotedProductsAdapter.setItemClickListener { product, i -> onProductClicked(this, product, i) }

        // Observe data
        component.lifecycle().coroutineScope.runWhenLifecycleResumed(component.lifecycle()) {
            viewModel.state.collect {
                root.visibleIf(it != null)
                if (it != null) {
                    itemPromotedProductsHeader.apply {
                        setText(it.title)
                        hideMoreTextIcon()
                        setIconDrawable(R.drawable.ic_vitrine_bold)
                        setIconBackground(R.drawable.bg_circle_yellow)
                        setIconColorFilter(ContextCompat.getColor(activity, R.color.yellow_default))
                    }
                    // Builds the diff from the adapter's current items against the new product
                    // list before handing it to updateItems.
                    promotedProductsAdapter.updateItems(
                        PromotedProductsDiffCallback(promotedProductsAdapter.items, it.products)
                    )
                }
            }
        }
    }

    companion object {
        private fun onCloseClicked(container: PromotedProductsUIContainer, view: View) {
            container.analyticsServices.logEvent(
                PromotedVitrineCardCloseClicked(container.type.name)
            )
            container.viewModel.closeClicked()
        }

        private fun onHeaderClicked(container: PromotedProductsUIContainer, view: View) {
            container.analyticsServices.logEvent(PromotedVitrineCardClicked(container.type.name))
            // Builds the intent through navigator with the host activity as context and starts it
            // from that same activity.
            container.activity.startActivity(
                navigator.navigateTo(container.activity, GalnenorScreen.VitrineTopProducts)
            )
        }

        private fun onProductClicked(
            container: PromotedProductsUIContainer,
            product: PromotedVitrineProducts.Product,
            i: Int
        ) {
            container.analyticsServices.logEvent(PromotedVitrineItemClicked(container.type.name))
            container.activity.startActivity(
                navigator.navigateTo(
                    container.activity,
                    GalnenorScreen.VitrineProduct(product.id)
                )
            )

        }

        private fun createPromotedProductsAdapter() = PromotedProductsAdapter()
    }
}
