/*
 * Packs six single-argument callbacks into one Function1. The selector picks the target. The call
 * forwards position and the two captured objects along with its input, and each branch casts them
 * to the types its target expects. Any selector outside 0 to 4 falls to the text-style branch. The
 * file-level suppression lets these calls reach library members that are not normally visible
 * here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.content.ContentValues
import android.view.View

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.text.TextStyle
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import galnenor.splash.presentation.screen.components.postRowKey
import galnenor.vitrine.domain.UserComment
import galnenor.vitrine.ui.fragment.ProductFragment

class ActionDispatchFunction(
    val position: Int,
    val selector: Int,
    val first: Any,
    val second: Any,
) : Function1<Any, Any> {

    /**
     * Returns whatever the chosen target returns. If a selector is paired with captured objects of
     * the wrong types, the cast throws ClassCastException.
     */
    override fun invoke(input: Any): Any {
        return when (selector) {
            0 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(first as String, position, second as ContentValues, input as SupportSQLiteDatabase)
            1 -> `LazyListState$prefetchScope$1`.a(first as Function1<*, *>, position, second as LazyListMeasureResult, input as LazyLayoutPrefetchState.PrefetchResultScope)
            2 -> postRowKey(first as String, second as ReadOnlyList<*>, position, input as Int)
            3 -> ProductFragment.onRateClick(first as ProductFragment, position, second as UserComment, input as View)
            4 -> ProductFragment.onShareClick(second as ProductFragment, first as String, position, input as View)
            else -> TextStyleProviderNodeKt.a(first as Ref.ObjectRef<*>, position, second as TextStyle, input as TraversableNode)
        }
    }

    constructor(first: String, second: ReadOnlyList<*>, position: Int) : this(position, 2, first, second)

    /**
     * The fragment goes into second and the string into first, matching the casts of selector 4.
     */
    constructor(second: ProductFragment, first: String, position: Int) : this(position, 4, first, second)
}
