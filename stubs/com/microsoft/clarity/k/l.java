// Stand-in for Microsoft Clarity (session recording; not served): its internal lifecycle observer com.microsoft.clarity.k.l. Nothing is captured.
package com.microsoft.clarity.k;

import android.app.Activity;

public class l {
    public static void a(l observer, Activity activity) {
    }
}
