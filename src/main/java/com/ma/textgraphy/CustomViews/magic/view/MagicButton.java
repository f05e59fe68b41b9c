package com.ma.textgraphy.CustomViews.magic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ma.textgraphy.R;

/**
 * The first version's home's "new design" button, written from Splash's calls (nothing serves it):
 * a round icon whose label shows beside it once the button starts (startview, restarr) and while
 * idle (state 1), and hides while pressed (state 2) or when the screen pauses (hidetext). The
 * icon takes the magic click listener; the whole button takes the plain one.
 */
public class MagicButton extends LinearLayout {
    private final ImageView icon;
    private final TextView text;

    public MagicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.magic_button_icon);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        text = new TextView(context);
        text.setText(R.string.magic_button_text);
        text.setPadding(16, 0, 16, 0);
        text.setVisibility(GONE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMagicButtonClickListener(OnClickListener listener) {
        icon.setOnClickListener(listener);
    }

    public void startview() {
        text.setVisibility(VISIBLE);
    }

    public void restarr() {
        text.setVisibility(VISIBLE);
    }

    public void hidetext() {
        text.setVisibility(GONE);
    }

    /** 1: idle, the label shows; 2: pressed, the label hides while the editor opens. */
    public void setnb(int state) {
        text.setVisibility(state == 1 ? VISIBLE : GONE);
    }
}
