/*
 * Captures two arguments now and makes one library call later, when the object is invoked with no
 * arguments. Kind picks the call from seventeen numbered cases, 0 to 16, and every other value,
 * negative ones included, goes to the WideNavigationRailStateKt branch. The constructor is public
 * and nothing checks kind against the argument types, so a mismatch shows up only at invoke time,
 * as a ClassCastException or a failed null cast. The file-level Suppress and OptIn let the calls
 * reach internal Compose members and experimental Material APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package ir.tapsell.plus

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.DismissValue
import androidx.compose.material.SwipeToDismissKt
import androidx.compose.material3.AppBarMenuState
import androidx.compose.material3.AppBarWithSearchColors
import androidx.compose.material3.ButtonGroupMenuState
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarScrollBehavior
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.ToggleableAppBarItem
import androidx.compose.material3.ToggleableButtonGroupItem
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.material3.WideNavigationRailState
import androidx.compose.material3.WideNavigationRailStateKt
import androidx.compose.material3.WideNavigationRailValue
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1`
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnViewTreeLifecycleDestroyed$installFor$listener$1`
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/**
 * Deferred call: [kind] selects which function `invoke()` calls
 * with [arg1] and [arg2].
 */
class DeferredCall(kind: Int, arg1: Any?, arg2: Any?) :
  Function0<Any?> {
  val kind: Int

  val arg1: Any?

  val arg2: Any?

  init {
    this.kind = kind
    this.arg1 = arg1
    this.arg2 = arg2
  }

  /**
   * Each branch assigns result exactly once, and the value is returned untyped as Any?.
   */
  override operator fun invoke(): Any? {
    val result: Any?
    when (this.kind) {
      0 -> {
        // Both arguments are cast to non-null types, so a null arg1 or arg2 fails here.
        result =
          SearchBarKt.i(
            this.arg1 as SearchBarScrollBehavior,
            this.arg2 as AppBarWithSearchColors,
          )
      }
      1 -> {
        // Only the raw ObjectRef class is checked at runtime, not its element type.
        result =
          SelectableTextAnnotatedStringNode.a(
            this.arg1 as Ref.ObjectRef<*>,
            this.arg2 as SelectableTextAnnotatedStringNode,
          )
      }
      2 -> {
        // Kinds 2 and 5 share a shape: a selection manager with a MutableState, each sent to its
        // own _androidKt function.
        result =
          SelectionManager_androidKt.f(
            this.arg1 as SelectionManager,
            this.arg2 as MutableState<*>,
          )
      }
      3 -> {
        // Kinds 3 and 4 take the same pairing, a dismiss value and a one-argument function, for
        // the material3 and material libraries respectively.
        result = SwipeToDismissBoxKt.f(
          this.arg1 as SwipeToDismissBoxValue,
          this.arg2 as Function1<*, *>,
        )
      }
      4 -> {
        result =
          SwipeToDismissKt.e(
            this.arg1 as DismissValue,
            this.arg2 as Function1<*, *>,
          )
      }
      5 -> {
        result = TextFieldSelectionManager_androidKt.k(
          this.arg1 as TextFieldSelectionManager,
          this.arg2 as MutableState<*>,
        )
      }
      6 -> {
        // Kinds 6 and 7 pass an item together with its matching menu state, and both casts are
        // non-null.
        result = ToggleableAppBarItem.d(
          this.arg1 as ToggleableAppBarItem,
          this.arg2 as AppBarMenuState,
        )
      }
      7 -> {
        result =
          ToggleableButtonGroupItem.b(
            this.arg1 as ToggleableButtonGroupItem,
            this.arg2 as ButtonGroupMenuState,
          )
      }
      8 -> {
        // Two MutableState values; the types they hold are not checked at runtime.
        result =
          TooltipKt.p(
            this.arg1 as MutableState<*>,
            this.arg2 as MutableState<*>,
          )
      }
      9 -> {
        // Kinds 9 and 10 both act on a TransformedTextFieldState. The type of the second argument,
        // OutputTransformation or CodepointTransformation, is what separates b from a.
        result = TransformedTextFieldState.b(
          this.arg1 as TransformedTextFieldState,
          this.arg2 as OutputTransformation,
        )
      }
      10 -> {
        result = TransformedTextFieldState.a(
          this.arg1 as TransformedTextFieldState,
          this.arg2 as CodepointTransformation,
        )
      }
      11 -> {
        // Kinds 11 and 12 cast both arguments as nullable, so nulls pass through to the callee.
        result = ViewCompositionStrategy.DisposeOnDetachedFromWindow.a(
          this.arg1 as AbstractComposeView?,
          this.arg2 as `ViewCompositionStrategy$DisposeOnDetachedFromWindow$installFor$listener$1`?,
        )
      }
      12 -> {
        result = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.a(
          this.arg1 as AbstractComposeView?,
          this.arg2 as `ViewCompositionStrategy$DisposeOnViewTreeLifecycleDestroyed$installFor$listener$1`?,
        )
      }
      13 -> {
        // Lifecycle and observer may both be null here; ComposeLifecycleObserver is a type from
        // this package.
        result =
          ViewCompositionStrategy_androidKt.a(
            this.arg1 as Lifecycle?,
            this.arg2 as ComposeLifecycleObserver?,
          )
      }
      14 -> {
        // The Channel's Unit element type is unchecked at runtime because of erasure.
        result = WideNavigationRailKt.t(
          this.arg1 as Channel<Unit?>,
          this.arg2 as WideNavigationRailState,
        )
      }
      15 -> {
        // Unlike kind 16, the scope cast here is non-null, while the rail state may be null.
        result = WideNavigationRailKt.k(
          this.arg1 as CoroutineScope,
          this.arg2 as WideNavigationRailState?,
        )
      }
      16 -> {
        result = WideNavigationRailKt.h(
          this.arg1 as CoroutineScope?,
          this.arg2 as Animatable<*, *>,
        )
      }
      else -> {
        // Default branch for any kind not matched above. The spec may be null, and its Float type
        // argument is not checked.
        result = WideNavigationRailStateKt.a(
          this.arg1 as WideNavigationRailValue,
          this.arg2 as FiniteAnimationSpec<Float?>?,
        )
      }
    }
    return result
  }
}
