/*
 * Shows four style toggles (bold, italic, underline and strike-through) and a clear button, and
 * tells a TextFormatChangedListener about each press as a signed code. The styles that are on are
 * kept in a list, and their icons are tinted with the theme's accent color. The host sets its
 * listeners and waits for onFragmentReady, which onViewCreated sends. Only then should it call
 * initFragment or viewChanged to load a text's styles, because both touch the icon views that
 * onViewCreated finds. viewChanged first hands the previous snapshot to onSaveStyle and then loads
 * the new styles.
 */
package com.ma.textgraphy.Fragmentation.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ma.textgraphy.Enums.GalnenorTextStyles;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;
import com.ma.textgraphy.R;

import java.util.ArrayList;
import java.util.List;

public class TextFormatFragment extends GalnenorFragment {

    private TextFormatChangedListener listener;
    ImageView bold, italic, strike, underline, clear;
    private CloseListener closer_listener;
    /**
     * The live style set that the toggles edit. After initFragment it is the caller's own list, so
     * each toggle changes that list directly.
     */
    private List<GalnenorTextStyles> galnenorTextStyles = new ArrayList<>();
    /**
     * A copy taken in initFragment. saveAction reports this copy, so it keeps the styles as they
     * were loaded while the toggles edit galnenorTextStyles.
     */
    private List<GalnenorTextStyles> latestStyle = new ArrayList<>();
    Context context;
    /**
     * The tint for active icons. It stays red only until onViewCreated replaces it with the accent
     * color.
     */
    int colorFilter = Color.RED;


    public void setListener(TextFormatChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closer_listener = closeListener;
    }


    public static TextFormatFragment newInstance() {
        Bundle args = new Bundle();
        TextFormatFragment fragment = new TextFormatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        return inflater.inflate(R.layout.bottomsheet_text_style, container,
                false);
    }



    /**
     * Resolves colorAccent through obtainStyledAttributes and returns 0 when the attribute has no
     * color. recycle returns the TypedArray to the framework, so it must come after getColor.
     */
    private int fetchAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();

        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        int color = a.getColor(0, 0);

        a.recycle();

        return color;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);
        // Needs context, which onCreate and onCreateView both set before this callback runs.
        colorFilter = fetchAccentColor(context);


        bold = view.findViewById(R.id.bold);
        italic = view.findViewById(R.id.italic);
        underline = view.findViewById(R.id.underline);
        strike = view.findViewById(R.id.strike);
        clear = view.findViewById(R.id.clear);








        ImageView close = view.findViewById(R.id.closeModal);
        close.setOnClickListener((View) -> {
            if (closer_listener != null) {
                closer_listener.onCloseListener();
            }

        });
        // Format codes: bold +-1, italic +-10, underline +-100, strike +-1000 (negative removes), 0 clears all
        bold.setOnClickListener((View) -> {
            // Tints first and then undoes the tint when removing, so the icon ends tinted only
            // when BOLD is added. Example: with no BOLD in the list, a press adds it and sends 1;
            // the next press removes it, clears the tint and sends -1. While the list is null, the
            // add branch runs every time and sends 1.
            int check = 0;
            bold.setColorFilter(colorFilter);
            if (galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.BOLD)) {
                check = -1;
                bold.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.BOLD);
            } else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.BOLD);
                check = 1;

            }


            if (listener != null) {
                listener.onFormatChanged(check);
            }

        });
        // Same toggle pattern as bold, with the codes 10 and -10.
        italic.setOnClickListener((View) -> {
            italic.setColorFilter(colorFilter);
            int check = 0;
            if (galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.ITALIC)) {
                check = -10;
                italic.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.ITALIC);
            } else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.ITALIC);
                check = 10;

            }
            if (listener != null) {
                listener.onFormatChanged(check);
            }
        });
        // Same toggle pattern, with the codes 100 and -100.
        underline.setOnClickListener((View) -> {
            underline.setColorFilter(colorFilter);
            int check = 0;
            if (galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.UNDERLINE)) {
                check = -100;
                underline.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.UNDERLINE);
            } else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.UNDERLINE);
                check = 100;

            }
            if (listener != null) {
                listener.onFormatChanged(check);
            }
        });
        // Same toggle pattern, with the codes 1000 and -1000.
        strike.setOnClickListener((View) -> {
            strike.setColorFilter(colorFilter);
            int check = 0;
            if (galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.STRIKE_THROUGH)) {
                check = -1000;
                strike.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.STRIKE_THROUGH);
            } else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.STRIKE_THROUGH);
                check = 1000;

            }
            if (listener != null) {
                listener.onFormatChanged(check);
            }
        });

        // Clears every tint and the whole list in one step, and sends the single code 0 rather
        // than four negative codes.
        clear.setOnClickListener((View) -> {
            strike.clearColorFilter();
            underline.clearColorFilter();
            bold.clearColorFilter();
            italic.clearColorFilter();
            galnenorTextStyles.clear();


            if (listener != null) {
                listener.onFormatChanged(0);
            }
        });

        // Marks the end of view setup. initFragment and viewChanged use the icon views, so the
        // host should call them only after this signal.
        if (closer_listener != null) {
            closer_listener.onFragmentReady();
        }

    }


    /**
     * The order matters: saveAction reports latestStyle, which still holds the styles from the
     * previous initFragment, before initFragment replaces it with the new ones.
     */
    public void viewChanged(List<GalnenorTextStyles> styles) {
        this.galnenorTextStyles = styles;
        saveAction();
        initFragment(styles);
    }

    public void saveAction() {
        if (listener != null) {
            listener.onSaveStyle(latestStyle);
        }
    }

    /**
     * Clears all four tints and then tints each style found in styles, so an empty list leaves
     * every icon plain.
     */
    public void initFragment(List<GalnenorTextStyles> styles) {
        this.galnenorTextStyles = styles;
        this.latestStyle.clear();
        this.latestStyle.addAll(styles);
        bold.clearColorFilter();
        italic.clearColorFilter();
        underline.clearColorFilter();
        strike.clearColorFilter();
        if (latestStyle != null && latestStyle.size() > 0) {
            if (styles.contains(GalnenorTextStyles.BOLD)) {
                bold.setColorFilter(colorFilter);
            }
            if (styles.contains(GalnenorTextStyles.ITALIC)) {
                italic.setColorFilter(colorFilter);
            }
            if (styles.contains(GalnenorTextStyles.UNDERLINE)) {
                underline.setColorFilter(colorFilter);
            }
            if (styles.contains(GalnenorTextStyles.STRIKE_THROUGH)) {
                strike.setColorFilter(colorFilter);
            }
        }
    }

    /**
     * Afterwards galnenorTextStyles is null, so the toggles take only their add branch.
     */
    @Override
    public void releaseMemory() {
        listener=null;
        closer_listener=null;
        galnenorTextStyles=null;
        latestStyle=null;
        bold=null;
        italic=null;
        underline=null;
        strike=null;
        clear=null;
    }

    /**
     * onFormatChanged receives the codes described above the button handlers, and onSaveStyle
     * receives the snapshot list.
     */
    public interface TextFormatChangedListener {

        public void onFormatChanged(int textStyle);

        public void onSaveStyle(List<GalnenorTextStyles> styles);
    }

    public interface CloseListener {

        public void onCloseListener();
        public void onFragmentReady();
    }

}
