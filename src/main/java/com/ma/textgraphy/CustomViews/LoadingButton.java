/*
 * A FrameLayout button that stacks a full-size centred label and a centred progress spinner. The
 * constructors call startInitView, which sets a 26 dp default spinner size. initView(attrs) then
 * reads the styled attributes and builds the children through initView(attrs, size).
 * setShowLoading shows the spinner, blanks the label and disables the view; turning it off
 * restores the label. button_text keeps the label apart from what is displayed, so it can come
 * back after loading.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.ma.textgraphy.R;

public final class LoadingButton extends FrameLayout {

    private Context context;

    public LoadingButton(Context context) {
        super(context);
        this.context = context;
        startInitView(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        startInitView(context, attrs);
    }

    public String button_text;
    public AppCompatTextView appCompatTextView;
    public ProgressBar progressBar;
    public boolean is_loading;
    public float progressBarSize;

    public void startInitView(Context context, AttributeSet attrs) {
        progressBarSize = getPxFromDp(context, 26);
        button_text = "";
        this.context = context;
        initView(attrs);
    }


    float getPxFromDp(final Context context, final int dp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }

    /**
     * While loading the label shows empty text; button_text itself is left unchanged.
     */
    private void setButtonText(boolean show_loading) {
        if (appCompatTextView != null) {
            appCompatTextView.setText(show_loading ? "" : button_text);
        }
    }

    public final boolean getShowLoading() {
        return is_loading;
    }

    public final String getText() {
        return this.button_text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The children are enabled or disabled only once the label view exists, which keeps this
        // call harmless if it happens during construction.
        if (appCompatTextView != null) {
            appCompatTextView.setEnabled(enabled);
            if (progressBar != null)
                progressBar.setEnabled(enabled);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // The label also gets the listener, because it covers the whole frame.
        if (appCompatTextView != null) appCompatTextView.setOnClickListener(l);
    }

    public final void setShowLoading(boolean show_loading) {
        is_loading = show_loading;
        if (appCompatTextView != null) {
            appCompatTextView.setEnabled(!show_loading);
            if (progressBar != null) {
                progressBar.setEnabled(!show_loading);
                // This goes through the overridden setEnabled, which also passes the state to both
                // children.
                setEnabled(!show_loading);
                if (progressBar != null) {
                    if (!show_loading)
                        progressBar.setVisibility(GONE);
                    else progressBar.setVisibility(VISIBLE);
                    setButtonText(show_loading);
                }
            }
        }
    }

    public final void setText(String text) {
        this.button_text = text;
        // Re-applies the current loading state, so text set while loading stays hidden until
        // loading ends.
        setButtonText(is_loading);
    }

    public final void setTextColor(int color) {
        appCompatTextView.setTextColor(color);
    }

    public final void initView(AttributeSet attrs) {
        if (attrs == null) {
            initView(null, (int) progressBarSize);
        } else {
            final TypedArray buttonAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.LoadingButton);
            // Reads styleable index 1 as the spinner size, index 4 as the label, index 2 as the
            // text colour and index 3 as the initial loading flag, falling back to 26 dp, empty
            // text, no colour and not loading.
            initView(attrs, (int) buttonAttrs.getDimension(1, progressBarSize));
            String btn = buttonAttrs.getString(4);
            int btnColor = buttonAttrs.getColor(2, 0);
            if (btn == null) btn = "";
            // A colour value of 0 is taken to mean none was given, so the label keeps its default
            // colour.
            if (btnColor != 0) setTextColor(btnColor);
            setText(btn);
            // This runs after setText, so a button declared as loading starts with a blank label
            // and a visible spinner.
            setShowLoading(buttonAttrs.getBoolean(3, false));
            buttonAttrs.recycle();
        }
        setPadding(0, 0, 0, 0);
    }

    public final void initView(AttributeSet attrs, int size) {
        // Both children are built from the button's own attribute set, so XML attributes on the
        // button are read by them too.
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), attrs);
        appCompatTextView.setLayoutParams(new LayoutParams(-1, -1));
        // LayoutParams -1 is MATCH_PARENT, and gravity 17 is Gravity.CENTER.
        appCompatTextView.setGravity(17);
        appCompatTextView.setClickable(false);
        this.appCompatTextView = appCompatTextView;
        ProgressBar progressBar = new ProgressBar(getContext(), attrs);
        LayoutParams progressParams = new LayoutParams(size, size);
        progressParams.gravity = 17;
        progressBar.setLayoutParams(progressParams);
        // The spinner's indeterminate drawable is tinted with the theme's colorAccent using
        // MULTIPLY.
        progressBar.getIndeterminateDrawable().setColorFilter(getThemeAccentColor(context), PorterDuff.Mode.MULTIPLY);
        progressBar.setPadding(0, 0, 0, 0);
        progressBar.setBackgroundResource(0);
        // The spinner starts visible only if is_loading is already true, since construction reads
        // the loading attribute only later.
        progressBar.setVisibility(is_loading ? VISIBLE : GONE);
        this.progressBar = progressBar;
        // Clearing existing children first means calling this again replaces the label and spinner
        // instead of stacking new copies.
        removeAllViews();
        if (this.appCompatTextView != null) {
            addView(this.appCompatTextView);
            if (this.progressBar != null) addView(this.progressBar);
        }
    }

    public static int getThemeAccentColor(final Context context) {
        final TypedValue value = new TypedValue();
        // The attribute is resolved with reference following on, and value.data is returned as the
        // colour.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
