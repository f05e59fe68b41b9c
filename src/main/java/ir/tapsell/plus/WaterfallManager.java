/*
 * Runs ad mediation for each placement, keyed by zone local id: it gets a waterfall of ad network
 * zones, requests ads from them one at a time in waterfall order, later shows a filled one, and
 * posts per-network outcome reports to the server. A waterfall comes from a preferences cache
 * keyed by zone id or from a JSON POST. The cached path stores it in zoneWaterfalls together with
 * one ZoneModelTracker per network zone. Request, show and destroy each scan those trackers in
 * order for the first one whose flags match. Static helpers reach the map through getInstance, so
 * instance methods are expected to run on that same singleton.
 */
package ir.tapsell.plus;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.AdTypeEnum;
import ir.tapsell.plus.model.RequestStateEnum;
import ir.tapsell.plus.model.SdkConfigurationModel;
import ir.tapsell.plus.model.WaterfallItemStatus;
import ir.tapsell.plus.model.WaterfallModel;
import ir.tapsell.plus.model.WaterfallPrivacySettings;
import ir.tapsell.plus.model.WaterfallReportModel;
import ir.tapsell.plus.model.WaterfallRequestModel;
import ir.tapsell.plus.model.WaterfallViewInfo;
import ir.tapsell.plus.model.ZoneModel;
import ir.tapsell.plus.model.ZoneModelTracker;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class WaterfallManager {
    public static WaterfallManager secondaryInstance;
    /**
     * Created on the first getInstance call with variant 2. Every static helper below reads
     * zoneWaterfalls through this instance, not through any other WaterfallManager.
     */
    public static WaterfallManager instance;

    /**
     * Maps a zone local id to its ZoneModel2: the server zone id, the parsed WaterfallModel, the
     * request state and a LinkedHashMap of trackers keyed by network zone id. The LinkedHashMap
     * keeps the trackers in insertion order, which is the order the scans below depend on.
     */
    public HashMap zoneWaterfalls;

    /**
     * Both branches create an empty map, so the variant does not change the resulting instance.
     */
    public WaterfallManager(int variant) {
        switch (variant) {
            case 2:
                zoneWaterfalls = new HashMap();
                return;
            default:
                zoneWaterfalls = new HashMap();
                return;
        }
    }

    public static WaterfallManager getInstance() {
        if (instance == null)
            instance = new WaterfallManager(2);
        return instance;
    }

    /**
     * Both helpers are created lazily on the first call to their getter. Lookups in this class go
     * through the static ZoneTrackerHelper.findTracker, so the getter calls below only ensure that
     * the helpers exist.
     */
    public static ZoneTrackerHelper requestTrackers;
    public static ZoneTrackerHelper showTrackers;

    public static ZoneTrackerHelper getRequestTrackers() {
        if (requestTrackers == null) {
            requestTrackers = new ZoneTrackerHelper();
        }
        return requestTrackers;
    }

    public static ZoneTrackerHelper getShowTrackers() {
        if (showTrackers == null) {
            showTrackers = new ZoneTrackerHelper();
        }
        return showTrackers;
    }

    /**
     * Tears down the banner of whichever network zone was filled and shown for this local id. If
     * no zone matches, or the network or its adapter is absent, the method does nothing.
     */
    public static void destroyStandardBanner(ViewGroup viewContainer, String interstitialLocalId) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "destroyStandardBanner() Called.", null);
        // selectZoneModel returns the first tracker that has both filled and tried to show, so the
        // adapter destroyed below belongs to the network that actually displayed the banner.
        ZoneModel zoneModel = WaterfallManager.getInstance().selectZoneModel(interstitialLocalId);
        if (zoneModel != null) {
            AdNetworkBase adNetworkBase = SdkInitializer.getAdManager().getAdNetwork(zoneModel.getName());
            if (adNetworkBase != null) {
                HashMap activityHolders = adNetworkBase.activityHolders;
                // The adapter must be a StandardBannerAdapter; an adapter of any other type makes
                // the cast throw ClassCastException.
                if (adNetworkBase.getZoneAdapter(interstitialLocalId) != null) {
                    ActivityHolder activityHolder = (ActivityHolder) activityHolders.get(interstitialLocalId);
                    ((StandardBannerAdapter) adNetworkBase.getZoneAdapter(interstitialLocalId)).destroy(activityHolder, viewContainer);
                    // Removing the adapter and the activity holder under this local id means the
                    // next request goes through createZoneAdapter again and does not reuse the
                    // destroyed adapter.
                    if (adNetworkBase.zoneAdapters != null)
                        adNetworkBase.zoneAdapters.remove(interstitialLocalId);
                    if (activityHolders != null)
                        activityHolders.remove(interstitialLocalId);

                }
            }
        }

    }

    /**
     * Same lookup and cleanup as destroyStandardBanner, except that the adapter is cast to
     * NativeBannerAdapter and destroy takes no view container.
     */
    public static void destroyNativeBanner(String interstitialLocalId) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "destroyNativeBanner() Called.", null);
        ZoneModel zoneModel = WaterfallManager.getInstance().selectZoneModel(interstitialLocalId);
        if (zoneModel != null) {
            AdNetworkBase adNetworkBase = SdkInitializer.getAdManager().getAdNetwork(zoneModel.getName());
            if (adNetworkBase != null) {
                HashMap activityHolders = adNetworkBase.activityHolders;
                if (adNetworkBase.getZoneAdapter(interstitialLocalId) != null) {
                    ActivityHolder activityHolder = (ActivityHolder) activityHolders.get(interstitialLocalId);
                    ((NativeBannerAdapter) adNetworkBase.getZoneAdapter(interstitialLocalId)).destroy(activityHolder);
                    if (adNetworkBase.zoneAdapters != null)
                        adNetworkBase.zoneAdapters.remove(interstitialLocalId);
                    if (activityHolders != null)
                        activityHolders.remove(interstitialLocalId);

                }
            }
        }

    }

    /**
     * Builds a WaterfallRequestModel from app, device-source, crash and privacy data, then POSTs
     * it as JSON for this app and zone. The call is asynchronous: the method returns at once, and
     * the response goes to a WaterfallResponseCallback that wraps the given callback and params.
     */
    public void getWaterfallFromServer(Activity activity, AdRequestParameters params, JsonUtils callback) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "getWaterfallFromServer() Called.", null);

        CrashHandler crashHandler = CrashHandler.getInstance();
        SdkConfigurationModel sdkConfiguration = SdkConfigHolder.getConfiguration();
        String stackTrace = "";

        // The stack trace is sent only when a configuration exists with stack traces enabled and a
        // crash report is present; in every other case it is an empty string.
        if (sdkConfiguration != null && SdkConfigHolder.getConfiguration().isStackTraceEnabled()) {
            String crashReport = (String) crashHandler.crashReport;
            if (crashReport != null) {
                stackTrace = crashReport;
            }
        }
        String appVersion = AppConfigHolder.getInstance().appVersion;
        int versionCode = AppConfigHolder.getInstance().appVersionCode;
        AppConfigHolder advertisingConfig = AppConfigHolder.getInstance();
        // The advertising client id is read from preferences only when the in-memory value is
        // empty, and the result is cached on the holder for later calls.
        if (Logger.isEmpty(advertisingConfig.advertisingClientId)) {
            advertisingConfig.advertisingClientId = PreferencesHelper.getInstance().getPreferences().getString("advertising-client-id", null);
        }
        String advertisingClientId = advertisingConfig.advertisingClientId;
        String sourceId = AppConfigHolder.getInstance().getSourceInfo().sourceId;
        int sourceType = AppConfigHolder.getInstance().getSourceInfo().sourceType;
        // Source type 2 maps to "developer" and 1 maps to "app"; any other value sends a null
        // source type.
        String sourceTypeString = sourceType == 2 ? "developer" : sourceType == 1 ? "app" : null;

        // private info
        SdkInstanceProvider sdkInstanceProvider = SdkInstanceProvider.getInstance();
        // A single WaterfallPrivacySettings object is created once and reused. Its three fields
        // are overwritten on every call, so the request always carries the current consent and
        // installation-source values.
        if ((WaterfallPrivacySettings) sdkInstanceProvider.privacySettings == null) {
            sdkInstanceProvider.privacySettings = new WaterfallPrivacySettings();
        }
        UserConsentStatus userConsentStatus = SdkInstanceProvider.getUserConsentStatus();
        boolean sdkConsentStatus = sdkInstanceProvider.isSdkConsentGiven(activity);
        String installationSource = AppConfigHolder.getInstallationSource(activity);
        WaterfallPrivacySettings privacySettings = (WaterfallPrivacySettings) sdkInstanceProvider.privacySettings;
        privacySettings.setUserConsentStatus(userConsentStatus);
        privacySettings.setSdkConsentStatus(sdkConsentStatus);
        privacySettings.setInstallationSource(installationSource);
        Log.d("GdprController", "WaterfallPrivacySettings: userConsentStatus: " + userConsentStatus + ", sdkConsentStatus: " + sdkConsentStatus + ", installationSource: " + installationSource);


        WaterfallRequestModel waterfallRequestModel = new WaterfallRequestModel(stackTrace, appVersion, versionCode, advertisingClientId, sourceId, sourceTypeString, privacySettings);

        // The size is set only for standard banners. For example, BANNER_320x50 becomes "320*50",
        // and any banner type not listed leaves the size null.
        if (params instanceof StandardBannerAdRequestParameters) {
            TapsellPlusBannerType bannerType = ((StandardBannerAdRequestParameters) params).getBannerType();
            String size;
            switch (bannerType) {
                case BANNER_300x250:
                    size = "300*250";
                    break;
                case BANNER_320x50:
                    size = "320*50";
                    break;
                case BANNER_250x250:
                    size = "250*250";
                    break;
                case BANNER_468x60:
                    size = "468*60";
                    break;
                case BANNER_728x90:
                    size = "728*90";
                    break;
                case BANNER_160x600:
                    size = "160*600";
                    break;
                case BANNER_320x100:
                    size = "320*100";
                    break;
                default:
                    size = null;
            }
            waterfallRequestModel.setSize(size);
        }
        AppConfigHolder appIdConfig = AppConfigHolder.getInstance();
        // The app id is loaded from preferences on first use and then cached on the holder.
        if (appIdConfig.applicationId == null) {
            appIdConfig.applicationId = PreferencesHelper.getInstance().getString("PREF_APP_ID");
        }
        String appId = appIdConfig.applicationId;
        String zoneId = params.getZoneId();
        WaterfallResponseCallback responseCallback = new WaterfallResponseCallback(WaterfallManager.this, params, callback);
        MediaType mediaType = WebServices.JSON;
        Logger.log(Log.INFO, Logger.buildTag("WebServices"), "get water fall", null);
        // Both appId and zoneId must be non-null, because String.replace throws
        // NullPointerException when the replacement is null.
        Request.Builder builder = new Request.Builder()
                .url("https://plus.tapsell.ir/"
                        + "waterfall/{appId}/{zoneId}".replace("{appId}", appId).replace("{zoneId}", zoneId));
        AppConfigHolder userIdConfig = AppConfigHolder.getInstance();
        if (userIdConfig.userId == null) {
            userIdConfig.userId = PreferencesHelper.getInstance().getString("PREF_USER_ID");
        }
        // The user id is lazily loaded from preferences like the app id. The request carries SDK
        // version headers, and its body is the request model serialized by Gson.
        Request request = builder.header("user-id", userIdConfig.userId).header("sdk-version-name", "2.3.3")
                .header("sdk-version-code", String.valueOf(200300399))
                .post(RequestBody.create(WebServices.JSON, new com.google.gson.Gson().toJson(waterfallRequestModel))).build();
        WebServices.getClient().newCall(request).enqueue(responseCallback);

    }

    /**
     * Uses a cached waterfall immediately when one exists; otherwise it waits for the server. In
     * both cases a server fetch is started.
     */
    public void runWaterfall(Activity activity, AdRequestParameters params) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "runWaterfall() Called.", null);
        String zoneId = params.getZoneId();
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "getWaterfallFromCache() Called.", null);
        WaterfallModel waterfallModel = null;
        try {
            // Gson returns null for a null string, and malformed JSON throws and is ignored, so
            // either a missing or an unreadable cache entry falls through to the server-only
            // branch.
            String cachedWaterfall = PreferencesHelper.getInstance().getString(zoneId);
            waterfallModel = (WaterfallModel) new com.google.gson.Gson().fromJson(cachedWaterfall, WaterfallModel.class);
        } catch (Exception ignored) {

        }
        if (waterfallModel != null) {
            Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "fetchWaterfallFromServer() Called.", null);
            // A server fetch still starts with an EmptyWaterfallCallback, while the ad request
            // proceeds from the cached model without waiting for it.
            getWaterfallFromServer(activity, params, new EmptyWaterfallCallback());
            WaterfallManager waterfallManager = WaterfallManager.getInstance();
            String cachedZoneId = params.getZoneId();
            String zoneLocalId = params.getZoneLocalId();
            ZoneModel2 zoneEntry = new ZoneModel2(cachedZoneId, waterfallModel);
            HashMap waterfalls = waterfallManager.zoneWaterfalls;
            // put replaces any earlier entry for this local id, so trackers and request state from
            // a previous run are discarded.
            waterfalls.put(zoneLocalId, zoneEntry);
            getRequestTrackers();
            ZoneModel2 storedEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            WaterfallModel storedModel = storedEntry != null ? storedEntry.waterfallModel : null;
            List<ZoneModel> zoneModels = null;
            if (storedModel != null) {
                zoneModels = storedModel.getWaterfall();
            }
            // one tracker per ad network zone of the cached waterfall
            if (zoneModels != null) {
                // Trackers are added in waterfall order. For example, a waterfall [A, B, C] yields
                // tracker keys A, B, C in that order. A repeated zone id keeps its first position
                // but gets a fresh tracker.
                for (ZoneModel zoneModel : zoneModels) {
                    String modelZoneId = zoneModel.getZoneId();
                    AdNetworkEnum adNetwork = zoneModel.getName();
                    if (waterfalls.containsKey(zoneLocalId)) {
                        getShowTrackers();
                        ZoneModel2 trackedEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
                        if (trackedEntry != null) {
                            ZoneModelTracker tracker = new ZoneModelTracker(adNetwork);
                            trackedEntry.trackers.put(modelZoneId, tracker);
                        }
                    }
                }
            }
            // The state is set to IN_REQUEST before a network is chosen, because
            // chooseAdNetworkToRequest may finish synchronously and set it to FINISHED.
            setRequestState(params.getZoneLocalId(), RequestStateEnum.IN_REQUEST);
            chooseAdNetworkToRequest(activity, params);
        } else {
            // Without a cache entry, WaterfallFetchCallback is handed the activity and params so
            // that it can continue the flow once the server answers.
            getWaterfallFromServer(activity, params, new WaterfallFetchCallback(WaterfallManager.this, activity, params));
        }
    }

    /**
     * Each call requests from the next network zone whose tracker has not yet tried a request.
     * When none is left, it reports and fails the request.
     */
    public void chooseAdNetworkToRequest(Activity activity, AdRequestParameters params) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "chooseAdNetworkToRequest() Called.", null);
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        String zoneLocalId = params.getZoneLocalId();
        ZoneModel zoneModel;
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            // first zone that has not been requested yet
            String findZoneId = null;
            // Example: for trackers A (tried), B (untried) and C (untried), B is chosen. If all
            // are tried, findZoneId stays null, findZoneModel returns null, and the error branch
            // runs.
            if (zoneEntry != null && zoneEntry.trackers != null) {
                for (Object entryObject : zoneEntry.trackers.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    if (!((ZoneModelTracker) entry.getValue()).hasTriedToRequest()) {
                        findZoneId = (String) entry.getKey();
                        break;
                    }
                }
            }
            zoneModel = waterfallManager.findZoneModel(zoneLocalId, findZoneId);
        } else {
            zoneModel = null;
        }
        if (zoneModel != null) {
            // The tracker is marked before the request is sent, so the next call to this method
            // skips this zone even if the current request has not finished yet.
            markRequestAttempt(params.getZoneLocalId(), zoneModel.getZoneId());
            AdNetworkManager adNetworkManager = SdkInitializer.getAdManager();
            activity.getApplication();
            RequestCallback requestCallback = new RequestCallback(this, activity, params);
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "request ad", null);
            AdNetworkBase adNetworkBase = adNetworkManager.getAdNetwork(zoneModel.getName());
            // When no AdNetworkBase is registered for this network, a task carrying the callback
            // and zone model is posted and no request is made.
            if (adNetworkBase == null) {
                Logger.post(new AdNetworkTask(8, requestCallback, zoneModel));
                return;
            }
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkImp"), "requestAd() Called.", null);
            if (adNetworkBase.isInitialized()) {
                // An adapter is created only when none exists for this local id, so repeated
                // requests in the same waterfall reuse it.
                if (adNetworkBase.getZoneAdapter(params.getZoneLocalId()) == null) {
                    adNetworkBase.createZoneAdapter(params.getAdType(), params.getZoneLocalId());
                }
                GeneralAdRequestParams generalParams = params.createGeneralAdRequestParams(activity, zoneModel.getZoneId(),
                        params.getAdType(), requestCallback, zoneModel.getExtraParams());
                String adapterLocalId = params.getZoneLocalId();
                String message = "requestAdFromAdNetwork() Called! " + adNetworkBase.adNetwork;
                Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkImp"), message, null);
                ZoneAdapter zoneAdapter = adNetworkBase.getZoneAdapter(adapterLocalId);
                // If creating the adapter still left none in place, the request is handed to a
                // posted task instead.
                if (zoneAdapter != null) {
                    zoneAdapter.requestAd(generalParams, new io.sentry.n(16, adNetworkBase, adapterLocalId, generalParams, false));
                    return;
                }
                Logger.post(new AdNetworkTask(6, adNetworkBase, generalParams));
                return;
            }
            // A network that is not yet initialized gets a deferred task with the callback and
            // zone model in place of a direct request.
            Logger.post(new DeferredTask(adNetworkBase, 23, requestCallback, zoneModel));
        } else {
            // The request report is sent before the error callback, so the server receives the
            // state of every tracker as it stood when the waterfall ran out.
            sendRequestReport(params.getZoneLocalId());
            String error = "All Ad Networks Returned Error!";
            // Waterfall details are appended to the message only in debug mode. A serialization
            // failure is ignored, and the base message is still delivered.
            if (Logger.debugEnabled) {
                try {
                    Map errorMap = (Map) zoneWaterfalls.get(params.getZoneId());
                    String errorMapJson = new com.google.gson.Gson().toJson(errorMap);
                    if (errorMapJson != null && !errorMapJson.isEmpty()) {
                        error += " - " + errorMapJson;
                    }
                } catch (Exception ignored) {

                }
            }
            finishWithError(params, error);
            zoneWaterfalls.remove(params.getZoneId());
        }
    }

    /**
     * Returns the zone model of the first tracker that has both filled and tried to show, or null
     * when there is no entry for this local id or no tracker matches.
     */
    public ZoneModel selectZoneModel(String zoneLocalId) {
        ZoneModel zoneModel = null;
        if (this.zoneWaterfalls.containsKey(zoneLocalId)) {
            String findZoneId = null;
            getShowTrackers();
            ZoneModel2 zoneEntry = getWaterfallTracker(zoneLocalId);
            // first zone that was filled and already shown
            if (zoneEntry != null && zoneEntry.trackers != null) {
                for (Object entryObject : zoneEntry.trackers.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    ZoneModelTracker tracker = (ZoneModelTracker) entry.getValue();
                    if (tracker.hasFilled() && tracker.hasTriedToShow()) {
                        findZoneId = (String) entry.getKey();
                        break;
                    }
                }
            }

            zoneModel = findZoneModel(zoneLocalId, findZoneId);

        }

        return zoneModel;
    }

    /**
     * Shows the first filled but not yet shown network zone for this local id. When none is left,
     * it marks the request finished, posts a show report and posts a show error.
     */
    public void runWaterfallForShowAd(Activity activity, ShowParameter showParameter) {
        Logger.log(Log.DEBUG, Logger.buildTag("WaterfallManager"), "runWaterfallForShowAd() Called.", null);
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        String zoneLocalId = showParameter.getZoneLocalId();
        ZoneModel zoneModel;
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            // first zone that was filled and not shown yet
            String findZoneId = null;
            if (zoneEntry != null && zoneEntry.trackers != null) {
                for (Object entryObject : zoneEntry.trackers.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObject;
                    ZoneModelTracker tracker = (ZoneModelTracker) entry.getValue();
                    if (tracker.hasFilled() && !tracker.hasTriedToShow()) {
                        findZoneId = (String) entry.getKey();
                        break;
                    }
                }
            }
            zoneModel = waterfallManager.findZoneModel(zoneLocalId, findZoneId);
        } else {
            zoneModel = null;
        }
        WaterfallManager currentManager = WaterfallManager.getInstance();
        // The server zone id is copied onto the show parameters before the branch, so even the
        // error path carries it.
        String zoneId = currentManager.zoneWaterfalls.containsKey(showParameter.getZoneLocalId()) ? currentManager.getWaterfallTracker(showParameter.getZoneLocalId()).zoneId : null;
        showParameter.setZoneId(zoneId);
        if (zoneModel != null) {
            // The tracker is marked before showing, so a later call moves on to the next filled
            // zone; for example, with A filled and shown and B filled, B is chosen.
            markShowAttempt(showParameter.getZoneLocalId(), zoneModel.getZoneId());
            showParameter.setZoneModel(zoneModel);
            AdNetworkManager adNetworkManager = SdkInitializer.getAdManager();
            activity.getApplication();
            AdNetworkEnum adNetwork = showParameter.getZoneModel().getName();
            String showZoneId = showParameter.getZoneModel().getZoneId();
            AdTypeEnum adType = showParameter.getAdType();
            io.sentry.n showCallback = new io.sentry.n(20, this, showParameter, activity, false);
            Logger.log(Log.DEBUG, Logger.buildTag("AdNetworkManager"), "show ad", null);
            AdNetworkBase adNetworkBase = adNetworkManager.getAdNetwork(adNetwork);
            if (adNetworkBase == null) {
                // A missing network gets a deferred task with the manager, network, zone id and
                // callback in place of a direct show.
                Logger.post(new DeferredTask(26, adNetworkManager, adNetwork, showZoneId, showCallback));
                return;
            }
            adNetworkBase.showAd(activity, showParameter, showZoneId, adType, showCallback);
        } else {
            setRequestState(showParameter.getZoneLocalId(), RequestStateEnum.FINISHED);
            sendShowReport(showParameter.getZoneLocalId());
            Logger.post(new ShowErrorTask(showParameter, 1));
        }
    }

    /**
     * Returns null when nothing is stored under this local id.
     */
    public ZoneModel2 getWaterfallTracker(String zoneLocalId) {
        return (ZoneModel2) this.zoneWaterfalls.get(zoneLocalId);
    }

    /**
     * Posts one view entry per tracker, in waterfall order, with a status and timestamp from
     * TrackerStatusResolver and the request error message and code. A missing entry sends an empty
     * list.
     */
    public static void sendRequestReport(String zoneLocalId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        LinkedHashMap trackers;
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            trackers = zoneEntry != null ? zoneEntry.trackers : null;
        } else {
            trackers = null;
        }
        String requestId = getRequestId(zoneLocalId);
        Logger.log(Log.DEBUG, Logger.buildTag("RequestReportManager"), "sendReport() Called.", null);
        ArrayList<WaterfallViewInfo> viewInfos = new ArrayList<>();
        if (trackers != null) {
            for (Object entryObject : trackers.entrySet()) {
                ZoneModelTracker tracker = (ZoneModelTracker) ((Map.Entry) entryObject).getValue();
                if (tracker != null) {
                    WaterfallItemStatus status = TrackerStatusResolver.resolveStatus(tracker);
                    viewInfos.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(TrackerStatusResolver.resolveTimestamp(tracker, status),
                            tracker.getAdNetworkEnum(), status).withMessage(tracker.getRequestErrorMessage())
                            .withErrorCode(tracker.getRequestErrorCode()).build());
                }
            }
        }
        WaterfallReportModel reportModel = new WaterfallReportModel(viewInfos);
        // A missing request id becomes an empty path segment, so the report is still posted.
        String pathRequestId = requestId == null ? "" : requestId;
        MediaType mediaType = WebServices.JSON;
        Logger.log(Log.INFO, Logger.buildTag("WebServices"), "sendRequestEvents() Called.", null);
        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + "event/request/{requestId}".replace("{requestId}", pathRequestId))
                .post(RequestBody.create(WebServices.JSON, new com.google.gson.Gson().toJson(reportModel))).build();
        // The report is enqueued asynchronously with the shared default callback, so the caller
        // neither waits for it nor sees its result.
        WebServices.getClient().newCall(request).enqueue(WebServices.defaultCallback);
    }

    /**
     * Same as sendRequestReport, except that it reports the show error message and code and posts
     * to the impression event path.
     */
    public static void sendShowReport(String zoneLocalId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        LinkedHashMap trackers;
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            trackers = zoneEntry != null ? zoneEntry.trackers : null;
        } else {
            trackers = null;
        }
        String requestId = getRequestId(zoneLocalId);
        Logger.log(Log.DEBUG, Logger.buildTag("ShowReportManager"), "sendReport() Called.", null);
        ArrayList<WaterfallViewInfo> viewInfos = new ArrayList<>();
        if (trackers != null) {
            for (Object entryObject : trackers.entrySet()) {
                ZoneModelTracker tracker = (ZoneModelTracker) ((Map.Entry) entryObject).getValue();
                if (tracker != null) {
                    WaterfallItemStatus status = TrackerStatusResolver.resolveStatus(tracker);
                    viewInfos.add(WaterfallViewInfo.WaterfallViewInfoBuilder.aWaterfallViewInfo(TrackerStatusResolver.resolveTimestamp(tracker, status),
                            tracker.getAdNetworkEnum(), status).withMessage(tracker.getShowErrorMessage())
                            .withErrorCode(tracker.getShowErrorCode()).build());
                }
            }
        }
        WaterfallReportModel reportModel = new WaterfallReportModel(viewInfos);
        String pathRequestId = requestId == null ? "" : requestId;
        MediaType mediaType = WebServices.JSON;
        Logger.log(Log.INFO, Logger.buildTag("WebServices"), "send report", null);
        Request request = new Request.Builder()
                .url("https://plus.tapsell.ir/" + "event/impression/{requestId}".replace("{requestId}", pathRequestId))
                .post(RequestBody.create(WebServices.JSON, new com.google.gson.Gson().toJson(reportModel))).build();
        WebServices.getClient().newCall(request).enqueue(WebServices.defaultCallback);
    }

    /**
     * Reads the request id from the stored waterfall model, returning null when there is no entry
     * or no model.
     */
    public static String getRequestId(String zoneLocalId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getRequestTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            WaterfallModel waterfallModel = zoneEntry != null ? zoneEntry.waterfallModel : null;
            if (waterfallModel != null) {
                return waterfallModel.getRequestId();
            }
        }
        return null;
    }

    /**
     * Does nothing when no entry exists, so setting a state before runWaterfall stores one has no
     * effect.
     */
    public static void setRequestState(String zoneLocalId, RequestStateEnum requestState) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getRequestTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            if (zoneEntry != null)
                zoneEntry.requestState = requestState;
        }

    }

    /**
     * The state is set to FINISHED before the error task is posted.
     */
    public static void finishWithError(AdRequestParameters params, String error) {
        setRequestState(params.getZoneLocalId(), RequestStateEnum.FINISHED);
        Logger.post(new ErrorTask(params, error, 0));
    }

    /**
     * Sets the tried-to-request flag and a millisecond timestamp on the tracker for this network
     * zone. Does nothing when the entry or the tracker is absent.
     */
    private void markRequestAttempt(String zoneLocalId, String extraKeyZoneId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            if (zoneEntry != null) {
                ZoneModelTracker tracker = ZoneTrackerHelper.findTracker(zoneEntry, extraKeyZoneId);
                if (tracker != null) {
                    tracker.setHasTriedToRequest(true);
                    tracker.setRequestTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Sets the tried-to-show flag and a millisecond timestamp, the same way markRequestAttempt
     * does for requests.
     */
    private void markShowAttempt(String zoneLocalId, String extraKeyZoneId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            if (zoneEntry != null) {
                ZoneModelTracker tracker = ZoneTrackerHelper.findTracker(zoneEntry, extraKeyZoneId);
                if (tracker != null) {
                    tracker.setHasTriedToShow(true);
                    tracker.setShowTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Marks the winning network zone with a flag and a millisecond timestamp on the singleton's
     * entry for this local id.
     */
    public static void recordWin(WaterfallManager manager, String zoneLocalId, String winnerZoneId) {
        WaterfallManager waterfallManager = WaterfallManager.getInstance();
        if (waterfallManager.zoneWaterfalls.containsKey(zoneLocalId)) {
            getShowTrackers();
            ZoneModel2 zoneEntry = waterfallManager.getWaterfallTracker(zoneLocalId);
            if (zoneEntry != null) {
                ZoneModelTracker zoneModelTracker = ZoneTrackerHelper.findTracker(zoneEntry, winnerZoneId);
                if (zoneModelTracker != null) {
                    zoneModelTracker.setHasWin(true);
                    zoneModelTracker.setWinTimestamp(System.currentTimeMillis());
                }
            }
        }
    }

    /**
     * Searches the stored waterfall in list order and returns the first model whose zone id equals
     * the one given. A null zone id never matches, so callers get null when no candidate was
     * found.
     */
    public ZoneModel findZoneModel(String zoneLocalId, String zoneId) {
        ZoneModel zoneModelToReturn = null;

        if (this.zoneWaterfalls.containsKey(zoneLocalId)) {
            getRequestTrackers();
            ZoneModel2 zoneEntry = getWaterfallTracker(zoneLocalId);
            WaterfallModel waterfallModel = zoneEntry != null ? zoneEntry.waterfallModel : null;
            List<ZoneModel> zoneModels = waterfallModel != null ? waterfallModel.getWaterfall() : null;
            if (zoneModels != null) {
                for (ZoneModel zoneModel : zoneModels)
                    if (zoneModel.getZoneId().equals(zoneId)) {
                        zoneModelToReturn = zoneModel;
                        Logger.log(Log.DEBUG, Logger.buildTag("AdNetwork is "), zoneModel.getName().name(), null);
                        break;
                    }
            }

        }

        return zoneModelToReturn;
    }

    /**
     * This constructor leaves zoneWaterfalls null, so only instances built with the int
     * constructor can use the map-based methods.
     */
    public WaterfallManager() {
    }

}
