/*
 * Click handler for UpdateActivity that passes the View to one of two static methods: mode 0 calls
 * finishFromNavigationIcon, and any other mode calls openAppMarket.
 */
package ir.tapsell.plus;

import android.view.View;

import kotlin.jvm.functions.Function1;

import galnenor.splash.presentation.UpdateActivity;

public final class UpdateActivityLambda implements Function1 {
    public final UpdateActivity activity;
    /**
     * Only 0 is told apart; every other value behaves the same.
     */
    public final int mode;

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            default: {
                return UpdateActivity.openAppMarket((UpdateActivity)this.activity, (View)o);
            }
            case 0: {
                return UpdateActivity.finishFromNavigationIcon((UpdateActivity)this.activity, (View)o);
            }
        }
    }

    public UpdateActivityLambda(final UpdateActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
