/*
 * Handles only Handler messages with code 0, treating each message's obj as a WeakPageRef and
 * acting on the tracker only when that page matches one of the two references the tracker holds.
 * For any other code it returns false, so the Handler's own handleMessage processes the message
 * instead.
 */
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Message;

public final class FileIoMessageCallback implements Handler.Callback {
    public final io.sentry.instrumentation.file.c tracker;

    public FileIoMessageCallback(io.sentry.instrumentation.file.c tracker) {
        this.tracker = tracker;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        io.sentry.instrumentation.file.c tracker = this.tracker;
        WeakPageRef page = (WeakPageRef)message.obj;
        // The match and the call run while holding the monitor of tracker.a, so other code that
        // locks the same object can't swap the references in between.
        synchronized (tracker.a) {
            // Matching uses reference identity, not equals.
            if ((WeakPageRef)tracker.d == page || (WeakPageRef)tracker.c == page) {
                tracker.f(page, 2);
            }
            // Returns true even when neither reference matches, so such messages are consumed
            // silently.
            return true;
        }
    }
}
