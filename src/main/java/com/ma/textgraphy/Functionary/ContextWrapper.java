package com.ma.textgraphy.Functionary;

import android.content.Context;

import com.ma.textgraphy.helper.utils.LocaleHelper;

import java.util.Locale;

/**
 * Wraps an activity's base context so that its resources take the app's chosen language
 * (LocaleHelper sets it).
 */
public class ContextWrapper extends android.content.ContextWrapper {
    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        return new ContextWrapper(LocaleHelper.INSTANCE.setLocale(context, locale.getLanguage()));
    }
}
