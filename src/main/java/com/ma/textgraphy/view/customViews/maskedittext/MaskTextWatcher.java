package com.ma.textgraphy.view.customViews.maskedittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText's text in the shape of a mask: each '#' of the mask takes one typed character,
 * the mask's other characters are put in between as they are reached. unformat gives back the
 * typed characters alone.
 */
public class MaskTextWatcher implements TextWatcher {
    private final EditText editText;
    private final String mask;
    private boolean formatting;

    public MaskTextWatcher(EditText editText, String mask) {
        this.editText = editText;
        this.mask = mask;
    }

    public String unformat(CharSequence text) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (i >= mask.length() || mask.charAt(i) == '#' || c != mask.charAt(i)) raw.append(c);
        }
        return raw.toString();
    }

    private String format(String raw) {
        StringBuilder shown = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            if (mask.charAt(i) == '#') shown.append(raw.charAt(next++));
            else shown.append(mask.charAt(i));
        }
        return shown.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String shown = format(unformat(s));
        if (!shown.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), shown);
            formatting = false;
            editText.setSelection(s.length());
        }
    }
}
