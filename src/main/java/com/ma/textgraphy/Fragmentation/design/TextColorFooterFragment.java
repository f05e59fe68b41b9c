/*
 * Runs a bottom-sheet footer with alpha and lightness sliders bound to a ColorPickerView built in
 * code, an optional hex entry field, and buttons for palette, header toggle, removal and close.
 * Hex colors the user types go out through onEditTextColorChanged and onTextColorChanged, and
 * setTextColor pushes a color from outside into the sliders and the field. The gradient list comes
 * in through textChanged or updateData and goes back through onSaveTextColorChanged.
 * onFragmentReady is sent at the end of onViewCreated, so closer_listener must be set before then
 * to receive it.
 */
package com.ma.textgraphy.Fragmentation.design;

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

import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.ColorPickerView;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.Utils;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.AlphaSlider;
import com.ma.textgraphy.view.colorPicker.com.flask.colorpicker.slider.LightnessSlider;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.data.models.LatestTextColorGradient;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class TextColorFooterFragment extends GalnenorFragment {

    EditText colorCode;
    private TextColorChanged listener;
    private CloseListener closer_listener;
    int lastcolor;
    /**
     * The list handed back by saveLastColor; it is replaced by textChanged and updateData, and set
     * to null in releaseMemory.
     */
    List<LatestTextColorGradient > latestTextColorGradient = new ArrayList<>();
    View rootView;
    SeekBar sb;
    /**
     * Header state toggled by the hdc button; it starts true, meaning the header is shown.
     */
    boolean header_is_showing = true;
    Shader shader;
    ColorPickerView colorPickerView;
    AlphaSlider re;
    LightnessSlider lik;
    String textureurl = null;
    private ImageView remove, editColor;

    public void setListener(TextColorChanged listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closer_listener) {
        this.closer_listener = closer_listener;
    }

    public interface TextColorChanged
    {
        void onTextColorChanged(int color);
        void onAllTextsColorChanged(int color);
        void onEditTextColorChanged(int color);
        void onSaveTextColorChanged(List<LatestTextColorGradient>  latestTextColorGradient);
        void onCloseHeaderClicked(boolean shouldClose);
        void onRemoveViewColor();
        void onColorBoxClicked();
    }

    /**
     * The color the hex field shows when it is opened; setTextColor, updateEditText and
     * onViewCreated update it.
     */
    int latestColor = Color.WHITE;

    public interface CloseListener{
        void onCloseListenerr(int color);
        void onCancelListener(Shader shader, String textureurl, int color);
        void onFragmentReady();
        void onCloseHeaderClicked(boolean shouldClose);
    }

    /**
     * The color is stored under "color" and read in onViewCreated.
     */
    public static TextColorFooterFragment newInstance(int layout, int color, String textureUrl) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        args.putInt("color", color);
        args.putString("texture", textureUrl);
        TextColorFooterFragment fragment = new TextColorFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no "color" entry, the sliders start at white.
     */
    public static TextColorFooterFragment newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        TextColorFooterFragment fragment = new TextColorFooterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bottomsheet_color_footer, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        ImageView close = view.findViewById(R.id.closeModal);
        ImageView palette = view.findViewById(R.id.palette);
        ImageView hdc = view.findViewById(R.id.hdc);
        remove = view.findViewById(R.id.remove);
        editColor = view.findViewById(R.id.editTextImage);
        colorCode = view.findViewById(R.id.colorCode);
        lastcolor = Color.WHITE;
        // The picker is built here rather than found in the layout; the sliders are bound to it,
        // and the close button reads its selected color through the alpha slider.
        colorPickerView = new ColorPickerView(getContext());
        Bundle bundle = getArguments();

        int color = Color.WHITE;
        // With no arguments or no "color" entry, the color stays white.
        if (bundle!=null){
            if (bundle.containsKey("color")) {
                color = bundle.getInt("color");
                lastcolor = color;
            }
        }

        // Toggles the hex field. Opening it makes the icon fully opaque and fills the field with
        // latestColor; hiding it dims the icon to half alpha.
        editColor.setOnClickListener(e -> {
            if (colorCode.getVisibility() == View.VISIBLE) {
                colorCode.setVisibility(View.GONE);
                editColor.setAlpha(0.5f);
            } else {
                colorCode.setVisibility(View.VISIBLE);
                editColor.setAlpha(1.0f);
                updateEditText(latestColor);
            }

        });
        // A black starting color is shown as white. For example, an argument of Color.BLACK starts
        // the sliders and latestColor on white.
        if (color == Color.BLACK)
            color = Color.WHITE;

        latestColor = color;
        colorPickerView.setInitialColor(color, true);

        re = (AlphaSlider) view.findViewById(R.id.alph);
        lik = (LightnessSlider) view.findViewById(R.id.lightn);
        colorPickerView.setLightnessSlider(lik);
        colorPickerView.setAlphaSlider(re);
        colorPickerView.setColorEdit(colorCode);

        // The field starts hidden, so updateEditText only records latestColor until the user opens
        // the field.
        colorCode.setVisibility(View.GONE);

        lik.setColor(color);
        re.setColor(color);

        colorCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                int colorCurrent;
                try {
                    // Color.parseColor throws for text it cannot read, such as a half-typed
                    // "#FF0". The exception is caught below, so incomplete input sends nothing.
                    colorCurrent = Color.parseColor(charSequence.toString());
                    // A parsed color is reported only when it differs from the picker's selected
                    // color, so text matching the current selection triggers no callbacks.
                    if (colorCurrent != re.getColorPicker().getSelectedColor()) {
                        if (listener != null) {
                            listener.onEditTextColorChanged(colorCurrent);
                            listener.onTextColorChanged(colorCurrent);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        palette.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null)
                    listener.onColorBoxClicked();
            }
        });
        hdc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The first tap sends true, to close the header, and dims the icon; the next tap
                // sends false and restores full opacity.
                if (header_is_showing) {
                    header_is_showing = false;
                    hdc.setAlpha(0.5f);
                    listener.onCloseHeaderClicked(true);
                } else {
                    header_is_showing = true;
                    hdc.setAlpha(1.0f);
                    listener.onCloseHeaderClicked(false);
                }

            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                        listener.onRemoveViewColor();
                }

            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (closer_listener != null) {
                    // Closing reports the color currently selected in the picker, read through the
                    // alpha slider.
                    closer_listener.onCloseListenerr(re.getColorPicker().getSelectedColor());
                }
            }
        });

        // Runs last so that the views and sliders are ready when the owner reacts.
        if (closer_listener != null) {
            closer_listener.onFragmentReady();
        }

    }

    /**
     * Needs the sliders from onViewCreated. saveLastColor reports the current gradient list before
     * lastcolor takes the new value.
     */
    public void setTextColor(int esh) {
        latestColor = esh;
        lik.setColor(esh);
        re.setColor(esh);
        updateEditText(esh);
        saveLastColor();
        lastcolor = esh;
    }

    /**
     * The old list is saved first and then replaced, so the listener gets the list from before
     * this call. isOnU decides whether the remove button is visible.
     */
    public void textChanged(List<LatestTextColorGradient>  latestTextColorGradient,
                                     boolean isOnU) {

        saveLastColor();
        this.latestTextColorGradient = latestTextColorGradient;
        if (isOnU) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }
    }

    /**
     * Same as textChanged, except that nothing is saved.
     */
    public void updateData(List<LatestTextColorGradient>  latestTextColorGradient,
                           boolean isOnU) {

        this.latestTextColorGradient = latestTextColorGradient;
        if (isOnU) {
            remove.setVisibility(View.VISIBLE);
        } else {
            remove.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveAction(){
        super.saveAction();
        saveLastColor();
    }

    public void saveLastColor(){
        if (listener!=null){
            listener.onSaveTextColorChanged(latestTextColorGradient);
        }
    }

    /**
     * latestColor is always recorded, even when the field is hidden. The field is rewritten only
     * when it is visible and its text differs, which avoids firing onTextChanged again for
     * identical text.
     */
    public void updateEditText(int color) {
        this.latestColor = color;
        if (colorCode!=null&&colorCode.getVisibility()==View.VISIBLE) {
            String hex = Utils.getHexString(color, true);
            if (colorCode.getText()!=null&&colorCode.getText().toString().equals(hex)) {
                return;
            }
            colorCode.setText(hex);
        }
    }

    @Override
    public void releaseMemory() {
        rootView = null;
        latestTextColorGradient = null;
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
     * Installs the given listener and, if the picker still exists, sends its selected color once
     * through onAllTextsColorChanged.
     */
    public void changeAllColors(TextColorChanged listener) {
        this.listener = listener;
        if (listener!=null  && colorPickerView!=null)
            listener.onAllTextsColorChanged(colorPickerView.getSelectedColor());

    }
}
