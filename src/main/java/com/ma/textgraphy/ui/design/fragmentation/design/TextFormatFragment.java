/*
 * Runs a bottom sheet of four style toggles (bold, italic, underline, strike-through) plus a clear
 * button, keeping the selected styles in a list and tinting each active icon with the theme accent
 * colour. Every tap updates that list and reports a signed code through
 * TextFormatChangedListener.onFormatChanged. The owner pushes the current text's styles in through
 * initFragment or viewChanged, which also repaint the icons; viewChanged first reports the
 * previous snapshot through onSaveStyle. Both touch the icon views, so they work only after
 * onViewCreated has bound them, which the fragment signals through CloseListener.onFragmentReady.
 */
package com.ma.textgraphy.ui.design.fragmentation.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.GalnenorTextStyles;
import com.ma.textgraphy.ui.design.fragmentation.base.GalnenorFragment;

import java.util.ArrayList;
import java.util.List;

public class TextFormatFragment extends GalnenorFragment {

    private TextFormatChangedListener listener;
    private CloseListener closer_listener;
    public void setListener(TextFormatChangedListener listener) {
        this.listener = listener;
    }

    public void setCloseListener(CloseListener listener) {
        this.closer_listener = listener;
    }

    /**
     * Styles currently shown as active. initFragment and viewChanged replace it with the caller's
     * list by reference, so the toggles below add to and remove from that same list; releaseMemory
     * sets it to null.
     */
    private List<GalnenorTextStyles> galnenorTextStyles = new ArrayList<>();

    /**
     * Copy of the styles taken when the fragment was last initialised. Later toggles change only
     * galnenorTextStyles, so this still holds the earlier state that saveAction reports.
     */
    private List<GalnenorTextStyles> latestStyle = new ArrayList<>();
    Context context;

    public TextFormatFragment() {
        // Required empty public constructor
    }

    ImageView bold,italic,underline,strike,clear;


    public static TextFormatFragment newInstance() {
        Bundle args = new Bundle();
        TextFormatFragment fragment = new TextFormatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        context = getContext();
        return inflater.inflate(R.layout.bottomsheet_text_style, container, false);
    }

