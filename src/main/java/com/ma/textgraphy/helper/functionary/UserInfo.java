/*
 * Persists the signed-in user's profile, login identifier, tokens, subscription state and device
 * settings in a private SharedPreferences file named user_information, one key per value. Every
 * setter opens an editor, writes one key and calls apply(), so writes are asynchronous and
 * independent of each other; getters read the same keys with fixed defaults. Many integers are
 * written as strings and read back with Integer.parseInt, so each key must only be written through
 * its paired setter. Login state hinges on user_id: resetUser writes 0 there, which makes
 * isUserLoggedIn false, while the intent helpers choose the next screen from user_login_details.
 */
package com.ma.textgraphy.helper.functionary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ma.textgraphy.Application;
import com.ma.textgraphy.data.models.User;
import com.ma.textgraphy.ui.user.login.LoginActivity;
import com.ma.textgraphy.ui.user.register.SignupActivity;

public class UserInfo {
    /**
     * Backing store for every getter and setter, assigned once in the constructor.
     */
    SharedPreferences prefs;
    /**
     * Read only by getuserDeviceIntegerAppVersion to query the package manager; it keeps the
     * constructor argument even when prefs comes from the fallback context.
     */
    Context context;

    public UserInfo(Context cont) {
        // If reading preferences from cont throws, for instance because cont is null, the same
        // file is opened through Application.getContext() instead.
        try {
            this.context = cont;
            prefs = cont.getSharedPreferences("user_information", Context.MODE_PRIVATE);
        } catch (Exception i) {
            prefs = Application.getContext().getSharedPreferences("user_information", Context.MODE_PRIVATE);
        }
    }

    /**
     * Both branches target LoginActivity; the only difference is that a stored login identifier is
     * attached as the user_login_details extra through putIntentExtra.
     */
    public Intent getIntent(Activity act) {
        Intent intent_user;
        if (getLoginDetails() != null) {
            intent_user = new Intent(act, LoginActivity.class);
            putIntentExtra(intent_user);
        } else {
            intent_user = new Intent(act, LoginActivity.class);
        }
        return intent_user;
    }

    /**
     * Adds nothing when no identifier is stored, so callers may call it unconditionally.
     */
    public void putIntentExtra(Intent intent) {
        if (getLoginDetails() != null)
            intent.putExtra("user_login_details", getLoginDetails());
    }

    /**
     * Logged in means a positive stored user_id; the default "0" and the 0 written by resetUser
     * both give false. A non-numeric stored string makes parseInt throw NumberFormatException.
     */
    public boolean isUserLoggedIn() {
        return getuserIntegerId() > 0;
    }

    /**
     * Unlike the Activity overload, a user with no stored identifier is sent to SignupActivity,
     * while a known user goes to LoginActivity carrying the identifier.
     */
    public Intent getIntent(Context cont) {
        if (getLoginDetails() != null) {
            Intent intent_user = new Intent(cont, LoginActivity.class);
            putIntentExtra(intent_user);
            return intent_user;
        } else {
            return new Intent(cont, SignupActivity.class);
        }
    }

    /**
     * Stored as a string under user_device_id; getuserDeviceid returns it raw with default "nill",
     * while getuserDeviceIntegerid parses the same key with default 0.
     */
    public void setuserDeviceid(int deviceid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_id", String.valueOf(deviceid));
        editor.apply();
    }

    public String getuserDeviceid() {
        return prefs.getString("user_device_id", "nill");
    }

