/*
 * Composable lambda that passes its stored enabled flag, error flag, interaction source and
 * colors, plus the composer and an Integer it receives, to one static function of a Material
 * text-field defaults object chosen by mode.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TextFieldDecorationLambda implements Function2 {

    public final int mode;
    public final boolean enabled;
    /**
     * Typed as Object because it holds a material3 TextFieldColors for modes 0 to 2 and a material
     * TextFieldColors for any other mode; the wrong kind fails with ClassCastException in invoke.
     */
    public final Object colors;
    public final boolean isError;
    public final InteractionSource interactionSource;

    /**
     * Colors come fourth and mode last.
     */
    public TextFieldDecorationLambda(boolean z, boolean z2, InteractionSource interactionSource, Object obj, int i) {
        this.mode = i;
        this.enabled = z;
        this.isError = z2;
        this.interactionSource = interactionSource;
        this.colors = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 and 1 use the outlined defaults, mode 2 the material3 filled defaults, and any
        // other value the material defaults.
        switch (this.mode) {
            case 0:
                return OutlinedTextFieldDefaults.c(this.enabled, this.isError, this.interactionSource, (TextFieldColors) this.colors, (Composer) obj, (Integer) obj2);
            case 1:
                return OutlinedTextFieldDefaults.h(this.enabled, this.isError, this.interactionSource, (TextFieldColors) this.colors, (Composer) obj, (Integer) obj2);
            case 2:
                return TextFieldDefaults.a(this.enabled, this.isError, this.interactionSource, (TextFieldColors) this.colors, (Composer) obj, (Integer) obj2);
            default:
                return androidx.compose.material.TextFieldDefaults.e(this.enabled, this.isError, this.interactionSource, (androidx.compose.material.TextFieldColors) this.colors, (Composer) obj, (Integer) obj2);
        }
    }
}
