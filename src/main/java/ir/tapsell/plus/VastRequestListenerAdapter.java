/*
 * Adapts a VastRequestListener to the TapsellPrerollEventListener interface, keeping the wrapped
 * listener in a final field.
 */
package ir.tapsell.plus;

import ir.tapsell.sdk.preroll.TapsellPrerollEventListener;

public final class VastRequestListenerAdapter implements TapsellPrerollEventListener {
    public final VastRequestListener listener;

    public VastRequestListenerAdapter(VastRequestListener vastRequestListener) {
        this.listener = vastRequestListener;
    }
}
