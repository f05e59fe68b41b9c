/*
 * Holds up to five captured values plus an index and forwards them, with the single argument of
 * invoke, to one of three calls chosen by kind. The argument is cast per kind: to Void? for kind
 * 0, to a prefetch result scope for kind 1, and to a View for the rest. The fields are untyped, so
 * a wrong pairing fails with a ClassCastException only when invoke runs.
 */
package ir.tapsell.plus

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult
import androidx.compose.foundation.lazy.grid.`LazyGridState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import com.adivery.sdk.K
import com.adivery.sdk.v
import java.io.Serializable
import kotlin.jvm.internal.Ref
import galnenor.vitrine.domain.ProductPrice
import galnenor.vitrine.ui.DesignerUiModel
import galnenor.vitrine.ui.dialog.PurchaseProductBottomSheet

class ReferenceInvoker(first: Any?, second: Serializable?, third: Any?, fourth: Any?, @JvmField val index: Int, fifth: Any?, kind: Int) : Function1<Any?, Any?> {
    private val kind: Int = kind
    private val first: Any? = first
    private val second: Serializable? = second
    private val third: Any? = third
    private val fourth: Any? = fourth
    private val fifth: Any? = fifth

    /**
     * Stores couponCode in second, source in third, onCouponApplied in fourth and activity in
     * fifth, with kind 2; the last branch of invoke reads them back in this constructor's
     * parameter order.
     */
    constructor(functionReference: PurchaseProductBottomSheet, onCouponApplied: DesignerUiModel, activity: ProductPrice.Purchase, index: Int, couponCode: String, source: String) : this(functionReference, couponCode, source, onCouponApplied, index, activity, 2)

    override fun invoke(oaidCallback: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // Void has no instances, so only null passes this cast.
                val function2 = oaidCallback
                K.a(this.first as Context, this.second as String, this.third as String, this.fourth as v, this.index, this.fifth as Map<*, *>, function2 as Void?)
            }
            1 -> {
                val measureResult = oaidCallback
                `LazyGridState$prefetchScope$1`.a(
                    this.first as List<*>, 
                    this.second as Ref.IntRef, 
                    this.third as List<*>, 
                    this.fourth as Function1<*, *>, 
                    this.index, 
                    this.fifth as LazyGridMeasureResult, 
                    measureResult as LazyLayoutPrefetchState.PrefetchResultScope
                )
            }
            else -> {
                val view = oaidCallback
                PurchaseProductBottomSheet.onCouponClicked(this.first as PurchaseProductBottomSheet, this.fourth as DesignerUiModel, this.fifth as ProductPrice.Purchase, this.index, this.second as String, this.third as String, view as View)
            }
        }
    }
}
