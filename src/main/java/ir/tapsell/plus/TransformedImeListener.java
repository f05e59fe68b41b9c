/*
 * Implements the text field's IME change callback. Each change goes, together with the wrapped
 * listener and a transformed text field state, to one static helper of TransformedTextFieldState.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.input.TextFieldCharSequence;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;

public final class TransformedImeListener implements TextFieldState.NotifyImeListener {
    public final TextFieldState.NotifyImeListener listener;
    public final TransformedTextFieldState state;

    public TransformedImeListener(
            TransformedTextFieldState state,
            TextFieldState.NotifyImeListener listener
    ) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void onChange(
            TextFieldCharSequence oldValue,
            TextFieldCharSequence newValue,
            boolean restartImeIfContentChanges
    ) {
        // The three callback arguments pass through in their original order, after the listener
        // and the state. This class adds no logic of its own, so what a change does depends wholly
        // on that helper.
        TransformedTextFieldState.c(
                listener,
                state,
                oldValue,
                newValue,
                restartImeIfContentChanges
        );
    }
}
