/*
 * Packs eleven click and list-building callbacks into one Function1 whose selector picks the
 * target. invoke casts receiver, holder and item to the types that target expects and passes the
 * call's input last. Most branches handle a clicked View for a vitrine adapter and one of its view
 * holders, forwarding a click listener. Selector 0 forwards to LiveData Transformations, and
 * selector 8 builds product rows in a LazyListScope. Which field holds the adapter varies by
 * branch, so every construction site must match its branch's cast order.
 */
package ir.tapsell.plus

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrineBreadcrumbAdapter
import galnenor.design.ui.screens.shared.vitrine.adapter.VitrinePhotoAdapter
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.screen.components.buildProductItems
import galnenor.vitrine.domain.ProductListModel
import galnenor.vitrine.ui.adapter.VitrineHomeAdapter
import galnenor.vitrine.ui.adapter.VitrineHomeProductsAdapter
import galnenor.vitrine.ui.adapter.VitrineProductsAdapter
import galnenor.vitrine.ui.adapter.VitrineProductsCategoryAdapter
import galnenor.vitrine.ui.adapter.VitrineProductsTagAdapter
import galnenor.vitrine.ui.adapter.VitrineSpecAdapter

class AdapterBindFunction(
    val receiver: Any,
    val selector: Int,
    val holder: Any,
    val item: Any,
) : Function1<Any, Any> {

    /**
     * Selector 0 passes the input uncast. Every other branch casts it to View, except selector 8,
     * which expects a LazyListScope. Any selector other than 0 to 9 reaches the spec adapter
     * branch.
     */
    override fun invoke(input: Any): Any {
        return when (selector) {
            0 -> Transformations.a(receiver as Function1<*, *>, holder as Ref.ObjectRef<*>, item as MediatorLiveData<*>, input)
            1 -> VitrineBreadcrumbAdapter.VitrineBreadcrumbHolder.handleItemClick(receiver as VitrineBreadcrumbAdapter, holder as VitrineBreadcrumbAdapter.VitrineBreadcrumbHolder, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            2 -> VitrineHomeAdapter.VitrineBannerViewHolder.onBannerClick(receiver as VitrineHomeAdapter, holder as VitrineHomeAdapter.VitrineBannerViewHolder, item as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener, input as android.view.View)
            3 -> VitrineHomeProductsAdapter.ProductsListViewHolder.onProductClick(receiver as VitrineHomeProductsAdapter, holder as VitrineHomeProductsAdapter.ProductsListViewHolder, item as ProductListModel, input as android.view.View)
            4 -> VitrinePhotoAdapter.VitrinePhotoDirectoryItemHolder.handleItemClick(receiver as VitrinePhotoAdapter, holder as VitrinePhotoAdapter.VitrinePhotoDirectoryItemHolder, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            5 -> VitrinePhotoAdapter.VitrinePhotoItemHolder.handleItemClick(receiver as VitrinePhotoAdapter, holder as VitrinePhotoAdapter.VitrinePhotoItemHolder, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            // For selectors 6, 7 and 9 the order flips: receiver must hold the view holder and
            // holder the adapter. This is the reverse of selectors 1 to 5 and the default branch.
            6 -> VitrineProductsAdapter.ProductsListViewHolder.handleItemClick(receiver as VitrineProductsAdapter.ProductsListViewHolder, holder as VitrineProductsAdapter, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            7 -> VitrineProductsCategoryAdapter.ProductsCategoryViewHolder.handleItemClick(receiver as VitrineProductsCategoryAdapter.ProductsCategoryViewHolder, holder as VitrineProductsCategoryAdapter, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            // Here holder carries the VitrineProducts model, receiver a Function1 and item the
            // Painter passed along for the rows.
            8 -> buildProductItems(holder as SplashListItemTypeUiModel.VitrineProducts, receiver as Function1<*, *>, item as Painter, input as LazyListScope)
            9 -> VitrineProductsTagAdapter.ProductsCategoryViewHolder.handleItemClick(receiver as VitrineProductsTagAdapter.ProductsCategoryViewHolder, holder as VitrineProductsTagAdapter, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
            else -> VitrineSpecAdapter.BaseProductSpecViewHolder.dispatchItemClick(receiver as VitrineSpecAdapter, holder as VitrineSpecAdapter.BaseProductSpecViewHolder, item as RecyclerViewItemClick.RecyclerViewItemClickListener, input as android.view.View)
        }
    }

    /**
     * Fixes selector 8 and routes the model into holder, the function into receiver and the
     * painter into item, so the casts in that branch succeed.
     */
    constructor(vitrineProducts: SplashListItemTypeUiModel.VitrineProducts, function: Function1<*, *>, painter: Painter) : this(function, 8, vitrineProducts, painter)
}
