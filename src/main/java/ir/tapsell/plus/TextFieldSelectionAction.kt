/*
 * Callback holding two long refs, a TextFieldSelectionState and a kind. invoke passes first ref,
 * state and second ref, in that order, to one of four static functions chosen by kind, and any
 * kind other than 0 to 2 goes to the last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package ir.tapsell.plus

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState

import kotlin.jvm.internal.Ref

class TextFieldSelectionAction(
    @JvmField val firstRef: Ref.LongRef,
    @JvmField val state: TextFieldSelectionState,
    @JvmField val secondRef: Ref.LongRef,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * This constructor takes the state third and reorders it for the primary one, so callers must
     * not swap firstRef and secondRef.
     */
    constructor(firstRef: Ref.LongRef, secondRef: Ref.LongRef, state: TextFieldSelectionState, kind: Int) :
        this(firstRef, state, secondRef, kind)

    override fun invoke(): Any? =
        when (kind) {
            0 -> TextFieldSelectionState.l(
                firstRef,
                state,
                secondRef
            )

            1 -> TextFieldSelectionState.b(
                firstRef,
                state,
                secondRef
            )

            2 -> TextFieldSelectionState.a(
                firstRef,
                state,
                secondRef
            )

            else -> TextFieldSelectionState.h(
                firstRef,
                state,
                secondRef
            )
        }
}
