// Stand-in for Microsoft Clarity (session recording; not served): com.microsoft.clarity.Clarity. Nothing is recorded or uploaded.
package com.microsoft.clarity;

import android.content.Context;

public final class Clarity {
    private Clarity() {
    }

    public static Boolean initialize(Context context, ClarityConfig config) {
        return Boolean.TRUE;
    }
}
