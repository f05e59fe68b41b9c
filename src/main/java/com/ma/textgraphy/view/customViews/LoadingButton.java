/*
 * Shows a button built from a FrameLayout that stacks a full-size centred text view under a
 * centred indeterminate spinner. Construction sets the default spinner size, then initView reads
 * the XML attributes, rebuilds both children and applies the initial loading state. setShowLoading
 * switches between the two faces: while loading the text is blanked, the spinner is shown and the
 * whole control is disabled. button_text keeps the label so it can return once loading ends.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.ma.textgraphy.R;

public final class LoadingButton extends FrameLayout {
    private Context context;
    public AppCompatTextView appCompatTextView;
    public String button_text;
    public ProgressBar progressBar;
    public float progressBarSize;
    public boolean is_loading;

    public LoadingButton(Context context) {
        super(context);
        this.context = context;
        startInitView(context, null);
    }

    public LoadingButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        startInitView(context, attributeSet);
    }

    public void startInitView(Context context, AttributeSet attributeSet) {
        // Set before initView so the XML size attribute has a default to fall back on.
        progressBarSize = getPxFromDp(context);
        button_text = "";

        this.context = context;
        initView(attributeSet);
    }

    float getPxFromDp(Context context) {
        // Converts 26 dp to pixels, for example 52 px at density 2.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, context.getResources().getDisplayMetrics());
    }

    private void setButtonText(boolean isloading) {
        if (appCompatTextView != null) {
            // The label is blanked rather than hidden, so the text view keeps covering the frame
            // while the spinner shows alone.
            appCompatTextView.setText(!isloading ? button_text : "");
        }
    }

    public final String getText() {
        return button_text;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        if (appCompatTextView != null) {
            appCompatTextView.setEnabled(enabled);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // The text view fills the whole frame and gets the touches, so it needs the same listener;
        // setting a listener also makes it clickable again.
        super.setOnClickListener(l);
        if (appCompatTextView != null) {
            appCompatTextView.setOnClickListener(l);
        }
    }

    public final void setShowLoading(boolean isLoading) {
        this.is_loading = isLoading;
        if (appCompatTextView != null) {
            appCompatTextView.setEnabled(!isLoading);
        }
        if (progressBar != null) {
            progressBar.setEnabled(!isLoading);
            // This override also enables or disables both children, so the button cannot be
            // clicked while the spinner runs.
            setEnabled(!isLoading);
            if (!isLoading){
                progressBar.setVisibility(GONE);
            } else {
                progressBar.setVisibility(VISIBLE);
            }
            setButtonText(isLoading);
        }
    }

    public final void setText(String text) {
        button_text = text;
        // Stores the label but shows it only when not loading, so it can be changed mid-load.
        setButtonText(is_loading);
    }

    public final void setTextColor(int textColor) {
        // Needs the text view, which the constructors always create before this can be called from
        // outside.
        appCompatTextView.setTextColor(textColor);
    }

    public final void initView(AttributeSet attributeSet) {
        if (attributeSet == null) {
            initView(attributeSet, (int) progressBarSize);
            // With no attributes, this call hides the spinner so a new button starts in its idle
            // state.
            setShowLoading(false);
        } else {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.LoadingButton);
            initView(
                    attributeSet,
                    (int) typedArray.getDimension(R.styleable.LoadingButton_lb_b_progressSize, progressBarSize)
            );

            String str = typedArray.getString(R.styleable.LoadingButton_lb_e_text);

            // 0 means the attribute is absent and keeps the text view's own colour, so a fully
            // transparent colour cannot be set this way.
            int textColor = typedArray.getColor(R.styleable.LoadingButton_lb_c_textColor, 0);
            if (str == null) {
                str = "";
            }
            if (textColor != 0) {
                setTextColor(textColor);
            }
            setText(str);
            setShowLoading(typedArray.getBoolean(R.styleable.LoadingButton_lb_d_showLoading, false));
            // The TypedArray is returned to the system only after all four attributes have been
            // read.
            typedArray.recycle();

        }
        setPadding(0, 0, 0, 0);
    }


    @Override
    public void setTextDirection(int textDirection) {
        // Only the child text view gets the direction; super is not called.
        if (appCompatTextView != null) {
            appCompatTextView.setTextDirection(textDirection);
        }
    }

    public final void initView(AttributeSet attributeSet, int progressBarSize) {
        // Both children get the same AttributeSet, so XML attributes such as text size also apply
        // to the inner views.
        appCompatTextView = new AppCompatTextView(getContext(), attributeSet);

        LayoutParams layoutparams1 = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        appCompatTextView.setLayoutParams(layoutparams1);

        appCompatTextView.setGravity(Gravity.CENTER);
        appCompatTextView.setClickable(false);
        progressBar = new ProgressBar(getContext(), attributeSet);

        LayoutParams layoutparams2 = new LayoutParams(progressBarSize, progressBarSize);
        layoutparams2.gravity = Gravity.CENTER;

        progressBar.setLayoutParams(layoutparams2);
        // MULTIPLY tints the spinner with the theme accent colour.
        progressBar.getIndeterminateDrawable().setColorFilter(getThemeAccentColor(context), PorterDuff.Mode.MULTIPLY);
        progressBar.setPadding(0, 0, 0, 0);
        progressBar.setBackgroundResource(0);
        // Clears old children first, so calling this again replaces the pair instead of stacking
        // duplicates.
        removeAllViews();
        addView(appCompatTextView);
        addView(progressBar);
    }

    public static int getThemeAccentColor(final Context context) {
        final TypedValue value = new TypedValue ();
        // The true flag follows references, so an accent colour given as a resource reference
        // still resolves to its colour value.
        context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
        return value.data;
    }
}
