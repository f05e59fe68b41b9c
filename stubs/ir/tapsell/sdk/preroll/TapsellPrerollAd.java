// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.preroll.TapsellPrerollAd and its internal player callbacks (e: prepared,
// a and c: completed).
package ir.tapsell.sdk.preroll;

import android.media.MediaPlayer;

public class TapsellPrerollAd {
    public static void e(TapsellPrerollAd ad, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    public static void a(TapsellPrerollAd ad, MediaPlayer mediaPlayer) {
    }

    public static void c(TapsellPrerollAd ad, MediaPlayer mediaPlayer) {
    }
}
