/*
 * Forwards MediaPlayer completion to one of three static handlers chosen by kind, passing the
 * stored target together with the player.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import com.adivery.sdk.Z0;

import ir.tapsell.sdk.preroll.TapsellPrerollAd;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public MediaCompletionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int i = this.kind;
        Object obj = this.target;
        // kinds 0 and 1 need a TapsellPrerollAd target, and any other kind needs a Z0 target. A
        // mismatched target fails with ClassCastException only when playback completes.
        switch (i) {
            case 0:
                TapsellPrerollAd.c((TapsellPrerollAd) obj, mediaPlayer);
                return;
            case 1:
                TapsellPrerollAd.a((TapsellPrerollAd) obj, mediaPlayer);
                return;
            default:
                Z0.a((Z0) obj, mediaPlayer);
                return;
        }
    }
}
