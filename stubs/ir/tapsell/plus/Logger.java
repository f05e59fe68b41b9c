// Stand-in for the Tapsell Plus SDK's internal logger and task runner (the members the in-tree
// Tapsell files call): log lines at or above logLevel go to logcat when debugging is on; post and
// runOnMainThread run on the main thread, execute on a background thread.
package ir.tapsell.plus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Logger {
    public static boolean debugEnabled;
    public static int logLevel = Log.WARN;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private Logger() {
    }

    public static String tag(String name) {
        return "TapsellPlus_" + name;
    }

    public static String buildTag(String name) {
        return tag(name);
    }

    public static String formatTag(String name) {
        return tag(name);
    }

    public static String createTag(String name) {
        return tag(name);
    }

    public static String getTag(String name) {
        return tag(name);
    }

    public static void log(int level, String tag, String message, Throwable throwable) {
        if (level < logLevel && !(debugEnabled && level >= Log.DEBUG)) {
            return;
        }
        Log.println(level, tag, throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable));
    }

    public static void logMessage(String name, String message) {
        log(Log.DEBUG, tag(name), message, null);
    }

    public static void warn(String name, String message) {
        log(Log.WARN, tag(name), message, null);
    }

    public static void logError(String name, String message) {
        log(Log.ERROR, tag(name), message, null);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
