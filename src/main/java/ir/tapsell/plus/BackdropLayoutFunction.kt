/*
 * Keeps a float and two captured objects until it is called as a two-argument function. It then
 * passes them, with the call's own two arguments, to one of two BackdropScaffoldKt functions and
 * returns that result untyped. Kind is set by whichever public constructor is used, and it picks
 * the function.
 */
package ir.tapsell.plus

import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Any kind other than 0 takes the second branch of invoke.
 */
class BackdropLayoutFunction private constructor(kind: Int, value: Float, arg1: Any, arg2: Any) :
  Function2<Any?, Any?, Any?> {
  val kind: Int

  val value: Float

  val arg1: Any?

  val arg2: Any?

  init {
    this.kind = kind
    this.value = value
    this.arg1 = arg1
    this.arg2 = arg2
  }

  /**
   * Kind 1: invoke then needs a non-null IntSize and Constraints, or its casts throw.
   */
  constructor(value: Float, arg1: BackdropScaffoldState, arg2: Ref.FloatRef) : this(1, value, arg1, arg2)

  /**
   * Kind 0: the Composer and Int passed to invoke may be null.
   */
  constructor(arg1: Function4<*, *, *, *, *>, arg2: Constraints, value: Float) : this(0, value, arg1, arg2)

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (this.kind) {
      0 -> {
        result = BackdropScaffoldKt.y(
          this.arg1 as Function4<Any?, Any?, Any?, Any?, Unit?>?,
          this.arg2 as Constraints,
          this.value,
          p1 as Composer?,
          p2 as Int?,
        )
      }
      else -> {
        result = BackdropScaffoldKt.e(
          this.value,
          this.arg1 as BackdropScaffoldState?,
          this.arg2 as Ref.FloatRef?,
          p1 as IntSize,
          p2 as Constraints,
        )
      }
    }
    return result
  }
}
