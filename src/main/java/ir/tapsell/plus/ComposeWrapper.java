/*
 * Lets one Function2 re-run one of seven Compose entry points with a captured content lambda,
 * picked by kind. Kinds 0, 4 and the default pass changed and the incoming flags and return the
 * callee's result. Kinds 1, 2, 3 and 5 call their target with adjusted changed flags and return
 * Unit.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.MaterialTheme_androidKt;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class ComposeWrapper implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ int changed;

    /**
     * The constructor takes changed first and kind second, unlike the field order.
     */
    public /* synthetic */ ComposeWrapper(int changed, int kind, Function2 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The unboxing runs before the switch, so a non-Integer flags argument throws
        // ClassCastException for every kind, even those that ignore the value.
        int intValue = ((Integer) flags).intValue();
        switch (this.kind) {
            case 0:
                return BasicSecureTextFieldKt.g(this.content, this.changed, (Composer) composer, intValue);
            case 1:
                // ORing 1 sets bit 0, so changed 6 becomes 7 before updateChangedFlags; the
                // incoming flags are ignored on this path, and the same holds for kinds 2, 3 and
                // 5.
                DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            case 2:
                EffectsKt.LaunchedEffect(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            case 3:
                MaterialTheme_androidKt.PlatformMaterialTheme(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            case 4:
                return SearchBarKt.l(this.content, this.changed, (Composer) composer, intValue);
            case 5:
                SelectionContainerKt.DisableSelection(this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return Unit.INSTANCE;
            default:
                return SnackbarKt.f(this.content, this.changed, (Composer) composer, intValue);
        }
    }
}
