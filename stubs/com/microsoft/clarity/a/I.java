// Stand-in for Microsoft Clarity (session recording; not served): its internal starter com.microsoft.clarity.a.I (a: start for an application).
package com.microsoft.clarity.a;

import android.app.Application;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.k.d;

public final class I {
    private I() {
    }

    public static void a(Application application, ClarityConfig config, d callback) {
    }
}
