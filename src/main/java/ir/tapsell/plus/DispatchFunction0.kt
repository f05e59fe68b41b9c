/*
 * Packs many zero-argument callbacks into one Function0. Each instance stores one argument and an
 * integer selector, and invoke casts the argument to the type that selector's branch expects,
 * passes it to that branch's static helper and returns the helper's result. Both fields are fixed
 * at construction, so an instance always runs the same branch. Selectors 0 to 28 each have their
 * own branch, and every other value, negative ones included, falls to the LineHeightFragment
 * branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuPositionProvider
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.FloatingActionButtonMenuKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionsKt
import androidx.lifecycle.CoroutineLiveData
import androidx.window.embedding.ExtensionEmbeddingBackend

import com.adivery.sdk.E
import com.google.accompanist.drawablepainter.DrawablePainter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.KTypeParameterBase

import galnenor.challenge.presentation.viewmodel.ChallengeViewModel
import galnenor.design.data.database.fonts.FontsLikeDb_Impl
import galnenor.design.data.palette.database.ColorPaletteDb_Impl
import galnenor.design.ui.screens.other.grid.GridLinesFragment
import galnenor.design.ui.screens.other.layers.LayersFragment
import galnenor.design.ui.screens.other.layers.adapter.LayerItemAdapter
import galnenor.design.ui.screens.sticker.edit.EditStickerFragment
import galnenor.design.ui.screens.text.emboss.EmbossFragment
import galnenor.design.ui.screens.text.lineheight.LineHeightFragment
import galnenor.storage.manager.directory.FastDocumentDirectoryManager

import okhttp3.internal.http2.Http2Connection

/**
 * Callers must pair each selector with an argument of exactly the type its branch casts to,
 * because nothing checks the pairing before invoke. A wrong pairing throws ClassCastException at
 * the cast.
 */
class DispatchFunction0(@JvmField val arg: Any?, @JvmField val selector: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Both fields are vals, so these locals always equal the fields.
        val selector = this.selector
        val arg = this.arg
        // The helper's return value becomes the return value of invoke unchanged.
        return when (selector) {
            0 -> {
                val challengeViewModel = arg as ChallengeViewModel
                ChallengeViewModel.getCurrentChallengeList(challengeViewModel)
            }

            // Selectors 1 and 20 each pass a *_Impl database class to its own create…Dao helper on
            // the same class.
            1 -> {
                val paletteDb_Impl = arg as ColorPaletteDb_Impl
                ColorPaletteDb_Impl.createPaletteDao(paletteDb_Impl)
            }

            2 -> {
                val legacyTextFieldState = arg as LegacyTextFieldState
                CoreTextFieldKt.j(legacyTextFieldState)
            }

            3 -> {
                val orientation = arg as Orientation
                CoreTextFieldKt.l(orientation)
            }

            4 -> {
                // The fully qualified name is the same androidx.lifecycle.CoroutineLiveData that
                // is imported, and the star projection accepts any element type.
                val coroutineLiveData = arg as androidx.lifecycle.CoroutineLiveData<*>
                CoroutineLiveData.a(coroutineLiveData)
            }

            5 -> {
                val datePickerColors = arg as DatePickerColors
                DatePickerColors.a(datePickerColors)
            }

            6 -> {
                val lazyListState = arg as LazyListState
                // Here the argument is a LazyListState but the helper lives on DatePickerKt, as
                // selector 14 also shows, so a helper's class need not match its argument's class.
                DatePickerKt.z(lazyListState)
            }

            7 -> {
                val textContextMenuSession = arg as TextContextMenuSession
                androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt.g(
                    textContextMenuSession
                )
            }

            8 -> {
                val drawablePainter = arg as com.google.accompanist.drawablepainter.DrawablePainter
                DrawablePainter.a(drawablePainter)
            }

            9 -> {
                // Selectors 9 and 10 take two different DrawerState classes, the material3 one
                // imported above and the material one named in full. Passing the other class to
                // either selector fails the cast.
                val drawerState = arg as DrawerState
                DrawerState.b(drawerState)
            }

            10 -> {
                val drawerState2 = arg as androidx.compose.material.DrawerState
                androidx.compose.material.DrawerState.b(drawerState2)
            }

            11 -> {
                val e = arg as E
                E.a(e)
            }

            12 -> {
                // Selectors 12, 13 and 21 and the fallback each pass a fragment to a static on
                // that fragment's own class whose name refers to a view-model factory. Only the
                // fragment's class differs between them.
                val fragment = arg as EditStickerFragment
                EditStickerFragment.provideViewModelFactory(fragment)
            }

            13 -> {
                val fragment2 = arg as EmbossFragment
                EmbossFragment.provideViewModelFactory(fragment2)
            }

            14 -> {
                val positionProvider = arg as ExposedDropdownMenuPositionProvider
                ExposedDropdownMenuBoxScope.c(positionProvider)
            }

            15 -> {
                val backend = arg as androidx.window.embedding.ExtensionEmbeddingBackend
                ExtensionEmbeddingBackend.a(backend)
            }

            16 -> {
                val manager = arg as FastDocumentDirectoryManager
                FastDocumentDirectoryManager.childrenFromManager(manager)
            }

            17 -> {
                val transition = arg as Transition<*>
                FloatingActionButtonKt.m(transition)
            }

            18 -> {
                val mutableIntState = arg as MutableIntState
                FloatingActionButtonMenuKt.s(mutableIntState)
            }

            19 -> {
                val node = arg as FocusTargetNode
                FocusTransactionsKt.a(node)
            }

            20 -> {
                val fontsLikeDb_Impl = arg as FontsLikeDb_Impl
                FontsLikeDb_Impl.createFontsLikeDao(fontsLikeDb_Impl)
            }

            21 -> {
                val fragment3 = arg as GridLinesFragment
                GridLinesFragment.createViewModelFactory(fragment3)
            }

            22 -> {
                val connection = arg as Http2Connection
                // Selector 22 takes an OkHttp Http2Connection, so this dispatcher is not limited
                // to UI types.
                Http2Connection.W(connection)
            }

            23 -> {
                val manager2 = arg as InputMethodManagerImpl
                InputMethodManagerImpl.a(manager2)
            }

            24 -> {
                val typeParameterBase = arg as KTypeParameterBase
                KTypeParameterBase.a(typeParameterBase)
            }

            25 -> {
                val layerItemAdapter = arg as LayerItemAdapter
                // Selectors 25 and 26 both belong to the layers screen, one passing the item
                // adapter and the other the fragment itself.
                LayerItemAdapter.createItemTouchHelper(layerItemAdapter)
            }

            26 -> {
                val layersFragment = arg as LayersFragment
                LayersFragment.onLayerMoveFinished(layersFragment)
            }

            27 -> {
                val gridState = arg as LazyGridState
                androidx.compose.foundation.lazy.grid.LazyGridKt.a(
                    gridState
                )
            }

            28 -> {
                val request = arg as LegacyTextInputMethodRequest
                LegacyTextInputMethodRequest.a(request)
            }

            else -> {
                // This branch is reached for any selector outside 0 to 28. An argument that is not
                // a LineHeightFragment throws ClassCastException here.
                val fragment4 = arg as LineHeightFragment
                LineHeightFragment.createViewModelFactory(fragment4)
            }
        }
    }
}
