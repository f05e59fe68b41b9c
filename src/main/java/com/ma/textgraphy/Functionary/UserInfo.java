/*
 * Persists the user's profile, auth tokens, subscription state and device settings in the private
 * preferences file "user_information", with one getter and setter pair per key. Most numeric
 * values are stored as strings and parsed back with Integer.parseInt. A few keys (market, token
 * device id, unseen vitrine count) use native ints, so each key must always be read with the same
 * type it was written with. Each setter commits its own edit with apply(), so the in-memory value
 * changes at once and the disk write happens in the background. resetUser clears the
 * account-related keys and leaves device and app settings untouched.
 */
package com.ma.textgraphy.Functionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ma.textgraphy.G;

public class UserInfo {
    /**
     * prefs backs every accessor; context is used only for the package lookup in
     * getuserDeviceIntegerAppVersion.
     */
    SharedPreferences prefs;
    Context context;
    public UserInfo(Context context) {
        // If opening preferences from the given context throws, the same file name is opened
        // through G.getContext() instead, so prefs is set either way, while context still holds
        // the argument.
        try {
            this.context = context;
            prefs = context.getSharedPreferences("user_information", Context.MODE_PRIVATE);
        } catch (Exception e) {
            prefs = G.getContext().getSharedPreferences("user_information", Context.MODE_PRIVATE);
        }
    }

    /**
     * Stored as a string: getuserDeviceid returns it raw and getuserDeviceIntegerid parses it.
     */
    public void setuserDeviceid(int user_device_id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_id", String.valueOf(user_device_id));
        editor.apply();
    }

    /**
     * Returns "nill" when no id is stored, whereas getuserDeviceIntegerid yields 0 for the same
     * state because it parses a default of "0".
     */
    public String getuserDeviceid() {
        return prefs.getString("user_device_id", "nill");
    }

