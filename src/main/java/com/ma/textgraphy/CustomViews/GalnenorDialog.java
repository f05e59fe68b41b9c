/*
 * A non-cancelable progress dialog. Its layout is chosen by the indeterminate flag:
 * dialog_progress when true, dialog_progress_line when false. Title and message from the chained
 * setters are only stored, and show() writes them into the views after super.show(). Progress is
 * given either as a raw int against an int max, or as a long that is scaled to a 0–100 percent of
 * longMax; both paths write "N%" into the message view. setCancelButton shows a button that
 * forwards clicks to the listener registered with setOnCancelClickListener.
 */
package com.ma.textgraphy.CustomViews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ma.textgraphy.R;

import java.text.MessageFormat;

public class GalnenorDialog extends Dialog {


    TextView title, message;
    ProgressBar progressBarDialog;
    MaterialButton cancelDialog;

    String titleString;
    String messageString;
    boolean indeterminate;
    /**
     * Total used by the long overloads; 0 until setMax(long) is called, and then setProgress(long)
     * reports 0%.
     */
    private long longMax;

    private OnCancelButtonClickListener onCancelButtonClickListener;

    public void setOnCancelClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public GalnenorDialog(Context context, boolean indeterminate) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.indeterminate = indeterminate;
        if (indeterminate)
            setContentView(R.layout.dialog_progress);
        else
            setContentView(R.layout.dialog_progress_line);
        // Both constructors end here, so every view field is bound before any setter that touches
        // a view can run.
        initDialog();
    }

    /**
     * Only stored; the title view is not updated until show(), so calling this after show() has no
     * visible effect until the next show().
     */
    public GalnenorDialog setTitle(String title) {
        this.titleString = title;
        return this;
    }

    public GalnenorDialog setMessage(String message) {
        this.messageString = message;
        return this;
    }

    public void setMax(int max) {
        progressBarDialog.setMax(max);
    }

    public void setProgress(int value) {
        progressBarDialog.setProgress(value);
        // The message view is overwritten with the percent, replacing any text given to
        // setMessage.
        message.setText(MessageFormat.format("{0}%", value));
    }

    public void setMax(long max) {
        this.longMax = max;
        // The bar works in percent from here on, so setProgress(long) can pass its computed
        // percent straight to it.
        progressBarDialog.setMax(100);
    }

    public void setProgress(long value) {
        // The product is taken in long before dividing, e.g. value 500000 with longMax 2000000
        // gives 50000000 / 2000000 = 25. A longMax of 0 or less yields 0 instead of dividing by
        // zero.
        int percent = longMax > 0 ? (int) (value * 100 / longMax) : 0;
        progressBarDialog.setProgress(percent);
        message.setText(MessageFormat.format("{0}%", percent));
    }

    public GalnenorDialog(Context context, int themeResId, boolean indeterminate) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.indeterminate = indeterminate;
        if (indeterminate)
            setContentView(R.layout.dialog_progress);
        else
            setContentView(R.layout.dialog_progress_line);
        initDialog();
    }

    private void initDialog() {
        // Back presses and outside taps do not close the dialog, so it stays until code dismisses
        // it.
        setCancelable(false);
        title = findViewById(R.id.titleDialog);
        message = findViewById(R.id.messageDialog);
        progressBarDialog = findViewById(R.id.progressBarDialog);
        cancelDialog = findViewById(R.id.cancelDialog);
    }

    public void setCancelButton(String text) {
        cancelDialog.setVisibility(View.VISIBLE);
        cancelDialog.setText(text);
        // The click does not dismiss the dialog itself; the registered listener, looked up at
        // click time, must do that.
        cancelDialog.setOnClickListener(view -> {
            if (this.onCancelButtonClickListener != null)
                this.onCancelButtonClickListener.onCancelClickListener();
        });
    }

    @Override
    public void show() {
        super.show();
        if (titleString != null)
            title.setText(titleString);
        if (messageString != null)
            message.setText(messageString);
        // Widens the window to the full width and fits its height to the content; done after
        // super.show().
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
