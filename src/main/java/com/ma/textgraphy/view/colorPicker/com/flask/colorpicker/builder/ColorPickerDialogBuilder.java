package com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.builder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.OnColorSelectedListener;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.AlphaSlider;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.LightnessSlider;

/**
 * Builds the colour wheel dialog: the wheel with its lightness and alpha sliders and, where a text
 * colour is given for it, the hex field. The positive button hands the picked colour to its
 * ColorPickerClickListener.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final ColorPickerView colorPickerView;
    private final LinearLayout layout;
    private final LightnessSlider lightnessSlider;
    private final AlphaSlider alphaSlider;
    private EditText colorEdit;

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, 0);
        colorPickerView = new ColorPickerView(context);
        layout.addView(colorPickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(240 * context.getResources().getDisplayMetrics().density)));
        lightnessSlider = new LightnessSlider(context, null);
        alphaSlider = new AlphaSlider(context, null);
        layout.addView(lightnessSlider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(alphaSlider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        colorPickerView.setLightnessSlider(lightnessSlider);
        colorPickerView.setAlphaSlider(alphaSlider);
        builder.setView(layout);
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.setInitialColor(initialColor, true);
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        colorPickerView.setDensity(density);
        return this;
    }

    /** Shows the hex field of the picked colour, its text in the given colour. */
    public ColorPickerDialogBuilder setColorEditTextColor(int color) {
        if (colorEdit == null) {
            colorEdit = new EditText(layout.getContext());
            colorEdit.setSingleLine();
            layout.addView(colorEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            colorPickerView.setColorEdit(colorEdit);
            colorEdit.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    try {
                        int typed = Color.parseColor(s.toString());
                        if (typed == colorPickerView.getSelectedColor()) return;
                        colorPickerView.setColor(typed, false);
                        lightnessSlider.setColor(typed);
                        alphaSlider.setColor(typed);
                    } catch (IllegalArgumentException e) {
                        // not a whole colour yet
                    }
                }
            });
        }
        colorEdit.setTextColor(color);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        colorPickerView.addOnColorSelectedListener(listener);
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, (dialog, which) -> {
            int selected = colorPickerView.getSelectedColor();
            listener.onClick(dialog, selected, new Integer[]{selected});
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public ColorPickerDialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNeutralButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        return builder.create();
    }
}
