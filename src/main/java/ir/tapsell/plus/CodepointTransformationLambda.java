/*
 * Lets one CodepointTransformation type either mask every codepoint with a single character held
 * in a State, or delegate to a SecureTextFieldController's current transformation.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.State;

// Codepoint transformation for secure text fields
// Index 0: BasicSecureTextFieldKt.j(state, i, i2); any other index: SecureTextFieldController.b(controller, i, i2)
public final class CodepointTransformationLambda implements CodepointTransformation {
    public final Object target;
    public final int index;

    public CodepointTransformationLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public int transform(int offset, int codepoint) {
        switch (index) {
            // Ignores offset and codepoint: each codepoint becomes the State's Character, read on
            // every call, so a change to the State takes effect on the next call.
            case 0: return ((Character) ((State) target).getValue()).charValue();
            // Fetches the controller's transformation on each call, so a replaced transformation
            // is picked up at once.
            default: return ((SecureTextFieldController) target).getCodepointTransformation().transform(offset, codepoint);
        }
    }
}
