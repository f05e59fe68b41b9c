// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.AdHolder: the container a native ad is
// shown in.
package ir.tapsell.plus;

import android.view.ViewGroup;

public class AdHolder {
    public final ViewGroup container;
    public final int layoutId;
    public Object nativeManager;

    public AdHolder(ViewGroup container, int layoutId) {
        this.container = container;
        this.layoutId = layoutId;
    }
}
