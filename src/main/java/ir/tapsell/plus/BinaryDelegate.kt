/*
 * Binds a flag and a captured target so that a two-argument call can pass all four values on to
 * either CoroutineContextKt.c or ThemeKt.applyTheme. The public constructor used decides which of
 * the two.
 */
package ir.tapsell.plus

import androidx.compose.runtime.Composer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt
import galnenor.base.ui.theme.ThemeKt

/**
 * Binary dispatcher. Holds a target and a flag; [kind] selects the
 * function that `invoke` passes them to together with the call's two
 * arguments.
 */
class BinaryDelegate : Function2<Any?, Any?, Any?> {
  val kind: Int

  val flag: Boolean

  val target: Any?

  private constructor(kind: Int, flag: Boolean, target: Any?) {
    this.kind = kind
    this.flag = flag
    this.target = target
  }

  constructor(target: Ref.ObjectRef<*>, flag: Boolean) : this(0, flag, target)

  constructor(flag: Boolean, target: Function2<*, *, *>) : this(1, flag, target)

  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    val result: Any?
    when (this.kind) {
      0 -> {
        // Kind 0: the (CoroutineContext, Element) argument pair has the shape of the operation
        // CoroutineContext.fold takes. Both must be non-null, or the casts throw.
        result =
          CoroutineContextKt.c(
            this.target as Ref.ObjectRef<CoroutineContext?>?,
            this.flag,
            p1 as CoroutineContext,
            p2 as CoroutineContext.Element,
          )
      }
      else -> {
        // Kind 1, also reached for any kind other than 0: the Composer and Int may be null.
        result = ThemeKt.applyTheme(
          this.flag,
          this.target as Function2<Any?, Int?, Unit?>?,
          p1 as Composer?,
          p2 as Int?,
        )
      }
    }
    return result
  }
}
