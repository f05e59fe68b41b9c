/*
 * Gives a menu item's title the medium typeface from LanguageManage by rewrapping the title in a
 * SpannableString with a CustomTypefaceSpan that covers the whole text; the constructor does all
 * the work and the instance keeps no state.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.SpannableString;
import android.view.MenuItem;

import com.ma.textgraphy.helper.functionary.LanguageManage;

public class ApplyFontToMenuItem {
    public ApplyFontToMenuItem(MenuItem mi, Context context) {
        Typeface font =new LanguageManage(context).getTypefaceMedium();
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mi.setTitle(mNewTitle);
    }
}