    /**
     * Unlike most numbers here this one is stored with putInt; getMarket falls back to
     * TapsellInfos.market_info until it is set.
     */
    public void setMarket(int market) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_market", market);
        editor.apply();
    }

    public int getMarket() {
        return prefs.getInt("user_market", TapsellInfos.market_info);
    }
    /**
     * Chooses one identifier in the order e-mail, phone, username and stores it as the login
     * details. Example: null mail and phone "12345" saves "12345". When all three are null the
     * previously stored identifier stays as it was.
     */
    public static void checkUser(User user, Context context) {
        UserInfo info = new UserInfo(context);
        String username = null;
        if (user.getMail() != null) {
            username = user.getMail();

        } else if (user.getPhone() != null) {
            username = user.getPhone();
        } else if (user.getUsername() != null) {
            username = user.getUsername();
        }

        if (username != null) {
            info.setLoginDetails(username);
        }
    }

    public static void saveUserLoginDetails(String mailPhoneUsername, Context context) {
        new UserInfo(context).setLoginDetails(mailPhoneUsername);
    }

    /**
     * Passing null removes the key in SharedPreferences, so getLoginDetails then returns its null
     * default; resetLoginDetails relies on this.
     */
    public void setLoginDetails(String mailPhoneUsername) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_login_details", mailPhoneUsername);
        editor.apply();
    }

    public String getLoginDetails() {
        return prefs.getString("user_login_details", null);
    }

    public void resetLoginDetails() {
        setLoginDetails(null);
    }

    /**
     * Written as a string and parsed back by getLastVitrinSaw, which yields 0 when nothing was
     * stored.
     */
    public void setLastVitrinSaw(int lastvitr) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_last_vitrin_saw", String.valueOf(lastvitr));
        editor.apply();
    }

    public int getLastVitrinSaw() {
        return Integer.parseInt(prefs.getString("user_last_vitrin_saw", "0"));
    }

    public void setLastVitrineUnseen(int i) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_last_vitrine_unseen", i);
        editor.apply();
    }

    public int getLastVitrineUnseen() {
        return prefs.getInt("user_last_vitrine_unseen", 0);
    }

    public int getuserDeviceIntegerid() {
        return Integer.parseInt(prefs.getString("user_device_id", "0"));
    }

    public int getTokenDeviceID() {
        return prefs.getInt("token_device_id", 0);
    }

    public void setTokenDeviceID(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("token_device_id", id);
        editor.apply();
    }

    public void setuserDeviceLang(int lang) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_lang", String.valueOf(lang));
        editor.apply();
    }

    /**
     * Returns 1 when no language was ever stored.
     */
    public int getuserDeviceIntegerLang() {
        return Integer.parseInt(prefs.getString("user_device_lang", "1"));
    }

    public void setuserDeviceTheme(int theme) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_theme", String.valueOf(theme));
        editor.apply();
    }

    public String getuserDeviceTheme() {
        return prefs.getString("user_device_theme", "0");
    }

    public int getuserDeviceIntegerTheme() {
        return Integer.parseInt(prefs.getString("user_device_theme", "0"));
    }

    public void setuserDeviceFirebaseToken(String last_time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_token", last_time);
        editor.apply();
    }

    public String getuserDeviceFirebaseToken() {
        return prefs.getString("user_device_token", null);
    }

    public void setFirebaseToken(String last_time) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("firebase", last_time);
        editor.apply();
    }

    public String getFirebaseToken() {
        return prefs.getString("firebase", null);
    }

    public void setuserDeviceAppVersion(int appv) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_app_version", String.valueOf(appv));
        editor.apply();
    }

    /**
     * The installed package's versionCode is the default, so before setuserDeviceAppVersion is
     * called this returns the running app's version; a stored value takes precedence.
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

    public void setuserDeviceOsVersion(int version) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_device_os_version", String.valueOf(version));
        editor.apply();
    }

    public int getuserDeviceIntegerOsVersion() {
        // Falls back to the device's API level, Build.VERSION.SDK_INT, when nothing was stored.
        return Integer.parseInt(prefs.getString("user_device_os_version", String.valueOf(Build.VERSION.SDK_INT)));
    }

    public void setuseId(int userid) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_id", String.valueOf(userid));
        editor.apply();

    }

    /**
     * Raw string form of user_id; getuserIntegerId parses the same key.
     */
    public String getuserId() {

        return prefs.getString("user_id", "0");

    }

    public int getuserIntegerId() {

        return Integer.parseInt(prefs.getString("user_id", "0"));

    }


    public void setusername(String username) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_name", username);
        editor.apply();

    }

    public String getusername() {

        return prefs.getString("user_name", null);

    }


    public void setuserfirstname(String firstname) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_first_name", firstname);
        editor.apply();

    }

    public String getuserfirstname() {

        return prefs.getString("user_first_name", "");

    }

    public void setuserlastname(String lastname) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_last_name", lastname);
        editor.apply();

    }

    public String getuserlastname() {

        return prefs.getString("user_last_name", "");

    }

    /**
     * Both name getters default to "", so a missing key never yields null and the concatenating
     * branch is the one normally taken; for example first name "Ana" with no last name gives "Ana
     * " with a trailing space.
     */
    public String getUserFullName() {
        String name = getuserfirstname();
        String last = getuserlastname();

        if (name != null && last != null) {
            return name + " " + last;
        } else if (name != null) {
            return name;
        } else return last;
    }

    /**
     * Prefers the stored e-mail and falls back to the phone, which is itself null when neither was
     * saved.
     */
    public String getUserID() {
        String mail = getuseremail();
        String phone = getuserphone();
        if (mail == null)
            return phone;
        else
            return mail;
    }

    public void setuserphone(String userphone) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_phone", userphone);
        editor.apply();

    }

    public String getuserphone() {

        return prefs.getString("user_phone", null);

    }

    /**
     * Treats the literal strings "null" and "0null" and the empty string as no phone and returns
     * null for them. String.matches compares the whole string as a regular expression, so "0null1"
     * is returned unchanged.
     */
    public String getuserphonenullstring() {

        if (getuserphone() == null) {
            return null;
        } else if (getuserphone().matches("null")) {
            return null;
        } else if (getuserphone().matches("0null")) {
            return null;
        } else if (getuserphone().matches("")) {
            return null;
        } else {
            return getuserphone();
        }

    }

    public void setuseremail(String useremail) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_email", useremail);
        editor.apply();

    }

    public String getuseremail() {
        return prefs.getString("user_email", null);
    }

    /**
     * Same normalization as the phone variant, without the "0null" case.
     */
    public String getuseremailnullstring() {

        if (getuseremail() == null) {
            return null;
        } else if (getuseremail().matches("null")) {
            return null;
        } else if (getuseremail().matches("")) {
            return null;
        } else {
            return getuseremail();
        }

    }

    public void setuserpass(String userpass) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_pass", userpass);
        editor.apply();

    }

    public String getuserpass() {
        return prefs.getString("user_pass", null);
    }

    public void setuserrefercode(String userrefer) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_refer", userrefer);
        editor.apply();

    }

    public String getuserrefercode() {

        return prefs.getString("user_refer", null);

    }

    public void setuserscore(int userscore) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_score", String.valueOf(userscore));
        editor.apply();

    }

    public int getuserscore() {

        return Integer.parseInt(prefs.getString("user_score", "0"));

    }

    public void setuserlogintoken(String logintoken) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_login_token", logintoken);
        editor.apply();

    }

    public String getuserlogintoken() {

        return prefs.getString("user_login_token", null);

    }
    public void setUserRefreshToken(String refreshToken) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_refresh_token", refreshToken);
        editor.apply();

    }

    /**
     * The default is the literal "nill" rather than null, so a missing refresh token still yields
     * a non-null string.
     */
    public String getUserRefreshToken() {
        return prefs.getString("user_refresh_token", "nill");
    }

    public void setuserprofilephoto(String userprofilephoto) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_profile_photo", userprofilephoto);
        editor.apply();

    }

    public String getuserprofilephoto() {

        return prefs.getString("user_profile_photo", null);

    }

    public void setuserdownloadtoken(String userprofilephoto) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_download_token", userprofilephoto);
        editor.apply();

    }

    public String getuserdownloadtoken() {

        return prefs.getString("user_download_token", null);

    }

    public void setusersubscribed(boolean subscribed) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_subscribed", subscribed);
        editor.apply();

    }

    public boolean getusersubscribed() {

        return prefs.getBoolean("user_subscribed", false);

    }

    public void setusersubscribemarket(int market) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_subscribe_market", String.valueOf(market));
        editor.apply();

    }

    public int getusersubscribemarket() {

        return Integer.parseInt(prefs.getString("user_subscribe_market", "0"));

    }

    public void setusersubscribedays(int days) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("user_subscribe_days", String.valueOf(days));
        editor.apply();

    }

    public int getusersubscribedays() {

        return Integer.parseInt(prefs.getString("user_subscribe_days", "0"));

    }

    /**
     * Clears profile, credentials and tokens by writing null, which removes each key, and zeroes
     * subscription, score and id; user_id 0 makes isUserLoggedIn false. Login details, device
     * settings, market and the firebase keys are not touched, so getIntent still finds the last
     * identifier afterwards.
     */
    public void resetUser() {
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
