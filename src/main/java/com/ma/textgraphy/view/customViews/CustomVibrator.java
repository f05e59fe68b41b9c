/*
 * Vibrates the device once, as soon as it is constructed, for time milliseconds, or 100 by
 * default.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class CustomVibrator {

    Context context;
    int time = 100;

    public CustomVibrator(Context context){
        this.context=context;
        vibrate();
    }

    public CustomVibrator(Context context, int time){
        this.context=context;
        this.time=time;
        vibrate();
    }

    private void vibrate() {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        // API 26 and later take a one-shot VibrationEffect at default amplitude; older versions
        // use the plain duration call.
        if (Build.VERSION.SDK_INT >= 26) {
            v.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {

            v.vibrate(time);
        }
    }
}
