/*
 * Stores assorted UI and session flags (popup state, RTL layout, an update flag, a pending
 * project, language, a token and two string values) in one private preferences file chosen by the
 * constructor. Each setter writes through its own apply(). Writing null with putString removes the
 * key, so the matching getter falls back to its default.
 */
package com.ma.textgraphy.Functionary;

import android.content.Context;
import android.content.SharedPreferences;

public class UserSawAds {

    SharedPreferences prefs;
    Context context;

    public UserSawAds(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("challenges", Context.MODE_PRIVATE);
    }

    /**
     * Opens "themeid" rather than "challenges". The two files keep separate copies of each key, so
     * a value written through one constructor is not visible through the other.
     */
    public UserSawAds(Context context, int showTheme) {
        this.context = context;
        prefs = context.getSharedPreferences("themeid", Context.MODE_PRIVATE);
    }

    public int getCurrentInt() {
        return prefs.getInt("user_not_supported", 0);
    }

    /**
     * Default 3 until userSawPopUp writes 4, so the value tells whether the popup has been shown.
     */
    public int getUserFirstClick(){
        return prefs.getInt("user_saw_popup",3);
    }

    public boolean isRtl(){
        return prefs.getBoolean("rtl_layout",false);
    }

    public void setRtlLayout(boolean _is_rtl){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rtl_layout",_is_rtl);
        editor.apply();
    }

    public boolean hasUpdate(){
        return prefs.getBoolean("has_update",false);
    }

    public void setHasUpdate(boolean has_update) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("has_update",has_update);
        editor.apply();
    }

    public String getLatestProject() {
        return prefs.getString("project", null);
    }

    public void setLatestProject(String latestProject) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("project",latestProject);
        editor.apply();
    }

    /**
     * Removes the project key, so getLatestProject returns null afterwards.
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
     * Stores currentid as given under user_not_supported, which getCurrentInt reads back; the
     * caller supplies the new value.
     */
    public void plusplusCurrentId(int currentid) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_not_supported", currentid);
        editor.apply();

    }

    /**
     * Defaults to 3 when no language id has been stored.
     */
    public int getlanguage() {
        return prefs.getInt("langid", 3);
    }

    public void setLanguage(int id) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("langid", id);
        editor.apply();

    }

    public void setToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token", token);
        editor.apply();
    }

    public String getToken(){
        return prefs.getString("token",null);
    }

    public void revokeToken(){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("token",null);
        editor.apply();
    }

    public void userSawPopUp() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("user_saw_popup", 4);
        editor.apply();
    }

    public void gpiupdate(String gpi) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("gpi", gpi);
        editor.apply();
    }

    /**
     * A null mna is ignored and any earlier value is kept, whereas gpiupdate with null removes
     * gpi.
     */
    public void mnaupdate(String mna) {
        if (mna != null){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("mna", mna);
            editor.apply();
        }
    }
}
