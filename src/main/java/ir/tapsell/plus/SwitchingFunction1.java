/*
 * Single-argument function whose kind picks one of six ways to combine the captured function with
 * the incoming argument, ranging over Compose drawing, navigation, inspection, snapshot and
 * animation helpers and view clicks.
 */
package ir.tapsell.plus;

import android.view.View;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function1;

import galnenor.base.ui.util.ViewExtensionsKt;
import kotlin.Unit;

public final class SwitchingFunction1 implements Function1 {

    // Selects which call invoke forwards its argument to.
    public final int kind;
    public final Function1 function;

    public SwitchingFunction1(Function1 function, int kind){
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind){
            case 0:
                // The captured function draws first and drawContent runs after it, so the content
                // is painted over whatever the function drew; Unit is returned.
                function.invoke((ContentDrawScope) p0); ((ContentDrawScope) p0).drawContent(); return Unit.INSTANCE;
            case 1:
                return NavHostKt.z(function, (AnimatedContentTransitionScope) p0);
            // Records the inspector name and stores the captured function itself, not its result,
            // as the offset property.
            case 2:
                ((InspectorInfo) p0).setName("offset"); (((InspectorInfo) p0).getProperties()).set("offset", function); return Unit.INSTANCE;
            case 3:
                return SnapshotKt.b(function, (SnapshotIdSet) p0);
            case 4:
                {
                    // The argument is a boxed Long frame time, unboxed before forwarding.
                    long frameTime = (Long) p0;
                    return SuspendAnimationKt.e(function, frameTime);
                }
            default:
                return ViewExtensionsKt.invokeOnSafeClick(function, (View) p0);
        }
    }

}
