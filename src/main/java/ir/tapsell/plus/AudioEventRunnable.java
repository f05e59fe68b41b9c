/*
 * Runs one of two static EventDispatcher calls, handing each the stored dispatcher and exception:
 * kind 0 calls f, and any other kind calls h.
 */
package ir.tapsell.plus;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final int kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    /**
     * The exception is kept as given and passed on unchanged to whichever call the kind selects.
     */
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, int kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioRendererEventListener.EventDispatcher.f(this.dispatcher, this.error);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.h(this.dispatcher, this.error);
                return;
        }
    }
}
