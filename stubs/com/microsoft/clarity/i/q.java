// Stand-in for Microsoft Clarity (session recording; not served): its internal capture manager com.microsoft.clarity.i.q. Nothing is captured.
package com.microsoft.clarity.i;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

public class q {
    public static void a(q manager, Activity activity) {
    }

    @SuppressWarnings("rawtypes")
    public static void a(q manager, Function1 callback) {
    }

    public static void b(q manager) {
    }
}
