/*
 * Turns a text into a semantics block. classId 0 sets the text as the pane title and returns Unit,
 * and any other value passes the text and the receiver to TooltipKt.f.
 */
package ir.tapsell.plus;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.Unit;

public final class SemanticsLabelLambda implements Function1 {
    public final int classId;
    public final String text;

    public SemanticsLabelLambda(String str, int classId) {
        this.classId = classId;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                SemanticsPropertiesKt.setPaneTitle((SemanticsPropertyReceiver) obj, this.text); return Unit.INSTANCE;
            default:
                // This branch returns whatever TooltipKt.f returns rather than Unit.
                return TooltipKt.f(this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}
