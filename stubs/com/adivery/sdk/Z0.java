// Stand-in for the Adivery SDK (not served): its video ad player under its shrunk name
// com.adivery.sdk.Z0 (a: the player's completion and error callbacks). No ad video is ever loaded.
package com.adivery.sdk;

import android.media.MediaPlayer;

public class Z0 {
    public static void a(Z0 player, MediaPlayer mediaPlayer) {
    }

    /** Returns true: the error is handled and the player is let go. */
    public static boolean a(Z0 player, MediaPlayer mediaPlayer, int what, int extra) {
        mediaPlayer.reset();
        return true;
    }
}
