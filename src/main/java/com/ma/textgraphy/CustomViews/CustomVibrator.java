/*
 * Fires one vibration as a side effect of construction, lasting 100 ms by default or the given
 * number of milliseconds. The object keeps no further behavior after that.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class CustomVibrator {
    Context context;
    int time = 100;

    public CustomVibrator(Context context) {
        this.context = context;
        vibrate();
    }

    public CustomVibrator(Context context, int time) {
        this.context = context;
        this.time = time;
        vibrate();
    }

    //Vibration
    private void vibrate() {
        Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // From API 26 a one-shot VibrationEffect at default amplitude is used; older releases take
        // the plain duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(time);
        }
    }
}
