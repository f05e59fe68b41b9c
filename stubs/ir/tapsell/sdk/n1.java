// Stand-in for the Tapsell SDK (not served): its internal unit helper ir.tapsell.sdk.n1 (a: dp to pixels).
package ir.tapsell.sdk;

import android.content.res.Resources;
import android.util.TypedValue;

public final class n1 {
    private n1() {
    }

    public static float a(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
