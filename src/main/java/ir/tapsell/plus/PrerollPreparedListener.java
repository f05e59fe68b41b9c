/*
 * MediaPlayer prepared callback shared by two owners. kind 0 treats the owner as a
 * TapsellPrerollAd and any other kind treats it as an ir.tapsell.sdk.i0; each hands the prepared
 * player to that type's static handler.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import ir.tapsell.sdk.preroll.TapsellPrerollAd;

public final class PrerollPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    /**
     * Typed as Object, so the kind given at construction must match the owner's real type, or the
     * cast in onPrepared throws ClassCastException.
     */
    public final Object owner;

    public PrerollPreparedListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.kind) {
            case 0: {
                TapsellPrerollAd ad = (TapsellPrerollAd) this.owner;
                TapsellPrerollAd.e(ad, mediaPlayer);
                break;
            }
            default: {
                ir.tapsell.sdk.i0 controller = (ir.tapsell.sdk.i0) this.owner;
                ir.tapsell.sdk.i0.b(controller, mediaPlayer);
                break;
            }
        }
    }
}
