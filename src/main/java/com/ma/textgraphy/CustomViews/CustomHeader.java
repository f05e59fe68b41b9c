/*
 * Header widget that inflates a fixed layout into itself and offers setters for its title,
 * see-more label, text color, arrow and counter badge. Both constructors look up the same child
 * views and route clicks on the container to the current listener. Only the attribute constructor
 * also applies title and see-more text from XML. Every setter assumes the inflated layout supplied
 * each looked-up id.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ma.textgraphy.R;

import java.text.MessageFormat;

public class CustomHeader extends FrameLayout {

    ImageView imageView, badge, arrow;
    RelativeLayout linearLayout;
    private TextView see_more, title, badge_counter;
    /**
     * May stay null; the click handler checks it on every click, so clicks before a listener is
     * set do nothing.
     */
    View.OnClickListener listener;

    public CustomHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomHeader(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Can be called any time after construction; passing null turns click forwarding off.
     */
    public void setGalnenorClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_custom_header, this);
        see_more = findViewById(R.id.see_more);
        title = findViewById(R.id.title);
        linearLayout = findViewById(R.id.relative_layout);
        imageView = findViewById(R.id.user_photo);
        badge = findViewById(R.id.badge_verified);
        arrow = findViewById(R.id.imageView4);
        badge_counter = findViewById(R.id.counter_badge);

        // The lambda reads the field when a click happens rather than capturing a value, so a
        // later setGalnenorClickListener call takes effect without rebinding.
        linearLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });

        // Indices 1 and 0 must match the positions of the title and see-more attributes in the
        // GalnenorCustomHeader styleable. A missing attribute reads as null and leaves that label
        // as the layout has it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GalnenorCustomHeader, 0, 0);
        try {
            String t = a.getString(1);
            String s = a.getString(0);

            if (t != null) {
                setTitle(t);
            }
            if (s != null) {
                setSeeMore(s);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setTitle or setSeeMore throws.
            a.recycle();
        }
    }

    /**
     * Code-only path: same lookups and click forwarding, but with no attributes the title and
     * see-more keep the layout's text.
     */
    private void initView(Context context) {
        inflate(context, R.layout.widget_custom_header, this);
        see_more = findViewById(R.id.see_more);
        title = findViewById(R.id.title);
        linearLayout = findViewById(R.id.relative_layout);

        badge_counter = findViewById(R.id.counter_badge);

        imageView = findViewById(R.id.user_photo);
        badge = findViewById(R.id.badge_verified);
        arrow = findViewById(R.id.imageView4);

        linearLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }

    /**
     * Tints both labels and the arrow; the icon and the verified badge keep their own colors.
     */
    public void setColor(@ColorInt int color) {
        see_more.setTextColor(color);
        title.setTextColor(color);
        arrow.setColorFilter(color);
    }

    @Deprecated
    public void changeViewLineVisibility(int visibility) {
    }

    /**
     * Zero and negative counts hide the badge and clear its text. MessageFormat applies locale
     * number grouping, so 5 shows "5" and 1500 shows "1,500" in an English locale.
     */
    public void setBadgeCounter(int count) {
        if (count <= 0) {
            badge_counter.setVisibility(View.GONE);
            badge_counter.setText("");
        } else {
            badge_counter.setVisibility(View.VISIBLE);
            badge_counter.setText(MessageFormat.format("{0}", count));
        }
    }

    /**
     * Shows the text as given, but blank or whitespace-only text falls through to clearCounter and
     * hides the badge. The counter must not be null, because trim is called on it.
     */
    public void setBadgeCounter(String counter) {
        badge_counter.setVisibility(View.VISIBLE);
        badge_counter.setText(counter);
        if (counter.trim().equals(""))
            clearCounter();
    }

    /**
     * Same effect as setBadgeCounter(int) with a count of zero or less.
     */
    public void clearCounter() {
        badge_counter.setVisibility(View.GONE);
        badge_counter.setText("");
    }

    public void changeArrowVisibility(int visibility) {
        arrow.setVisibility(visibility);
    }

    public void setSeeMoreBackground(@DrawableRes int backgroundResource) {
        see_more.setBackgroundResource(backgroundResource);
    }

    public void clearSeeMoreBackground() {
        see_more.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Returns the live child view, so callers can set its image or click handling directly.
     */
    public ImageView getIcon() {
        return imageView;
    }

    public ImageView getArrow() {
        return arrow;
    }

    public ImageView getBadge() {
        return badge;
    }

    /**
     * Forces the label visible, so text set here shows even where the layout starts it hidden.
     */
    public void setTitle(String text) {
        title.setVisibility(View.VISIBLE);
        title.setText(text);
    }

    public void setSeeMore(String s) {
        see_more.setVisibility(View.VISIBLE);
        see_more.setText(s);
    }
}
