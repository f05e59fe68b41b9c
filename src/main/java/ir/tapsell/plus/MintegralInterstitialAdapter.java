/*
 * Adapts a Mintegral interstitial video handler to the ad network adapter base class. requestAd
 * checks that the request carries a unit id and, if it does, schedules a task on the main thread.
 * loadHandler builds the handler, attaches a listener and starts loading. showAd checks that a
 * handler exists and reports ready before scheduling a task on the main thread, and showVideo
 * calls the handler's show. Every failure path is logged and reported through the base class's
 * error methods.
 */
package ir.tapsell.plus;

import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class MintegralInterstitialAdapter extends AdNetworkAdapter {
    public MBInterstitialVideoHandler handler;

    public MintegralInterstitialAdapter(int i) {
        super(i);
    }

    /**
     * Replaces any previous handler. It reads unitId from the extra params, which requestAd checks
     * before it schedules work.
     */
    public final void loadHandler(GeneralAdRequestParams generalAdRequestParams) {
        this.handler = new MBInterstitialVideoHandler(generalAdRequestParams.getActivity(), generalAdRequestParams.getAdNetworkZoneId(), (String) generalAdRequestParams.getExtraParams().get("unitId"));
        this.handler.setInterstitialVideoListener(new MintegralInterstitialVideoListener());
        this.handler.load();
    }

    @Override // ir.tapsell.plus.AdNetworkAdapter
    public final void requestAd(GeneralAdRequestParams generalAdRequestParams, io.sentry.n callback) {
        // Stored before validation, so it is already set when an error is reported.
        this.requestCallback = callback;
        CommonUtils.log(3, CommonUtils.formatTag("MintegralInterstitial"), "requestInterstitialAd() Called.", null);
        // Fails when the extra params map is null or has no unitId entry. For example, an empty
        // map reports the unit id error and schedules nothing.
        if (generalAdRequestParams.getExtraParams() == null || generalAdRequestParams.getExtraParams().get("unitId") == null) {
            CommonUtils.logError("MintegralInterstitial", "onRequestFailed: couldn't find unit id.");
            reportRequestError(new AdNetworkError2(generalAdRequestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "onRequestFailed: couldn't find unit id."));
        } else {
            CommonUtils.runOnMainThread(new AdTask(9, this, generalAdRequestParams));
        }
    }

    @Override // ir.tapsell.plus.AdNetworkAdapter
    public final void showAd(AdNetworkShowParams adNetworkShowParams) {
        this.showCallback = adNetworkShowParams.getAdNetworksShowCallback();
        CommonUtils.log(3, CommonUtils.formatTag("MintegralInterstitial"), "showInterstitialAd() called.", null);
        MBInterstitialVideoHandler mBInterstitialVideoHandler = this.handler;
        // Three outcomes: no handler means showAd came before any handler was built; a handler
        // that is not ready gets a not-ready error; only a ready handler leads to a task on the
        // main thread.
        if (mBInterstitialVideoHandler == null) {
            CommonUtils.logError("MintegralInterstitial", "Trying to show ad before requesting.");
            reportShowError(new AdNetworkError2(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Trying to show ad before requesting it."));
        } else if (mBInterstitialVideoHandler.isReady()) {
            CommonUtils.runOnMainThread(new RunnableDispatcher(this, 4));
        } else {
            CommonUtils.logError("MintegralInterstitial", "Ad is not ready.");
            reportShowError(new AdNetworkError2(adNetworkShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready"));
        }
    }

    /**
     * Assumes handler is non-null; called before loadHandler it throws NullPointerException.
     */
    public final void showVideo() {
        this.handler.show();
    }
}
