/*
 * Declares the contract for an ad container view. It is a FrameLayout subclass whose concrete
 * implementations hold an ad unit id, a request, a size, a listener, an ad session and an integer
 * state. They also control visibility, muting, width and height, report whether an ad is loaded,
 * and release resources through destroy.
 */
package ir.tapsell.plus;

import android.widget.FrameLayout;

public abstract class AdContainerView extends FrameLayout {
    public abstract void destroy();

    public abstract AdViewListener getAdListener();

    public abstract AdViewRequest getAdRequest();

    public abstract AdViewSize getAdSize();

    public abstract com.adcolony.sdk.d getAdSession();

    public abstract String getAdUnitId();

    public abstract int getState();

    public abstract boolean isLoaded();

    public abstract void setAdListener(AdViewEventListener listener);

    public abstract void setAdRequest(AdRequestOptions request);

    public abstract void setAdUnitId(String adUnitId);

    public abstract void setHeight(int height);

    public abstract void setMuted(boolean muted);

    public abstract void setState(int state);

    public abstract void setVisible(boolean visible);

    public abstract void setWidth(int width);

    protected AdContainerView() {
        super(null);
    }
}