    /**
     * Reads colorAccent from the context's styled attributes and returns 0 when it does not
     * resolve; the TypedArray is recycled before returning because it is a pooled resource.
     */
    private int fetchAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();

        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[] {R.attr.colorAccent});
        int color = a.getColor(0, 0);

        a.recycle();

        return color;
    }
    /**
     * Tint for active icons; it is red only until onViewCreated replaces it with the accent
     * colour.
     */
    int colorFilter = Color.RED;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setLayoutDirection(getContext(),view);

        colorFilter = fetchAccentColor(context);
        bold = view.findViewById(R.id.bold);
        italic = view.findViewById(R.id.italic);
        underline = view.findViewById(R.id.underline);
        strike = view.findViewById(R.id.strike);
        clear = view.findViewById(R.id.clear);
        ImageView closeModal =view.findViewById(R.id.closeModal);
        closeModal.setOnClickListener(view1 -> {
            if(closer_listener!=null){
                closer_listener.onCloseListener();
            }
        });


        // Each toggle tints its icon first and clears the tint again only if the style was already
        // present, so the icon ends tinted exactly when the style is now in the list. Codes are a
        // power of ten per style, positive when added and negative when removed: bold 1, italic
        // 10, underline 100, strike 1000. For example, tapping italic while the list holds ITALIC
        // removes it and sends -10.
        bold.setOnClickListener(view12 -> {
            bold.setColorFilter(colorFilter);
            int action = 1;
            if(galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.BOLD)){
                action = -1;
                bold.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.BOLD);
            }else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.BOLD);
            }
            if (listener != null)
                listener.onFormatChanged(action);
        });
        italic.setOnClickListener(view13 -> {
            italic.setColorFilter(colorFilter);
            int action = 10;
            if(galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.ITALIC)){
                action=-10;
                italic.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.ITALIC);
            }else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.ITALIC);
            }
            if (listener != null)
                listener.onFormatChanged(action);
            });

        underline.setOnClickListener(view14 -> {
            underline.setColorFilter(colorFilter);
            int action = 100;
            if(galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.UNDERLINE)){
                action=-100;
                underline.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.UNDERLINE);
            }else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.UNDERLINE);
            }
            if (listener != null)
                listener.onFormatChanged(action);
        });

        strike.setOnClickListener(view15 -> {
            strike.setColorFilter(colorFilter);
            int action = 1000;
            if(galnenorTextStyles != null && galnenorTextStyles.contains(GalnenorTextStyles.STRIKE_THROUGH)){
                action=-1000;
                strike.clearColorFilter();
                galnenorTextStyles.remove(GalnenorTextStyles.STRIKE_THROUGH);
            }else {
                if (galnenorTextStyles != null)
                    galnenorTextStyles.add(GalnenorTextStyles.STRIKE_THROUGH);
            }
            if (listener != null)
                listener.onFormatChanged(action);
        });

        // Clears every tint, empties the shared list and sends 0, a value distinct from every
        // per-style code.
        clear.setOnClickListener(view16 -> {
            strike.clearColorFilter();
            underline.clearColorFilter();
            bold.clearColorFilter();
            italic.clearColorFilter();
            galnenorTextStyles.clear();
            if (listener != null)
                listener.onFormatChanged(0);
        });

        // Signalled last so that an owner reacting to it finds the icons and colorFilter already
        // set, which initFragment needs.
        if(closer_listener != null){
            closer_listener.onFragmentReady();
        }
    }

    // first save previous state, then reapply changes to fragment
    public void viewChanged(List<GalnenorTextStyles> galnenorTextStyles){
        TextFormatFragment.this.galnenorTextStyles = galnenorTextStyles;
        // Must run before initFragment: saveAction reports latestStyle, and initFragment then
        // overwrites that snapshot with the new list.
        saveAction();
        initFragment(galnenorTextStyles);
    }

    @Override
    public void saveAction() {
        if(listener != null){
            listener.onSaveStyle(latestStyle);
        }

    }

    /**
     * Keeps the given list by reference as the live style set and copies it into latestStyle as
     * the snapshot for the next saveAction; the list must be non-null because addAll reads it.
     */
    public void initFragment(List<GalnenorTextStyles> galnenorTextStyles) {
        this.galnenorTextStyles = galnenorTextStyles;

        latestStyle.clear();
        latestStyle.addAll(galnenorTextStyles);

        // All tints are cleared first, so an empty list leaves every icon untinted and the size
        // check below skips re-tinting.
        bold.clearColorFilter();
        italic.clearColorFilter();
        underline.clearColorFilter();
        strike.clearColorFilter();

        if (latestStyle != null && latestStyle.size()>0 ) {
            if (galnenorTextStyles.contains(GalnenorTextStyles.BOLD))
                bold.setColorFilter(colorFilter);
            if (galnenorTextStyles.contains(GalnenorTextStyles.ITALIC))
                italic.setColorFilter(colorFilter);
            if (galnenorTextStyles.contains(GalnenorTextStyles.UNDERLINE))
                underline.setColorFilter(colorFilter);
            if (galnenorTextStyles.contains(GalnenorTextStyles.STRIKE_THROUGH))
                strike.setColorFilter(colorFilter);

        }
    }

    @Override
    public void releaseMemory() {
        // Drops listeners, lists and icon references, so initFragment and the clear button must
        // not be used after this.
        listener= null;
        closer_listener = null;
        galnenorTextStyles=null;
        latestStyle = null;
        bold=null;
        italic=null;
        underline=null;
        strike = null;
        clear=null;
    }

    public interface TextFormatChangedListener {
        /**
         * Receives the signed code of one toggle, or 0 after clear.
         */
        public void onFormatChanged(int format);

        /**
         * Receives the style set as it was before the latest viewChanged.
         */
        public void onSaveStyle(List<GalnenorTextStyles> format);
    }

    public interface CloseListener{
        public void onCloseListener();
        public void onFragmentReady();
    }


}
