package ir.tapsell.plus;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    // Callers carry on after this call (they return null or nothing), so it only logs.
    public static void unsupported(String message) {
        Log.d("DebugLog", message);
    }
}
