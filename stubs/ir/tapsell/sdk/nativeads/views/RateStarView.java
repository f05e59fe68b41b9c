// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.nativeads.views.RateStarView, a view of the native ad templates.
package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RateStarView extends LinearLayout {
    public RateStarView(Context context) {
        super(context);
    }

    public RateStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
