// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.adNetworks.admob.AdMobMediaView: the frame
// an AdMob native ad's media is placed in.
package ir.tapsell.plus.adNetworks.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class AdMobMediaView extends FrameLayout {
    private ImageView.ScaleType imageScaleType;

    public AdMobMediaView(Context context) {
        super(context);
    }

    public AdMobMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdMobMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        imageScaleType = scaleType;
    }
}
