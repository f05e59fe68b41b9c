package com.ma.textgraphy.view.customViews.maskedMaterialEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ma.textgraphy.view.customViews.maskedittext.MaskTextWatcher;

/**
 * The phone field of the login, signup and profile screens: the number after "09" typed into a
 * mask (the view's tag, "### ### ###" when it has none); getRawText gives the typed digits alone.
 */
public class MaskedEditText extends AppCompatEditText {
    private MaskTextWatcher watcher;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String mask = getTag() instanceof String ? (String) getTag() : "### ### ###";
        watcher = new MaskTextWatcher(this, mask);
        addTextChangedListener(watcher);
    }

    public String getRawText() {
        return getText() == null ? "" : watcher.unformat(getText());
    }
}
