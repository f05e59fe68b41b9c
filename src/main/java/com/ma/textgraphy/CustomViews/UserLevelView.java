/*
 * Shows a user's level as three star icons (bronze, silver and gold) inflated from a layout, then
 * tinted and animated by level. initView binds the stars, gives each its default tint, then calls
 * updateLevel. updateLevel resets every star to an outline, then fills, retints and animates them
 * for levels 1, 2 and 3. Any other value leaves all three as outlines with the tints they already
 * had. The XML constructor keeps the default level of 1.
 */
package com.ma.textgraphy.CustomViews;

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
     * Defaults to 1, so a view built from XML shows level 1 until updateLevel is called again.
     */
    int userLevel = 1;
    private Context context;
    private ImageView bronze, silver, gold;
    /**
     * Each holds the last animation loaded for its star, and each branch of updateLevel that
     * starts one replaces it.
     */
    private Animation golAnimation, silverAnimation, bronzeAnimation;
    int silverColor;
    int bronzeColor;
    int goldColor;

    public UserLevelView(Context context, int userLevel) {
        super(context);
        this.userLevel = userLevel;
        this.context = context;
        initView(context);
    }

    public UserLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Read once here and reused by updateLevel for every retint.
        silverColor = context.getResources().getColor(R.color.silver);
        bronzeColor = context.getResources().getColor(R.color.bronze);
        goldColor = context.getResources().getColor(R.color.gold);
        LayoutInflater.from(context).inflate(R.layout.widget_user_level, this, true);
        bronze = findViewById(R.id.bronze);
        silver = findViewById(R.id.silver);
        gold = findViewById(R.id.gold);
        bronze.setColorFilter(bronzeColor);
        gold.setColorFilter(goldColor);
        silver.setColorFilter(silverColor);
        // Needs the stars bound above, so it must follow the lookups, and it comes after the
        // default tints so that the level's own tints stay.
        updateLevel(userLevel);
    }

    /**
     * Resetting all three images first means a star stays filled only if the chosen level fills it
     * again; for example, going from 3 to 1 turns silver and gold back into outlines.
     */
    public void updateLevel(int userLevel){
        bronze.setImageResource(R.drawable.ic_star_border);
        silver.setImageResource(R.drawable.ic_star_border);
        gold.setImageResource(R.drawable.ic_star_border);
        this.userLevel = userLevel;
        // Level 2 fills bronze and silver and tints both silver; gold stays an outline and pulses
        // without end, while silver's animation is cleared so it sits still.
        if(userLevel == 2){
            bronze.setImageResource(R.drawable.ic_star_filled);
            silver.setImageResource(R.drawable.ic_star_filled);
            bronze.setColorFilter(silverColor);
            silver.setColorFilter(silverColor);

            golAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_reverse);
            golAnimation.setRepeatCount(Animation.INFINITE); //Repeat animation indefinitely
            gold.startAnimation(golAnimation);
            silver.clearAnimation();
        }
        else if(userLevel ==1){
            bronze.setImageResource(R.drawable.ic_star_filled);
            bronze.setColorFilter(bronzeColor);
            silverAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat);
            silverAnimation.setRepeatCount(Animation.INFINITE); //Repeat animation indefinitely
            silver.startAnimation(silverAnimation);
            golAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_reverse);
            golAnimation.setRepeatCount(Animation.INFINITE); //Repeat animation indefinitely
            gold.startAnimation(golAnimation);
        }
        else if(userLevel == 3){
            bronze.setImageResource(R.drawable.ic_star_filled);
            silver.setImageResource(R.drawable.ic_star_filled);
            gold.setImageResource(R.drawable.ic_star_filled);
            bronze.setColorFilter(goldColor);
            gold.setColorFilter(goldColor);
            silver.setColorFilter(goldColor);
            bronzeAnimation =  AnimationUtils.loadAnimation(context, R.anim.heartbeat_one);
            bronze.startAnimation(bronzeAnimation);
            silverAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_two);
            silver.startAnimation(silverAnimation);
            golAnimation = AnimationUtils.loadAnimation(context, R.anim.heartbeat_three);
            gold.startAnimation(golAnimation);
        }
    }

}
