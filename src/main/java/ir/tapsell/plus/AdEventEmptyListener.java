/*
 * Receives IMA ad events and ignores every one, since onAdEvent has no body.
 */
package ir.tapsell.plus;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventEmptyListener implements AdEvent.AdEventListener {
    @Override
    public final void onAdEvent(AdEvent adEvent) {
    }
}
