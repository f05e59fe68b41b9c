/*
 * Loads and shows Mintegral rewarded videos. requestAd keeps the listener and checks for a unitId
 * extra. It then either reports a request error or posts an AdTask with code 10. showAd reports
 * show errors when no handler exists or the handler is not ready, and otherwise posts a
 * RunnableDispatcher with code 5. The handler field is the state shared between loading and
 * showing, so loadVideo must run before showVideo.
 */
package ir.tapsell.plus;

import android.util.Log;

import androidx.annotation.NonNull;

import com.mbridge.msdk.out.MBRewardVideoHandler;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public final class MintegralRewardedVideoAdapter extends AdNetworkBase {
    public MBRewardVideoHandler handler;

    @Override
    public final void requestAd(@NonNull GeneralAdRequestParams adRequestParams, io.sentry.n listener) {
        this.requestListener = listener;
        Logger.log(Log.DEBUG, Logger.tag("MintegralRewardedVideo"), "requestRewardedVideoAd() Called.", null);
        // A missing extras map and a missing unitId both fail the request, because loadVideo reads
        // the unit id from those extras.
        if (adRequestParams.getExtraParams() == null ||
                adRequestParams.getExtraParams().get("unitId") == null) {
            String m = "onRequestFailed: couldn't find unit id.";
            Logger.logError("MintegralRewardedVideo", m);
            AdNetworkError2 error = new AdNetworkError2(adRequestParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, m);
            onRequestError(error);
        } else {
            Logger.post(new AdTask(10, this, adRequestParams));
        }
    }

    @Override
    public final void showAd(AdNetworkShowParams adShowParams) {
        super.showAd(adShowParams);
        Logger.log(Log.DEBUG, Logger.tag("MintegralRewardedVideo"), "showRewardedVideoAd() called.", null);
        // Only loadVideo sets handler, so null means no load has happened on this adapter.
        if (handler == null) {
            String m = "Trying to show ad before requesting.";
            Logger.logError("MintegralRewardedVideo", m);
            AdNetworkError2 error = new AdNetworkError2(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Trying to show ad before requesting it.");
            onShowError(error);
            return;
        }
        // A handler that exists but is not ready is reported as a show error rather than shown.
        if (!handler.isReady()) {
            String m = "Ad is not ready.";
            Logger.logError("MintegralRewardedVideo", m);
            AdNetworkError2 error = new AdNetworkError2(adShowParams.getAdNetworkZoneId(), AdNetworkEnum.MINTEGRAL, "Ad is not ready");
            onShowError(error);
        } else Logger.post(new RunnableDispatcher(this, 5));
    }


    public final void showVideo() {
        // Assumes loadVideo has already set handler. showAd checks this before it dispatches the
        // show.
        handler.show();
    }

    public final void loadVideo(@NonNull GeneralAdRequestParams adRequestParams) {
        // Each load replaces the previous handler, so a later show uses the latest request's
        // handler. The cast assumes the unitId extra is a String.
        handler = new MBRewardVideoHandler(adRequestParams.getActivity(), adRequestParams.getAdNetworkZoneId(), (String) adRequestParams.getExtraParams().get("unitId"));
        // The listener is attached before load() so that load callbacks reach it.
        handler.setRewardVideoListener((com.mbridge.msdk.video.bt.module.b.g) new MintegralRewardVideoListener());
        handler.load();
    }

    public MintegralRewardedVideoAdapter(int i) {
        super(i);
    }


}
