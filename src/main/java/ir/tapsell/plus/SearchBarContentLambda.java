/*
 * Holds the arguments for one of two Compose calls and replays that call from a (Composer,
 * Integer) lambda. Each constructor fixes the variant and stores its arguments in shared Object
 * fields, and invoke casts them back to the types that constructor took.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SearchBarContentLambda implements Function2 {
    public final int variant;
    /**
     * Shared slots. Depending on the constructor used, config holds a ViewConfiguration or a
     * SearchBarState, modifier holds a Modifier or a Function0, and provider holds an
     * OffsetProvider or a Function3.
     */
    public final Object config;
    public final long duration;
    public final boolean flag;
    public final Object modifier;
    public final Object provider;

    public SearchBarContentLambda(ViewConfiguration viewConfiguration, long j, boolean z, Modifier modifier, OffsetProvider offsetProvider) {
        this.variant = 0;
        this.config = viewConfiguration;
        this.duration = j;
        this.flag = z;
        this.modifier = modifier;
        this.provider = offsetProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return AndroidSelectionHandles_androidKt.j((ViewConfiguration) this.config, this.duration, this.flag, (Modifier) this.modifier, (OffsetProvider) this.provider, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Variant 1 passes flag before duration, the reverse of variant 0. The casts here
                // fit only objects built by the second constructor.
                return SearchBarKt.D(this.flag, this.duration, (SearchBarState) this.config, (Function0) this.modifier, (Function3) this.provider, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public SearchBarContentLambda(boolean z, long j, SearchBarState searchBarState, Function0 function0, Function3 function3) {
        this.variant = 1;
        this.flag = z;
        this.duration = j;
        this.config = searchBarState;
        this.modifier = function0;
        this.provider = function3;
    }
}
