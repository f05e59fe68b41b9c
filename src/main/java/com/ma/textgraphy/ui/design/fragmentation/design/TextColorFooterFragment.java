/*
 * Drives a color footer bottom sheet with alpha and lightness sliders and a hex text field, all
 * wired to a ColorPickerView built in code rather than taken from the layout, plus buttons for the
 * palette, hiding the header, removing a color and closing. The starting color comes from the
 * "color" argument, falling back to -1. Typed hex values are parsed and sent to TextColorChanged,
 * while the host pushes colors back in through setTextColor, updateColorPickerColor and
 * updateEditText. saveLastColor hands latestTextColorGradient to onSaveTextColorChanged, and
 * saveAction, setTextColor and textChanged all call it. CloseListener.onFragmentReady fires once
 * everything is wired, and the delayed slider updates check for the nulls that releaseMemory
 * leaves behind.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.graphics.Color;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ma.textgraphy.R;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.Utils;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.AlphaSlider;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;
import java.util.List;

public class TextColorFooterFragment extends GalnenorFragment {


    private TextColorChanged listener;
    private CloseListener closer_listener;
    ColorPickerView colorPickerView;
    List<LatestTextColorGradient> latestTextColorGradient = new ArrayList<>();
    SeekBar sb;
    Shader shader;
    View view;
    AlphaSlider re;
    LightnessSlider lik;
    EditText colorCode;

    /**
     * Starts true; the header button flips it and sends the new hidden state to
     * onCloseHeaderClicked.
     */
    boolean header_is_showing = true;
    String textureurl = null;
    /**
     * The most recent color from the arguments or the host; the hex field is filled from it when
     * shown.
     */
    int latestColor = -1;
    private ImageView editColor;
    private ImageView remove;
    /**
     * Set from the "color" argument and by setTextColor after the list is saved; it stays -1 until
     * then.
     */
    int lastcolor;


    public interface TextColorChanged {
        public void onTextColorChanged(int color);
        public void onAllTextsColorChanged(int color);
        public void onSaveTextColorChanged(List<LatestTextColorGradient> texts);
        public void onColorBoxClicked();
        public void onCloseHeaderClicked(boolean cond);
        public void onEditTextColorChanged(int color);
        public void onRemoveViewColor();
    }

    public interface CloseListener {
        public void onCloseListenerr(int color);
        public void onFragmentReady();
        public void onCancelListener(Shader s, String texture,int color);
        public void onCloseHeaderClicked(boolean cond);
    }

    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * type is stored under "layout", the second argument under "color" as the starting color, and
     * texture under "texture".
     */
    public static TextColorFooterFragment newInstance(int type, int text_size, String texture) {
        Bundle args = new Bundle();
        args.putInt("layout", type);
        args.putInt("color", text_size);
        args.putString("texture", texture);

        TextColorFooterFragment fragment = new TextColorFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TextColorFooterFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("layout", type);
        TextColorFooterFragment fragment = new TextColorFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottomsheet_color_footer, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setLayoutDirection(getContext(), view);
        ImageView closermodal = view.findViewById(R.id.closeModal);
        ImageView palette = view.findViewById(R.id.palette);
        ImageView hdc = view.findViewById(R.id.hdc);
        remove = view.findViewById(R.id.remove);
        editColor = view.findViewById(R.id.editTextImage);
        colorCode = view.findViewById(R.id.colorCode);
        lastcolor = -1;
        // Not added to the layout; it backs the two sliders and the hex field that are linked to
        // it below.
        colorPickerView = new ColorPickerView(getContext());

        Bundle bd = getArguments();
        int color = -1;
        if (bd != null && bd.containsKey("color")) {
            color = bd.getInt("color");
            lastcolor = color;
        }

        // Toggles the hex field and dims the icon to half opacity while the field is hidden. On
        // show, the field is refreshed from latestColor, which updateEditText keeps even while the
        // field is hidden.
        editColor.setOnClickListener(v -> {
            if (colorCode.getVisibility() == View.VISIBLE) {
                colorCode.setVisibility(View.GONE);
                editColor.setAlpha(0.5f);
            } else {
                colorCode.setVisibility(View.VISIBLE);
                editColor.setAlpha(1.0f);
                updateEditText(latestColor);
            }
        });

        latestColor = color;
        colorPickerView.setInitialColor(color, true);
        re = view.findViewById(R.id.alph);
        lik = view.findViewById(R.id.lightn);
        colorPickerView.setLightnessSlider(lik);
        colorPickerView.setAlphaSlider(re);
        colorPickerView.setColorEdit(colorCode);
        // Hidden from the start, after setColorEdit has linked it to the picker; the editColor
        // button shows it.
        colorCode.setVisibility(View.GONE);
        lik.setColor(color);
        re.setColor(color);

        colorCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Color.parseColor throws on text it cannot read, such as a half-typed "#FF00", so
                // the error is caught and typing goes on. "#FF0000" parses to 0xFFFF0000 and is
                // sent on.
                try {
                    int color = Color.parseColor(s.toString());
                    // Skips values equal to the picker's selected color, so text that matches the
                    // current color produces no callback.
                    if (color != re.getColorPicker().getSelectedColor()) {
                        if (listener != null) {
                            listener.onEditTextColorChanged(color);
                            listener.onTextColorChanged(color);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        palette.setOnClickListener(view2 -> {
            if (listener != null) listener.onColorBoxClicked();
        });

        hdc.setOnClickListener(view2 -> {
            // The first tap sends true and dims the icon; the next sends false and restores full
            // opacity.
            if (header_is_showing) {
                header_is_showing = false;
                hdc.setAlpha(0.5F);
                listener.onCloseHeaderClicked(true);
            } else  {
                header_is_showing = true;
                hdc.setAlpha(1F);
                listener.onCloseHeaderClicked(false);
            }
        });

        remove.setOnClickListener(view2 -> {
            if (listener != null) listener.onRemoveViewColor();
        });

        // Hands back the alpha slider picker's selected color as the final choice.
        closermodal.setOnClickListener(view2 -> {
            if (closer_listener != null)
                closer_listener.onCloseListenerr(re.getColorPicker().getSelectedColor());
        });

        // Called last, once every view and listener is wired.
        if (closer_listener != null) closer_listener.onFragmentReady();
    }

    /**
     * Sets both sliders now and again after 50 ms. The delayed pass returns early if releaseMemory
     * has nulled the sliders in between.
     */
    public void updateColorPickerColor(int color) {
        latestColor = color;
        lik.setColor(color);
        re.setColor(color);
        lik.postDelayed(() -> {
            if (lik == null || re == null) return;
            lik.setColor(color);
            re.setColor(color);
        }, 50);
    }

    /**
     * Schedules only the delayed 50 ms pass, and skips even that when the lightness slider is not
     * bound; latestColor is updated either way.
     */
    public void forceUpdateColorPickerColor(int color) {
        latestColor = color;
        if (lik != null) {
            lik.postDelayed(() -> {
                if (lik == null || re == null) return;
                lik.setColor(color);
                re.setColor(color);
            }, 50);
        }
    }

    /**
     * The current list is saved before lastcolor takes the new color.
     */
    public void setTextColor(int text_color) {
        updateColorPickerColor(text_color);
        updateEditText(text_color);
        saveLastColor();
        lastcolor = text_color;
    }

    /**
     * Saves the list being replaced before taking the new one; updateData below does the same
     * without saving. Both use remove, so onViewCreated must have run.
     */
    public void textChanged(List<LatestTextColorGradient> latestTextColorGradient,boolean hasAnySticker) {
        saveLastColor();
        this.latestTextColorGradient = latestTextColorGradient;
        if (hasAnySticker) remove.setVisibility(View.VISIBLE);
        else remove.setVisibility(View.GONE);
    }


    public void updateData(List<LatestTextColorGradient> latestTextColorGradient,boolean hasAnySticker) {
        this.latestTextColorGradient = latestTextColorGradient;
        if (hasAnySticker) remove.setVisibility(View.VISIBLE);
        else remove.setVisibility(View.GONE);
    }

    @Override
    public void saveAction() {
        super.saveAction();
        saveLastColor();
    }

    public void saveLastColor(){
        if (listener != null) listener.onSaveTextColorChanged(latestTextColorGradient);
    }

    /**
     * latestColor is stored even when the field is hidden. Text is written only when the field is
     * visible and the text differs, since writing it fires the TextWatcher above.
     */
    public void updateEditText(int color){
        latestColor = color;
        if (colorCode != null && colorCode.getVisibility() == View.VISIBLE) {
            String type = Utils.getHexString(color,true);
            if (colorCode.getText() == null || !colorCode.getText().toString().equals(type)) {
                colorCode.setText(type);
            }
        }
    }

    @Override
    public void releaseMemory() {
        view = null;
        latestTextColorGradient =null;
        listener = null;
        closer_listener = null;
        sb = null;
        shader = null;
        re = null;
        lik = null;
        colorPickerView = null;
        textureurl = null;
    }

    /**
     * Replaces the listener and, if both it and the picker are present, sends the picker's
     * selected color once through onAllTextsColorChanged.
     */
    public void changeAllColors(TextColorChanged listener) {
        this.listener = listener;
        if (this.listener != null && colorPickerView != null) listener.onAllTextsColorChanged(colorPickerView.getSelectedColor());
    }

}
