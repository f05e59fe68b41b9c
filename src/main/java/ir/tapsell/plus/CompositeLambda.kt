/*
 * Packs many small callbacks into one Function1: a caller builds it with three captured values and
 * a kind number, and invoke casts those values and its single argument to the types that kind
 * expects, then forwards them to one static handler. Nothing is checked at construction, so a kind
 * paired with values of the wrong types fails with ClassCastException only when invoke runs. Most
 * branches return whatever the handler returns, while kind 14 works inline and yields Unit. No
 * state is kept beyond the four constructor values, so one instance can be invoked again and
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.MenuKt
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlin.jvm.internal.Ref
import galnenor.account.domain.payment.MarketConnectionStatus
import galnenor.account.domain.payment.PaymentRequest
import galnenor.base.ui.adapter.PromotedProductsAdapter
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.blog.presentation.blog.adapter.PostsAdapter
import galnenor.design.ui.screens.background.edit.PhotoFiltersAdapter
import galnenor.design.ui.screens.background.mask.OnlineMaskAdapter
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryAdapter
import galnenor.design.ui.screens.background.onlinegallery.adapter.OnlineGalleryCategoryAdapter
import galnenor.design.ui.screens.other.layers.adapter.LayerItemAdapter
import galnenor.design.ui.screens.shared.texture.OnlineTextureAdapter
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerAdapter
import galnenor.design.ui.screens.sticker.online.adapter.OnlineStickerCategoryAdapter
import galnenor.design.ui.screens.text.font.adapter.FontsAdapter
import galnenor.design.ui.screens.text.quotes.adapter.QuoteAdapter
import galnenor.splash.presentation.model.SplashListItemTypeUiModel
import galnenor.splash.presentation.screen.components.populateInstagramItems
import galnenor.vitrine.MyketPaymentClient
import galnenor.vitrine.ui.adapter.MyCommentsAdapter
import galnenor.vitrine.ui.adapter.MyPurchasesAdapter
import galnenor.vitrine.ui.fragment.ProductCommentsFragment
import galnenor.vitrine.ui.fragment.ProductFragment

/**
 * One function object for several callbacks; [kind] selects the callback and
 * [first], [second] and [third] are the values it captured.
 */
class CompositeLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Needed because casts to generic types, such as the function type in the kind 14 branch,
     * cannot be checked at run time; erasure means only the Function1 part is verified, so a
     * callback expecting another parameter type fails later, inside the call, not at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Kinds 0 to 28 each have their own branch; every other value, 29 or negative alike, lands
        // in the QuoteAdapter branch at the end, so an out-of-range kind is never rejected and
        // instead fails at its casts.
        return when (kind) {
            // Kinds 0 and 1 are the only adapter branches that take the nested item listener type,
            // while the other adapter branches expect the plain item listener, so swapping the two
            // gives a ClassCastException; in every adapter branch the argument is the clicked
            // View.
            0 -> FontsAdapter.FontDirectoryUpItemHolder.onItemClick(
                first as FontsAdapter,
                second as FontsAdapter.FontDirectoryUpItemHolder,
                third as RecyclerViewItemClick.RecyclerViewNestedItemClickListener, arg as View
            )
            1 -> FontsAdapter.FontFileItemHolder.onItemClick(
                first as FontsAdapter, second as FontsAdapter.FontFileItemHolder,
                third as RecyclerViewItemClick.RecyclerViewNestedItemClickListener, arg as View
            )
            // Unlike the click branches, the argument here is a LazyListScope, so this instance
            // has to be invoked with the list scope as its value.
            2 -> populateInstagramItems(
                first as SplashListItemTypeUiModel.Instagram, second as Function1<*, *>, third as Painter,
                arg as LazyListScope
            )
            // Kinds 3 to 6 share the adapter and listener types and differ only in the holder
            // class, so for example kind 4 given a TextLayerItemAdapterHolder fails its cast.
            3 -> LayerItemAdapter.BaseLayerItemAdapterHolder.onItemClick(
                first as LayerItemAdapter,
                second as LayerItemAdapter.BaseLayerItemAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            4 -> LayerItemAdapter.ShapeLayerItemAdapterHolder.onItemClick(
                first as LayerItemAdapter,
                second as LayerItemAdapter.ShapeLayerItemAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            5 -> LayerItemAdapter.StickerLayerItemAdapterHolder.onItemClick(
                first as LayerItemAdapter,
                second as LayerItemAdapter.StickerLayerItemAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            6 -> LayerItemAdapter.TextLayerItemAdapterHolder.onItemClick(
                first as LayerItemAdapter,
                second as LayerItemAdapter.TextLayerItemAdapterHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            7 -> LayoutNodeDrawScope.a(
                first as LayoutNodeDrawScope, second as DrawModifierNode, third as Function1<*, *>,
                arg as DrawScope
            )
            // Kinds 8 and 9 both take a DisposableEffectScope, the receiver type of a
            // DisposableEffect body, and return the forwarded result as is.
            8 -> LifecycleEffectKt.o(
                first as LifecycleOwner, second as Lifecycle.Event, third as State<*>,
                arg as DisposableEffectScope
            )
            9 -> LifecycleEffectKt.l(
                first as LifecycleOwner, second as LifecycleResumePauseEffectScope, third as Function1<*, *>,
                arg as DisposableEffectScope
            )
            // Kinds 10 and 11 need a GraphicsLayerScope argument, the receiver type of a
            // graphicsLayer block; the State values are cast with a star projection, so their
            // contents are not checked.
            10 -> ListItemKt.q(first as Density, second as Shape, third as State<*>, arg as GraphicsLayerScope)
            11 -> MenuKt.a(first as MutableState<*>, second as State<*>, third as State<*>, arg as GraphicsLayerScope)
            // Kinds 12 and 13 refer to two different nested classes that share the name
            // ProductCommentsViewHolder, one inside each adapter, so the holder must belong to the
            // adapter class given as the first value.
            12 -> MyCommentsAdapter.ProductCommentsViewHolder.onItemClick(
                first as MyCommentsAdapter,
                second as MyCommentsAdapter.ProductCommentsViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            13 -> MyPurchasesAdapter.ProductCommentsViewHolder.onItemClick(
                first as MyPurchasesAdapter,
                second as MyPurchasesAdapter.ProductCommentsViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            14 -> {
                val client = first as MarketPaymentClient
                val callback = second as (MarketConnectionStatus) -> Any?
                val request = third as PaymentRequest
                val status = arg as MarketConnectionStatus
                // Decides what the callback hears for each connection outcome: Success and
                // ClientUnavailable always report Success, and any other status reports Success
                // only when a fallback payment was started.
                when (status) {
                    MarketConnectionStatus.Success -> {
                        runCatching {
                            // With no billing helper the safe call skips the purchase flow, and
                            // any exception thrown while starting it is caught by runCatching and
                            // dropped, so in both cases the callback below still runs with
                            // Success.
                            client.billingHelper?.launchPurchaseFlow(
                                request.activity, request.productSkuId, client.purchaseListener,
                                request.userPayload
                            )
                        }
                        callback.invoke(status)
                    }
                    // When the market client cannot be reached, the fallback payment is started
                    // from the same request and the callback is told Success rather than
                    // ClientUnavailable.
                    MarketConnectionStatus.ClientUnavailable -> {
                        MarketPaymentClient.startFallbackPayment(request)
                        callback.invoke(MarketConnectionStatus.Success)
                    }
                    else -> {
                        // For every other status marketRequired decides: false starts the fallback
                        // payment and reports Success, true passes the original status back
                        // unchanged so the caller sees it.
                        if (!client.marketRequired) {
                            MarketPaymentClient.startFallbackPayment(request)
                            callback.invoke(MarketConnectionStatus.Success)
                        } else {
                            callback.invoke(status)
                        }
                    }
                }
                // Makes this branch yield Unit, since the callback return values are discarded.
                Unit
            }
            // Kind 15 uses PaymentRequest and MarketConnectionStatus from the vitrine payment
            // package, which are different classes from the account ones used by kind 14 despite
            // the same simple names, so values for one branch fail the casts of the other.
            15 -> MyketPaymentClient.onConnectionStatus(
                first as MyketPaymentClient, second as Function1<*, *>,
                third as galnenor.vitrine.payment.PaymentRequest,
                arg as galnenor.vitrine.payment.MarketConnectionStatus
            )
            16 -> Navigator.b(first as Navigator<*>, second as NavOptions, third as Navigator.Extras, arg as NavBackStackEntry)
            17 -> OnlineGalleryAdapter.OnlineGalleryHolder.onItemClick(
                first as OnlineGalleryAdapter,
                second as OnlineGalleryAdapter.OnlineGalleryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            18 -> OnlineGalleryCategoryAdapter.OnlineGalleryCategoryHolder.onItemClick(
                first as OnlineGalleryCategoryAdapter,
                second as OnlineGalleryCategoryAdapter.OnlineGalleryCategoryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            19 -> OnlineMaskAdapter.OnlineGalleryHolder.onItemClick(
                first as OnlineMaskAdapter,
                second as OnlineMaskAdapter.OnlineGalleryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            20 -> OnlineStickerAdapter.OnlineGalleryHolder.onItemClick(
                first as OnlineStickerAdapter,
                second as OnlineStickerAdapter.OnlineGalleryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            21 -> OnlineStickerCategoryAdapter.OnlineGalleryCategoryHolder.onItemClick(
                first as OnlineStickerCategoryAdapter,
                second as OnlineStickerCategoryAdapter.OnlineGalleryCategoryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            22 -> OnlineTextureAdapter.OnlineGalleryHolder.onItemClick(
                first as OnlineTextureAdapter,
                second as OnlineTextureAdapter.OnlineGalleryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            // The argument here is a ContentDrawScope, and the first value is a no-argument
            // function type whose result type the cast does not check.
            23 -> OutlinedTextFieldKt.a(
                first as Function0<*>, second as PaddingValues, third as Alignment.Horizontal,
                arg as ContentDrawScope
            )
            24 -> PhotoFiltersAdapter.PhotoFiltersHolder.onItemClick(
                first as PhotoFiltersAdapter,
                second as PhotoFiltersAdapter.PhotoFiltersHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            25 -> PostsAdapter.PostThumbnailViewHolder.onItemClick(
                first as PostsAdapter,
                second as PostsAdapter.PostThumbnailViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            // Ref.IntRef and Ref.ObjectRef are the boxes Kotlin uses for captured local vars, so
            // writes made to them after this instance is built are seen by the click handler.
            26 -> ProductCommentsFragment.onViewClick(
                first as ProductCommentsFragment, second as Ref.IntRef, third as Ref.ObjectRef<*>,
                arg as View
            )
            // Both captured values are cast to non-null String, so a null in either throws instead
            // of reaching the handler.
            27 -> ProductFragment.onViewClick(first as ProductFragment, second as String, third as String, arg as View)
            28 -> PromotedProductsAdapter.PromotedVitrineProductViewHolder.onItemClick(
                first as PromotedProductsAdapter,
                second as PromotedProductsAdapter.PromotedVitrineProductViewHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
            else -> QuoteAdapter.OnlineGalleryHolder.onItemClick(
                first as QuoteAdapter, second as QuoteAdapter.OnlineGalleryHolder,
                third as RecyclerViewItemClick.RecyclerViewItemClickListener, arg as View
            )
        }
    }

}
