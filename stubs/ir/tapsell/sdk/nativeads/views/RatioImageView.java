// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.nativeads.views.RatioImageView, a view of the native ad templates.
package ir.tapsell.sdk.nativeads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
