package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ma.textgraphy.data.enums.StatusEnum;

/**
 * A comment's review state in the older vitrine: its title, in white on the colour its status gives.
 */
public class StatusView extends AppCompatTextView {

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    public void setStatus(StatusEnum status) {
        setBackgroundColor(status.getColor());
    }

    public void setTitle(String title) {
        setText(title);
    }
}
