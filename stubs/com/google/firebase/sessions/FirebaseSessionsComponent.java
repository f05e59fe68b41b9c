// Stand-in for Firebase Sessions 2.1+ (only 2.0.7 is served): the one member the code calls of
// com.google.firebase.sessions.FirebaseSessionsComponent, the handler for a corrupt data store
// (it logs the error and starts over from empty data).
package com.google.firebase.sessions;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

public interface FirebaseSessionsComponent {
    interface MainModule {
        final class Companion {
            private Companion() {
            }

            public static Object c(CorruptionException exception) {
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", exception);
                return null;
            }
        }
    }
}
