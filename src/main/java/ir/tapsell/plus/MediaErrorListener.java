/*
 * Routes MediaPlayer errors to one of two handlers chosen by classId, casting the stored instance
 * to that handler's type and returning its result; a true result tells MediaPlayer the error was
 * handled. Any classId other than 0 takes the second handler.
 */
package ir.tapsell.plus;

import android.media.MediaPlayer;

import com.adivery.sdk.Z0;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int classId;
    public final Object instance;

    public MediaErrorListener(Object obj, int classId) {
        this.classId = classId;
        this.instance = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        Object obj = this.instance;
        switch (this.classId) {
            case 0:
                return Z0.a((Z0) obj, mediaPlayer, what, extra);
            default:
                return ir.tapsell.sdk.i0.c((ir.tapsell.sdk.i0) obj, mediaPlayer, what, extra);
        }
    }
}
