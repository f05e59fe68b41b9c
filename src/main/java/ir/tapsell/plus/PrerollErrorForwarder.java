/*
 * Holds the VastRequestListener it was built with in a final field and declares no methods.
 */
package ir.tapsell.plus;

import ir.tapsell.sdk.preroll.TapsellPrerollErrorListener;

public final class PrerollErrorForwarder implements TapsellPrerollErrorListener {
    public final VastRequestListener listener;

    public PrerollErrorForwarder(VastRequestListener listener) {
        this.listener = listener;
    }
}
