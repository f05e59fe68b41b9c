/*
 * Packages one deferred action as a Runnable. The constructor stores a target object and a variant
 * number, and run casts the target to the type that variant expects and makes one call on it.
 * Variants 0 to 11 each have their own case, and every other value falls to the last one. The
 * stored target must therefore match its variant's type, or run throws ClassCastException.
 */
package ir.tapsell.plus;

import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaSessionCallback;

import com.google.android.gms.ads.AdView;

public final class RunnableDispatcher implements Runnable {
    public final int variant;
    public final Object target;

    public RunnableDispatcher(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                WindowAreaControllerImpl.b((WindowAreaSessionCallback) this.target);
                return;
            case 1:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.b((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.target);
                return;
            case 2:
                ((com.adivery.sdk.networks.adivery.d.a) null).a((com.adivery.sdk.networks.adivery.d.a) this.target);
                return;
            // Variant 3 destroys the AdView directly, with no helper in between.
            case 3:
                ((AdView) this.target).destroy();
                return;
            // Variants 4 and 5 call showVideo directly on the interstitial and rewarded video
            // adapters respectively.
            case 4:
                ((MintegralInterstitialAdapter) this.target).showVideo();
                return;
            case 5:
                ((MintegralRewardedVideoAdapter) this.target).showVideo();
                return;
            case 6:
                com.adivery.sdk.l.a((com.adivery.sdk.l) this.target);
                return;
            case 7:
                com.adivery.sdk.o.a((com.adivery.sdk.o) this.target);
                return;
            case 8:
                com.microsoft.clarity.i.q.b((com.microsoft.clarity.i.q) this.target);
                return;
            case 9:
                com.adivery.sdk.t0.a((com.adivery.sdk.t0) this.target);
                return;
            case 10:
                com.chartboost.sdk.impl.v1.d.c((com.chartboost.sdk.impl.v1.d) this.target);
                return;
            // Only this variant takes an Object array as its target instead of a single object.
            case 11:
                io.appmetrica.analytics.impl.y1.a((Object[]) this.target);
                return;
            default:
                ir.tapsell.sdk.m0.c((ir.tapsell.sdk.m0) this.target);
                return;
        }
    }
}
