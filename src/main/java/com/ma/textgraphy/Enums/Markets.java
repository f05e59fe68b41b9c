package com.ma.textgraphy.Enums;

/**
 * name() returns these spellings exactly, including case and underscores.
 */
public enum Markets {
    Telegram,Google_Play,Bazaar,Myket,Website,IRANAPPS,Jhoobin,Samsung_apps
}
