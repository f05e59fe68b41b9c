/*
 * Registers this device with the backend through RestApi, sending language, OS product, model,
 * manufacturer, screen size, push token, carrier name, app version code, SDK level and theme id.
 * On success the returned device id and several of these values are stored through UserInfo. On
 * failure the method calls itself again while no device id is stored and the retry count is below
 * the given limit. The retry counter is an instance field, so the limit counts every attempt made
 * through one instance.
 */
package com.ma.textgraphy.helper.functionary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.ma.textgraphy.data.RestApi;

public class NewUserInfo {
    Context context;
    int retry=0;

    public NewUserInfo(Context context) {
        this.context = context;
    }
    public void setNewUser(final String token, final int limitere, final Display display){
        RestApi restApi = new RestApi(context);
        final LanguageManage languageManage = new LanguageManage(context);

        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final int code;
        if (packageInfo != null) {
            // When the package lookup fails, the version code is sent and stored as 0.
            code = packageInfo.versionCode;
        }else {
            code = 0;
        }


        // Read directly with a default of 0, whereas ThemeOptions uses a default of 2 for the same
        // key.
        final int idName=context.getSharedPreferences("themes", Context.MODE_PRIVATE).getInt("themeid", 0);
        TelephonyManager manager = (TelephonyManager)context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        final String carrierName = manager.getNetworkOperatorName();

        final String finalNullableToken;
        if(token==null){
            // The server receives "nill" for a missing token, but onReceived stores the original
            // token, which may be null.
            finalNullableToken="nill";
        }else{
            finalNullableToken=token;
        }

        String model = android.os.Build.MODEL;
        String androidOS = Build.PRODUCT;
        String manufacturer=android.os.Build.MANUFACTURER;
        Point point=new Point();
        display.getSize(point);
        // Sent as width "x" height in pixels, for example "1080x2340".
        String displaysizei=point.x+"x"+point.y;
        restApi.registerDevice(new RestApi.OnDeviceRegistered(){
            @Override
            public void onReceived(int deviceIdint) {
                UserInfo userInfo = new UserInfo(context);
                userInfo.setuserDeviceid(deviceIdint);
                userInfo.setuserDeviceAppVersion(code);
                userInfo.setuserDeviceFirebaseToken(token);
                userInfo.setuserDeviceLang(languageManage.getLanguageUnique());
                userInfo.setuserDeviceOsVersion(Build.VERSION.SDK_INT);
                userInfo.setuserDeviceTheme(idName);
                userInfo.setMarket(TapsellInfos.market_info);
            }
            @Override
            public void onFiled() {
                UserInfo userInfo = new UserInfo(context);
                // A stored id of 0 means no registration has succeeded yet. With limitere 3, at
                // most three further attempts follow the first failure.
                if (userInfo.getuserDeviceIntegerid()==0&&limitere>retry){
                    retry++;
                    setNewUser(finalNullableToken,limitere,display);
                }
            }
        }, languageManage.getLanguage(),androidOS,model,manufacturer,displaysizei,finalNullableToken,carrierName,code,Build.VERSION.SDK_INT, idName);
    }
}
