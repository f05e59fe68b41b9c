/*
 * A Runnable that calls one of two static FirebaseMessaging methods on the stored instance based
 * on its id: id 0 calls b, and any other id calls p.
 */
package ir.tapsell.plus;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRunnable implements Runnable {
    public final int id;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, int id) {
        this.id = id;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                FirebaseMessaging.b(this.messaging);
                break;
            default:
                FirebaseMessaging.p(this.messaging);
                break;
        }
    }
}
