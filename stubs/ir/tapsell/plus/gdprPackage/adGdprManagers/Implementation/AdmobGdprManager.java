// Stand-in for the Tapsell Plus SDK's
// ir.tapsell.plus.gdprPackage.adGdprManagers.Implementation.AdmobGdprManager: AdMob requests
// without personalised ads.
package ir.tapsell.plus.gdprPackage.adGdprManagers.Implementation;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

import ir.tapsell.plus.gdprPackage.adGdprManagers.GeneralGdprManager;

public class AdmobGdprManager extends GeneralGdprManager {
    @Override
    public Object getExtra() {
        return new AdRequest.Builder().build();
    }

    /** Called once the consent information is updated; the stand-in has no consent form to show. */
    public static void c(AdmobGdprManager manager, Activity activity) {
    }
}
