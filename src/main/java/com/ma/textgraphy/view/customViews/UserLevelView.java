/*
 * Shows a user's level as three star icons inflated from a layout, then filled, tinted and
 * animated to match levels 1 to 3. Both constructors inflate and tint the stars and then apply the
 * current level; the AttributeSet constructor keeps the default level 1. updateLevel can be called
 * again later. It first resets every icon to an empty border, then fills, tints and animates
 * according to the level. For any other level only the border icons are set, and earlier tints and
 * animations stay.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ma.textgraphy.R;

public class UserLevelView extends FrameLayout {
    /**
     * Kept so that updateLevel can load animations after construction.
     */
    private Context context;
    int userLevel = 1;
    private ImageView bronze, silver, gold;
    int bronzeColor,goldColor,silverColor;

    public UserLevelView(Context context, int userLevel) {
        super(context);
        // Set before initView, which reads userLevel to draw the first state.
        this.userLevel = userLevel;
        this.context=context;
        initView(context);
    }

    public UserLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initView(context);
    }

    private void initView(Context context) {
        this.context=context;

        silverColor = context.getResources().getColor(R.color.silver);
        bronzeColor = context.getResources().getColor(R.color.bronze);
        goldColor = context.getResources().getColor(R.color.gold);

        LayoutInflater.from(context).inflate(R.layout.widget_user_level, this, true);
        bronze = findViewById(R.id.bronze);
        silver = findViewById(R.id.silver);
        gold = findViewById(R.id.gold);
        // Each star gets its own colour first; updateLevel then sets the tints of the level.
        bronze.setColorFilter(bronzeColor);
        gold.setColorFilter(goldColor);
        silver.setColorFilter(silverColor);
        updateLevel(userLevel);
    }


    public void updateLevel(int level) {
        // Resetting all three icons first means each level only has to fill the stars it owns.
        bronze.setImageResource(R.drawable.ic_star_border);
        silver.setImageResource(R.drawable.ic_star_border);
        gold.setImageResource(R.drawable.ic_star_border);
        userLevel=level;
        if (level == 2) {
            bronze.setImageResource(R.drawable.ic_star_filled);
            silver.setImageResource(R.drawable.ic_star_filled);
            // At level 2 the two filled stars share the silver tint, gold pulses forever and any
            // running silver animation is stopped.
            bronze.setColorFilter(silverColor);
            silver.setColorFilter(silverColor);
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.heartbeat_reverse);
            animation.setRepeatCount(Animation.INFINITE);
            gold.startAnimation(animation);
            silver.clearAnimation();
        } else if (level == 1) {
            // Level 1 fills and tints only bronze; silver and gold keep their earlier tint and
            // pulse with infinitely repeating heartbeat animations.
            bronze.setImageResource(R.drawable.ic_star_filled);
            bronze.setColorFilter(bronzeColor);
            Animation animation = AnimationUtils.loadAnimation(context,
                    R.anim.heartbeat);
            animation.setRepeatCount(Animation.INFINITE);
            silver.startAnimation(animation);
            Animation animation1 = AnimationUtils.loadAnimation(context,
                    R.anim.heartbeat_reverse);
            animation1.setRepeatCount(Animation.INFINITE);
            gold.startAnimation(animation1);
        } else if (level == 3) {
            bronze.setImageResource(R.drawable.ic_star_filled);
            silver.setImageResource(R.drawable.ic_star_filled);
            gold.setImageResource(R.drawable.ic_star_filled);
            bronze.setColorFilter(goldColor);
            gold.setColorFilter(goldColor);
            silver.setColorFilter(goldColor);
            // Each star gets its own animation and, unlike the lower levels, no repeat count is
            // set here.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_one);
            bronze.startAnimation(animation);
            Animation animation1 = AnimationUtils.loadAnimation(context, R.anim.heartbeat_two);
            silver.startAnimation(animation1);
            Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.heartbeat_three);
            gold.startAnimation(animation2);
        }
    }
}
