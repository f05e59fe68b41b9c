/*
 * Lets one function object stand in for six different calls by storing a long, three object
 * references and a case number. invoke casts the stored fields back to the parameter types of the
 * call chosen by ordinal and passes its own argument last. The casts are nullable, so null fields
 * pass through to the callee, while a field of the wrong type throws ClassCastException. Three
 * constructors fill the same fields in different argument orders, and only the first one fixes the
 * case, to 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo

import com.adivery.sdk.networks.adivery.AdiveryAdapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * One-argument lambda capturing a long and three objects; [ordinal] selects
 * the call they are forwarded to together with the argument.
 */
class ClosureDispatcher : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke. Values 0 to 4 pick one call each, and any other value,
     * negative ones included, falls to the last branch.
     */
    @JvmField
    val ordinal: Int

    @JvmField
    val longValue: Long

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(adapter: AdiveryAdapter?, second: Long?, third: com.adivery.sdk.v?, longValue: Long) {
        ordinal = 0
        this.first = adapter
        this.second = second
        this.third = third
        this.longValue = longValue
    }

    /**
     * The long sits in a different position in each branch. It is fourth for case 0, third for
     * cases 1 and 4 and the default, and first for cases 2 and 3.
     */
    override fun invoke(p1: Any?): Any? = when (ordinal) {
        0 -> AdiveryAdapter.a(first as AdiveryAdapter?, second as Long?, third as com.adivery.sdk.v?, longValue, p1 as com.adivery.sdk.h.b?)
        1 -> BorderModifierNode.c(first as Rect?, second as Ref.ObjectRef<*>?, longValue, third as ColorFilter?, p1 as ContentDrawScope?)
        2 -> DragAndDropNode.d(longValue, first as LayoutCoordinates?, second as DragAndDropStartTransferScope?, third as Function0<*>?, p1 as DragAndDropNode?)
        3 -> MultiParagraph.b(longValue, first as FloatArray?, second as Ref.IntRef?, third as Ref.FloatRef?, p1 as ParagraphInfo?)
        4 -> PullRefreshIndicatorKt.c(first as PullRefreshState?, second as State<*>?, longValue, third as Path?, p1 as DrawScope?)
        else -> PullToRefreshKt.i(first as FloatProducer?, second as State<*>?, longValue, third as Path?, p1 as DrawScope?)
    }

    /**
     * Differs from the next constructor only in where the long sits in the argument list. Both
     * leave the case choice to the caller.
     */
    constructor(longValue: Long, first: Any?, second: Any?, third: Any?, ordinal: Int) {
        this.ordinal = ordinal
        this.longValue = longValue
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(first: Any?, second: Any?, longValue: Long, third: Any?, ordinal: Int) {
        this.ordinal = ordinal
        this.first = first
        this.second = second
        this.longValue = longValue
        this.third = third
    }
}
