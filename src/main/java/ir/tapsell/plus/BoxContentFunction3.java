/*
 * Adapts an update-banner composable to the Kotlin Function3 interface, so one class can serve
 * both a mobile and a tablet layout. The constructor captures the padding, title, action flag and
 * update callback. Invoke receives the BoxScope, the Composer and a boxed change mask, and
 * forwards them with the captured values to the content function that kind selects.
 */
package ir.tapsell.plus;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import galnenor.splash.presentation.screen.mobile.MobileAppUpdateContentKt;
import galnenor.splash.presentation.screen.tablet.TabletAppUpdateContentKt;

public final class BoxContentFunction3 implements Function3 {
    /**
     * Chooses the target: 0 routes to the mobile banner content, and any other value routes to the
     * tablet one.
     */
    public final int kind;
    public final PaddingValues contentPadding;
    public final String title;
    public final boolean showAction;
    public final Function0 onUpdate;

    public BoxContentFunction3(PaddingValues paddingValues, String str, boolean showAction, Function0 function0, int i) {
        this.kind = i;
        this.contentPadding = paddingValues;
        this.title = str;
        this.showAction = showAction;
        this.onUpdate = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object composerArg, Object changedArg) {
        int i = this.kind;
        switch (i) {
            case 0: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) composerArg;
                // Compose passes the change mask boxed as an Integer; it is unboxed here to the
                // int the content function takes.
                int intValue = ((Integer) changedArg).intValue();
                return MobileAppUpdateContentKt.updateBannerContent(this.contentPadding, this.title, this.showAction, this.onUpdate, boxScope, composer, intValue);
            }
            default: {
                BoxScope boxScope = (BoxScope) obj;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TabletAppUpdateContentKt.tabletUpdateBannerContent(this.contentPadding, this.title, this.showAction, this.onUpdate, boxScope, composer, intValue);
            }
        }
    }
}
