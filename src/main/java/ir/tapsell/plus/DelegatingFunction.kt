/*
 * Packs one of thirty call sites into a single Function1 object. Three values are stored in fields
 * at construction. On each call, invoke casts them, together with its one argument, to the types
 * the selected target expects, then calls that target. The `$id` field never changes, so each
 * instance always calls the same target. Eighteen branches take the argument as a View, mostly for
 * list item clicks on adapter holders. The rest pass Compose text, selection, search bar, swipe
 * and task values to the targets named in the imports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import android.content.Context
import android.view.View
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.a
import androidx.compose.foundation.text.input.internal.selection.d
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.c
import androidx.compose.foundation.text.selection.g
import androidx.compose.foundation.text.selection.i
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.h
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.a
import galnenor.base.ui.adapter.SocialLinksAdapter
import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick
import galnenor.design.ui.layers.SerializableProject
import galnenor.design.ui.screens.other.export.SavePhotoFragment
import galnenor.design.ui.screens.shared.palette.adapter.RecentColorsAdapter
import galnenor.design.ui.screens.sticker.shape.adapter.ShapesAdapter
import galnenor.design.ui.screens.text.quotes.adapter.QuoteAdapter
import galnenor.design.ui.screens.text.quotes.adapter.QuoteCategoryAdapter
import galnenor.settings.presentation.adapter.StorageManageAdapter
import galnenor.settings.presentation.adapter.StorageManageFileAdapter
import galnenor.splash.domain.model.SplashListItemType
import galnenor.splash.presentation.adapter.SplashGridItemAdapter
import galnenor.splash.presentation.adapter.SplashInstagramListAdapter
import galnenor.splash.presentation.adapter.SplashListItemAdapter
import galnenor.splash.presentation.adapter.SplashPostsListAdapter
import galnenor.splash.presentation.adapter.SplashTopListAdapter
import galnenor.splash.presentation.adapter.SplashVitrineListAdapter
import galnenor.vitrine.ui.adapter.TopDesignersAdapter

// Single-argument callback that forwards to one of many handlers, chosen by `$id`.
public class DelegatingFunction(
    @JvmField public val `$receiver`: Any?,
    @JvmField public val `$id`: Int,
    @JvmField public val `$destroyableRef`: Any?,
    @JvmField public val `$fragment`: Any?,
) : Function1<Any?, Any?> {
    /**
     * Returns whatever the chosen target returns. Each cast throws ClassCastException when a
     * stored value or p1 has another type. Arguments are evaluated left to right, so a bad
     * `$receiver` fails before p1 is checked. Casts to generic types check only the raw class, so
     * a wrong type argument surfaces later inside the target.
     */
    override fun invoke(p1: Any?): Any? {
        // Any id outside 0 to 28, negative ones included, falls to the last branch. For example,
        // id 29 or -1 calls RankedDesigners.onDesignerClick, and then all three stored values must
        // fit that branch.
        return when (`$id`) {
            // For id 0 the third stored value is a View, not a click listener, so this target
            // receives two views: the stored one and the clicked one in p1.
            0 -> QuoteAdapter.OnlineGalleryHolder.onViewClick(
                `$receiver` as QuoteAdapter,
                `$destroyableRef` as QuoteAdapter.OnlineGalleryHolder,
                `$fragment` as View,
                p1 as View
            )

            // Ids 1, 2, 6, 7, 8, 9, 11, 12, 13, 14 and 16 share one shape: adapter, its holder, a
            // RecyclerViewItemClickListener and the clicked View. They differ only in the adapter
            // and holder types.
            1 -> QuoteCategoryAdapter.QuoteCategoryHolder.onCategoryClick(
                `$receiver` as QuoteCategoryAdapter,
                `$destroyableRef` as QuoteCategoryAdapter.QuoteCategoryHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            2 -> RecentColorsAdapter.RecentColorsAdapterHolder.handleClick(
                `$receiver` as RecentColorsAdapter,
                `$destroyableRef` as RecentColorsAdapter.RecentColorsAdapterHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Id 3 takes a List<*> and a SerializedSize; the star projection means the list's
            // elements are not checked here.
            3 -> SavePhotoFragment.onShareButtonClicked(
                `$receiver` as SavePhotoFragment,
                `$destroyableRef` as List<*>,
                `$fragment` as SerializableProject.SerializedSize,
                p1 as View
            )

            // Id 4 stores Strings in both `$receiver` and `$fragment`, with p1 as the semantics
            // receiver; a null in either String field fails its non-null cast.
            4 -> SearchBarDefaults.t(
                `$receiver` as String,
                `$destroyableRef` as SearchBarState,
                `$fragment` as String,
                p1 as SemanticsPropertyReceiver
            )

            // Id 5 hands its target the Ref.BooleanRef held in `$fragment`. A value the target
            // writes there stays visible to later calls on this instance and to any other holder
            // of that Ref.
            5 -> c(
                `$receiver` as MouseSelectionObserver,
                `$destroyableRef` as SelectionAdjustment,
                `$fragment` as Ref.BooleanRef,
                p1 as PointerInputChange
            )

            6 -> ShapesAdapter.ShapesAdapterHolder.handleItemClick(
                `$receiver` as ShapesAdapter,
                `$destroyableRef` as ShapesAdapter.ShapesAdapterHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            7 -> SocialLinksAdapter.SocialLinkViewHolder.handleItemClick(
                `$receiver` as SocialLinksAdapter,
                `$destroyableRef` as SocialLinksAdapter.SocialLinkViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            8 -> SplashGridItemAdapter.SplashGridViewHolder.handleItemClick(
                `$receiver` as SplashGridItemAdapter,
                `$destroyableRef` as SplashGridItemAdapter.SplashGridViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            9 -> SplashInstagramListAdapter.InstagramViewHolder.handleItemClick(
                `$receiver` as SplashInstagramListAdapter,
                `$destroyableRef` as SplashInstagramListAdapter.InstagramViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Id 10 passes a SplashListItemType.Banner as the third value instead of a listener.
            10 -> SplashListItemAdapter.SplashBannersViewHolder.onBannerClick(
                `$receiver` as SplashListItemAdapter,
                `$destroyableRef` as SplashListItemAdapter.SplashBannersViewHolder,
                `$fragment` as SplashListItemType.Banner,
                p1 as View
            )

            11 -> SplashListItemAdapter.SplashListViewHolder.onHeaderClick(
                `$receiver` as SplashListItemAdapter,
                `$destroyableRef` as SplashListItemAdapter.SplashListViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            12 -> SplashPostsListAdapter.PostViewHolder.onPostClick(
                `$receiver` as SplashPostsListAdapter,
                `$destroyableRef` as SplashPostsListAdapter.PostViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Ids 13 and 14 both call dispatchItemClick, but on different holder classes, so a
            // holder built for one id fails the cast under the other.
            13 -> SplashTopListAdapter.TopViewHolder.dispatchItemClick(
                `$receiver` as SplashTopListAdapter,
                `$destroyableRef` as SplashTopListAdapter.TopViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            14 -> SplashVitrineListAdapter.PostViewHolder.dispatchItemClick(
                `$receiver` as SplashVitrineListAdapter,
                `$destroyableRef` as SplashVitrineListAdapter.PostViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Ids 15, 27, 28 and the fallback take a RecyclerViewNestedAdapterItemClickListener
            // rather than the plain item click listener.
            15 -> StorageManageAdapter.FileViewHolder.handleButtonClick(
                `$receiver` as StorageManageAdapter,
                `$destroyableRef` as StorageManageAdapter.FileViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener,
                p1 as View
            )

            16 -> StorageManageFileAdapter.FileViewHolder.handleItemClick(
                `$receiver` as StorageManageFileAdapter,
                `$destroyableRef` as StorageManageFileAdapter.FileViewHolder,
                `$fragment` as RecyclerViewItemClick.RecyclerViewItemClickListener,
                p1 as View
            )

            // Id 17 is the only branch that passes p1 first. p1 must be a SwipeToDismissBoxValue,
            // and both Function1 casts check nothing beyond Function1 itself.
            17 -> SwipeToDismissBoxState.Companion.a(
                p1 as SwipeToDismissBoxValue,
                `$receiver` as Density,
                `$destroyableRef` as Function1<Density, Float>,
                `$fragment` as Function1<Density, Float>
            )

            // Id 18 casts p1 to a nullable Throwable, so it is the only branch here where a null
            // p1 passes its cast.
            18 -> a(
                `$receiver` as CancellationTokenSource,
                `$destroyableRef` as Deferred<Any?>,
                `$fragment` as TaskCompletionSource<Any?>,
                p1 as Throwable?
            )

            // Id 19 passes a Ref.ObjectRef whose element may be null; the target gets the shared
            // holder itself, so what it stores there persists between calls.
            19 -> TextFieldDelegate.Companion.a(
                `$receiver` as EditProcessor,
                `$destroyableRef` as Function1<TextFieldValue, Unit>,
                `$fragment` as Ref.ObjectRef<TextFieldValue?>,
                p1 as List<EditCommand>
            )

            // Id 20 shares the BooleanRef in `$fragment` the same way as id 5, one holder for
            // every call on this instance.
            20 -> TextFieldKeyInput.g(
                `$receiver` as KeyCommand,
                `$destroyableRef` as TextFieldKeyInput,
                `$fragment` as Ref.BooleanRef,
                p1 as TextFieldPreparedSelection
            )

            // Ids 21, 22 and 25 take a context menu scope in p1; 22 and 25 also carry a
            // CoroutineScope and an Android Context stored at construction.
            21 -> g(
                `$receiver` as State<Offset?>,
                `$destroyableRef` as TextFieldSelectionManager,
                `$fragment` as ContextMenuState,
                p1 as ContextMenuScope
            )

            22 -> i(
                `$receiver` as TextFieldSelectionManager,
                `$destroyableRef` as CoroutineScope,
                `$fragment` as Context,
                p1 as TextContextMenuBuilderScope
            )

            // Ids 23 and 24 both take an Offset in p1 and a TextFieldSelectionState second. Id 23
            // passes two LongRef holders, and id 24 passes two Function0 callbacks.
            23 -> TextFieldSelectionState.k(
                `$receiver` as Ref.LongRef,
                `$destroyableRef` as TextFieldSelectionState,
                `$fragment` as Ref.LongRef,
                p1 as Offset
            )

            24 -> a(
                `$receiver` as Function0<Unit>,
                `$destroyableRef` as TextFieldSelectionState,
                `$fragment` as Function0<Unit>,
                p1 as Offset
            )

            25 -> d(
                `$receiver` as TextFieldSelectionState,
                `$destroyableRef` as CoroutineScope,
                `$fragment` as Context,
                p1 as TextContextMenuBuilderScope
            )

            // Id 26 takes three MutableState values and the LayoutCoordinates in p1; all three
            // generic casts check only MutableState itself.
            26 -> h(
                `$receiver` as MutableState<Offset?>,
                `$destroyableRef` as MutableState<Boolean>,
                `$fragment` as MutableState<Boolean>,
                p1 as LayoutCoordinates
            )

            // Ids 27, 28 and the fallback call onDesignerClick on three different holder classes
            // of TopDesignersAdapter, so the holder stored in `$destroyableRef` must match the id.
            27 -> TopDesignersAdapter.FirstDesigner.onDesignerClick(
                `$receiver` as TopDesignersAdapter,
                `$destroyableRef` as TopDesignersAdapter.FirstDesigner,
                `$fragment` as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener,
                p1 as View
            )

            28 -> TopDesignersAdapter.OtherDesigners.onDesignerClick(
                `$receiver` as TopDesignersAdapter,
                `$destroyableRef` as TopDesignersAdapter.OtherDesigners,
                `$fragment` as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener,
                p1 as View
            )

            else -> TopDesignersAdapter.RankedDesigners.onDesignerClick(
                `$receiver` as TopDesignersAdapter,
                `$destroyableRef` as TopDesignersAdapter.RankedDesigners,
                `$fragment` as RecyclerViewItemClick.RecyclerViewNestedAdapterItemClickListener,
                p1 as View
            )
        }
    }
}
