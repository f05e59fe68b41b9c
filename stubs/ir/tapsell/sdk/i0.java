// Stand-in for the Tapsell SDK (not served): its internal video player controller ir.tapsell.sdk.i0 (b: prepared, c: error).
package ir.tapsell.sdk;

import android.media.MediaPlayer;

public class i0 {
    public static void b(i0 controller, MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }

    /** Returns true: the error is handled and the player is let go. */
    public static boolean c(i0 controller, MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        return true;
    }
}
