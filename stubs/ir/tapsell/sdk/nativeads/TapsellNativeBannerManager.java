// Stand-in for the Tapsell SDK (not served): ir.tapsell.sdk.nativeads.TapsellNativeBannerManager. A request fails as with no network,
// so no ad is ever bound.
package ir.tapsell.sdk.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.tapsell.sdk.AdRequestCallback;

public final class TapsellNativeBannerManager {
    private TapsellNativeBannerManager() {
    }

    public static void getAd(Context context, String zoneId, final AdRequestCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed("No network connection"));
    }

    public static void bindAd(Context context, TapsellNativeBannerViewManager viewManager, String zoneId, String adId) {
    }

    public static class Builder {
        private ViewGroup parentView;
        private int contentViewTemplate;

        public Builder setParentView(ViewGroup parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder setContentViewTemplate(int layoutId) {
            contentViewTemplate = layoutId;
            return this;
        }

        public Builder setClickableViewId(int id) {
            return this;
        }

        public Builder setCTAButtonId(int id) {
            return this;
        }

        public Builder setBannerId(int id) {
            return this;
        }

        public Builder setLogoId(int id) {
            return this;
        }

        public Builder setTitleId(int id) {
            return this;
        }

        public Builder setSponsoredId(int id) {
            return this;
        }

        public Builder setDescriptionId(int id) {
            return this;
        }

        public TapsellNativeBannerViewManager inflateTemplate(Context context) {
            View view = LayoutInflater.from(context).inflate(contentViewTemplate, parentView, false);
            parentView.addView(view);
            return new TapsellNativeBannerViewManager(view);
        }
    }
}
