/*
 * Keeps small app-wide flags and strings in private SharedPreferences: RTL layout, an update flag,
 * a pending project name, language, a token, a popup marker and the gpi and mna strings. The
 * one-argument constructor opens the file named challenges and the two-argument one opens themeid,
 * so a value written through an instance built one way is invisible to an instance built the other
 * way. Every write goes through an editor and apply().
 */
package com.ma.textgraphy.helper.functionary;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSawAds {
    SharedPreferences prefs;
    Context context;

    public UserSawAds(Context cont) {
        this.context = cont;
        prefs = cont.getSharedPreferences("challenges", Context.MODE_PRIVATE);
    }

    /**
     * The int argument is never read; passing it only selects the themeid file.
     */
    public UserSawAds(Context cont, int t) {
        this.context = cont;
        prefs = cont.getSharedPreferences("themeid", Context.MODE_PRIVATE);
    }

    public int getCurrentInt() {
        return prefs.getInt("user_not_supported", 0);
    }

    /**
     * Reads 3 until userSawPopUp stores 4; nothing else in this class writes the key.
     */
    public int getUserFirstClick() {

        return prefs.getInt("user_saw_popup", 3);
    }

    public boolean isRtl() {
        return prefs.getBoolean("rtl_layout", false);
    }

    public void setRtlLayout(boolean rtl) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rtl_layout", rtl);
        editor.apply();
    }

    public boolean hasUpdate() {
        return prefs.getBoolean("has_update", false);
    }

    public void setHasUpdate(boolean projectName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("has_update", projectName);
        editor.apply();
    }

    public String getLatestProject() {
        return prefs.getString("project", null);
    }

    public void setLatestProject(String projectName) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("project", projectName);
        editor.apply();
    }

    /**
     * Writing null removes the project key, so getLatestProject returns null afterwards.
     */
    public void projectOpened() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("project", null);
        editor.apply();
    }

    public String getCurrentgpi() {

        return prefs.getString("gpi", null);

    }

    public String getCurrentmna() {

        return prefs.getString("mna", null);

    }

    /**
     * Stores id exactly as given under the key getCurrentInt reads; no incrementing happens here.
     */
    public void plusplusCurrentId(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_not_supported", id);
        editor.apply();
    }

    public int getlanguage() {

        return prefs.getInt("langid", 3);

    }

    public void setLanguage(int lang) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("langid", lang);
        editor.apply();
    }

    public void setToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public String getToken() {
        return prefs.getString("token", null);
    }

    /**
     * Writing null removes the token key, so getToken returns null afterwards.
     */
    public void revokeToken() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", null);
        editor.apply();
    }

    public void userSawPopUp() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_saw_popup", 4);
        editor.apply();
    }

    public void gpiupdate(String update) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("gpi", update);
        editor.apply();
    }

    /**
     * A null update is ignored, so unlike gpiupdate this can never clear the stored value.
     */
    public void mnaupdate(String update) {
        if (update != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("mna", update);
            editor.apply();
        }
    }
}
