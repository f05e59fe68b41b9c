/*
 * Stores every argument of an app-update layout so Compose can call it later as a two-argument
 * function of a Composer and an int. invoke chooses the target by caseIndex: 0 goes to
 * MobileAppUpdateContentKt.c and any other value goes to TabletAppUpdateContentKt.a. Both targets
 * get the same nine captured values in constructor order, followed by the Composer and the unboxed
 * int.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import galnenor.splash.presentation.screen.mobile.MobileAppUpdateContentKt;
import galnenor.splash.presentation.screen.tablet.TabletAppUpdateContentKt;

public final class AppUpdateContentLambda implements Function2 {
    public final int caseIndex;
    public final String label;
    public final boolean enabled;
    public final List items;
    public final PaddingValues contentPadding;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final int iconRes;
    public final int textRes;

    /**
     * caseIndex comes last here but is stored first. It alone picks the layout, so objects built
     * with 0 and with 1 are otherwise identical.
     */
    public AppUpdateContentLambda(String label, boolean enabled, List items, PaddingValues contentPadding, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int iconRes, int textRes, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.enabled = enabled;
        this.items = items;
        this.contentPadding = contentPadding;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // The arguments are cast, not checked. A first that is not a Composer throws
        // ClassCastException, and a null second throws NullPointerException when it is unboxed.
        switch (this.caseIndex) {
            case 0:
                return MobileAppUpdateContentKt.c(this.label, this.enabled, this.items, this.contentPadding, this.onConfirm, this.onDismiss, this.modifier, this.iconRes, this.textRes, (Composer) first, ((Integer) second).intValue());
            default:
                return TabletAppUpdateContentKt.a(this.label, this.enabled, this.items, this.contentPadding, this.onConfirm, this.onDismiss, this.modifier, this.iconRes, this.textRes, (Composer) first, ((Integer) second).intValue());
        }
    }
}
