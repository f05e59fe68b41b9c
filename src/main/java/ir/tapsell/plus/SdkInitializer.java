/*
 * Sets up the SDK once and then starts its initialization work. getInstance must run first: it
 * installs crash reporting, opens the preference store, fills in the device and app info, and
 * derives the user agent. It also records a stack trace and only then publishes the singleton.
 * initialize logs the consent state, attempts the Play Services security provider update, and
 * checks the listener, activity and app id. When those checks pass, it hands the work to InitTask
 * through Logger.execute.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import ir.tapsell.plus.model.AdNetworkError;
import ir.tapsell.plus.model.AdNetworks;
import ir.tapsell.plus.model.UserInfoBody;

import java.util.Locale;

public final class SdkInitializer {
    public static SdkInitializer instance;
    public static boolean initialized;
    public static CrashHandler cachedCrashHandler;
    public static SdkContext sdkContext;

    /**
     * instance is assigned only after every step succeeds. If a step throws, the next call runs
     * the whole setup again, including wrapping the default exception handler a second time.
     */
    public static SdkInitializer getInstance(Context context) {
        if (instance == null) {
            SdkInitializer sdkInitializer = new SdkInitializer();
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.getClass();
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The previous default handler is passed into the new handler rather than discarded.
            Thread.setDefaultUncaughtExceptionHandler(new CrashReportingHandler(crashHandler, context, defaultUncaughtExceptionHandler));
            SettingsStore settingsStore = SettingsStore.getInstance();
            settingsStore.getClass();
            // Mode 0 is Context.MODE_PRIVATE.
            settingsStore.preferences = context.getSharedPreferences("tapsellPlusPreferences", 0);
            AppConfigHolder appConfigHolder = AppConfigHolder.getInstance();
            appConfigHolder.getClass();
            UserInfoBody userInfoBody = new UserInfoBody();
            userInfoBody.deviceOs = "android";
            userInfoBody.developmentPlatform = "android";
            PackageInfo packageInfo = null;
            // A failed package lookup is swallowed, and the version code and name are then left
            // unset.
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Throwable th) {
            }
            if (packageInfo != null) {
                userInfoBody.appVersionCode = packageInfo.versionCode;
                userInfoBody.appVersionName = packageInfo.versionName;
            }
            userInfoBody.deviceManufacturer = Build.MANUFACTURER;
            userInfoBody.deviceBrand = Build.BRAND;
            userInfoBody.deviceModel = Build.MODEL;
            userInfoBody.packageName = context.getPackageName();
            userInfoBody.deviceLanguage = Locale.getDefault().getDisplayLanguage();
            userInfoBody.deviceOsVersion = Build.VERSION.SDK_INT;
            appConfigHolder.userInfo = userInfoBody;
            SdkInstanceProvider.getInstance().getClass();
            // Consent-dependent setup runs only when consent is already approved at this point.
            if (SdkInstanceProvider.getConsentStatus() == ConsentStatus.APPROVED) {
                appConfigHolder.onConsentApproved(context);
            }
            String property = System.getProperty("http.agent");
            // Drop characters outside printable ASCII from the user agent.
            if (property != null) {
                int length = property.length();
                int i = 0;
                while (i < length) {
                    int codePointAt = property.codePointAt(i);
                    if (codePointAt > 31 && codePointAt < 127) {
                        i += Character.charCount(codePointAt);
                        continue;
                    }
                    // On reaching the first code point outside 32 to 126, the text so far goes
                    // into a buffer, and the rest is copied while skipping rejected code points.
                    // For example, "Agent\t1" becomes "Agent1".
                    Buffer2 buffer2 = new Buffer2();
                    buffer2.writeUtf8(0, i, property);
                    while (i < length) {
                        int codePointAt2 = property.codePointAt(i);
                        if (codePointAt2 > 31 && codePointAt2 < 127) {
                            buffer2.writeUtf8CodePoint(codePointAt2);
                        }
                        i += Character.charCount(codePointAt2);
                    }
                    property = buffer2.readUtf8();
                    break;
                }
            }
            // A missing system property, or one that filtering leaves empty, falls back to
            // "Android-Agent".
            appConfigHolder.userAgent = property == null || property.isEmpty() ? "Android-Agent" : property;
            // The call stack at the moment of setup is stored in the memory cache, one frame per
            // line.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            MemoryCacheAdapter memoryCache = MemoryCacheAdapter.getInstance();
            memoryCache.getClass();
            StringBuilder sb = new StringBuilder();
            for (StackTraceElement stackTraceElement : stackTrace) {
                sb.append(stackTraceElement.toString());
                sb.append("\n");
            }
            memoryCache.delegate = sb.toString();
            instance = sdkInitializer;
        }
        return instance;
    }

    /**
     * Creates the handler lazily on first request and returns the same object afterwards.
     */
    public static CrashHandler getCrashHandler() {
        if (cachedCrashHandler == null) {
            cachedCrashHandler = new CrashHandler(8);
        }
        return cachedCrashHandler;
    }

    public final void initialize(Context context, String appId, TapsellPlusInitListener tapsellPlusInitListener) {
        StringBuilder sb = new StringBuilder("in init time: ");
        SdkInstanceProvider.getInstance().getClass();
        sb.append(SdkInstanceProvider.getConsentStatus() == ConsentStatus.APPROVED);
        sb.append("");
        Log.e("GDSoverall", sb.toString());
        // The Play Services exceptions are only logged, so initialization goes on without the
        // provider update.
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException e) {
            Logger.log(5, Logger.tag(""), "Google play", null);
        } catch (GooglePlayServicesNotAvailableException e) {
            Logger.log(5, Logger.tag(""), "Google Play Services not available.", null);
        }
        // With no listener, the method calls itself again with a default listener, so the checks
        // below always have one to report to.
        if (tapsellPlusInitListener == null) {
            initialize(context, appId, new TapsellPlusManager$1(this));
            return;
        }
        if (ClassChecker.isActivityDead(context)) {
            AdNetworkError adNetworkError = new AdNetworkError("Activity is Dead!", "ir.tapsell.plus.TapsellPlusManager");
            tapsellPlusInitListener.onInitializeFailed(AdNetworks.TAPSELLPLUS, adNetworkError);
            return;
        }
        // A null or empty app id fails through the listener, and no task is started.
        if (Logger.isNullOrEmpty(appId)) {
            tapsellPlusInitListener.onInitializeFailed(AdNetworks.TAPSELLPLUS, new AdNetworkError("App Id is not Valid!", "ir.tapsell.plus.TapsellPlusManager"));
            return;
        }
        Logger.execute(new InitTask(this, appId, context, tapsellPlusInitListener));
    }
}
