package com.ma.textgraphy.view.customViews;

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

/**
 * Progress dialog that cannot be dismissed by back or outside taps. indeterminate selects
 * dialog_progress; otherwise dialog_progress_line is used.
 */
public class GalnenorDialog extends Dialog {

    TextView title, message;
    MaterialButton cancelDialog;
    ProgressBar progressBarDialog;
    String titleString, messageString;
    boolean indeterminate;
    private long longMax;

    private OnCancelButtonClickListener onCancelButtonClickListener;

    public void setOnCancelClickListener(OnCancelButtonClickListener onCancelButtonClickListener) {
        this.onCancelButtonClickListener = onCancelButtonClickListener;
    }

    public GalnenorDialog(Context context, boolean indeterminate) {
        super(context);
        // requestWindowFeature has to come before setContentView; the framework throws if content
        // has already been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.indeterminate = indeterminate;
        if (indeterminate)
            setContentView(R.layout.dialog_progress);
        else
            setContentView(R.layout.dialog_progress_line);
        initDialog();

    }

    /**
     * Title and message are applied here, so values set before show appear when it opens. Later
     * calls only take effect on the next show.
     */
    @Override
    public void show() {
        super.show();
        if (titleString != null) {
            title.setText(titleString);
        }

        if (messageString != null) {
            message.setText(messageString);
        }

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public GalnenorDialog setTitle(String s) {
        this.titleString = s;
        return this;
    }

    public GalnenorDialog setMessage(String s) {
        this.messageString = s;
        return this;
    }

    public void setMax(int max) {
        progressBarDialog.setMax(max);
    }

    /**
     * The message shows the raw value with a percent sign, whatever max is. For example, 42
     * becomes "42%".
     */
    public void setProgress(int p) {
        progressBarDialog.setProgress(p);
        message.setText(MessageFormat.format("{0}%", p));
    }

    public void setMax(long max) {
        this.longMax = max;
        progressBarDialog.setMax(100);
    }

    public void setProgress(long p) {
        int percent = longMax > 0 ? (int) (p * 100 / longMax) : 0;
        progressBarDialog.setProgress(percent);
        message.setText(MessageFormat.format("{0}%", percent));
    }

    public GalnenorDialog(Context context, int theme, boolean indeterminate) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.indeterminate = indeterminate;
        if (indeterminate)
            setContentView(R.layout.dialog_progress);
        else
            setContentView(R.layout.dialog_progress_line);
        initDialog();

    }

    private void initDialog() {
        setCancelable(false);
        title = findViewById(R.id.titleDialog);
        message = findViewById(R.id.messageDialog);
        progressBarDialog = findViewById(R.id.progressBarDialog);
        cancelDialog = findViewById(R.id.cancelDialog);
    }

    /**
     * Makes the cancel button visible. A click only calls the listener; dismissing the dialog is
     * left to it.
     */
    public void setCancelButton(String s) {
        cancelDialog.setVisibility(View.VISIBLE);
        cancelDialog.setText(s);
        cancelDialog.setOnClickListener(view -> {
            if (onCancelButtonClickListener != null) {
                onCancelButtonClickListener.onCancelClickListener();
            }
        });
    }
}
