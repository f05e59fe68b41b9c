/*
 * A Function2 that forwards a float, a long, a TypographyKeyTokens value, a Function2 and an int,
 * along with the Composer and Integer passed to invoke, to ListItemKt.J when the selector is 0 and
 * to ListItemKt.G otherwise. The constructor's last parameter is the selector; the others are
 * stored under fields with the same names.
 */
package ir.tapsell.plus;

import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListItemLambda implements Function2 {
    public final int selector;
    public final int flags;
    public final float age;
    public final TypographyKeyTokens trailing;
    public final long headline;
    public final Function2 shape;

    public ListItemLambda(float age, long headline, TypographyKeyTokens trailing, Function2 shape, int flags, int selector) {
        this.selector = selector;
        this.headline = headline;
        this.age = age;
        this.trailing = trailing;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0: {
                return ListItemKt.J(this.age, this.headline, this.trailing, this.shape, this.flags, (Composer)composer, (Integer)changed);
            }
            default: 
        }
        // Any selector other than 0 uses this call; the casts throw ClassCastException if the
        // arguments are not a Composer and an Integer.
        return ListItemKt.G(this.age, this.headline, this.trailing, this.shape, this.flags, (Composer)composer, (Integer)changed);
    }
}
