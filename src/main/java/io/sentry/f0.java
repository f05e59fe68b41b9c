/*
 * Bundles several small providers behind one class, with the int passed to the constructor
 * choosing which branch a and f take. a reads application or package details from a Context and
 * turns any failure into null; f builds or fetches a single object per variant. The static helpers
 * b, c, d, e, h and i always throw, building the message from their arguments where they take any.
 */
package io.sentry;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.core.app.FrameMetricsAggregator;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class f0 implements io.sentry.util.h, p4 {
    // Selects which of the bundled variants the methods perform.
    public final int a_3;

    public f0(int i) {
        this.a_3 = i;
    }

    public static void b() {
        throw new IllegalStateException();
    }

    public static void c(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Always throws; the message is prefix followed by first and second with no separator, so
     * d("bad: ", 1, 2) reports "bad: 12".
     */
    public static void d(String prefix, Object first, Object second) {
        throw new NumberFormatException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void e(String message, Throwable cause) {
        throw new IllegalArgumentException(message, cause);
    }

    public static void h(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static void i(String prefix, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Every branch catches Throwable and returns null, so a missing package, a missing label
     * resource or a null context all yield null instead of an exception.
     */
    public final Object a(Context context) {
        String label;
        switch (this.a_3) {
            case 8:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
                } catch (Throwable ignored) {
                    return null;
                }
            case 9:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), io.sentry.android.core.o0.d());
                } catch (Throwable ignored) {
                    return null;
                }
            case 10:
                try {
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable ignored) {
                    return null;
                }
            case 11:
                // Label lookup order: a nonzero labelRes is resolved through the context's
                // resources; otherwise a set nonLocalizedLabel is used; otherwise the
                // PackageManager label.
                try {
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    if (labelRes == 0) {
                        CharSequence charSequence = applicationInfo.nonLocalizedLabel;
                        if (charSequence != null) {
                            label = charSequence.toString();
                        } else {
                            label = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                        }
                    } else {
                        label = context.getString(labelRes);
                    }
                    return label;
                } catch (Throwable ignored) {
                    return null;
                }
            // Any value not listed above ends up in this getApplicationInfo call with flags from
            // o0.c().
            default:
                try {
                    return context.getPackageManager().getApplicationInfo(context.getPackageName(), io.sentry.android.core.o0.c());
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }

    @Override
    public final Object f() {
        switch (this.a_3) {
            case 2:
                return h7.empty();
            case 5:
                return new f5();
            case 6:
                return io.sentry.config.a.p();
            case 7:
                return new FrameMetricsAggregator();
            // Keeps only the first space-separated token of the device model, so a model "X1 Pro"
            // yields "X1"; split always returns at least one element, and a null model is caught
            // and gives null.
            case 13:
                String deviceModel = null;
                try {
                    String model = Build.MODEL;
                    deviceModel = model.split(" ", -1)[0];
                } catch (Throwable ignored) {
                    SentryLevel level = SentryLevel.DEBUG;
                }
                return deviceModel;
            // Pre-creates one AtomicLong counter at zero for every pairing of a d value's reason
            // with a p value's category; the unmodifiable wrapper stops keys being added later,
            // while each counter can still be incremented in place.
            case 16:
                ConcurrentHashMap counts = new ConcurrentHashMap();
                for (io.sentry.clientreport.d reason : io.sentry.clientreport.d.values()) {
                    for (p category : p.values()) {
                        counts.put(new io.sentry.clientreport.c(reason.getReason(), category.getCategory()), new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(counts);
            default:
                return io.sentry.config.a.o();
        }
    }

    @Override
    public final void g(j1 scope) {
        scope.K(new o7(scope, 11));
    }

    /**
     * The owner argument is not stored; only the variant number is kept.
     */
    public f0(io.sentry.okhttp.j owner, int i) {
        this.a_3 = i;
    }
}
