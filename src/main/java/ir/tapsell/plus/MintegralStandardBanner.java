/*
 * Requests Mintegral banners for Tapsell Plus zones. requestBanner checks for a unit id and posts
 * a DeferredTaskRunnable to the main thread. loadBannerView creates, sizes, configures and loads
 * the MBBannerView. Failures at each step are reported through reportRequestError rather than
 * thrown. applyBannerLayout turns the banner type into layout params scaled for screen density.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

import java.util.Map;

public final class MintegralStandardBanner extends StandardBannerBase {
    /**
     * Sizes are in dp and turned into pixels by applyDimension with unit 1, which is
     * COMPLEX_UNIT_DIP. For example, BANNER_320x50 at density 2.0 gives 640 by 100 pixels.
     * Unlisted types keep -2, which is WRAP_CONTENT, and the >= 0 checks leave it unscaled.
     */
    public static void applyBannerLayout(Activity activity, MBBannerView mBBannerView, TapsellPlusBannerType tapsellPlusBannerType) {
        int height;
        int width;
        switch (tapsellPlusBannerType) {
            case BANNER_320x50:
                width = 320;
                height = 50;
                break;
            case BANNER_320x90:
                width = 320;
                height = 90;
                break;
            case BANNER_320x100:
                width = 320;
                height = 100;
                break;
            case BANNER_250x250:
                width = 250;
                height = 250;
                break;
            case BANNER_300x250:
                width = 300;
                height = 250;
                break;
            case BANNER_468x60:
                width = 468;
                height = 60;
                break;
            case BANNER_728x90:
                width = 728;
                height = 90;
                break;
            case BANNER_160x600:
                width = 160;
                height = 600;
                break;
            default:
                width = -2;
                height = -2;
                break;
        }
        if (width >= 0) {
            width = (int) TypedValue.applyDimension(1, width, activity.getResources().getDisplayMetrics());
        }
        if (height >= 0) {
            height = (int) TypedValue.applyDimension(1, height, activity.getResources().getDisplayMetrics());
        }
        mBBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    @Override // ir.tapsell.plus.StandardBannerBase
    public final void destroyView(AdNetworkShowParams adNetworkShowParams, ViewGroup viewGroup) {
        // A null container is allowed; otherwise every child view is removed.
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    @Override // ir.tapsell.plus.StandardBannerBase
    public final void requestBanner(StandardBannerAdRequestParams standardBannerAdRequestParams, io.sentry.n listener) {
        // Stores the listener and clears completed before any result for this request can be
        // reported.
        this.listener = listener;
        this.completed = false;
        DebugLog.log(3, DebugLog.tag(""), "requesting an standard banner", null);
        Map<String, String> extraParams = standardBannerAdRequestParams.getExtraParams();
        // A missing extras map or a missing unitId entry reports a request error instead of
        // loading.
        if (extraParams != null && extraParams.get("unitId") != null) {
            String str = extraParams.get("unitId");
            DebugLog.runOnMainThread(new DeferredTaskRunnable(this, 28, standardBannerAdRequestParams, str));
            return;
        }
        DebugLog.logError("MintegralStandardBanner", "requestStandardBanner: Failed to retrieve unit id");
        reportRequestError(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "requestStandardBanner: Failed to retrieve unit id"));
    }

    @Override // ir.tapsell.plus.StandardBannerBase
    public final void showBanner(AdNetworkStandardShowParams adNetworkStandardShowParams) {
        adNetworkStandardShowParams.getAdResponse();
        reportShowError(new AdNetworkError2(adNetworkStandardShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Unexpected error occurred retrieving adResponse"));
    }

    public final void loadBannerView(StandardBannerAdRequestParams standardBannerAdRequestParams, String str) {
        try {
            MBBannerView mBBannerView = new MBBannerView(standardBannerAdRequestParams.getActivity());
            // Only sizes that BannerSizeMapper can map are allowed; the layout params come from
            // the separate switch in applyBannerLayout.
            BannerSize mintegralBannerSize = BannerSizeMapper.toMintegralBannerSize(standardBannerAdRequestParams.getTapsellPlusBannerType());
            // An unsupported size logs, reports a request error and returns.
            if (mintegralBannerSize == null) {
                DebugLog.logError("MintegralStandardBanner", "This Banner Size is not Valid for Mintegral!");
                reportRequestError(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "This Banner Size is not Valid for Mintegral!"));
                return;
            }
            applyBannerLayout(standardBannerAdRequestParams.getActivity(), mBBannerView, standardBannerAdRequestParams.getTapsellPlusBannerType());
            // init takes the Mintegral size, the zone id and the unit id passed in from the
            // extras. The refresh time, close-button flag and listener are all set before load()
            // is called.
            mBBannerView.init(mintegralBannerSize, standardBannerAdRequestParams.getAdNetworkZoneId(), str);
            mBBannerView.setRefreshTime(60);
            mBBannerView.setAllowShowCloseBtn(false);
            mBBannerView.setBannerAdListener(new MintegralBannerListener());
            mBBannerView.load();
        } catch (Exception e) {
            reportRequestError(new AdNetworkError2(standardBannerAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Unknown: " + e.getLocalizedMessage()));
        }
    }
}
