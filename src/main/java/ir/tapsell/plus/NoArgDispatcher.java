/*
 * Function0 standing for nine no-argument callbacks: kind selects which static helper or method
 * runs on the stored target, and invoke returns that helper's result, except for the
 * subcomposition branch, which returns Unit. Kinds 0 to 7 have their own case, and every other
 * value falls to VectorPainter.a.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.room.SharedSQLiteStatement;

import kotlin.jvm.functions.Function0;

import galnenor.account.domain.model.SubscriptionPayment;
import galnenor.settings.Settings;
import kotlin.Unit;

public final class NoArgDispatcher implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match the cast for the chosen kind, or invoke throws
     * ClassCastException.
     */
    public final Object target;

    public NoArgDispatcher(Object lambdaTarget, int kind) {
        this.kind = kind;
        this.target = lambdaTarget;
    }

    @Override
    public final Object invoke() {
        // Each case reads this.target itself, so only the chosen branch casts it.
        switch (this.kind) {
            case 0:
                return Settings.lazyInit((Settings) this.target);
            case 1:
                return SharedSQLiteStatement.a((SharedSQLiteStatement) this.target);
            case 2:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target);
            case 3:
                ((SubcomposeLayoutState) this.target).forceRecomposeChildren$ui(); return Unit.INSTANCE;
            case 4:
                return SubscriptionPayment.lazyInit((SubscriptionPayment) this.target);
            case 5:
                return TextInputServiceAndroid.d((TextInputServiceAndroid) this.target);
            case 6:
                return TextStringSimpleNode.b((TextStringSimpleNode) this.target);
            // The target here is a ScrollableState, not a TopAppBarDefaults instance.
            case 7:
                return TopAppBarDefaults.e((ScrollableState) this.target);
            default:
                return VectorPainter.a((VectorPainter) this.target);
        }
    }
}
