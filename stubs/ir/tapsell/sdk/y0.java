// Stand-in for the Tapsell SDK (not served): its internal ad view base ir.tapsell.sdk.y0.
package ir.tapsell.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class y0 extends FrameLayout {
    public y0(Context context) {
        super(context);
    }
}