    public void setMarket(int user_market) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_market", user_market);
        editor.apply();
    }

    public int getMarket() {
        // With no stored value, the market falls back to TapsellInfos.market_info.
        return prefs.getInt("user_market", TapsellInfos.market_info);
    }

    public void setLastVitrinSaw(int vitrin_last) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_last_vitrin_saw", String.valueOf(vitrin_last));
        editor.apply();
    }

    /**
     * With nothing stored, the default "0" parses to 0. A stored value that is not numeric makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getLastVitrinSaw() {
        return Integer.parseInt(prefs.getString("user_last_vitrin_saw","0"));
    }

    public void setLastVitrineUnseen(int vitrin_unseen){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_last_vitrine_unseen", vitrin_unseen);
        editor.apply();
    }

    public int getLastVitrineUnseen(){
        return prefs.getInt("user_last_vitrine_unseen",0);
    }

    /**
     * Parses the string written by setuserDeviceid; for example, 42 is stored as "42" and comes
     * back as 42.
     */
    public int getuserDeviceIntegerid() {
        return Integer.parseInt(prefs.getString("user_device_id", "0"));
    }

    /**
     * Stored as a native int, unlike the string-encoded device id, with a default of 0.
     */
    public int getTokenDeviceID(){
        return prefs.getInt("token_device_id", 0);
    }
    public void setTokenDeviceID(int token_device_id){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("token_device_id", token_device_id);
        editor.apply();
    }

    public void setuserDeviceLang(int user_device_lang) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_lang", String.valueOf(user_device_lang));
        editor.apply();
    }

    /**
     * Defaults to 1 when no language has been stored.
     */
    public int getuserDeviceIntegerLang() {
        return Integer.parseInt(prefs.getString("user_device_lang", "1"));
    }

    public void setuserDeviceTheme(int user_device_theme) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_theme", String.valueOf(user_device_theme));
        editor.apply();
    }

    /**
     * Shares its key and its default "0" with getuserDeviceIntegerTheme, which returns the same
     * value parsed.
     */
    public String getuserDeviceTheme() {
        return prefs.getString("user_device_theme", "0");
    }

    public int getuserDeviceIntegerTheme() {
        return Integer.parseInt(prefs.getString("user_device_theme", "0"));
    }

    public void setuserDeviceFirebaseToken(String user_device_token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_token", user_device_token);
        editor.apply();
    }

    public String getuserDeviceFirebaseToken() {
        return prefs.getString("user_device_token", null);
    }

    public void setuserDeviceAppVersion(int user_device_app_version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_app_version", String.valueOf(user_device_app_version));
        editor.apply();
    }

    /**
     * The default is the installed package's versionCode. Before setuserDeviceAppVersion is called
     * this returns the running build's code, and afterwards it returns the stored value.
     */
    public int getuserDeviceIntegerAppVersion() {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int version = pInfo.versionCode;
        return Integer.parseInt(prefs.getString("user_device_app_version", String.valueOf(version)));
    }

    public void setuserDeviceOsVersion(int user_device_os_version) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_os_version", String.valueOf(user_device_os_version));
        editor.apply();
    }

    public int getuserDeviceIntegerOsVersion() {
        // The default is the device's SDK_INT, so an unset value reports the current OS API level.
        return Integer.parseInt(prefs.getString("user_device_os_version", String.valueOf(Build.VERSION.SDK_INT)));
    }

    /**
     * Stored as a string: getuserId returns "0" when unset and getuserIntegerId returns 0.
     */
    public void setuseId(int user_id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_id", String.valueOf(user_id));
        editor.apply();
    }

    public String getuserId() {
        return prefs.getString("user_id", "0");
    }

    public int getuserIntegerId() {
        return Integer.parseInt(prefs.getString("user_id", "0"));
    }

    public void setusername(String user_name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_name", user_name);
        editor.apply();
    }

    /**
     * Returns null when unset, unlike the first and last name getters, which default to an empty
     * string.
     */
    public String getusername() {
        return prefs.getString("user_name", null);
    }

    public void setuserfirstname(String user_first_name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_first_name", user_first_name);
        editor.apply();
    }

    public String getuserfirstname() {
        return prefs.getString("user_first_name", "");
    }

    public void setuserlastname(String user_last_name) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_last_name", user_last_name);
        editor.apply();
    }

    public String getuserlastname() {
        return prefs.getString("user_last_name", "");
    }

    public void setuserphone(String user_phone) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_phone", user_phone);
        editor.apply();
    }

    public String getuserphone() {
        return prefs.getString("user_phone", null);
    }

    /**
     * Turns placeholder phone values into null: an absent key, or a stored "null", "0null" or
     * empty string. String.matches treats its argument as a regex, but these patterns contain no
     * special characters, so each acts as a whole-string equality check. The preference is read
     * again for each test.
     */
    public String getuserphonenullstring(){
        if (getuserphone() == null)
            return null;
        else if (getuserphone().matches("null"))
            return null;
        else if (getuserphone().matches("0null"))
            return null;
        else if (getuserphone().matches(""))
            return null;
        else
            return getuserphone();
    }

    public void setuseremail(String user_email) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_email", user_email);
        editor.apply();
    }

    public String getuseremail() {
        return prefs.getString("user_email", null);
    }

    /**
     * Same treatment as the phone variant, except that a stored "0null" is returned as it is.
     */
    public String getuseremailnullstring(){
        if (getuseremail() == null)
            return null;
        else if (getuseremail().matches("null"))
            return null;
        else if (getuseremail().matches(""))
            return null;
        else
            return getuseremail();
    }

    /**
     * Written here and cleared by resetUser.
     */
    public void setuserpass(String user_pass) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_pass", user_pass);
        editor.apply();
    }

    public void setuserrefercode(String user_refer) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_refer", user_refer);
        editor.apply();
    }

    public String getuserrefercode() {
        return prefs.getString("user_refer", null);
    }

    public void setuserscore(int user_score) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_score", String.valueOf(user_score));
        editor.apply();
    }

    public int getuserscore() {
        return Integer.parseInt(prefs.getString("user_score", "0"));
    }

    public void setuserlogintoken(String user_token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_login_token", user_token);
        editor.apply();
    }

    public String getuserlogintoken() {
        return prefs.getString("user_login_token", null);
    }

    public void setUserRefreshToken(String user_refresh_token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_refresh_token", user_refresh_token);
        editor.apply();
    }

    /**
     * Returns "nill" when no refresh token is stored, including after resetUser removes it.
     */
    public String getUserRefreshToken() {
        return prefs.getString("user_refresh_token", "nill");
    }

    public void setuserprofilephoto(String user_profile_photo_link) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_profile_photo", user_profile_photo_link);
        editor.apply();
    }

    public String getuserprofilephoto() {
        return prefs.getString("user_profile_photo", null);
    }

    public void setuserdownloadtoken(String user_download_token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_download_token", user_download_token);
        editor.apply();
    }

    public String getuserdownloadtoken() {
        return prefs.getString("user_download_token", null);
    }

    public void setusersubscribed(boolean user_subscribed) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_subscribed", user_subscribed);
        editor.apply();
    }

    /**
     * Stored as a native boolean, with a default of false.
     */
    public boolean getusersubscribed() {
        return prefs.getBoolean("user_subscribed", false);
    }

    public void setusersubscribemarket(int user_subscribed_market) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_subscribe_market", String.valueOf(user_subscribed_market));
        editor.apply();
    }

    /**
     * Stored as a string and parsed, so an unset market gives 0.
     */
    public int getusersubscribemarket() {
        return Integer.parseInt(prefs.getString("user_subscribe_market", "0"));
    }

    public void setusersubscribedays(int user_days) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_subscribe_days", String.valueOf(user_days));
        editor.apply();
    }

    public int getusersubscribedays() {
        return Integer.parseInt(prefs.getString("user_subscribe_days", "0"));
    }

    /**
     * Passing null to putString removes the key, so afterwards the getters return their defaults:
     * null for email, phone, the login and download tokens, refer code, photo and username; "" for
     * both names; and "nill" for the refresh token. Subscription, score, id and days are written
     * explicitly as false or 0. Device id, market, language, theme, OS and app version, Firebase
     * token, vitrine counters and token device id are kept.
     */
    public void resetUser(){
        setuseremail(null);
        setuserfirstname(null);
        setuserlastname(null);
        setuserphone(null);
        setuserrefercode(null);
        setuserlogintoken(null);
        setuserdownloadtoken(null);
        setUserRefreshToken(null);
        setuserpass(null);
        setuserprofilephoto(null);
        setusername(null);
        setuserlastname(null);
        setuserfirstname(null);
        setusersubscribed(false);
        setusersubscribemarket(0);
        setuserscore(0);
        setuseId(0);
        setusersubscribedays(0);
    }
}
