/*
 * Types text into a TextView one character per timer tick, with a trailing underscore as a cursor.
 * The CountDownTimer runs (length + 4) × speed milliseconds and ticks every speed milliseconds,
 * and onFinish leaves the plain text. Call setSpeed before start, and start before stop, because
 * cTimer is created only in start.
 */
package com.ma.textgraphy.view.customViews;

import android.os.CountDownTimer;
import android.widget.TextView;

public class TyperTextView {

    int speed = 100;
    int stringLength = 0;
    int currentLocation = 0;
    TextView textView;
    String text;
    //Countdowntimer to count time
    CountDownTimer cTimer;

    public TyperTextView(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
        this.stringLength = text.length();

    }

    public TyperTextView setSpeed(int speed) {
        this.speed = speed;
        return this;
    }

    public TyperTextView start() {
        cTimer = new CountDownTimer((stringLength + 4) * speed, speed) {
            public void onTick(long millisUntilFinished) {
                if (textView == null) return;
                if (currentLocation > stringLength && (currentLocation > textView.getText().toString().length())) {
                    currentLocation--;
                    textView.setText(text);
                } else if (currentLocation >= stringLength) {
                    currentLocation--;
                    textView.setText(text);
                } else {
                    currentLocation++;
                    textView.setText(text.substring(0, currentLocation) + "_");
                }
            }

            public void onFinish() {
                if (textView == null) return;
                textView.setText(text);
            }
        }.start();


        return this;
    }


    public TyperTextView stop() {
        cTimer.cancel();
        return this;
    }
}
