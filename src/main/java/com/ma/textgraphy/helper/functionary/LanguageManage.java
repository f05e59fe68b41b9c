/*
 * Reads and writes the app language as the integer "langid" in the "themes" preferences, and maps
 * it to locale codes, a compact id and app fonts. updateLanguageLocale stores 1 for fa, 2 for ar
 * and 4 for en. getLanguage yields 0 when nothing is stored or the preferences could not be
 * opened.
 */
package com.ma.textgraphy.helper.functionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class LanguageManage {
    SharedPreferences prefs;
    Context context;
    public LanguageManage(Context cont){
        context = cont;
        try {
            prefs = cont.getSharedPreferences("themes", Context.MODE_PRIVATE);
        }catch (Exception e){
            // With prefs null, getLanguage falls back to 0, which every mapping below treats as
            // Farsi.
            prefs =null;
        }
    }
    public void setLanguage(){
    }
    public int getLanguage(){
        if(prefs!=null){

            return prefs.getInt("langid", 0);
        }else {
            return 0;

        }
    }
    /**
     * Compresses the stored id to 1..3. Stored 2 (ar) gives 2, stored 4 (en) gives 3, and anything
     * else, including 0, gives 1.
     */
    public int getLanguageUnique(){
        int retur=1;
        switch (getLanguage()){
            case 2:
                retur=2;
                break;
            case 4:
                retur=3;
                break;
        }
        return retur;
    }
    public void updateLanguage(int langid){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("langid", langid);
        editor.apply();
    }
    public void updateLanguageLocale(String langLo){
        int langid=1;
        // " EN " becomes "en" and stores 4. An unmatched code such as "de" keeps the default and
        // stores 1.
        langLo=langLo.toLowerCase().trim();

        switch (langLo){
            case "fa":
                langid=1;
                break;
            case "ar":
                langid=2;
                break;
            case "en":
                langid=4;
                break;
        }

        updateLanguage(langid);
    }



    public boolean isIranian(){
        // True for ids 0, 1, 3 and any unlisted id, because LanguageName falls back to "fa".
        return LanguageName().equals("fa");
    }
    public boolean isArabic(){
        return getLanguage() == 2;
    }
    public boolean isEnglish(){
        // Only id 4 counts here, although LanguageName maps id 5 to "en" as well.
        return getLanguage() == 4;
    }

    public String LanguageName(){
        String langname="fa";

        switch (getLanguage()){
            case 0:
            case 1:
                langname="fa";
                break;
            case 2:
                langname="ar";
                break;
            case 3:
                langname="fa";
                break;
            case 4:
            case 5:
                langname="en";
                break;
        }
        return langname;

    }
    public Typeface getDefaultTypefaceLight(){
        // The FaNum variant is used for every language except id 4. Each call loads a fresh
        // Typeface from assets.
        Typeface fontsss = Typeface.createFromAsset(context.getAssets(), "appfonts/fa_num/IRANSansMobile(FaNum)_Light.ttf");
        if(isEnglish()){
            fontsss = Typeface.createFromAsset(context.getAssets(), "appfonts/IRANSansMobile_Light.ttf");
        }
        return fontsss;
    }

    public Typeface getTypefaceMedium(){
        Typeface fontsss = Typeface.createFromAsset(context.getAssets(), "appfonts/fa_num/IRANSansMobile(FaNum)_Medium.ttf");
        if(isEnglish()){
            fontsss = Typeface.createFromAsset(context.getAssets(), "appfonts/IRANSansMobile_Medium.ttf");
        }
        return fontsss;
    }


}
