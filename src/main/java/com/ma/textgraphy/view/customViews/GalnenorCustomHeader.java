package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ma.textgraphy.R;

import java.text.MessageFormat;

/**
 * Section header with a title, "see more" text, arrow, icon and counter badge. Text and badge can
 * be changed after inflation through the setters.
 */
public class GalnenorCustomHeader extends FrameLayout {

    private TextView see_more;
    private TextView title;
    private TextView badge_counter;
    ImageView imageView;
    ImageView arrow;
    ImageView badge;
    RelativeLayout linearLayout;
    View.OnClickListener listener;

    public GalnenorCustomHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_custom_header, this, true);
        see_more = findViewById(R.id.see_more);
        title = findViewById(R.id.title);

        linearLayout = findViewById(R.id.relative_layout);

        imageView = findViewById(R.id.user_photo);
        badge = findViewById(R.id.badge_verified);
        arrow = findViewById(R.id.imageView4);
        badge_counter = findViewById(R.id.counter_badge);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GalnenorCustomHeader,
                0, 0);
        try {

            String titleAttr = a.getString(R.styleable.GalnenorCustomHeader_header_title);
            String seeMoreAttr = a.getString(R.styleable.GalnenorCustomHeader_header_seeMore);

            if (titleAttr != null) {
                setTitle(titleAttr);
            }
            if (seeMoreAttr != null) {
                setSeeMore(seeMoreAttr);
            }
        } finally {
            // The TypedArray is recycled even if setting the text throws.
            a.recycle();
        }

    }

    public GalnenorCustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public void setGalnenorClickListener(View.OnClickListener onClickListener) {
        listener = onClickListener;
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_custom_header, this, true);
        see_more = findViewById(R.id.see_more);
        title = findViewById(R.id.title);

        linearLayout = findViewById(R.id.relative_layout);
        badge_counter = findViewById(R.id.counter_badge);

        imageView = findViewById(R.id.user_photo);
        badge = findViewById(R.id.badge_verified);
        arrow = findViewById(R.id.imageView4);

        // Taps on the whole row go to whichever listener is set at the time of the tap, so the
        // listener can be set after construction.
        linearLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view);
            }
        });
    }


    public void setColor(int Color) {
        see_more.setTextColor(Color);
        title.setTextColor(Color);
        arrow.setColorFilter(Color);
    }

    /**
     * Zero or a negative count hides the badge and clears its text.
     */
    public void setBadgeCounter(int counter) {
        if (counter <= 0) {
            badge_counter.setVisibility(GONE);
            badge_counter.setText("");
        } else {
            badge_counter.setVisibility(VISIBLE);
            badge_counter.setText(MessageFormat.format("{0}", counter));
        }
    }

    /**
     * Blank or whitespace-only text ends with the badge hidden and cleared. counter must not be
     * null.
     */
    public void setBadgeCounter(String counter) {

            badge_counter.setVisibility(VISIBLE);
            badge_counter.setText(counter);
        if (counter.trim().equals(""))
        clearCounter();
    }

    public void clearCounter() {
        badge_counter.setVisibility(GONE);
        badge_counter.setText("");
    }

    public void changeArrowVisibility(int visibility) {
        arrow.setVisibility(visibility);
    }

    /**
     * Does nothing; kept only so existing callers still compile.
     */
    @Deprecated
    public void changeViewLineVisibility(int visibility) {
    }

    public void setSeeMoreBackground(int drawable) {
        see_more.setBackgroundResource(drawable);
    }

    public void clearSeeMoreBackground() {
        see_more.setBackgroundColor(Color.TRANSPARENT);
    }


    public ImageView getIcon() {
        return imageView;
    }

    public ImageView getArrow() {
        return arrow;
    }

    public ImageView getBadge() {
        return badge;
    }

    public void setTitle(String tt) {
        title.setVisibility(VISIBLE);
        title.setText(tt);
    }

    public void setSeeMore(String tt) {
        see_more.setVisibility(VISIBLE);
        see_more.setText(tt);
    }


}
