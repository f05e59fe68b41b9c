/*
 * Handles the answer to an ad network configuration request. A success may switch on debug
 * logging, saves the configuration as JSON and the user id in preferences, puts the user id in the
 * shared app config, and hands the configuration to the BitmapConfigChecker when that checker
 * holds none yet.
 */
package ir.tapsell.plus;

import ir.tapsell.plus.model.AdNetworkListModel;
import ir.tapsell.plus.model.DefaultErrorModel;
import ir.tapsell.plus.network.ResponseWithErrorHandling;

import okhttp3.Call;

class AdNetworkConfigCallback extends ResponseWithErrorHandling<DefaultErrorModel, AdNetworkListModel> {
    public final BitmapConfigChecker adManager;
    public final String requestTag;

    public AdNetworkConfigCallback(BitmapConfigChecker bitmapConfigChecker, String requestTag) {
        this.adManager = bitmapConfigChecker;
        this.requestTag = requestTag;
    }

    /**
     * Error responses and transport failures do nothing here, so the checker keeps whatever config
     * it already had.
     */
    @Override
    public final void onErrorRequest(Call call, DefaultErrorModel defaultErrorModel) {
    }

    @Override
    public final void onFailureRequest(Call call, Throwable throwable) {
    }

    @Override
    public final void onResponseRequest(Call call, AdNetworkListModel adNetworkListModel) {
        AdNetworkListModel model = adNetworkListModel;
        if (model.isDebugMode()) {
            Logger.debugEnabled = true;
            Logger.logLevel = 3;
        }
        // A serialization failure is swallowed so the user id below is still saved and the config
        // can still be applied.
        try {
            OptionKey.getInstance().putString("PREF_AD_NETWORK_CONFIG", new com.google.gson.Gson().toJson(model));
        } catch (Exception ignored) {
        }
        String userId = AppConfigHolder.getInstance().userId = model.getUserId();
        OptionKey.getInstance().putString("PREF_USER_ID", userId);
        BitmapConfigChecker bitmapConfigChecker = this.adManager;
        // Only the first configuration is applied; later responses still refresh preferences and
        // the user id but leave the checker's config as it is.
        if (((AdNetworkListModel) bitmapConfigChecker.currentConfig) == null) {
            bitmapConfigChecker.applyConfig(model, this.requestTag);
        }
    }
}
