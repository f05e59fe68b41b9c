/*
 * Shows a plain system Toast, or an in-layout banner with one action button. toast() adds a
 * GalnenorToastLayout to the given RelativeLayout on first use, or updates the one already there.
 * A new banner slides in and starts its auto-dismiss timer when the animation ends. A repeat call
 * on a banner already showing shakes it, vibrates briefly and restarts the timer. The banner,
 * timer and hiding flag are shared across calls, so one instance manages a single banner, and
 * dismiss() slides it out and resets that state.
 */
package com.ma.textgraphy.CustomViews;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ma.textgraphy.Enums.Buttons;
import com.ma.textgraphy.R;

public class Customfonttoast {
    private RelativeLayout relativeLayout = null;
    private GalnenorToastLayout galnenorToastLayout = null;
    private CountDownTimer cTimer = null;
    /**
     * True while the next toast() must play the slide-in: set for a newly added banner and for the
     * whole slide-out.
     */
    private boolean hiding = false;
    private Context cont;
    private String toasttext;
    private ToastButtonClickListener listener;

    public interface ToastButtonClickListener {
        void onToastButtonClicked(Buttons button);
    }

    public Customfonttoast(Context cont) {
        this.cont = cont;
    }

    /**
     * Shows a long-duration system toast right away; none of the banner state is used.
     */
    public Customfonttoast(String s, Context context) {
        cont = context;
        toasttext = s;
        cut();
    }

    private void cut() {
        Toast.makeText(cont, toasttext, Toast.LENGTH_LONG).show();
    }

    public void setListener(ToastButtonClickListener listener) {
        this.listener = listener;
    }

    public void toast(Context context, RelativeLayout layout, String text, Buttons button, int time) {
        cont = context;
        relativeLayout = layout;

        // Time codes: -1 swaps in the default button text and, being negative, leaves no
        // auto-dismiss timer. 0 becomes 1000 ms, 1 becomes 1500 ms, and other values are used as
        // milliseconds, so 3000 dismisses three seconds after the slide-in.
        String btn = getButtonText(button);
        if (time == -1) {
            btn = cont.getResources().getString(R.string.bastan);
        }
        if (time == 0) {
            time = 1000;
        }
        if (time == 1) {
            time = 1500;
        }
        // Copied because time is reassigned above and the anonymous listener needs an effectively
        // final value.
        int finalTime = time;

        if (galnenorToastLayout == null) {
            galnenorToastLayout = new GalnenorToastLayout(context, text, btn);

            hiding = true;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            layout.addView(galnenorToastLayout, params);
        } else {
            galnenorToastLayout.updateToast(context, text, btn);
        }

        // Reached for a new banner or for one in the middle of sliding out; either way it slides
        // in, and the timer starts only when that animation ends.
        if (hiding) {
            hiding = false;
            Animation ForeIn = AnimationUtils.loadAnimation(context, R.anim.slicku);
            ForeIn.setDuration(200);

            galnenorToastLayout.startAnimation(ForeIn);

            ForeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    startTracking(finalTime);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        } else {
            // Banner already visible: shake it and vibrate for 20 ms, then restart the timer at
            // once.
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            galnenorToastLayout.startAnimation(shake);

            new CustomVibrator(context, 20);
            startTracking(finalTime);
        }

        // Rebound on every call, so a click reports the button from the latest toast() and then
        // dismisses.
        galnenorToastLayout.getButton().setOnClickListener(view -> {
            if (listener != null) {
                listener.onToastButtonClicked(button);
            }
            dismiss();
        });
    }

    /**
     * Cancels the previous timer so only the latest timeout dismisses. Zero or negative durations
     * leave no timer, so the banner stays until its button is pressed. onTick is empty; only
     * onFinish matters.
     */
    private void startTracking(int isLong) {

        if (cTimer != null)
            cTimer.cancel();

        if (isLong > 0) {
            cTimer = new CountDownTimer(isLong, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    dismiss();
                }
            }.start();
        }
    }

    /**
     * A null button gives null text unless the time is -1. Any enum value not listed falls through
     * to the default string.
     */
    private String getButtonText(Buttons button) {
        if (button == null)
            return null;
        switch (button) {
            case NEW_TEXT:
                return cont.getResources().getString(R.string.newt);
            case NEW_STICKER:
                return cont.getResources().getString(R.string.log);
            case NEW_SHAPE:
                return cont.getResources().getString(R.string.shpers);
            case STICKER_RETRY:
                return cont.getResources().getString(R.string.retry);
            case STICKER_ONLINE:
                return cont.getResources().getString(R.string.onlst);
            case QUOTES:
                return cont.getResources().getString(R.string.chkm);
            case GALLERY:
                return cont.getResources().getString(R.string.pctrs);
            case GALLERY_RETRY:
                return cont.getResources().getString(R.string.retry);
        }
        return cont.getResources().getString(R.string.bastan);
    }

    /**
     * Does nothing without a banner. This guard matters because both the timer and the button can
     * call it.
     */
    private void dismiss() {
        if (relativeLayout != null && galnenorToastLayout != null) {
            Animation ForeOut = AnimationUtils.loadAnimation(cont, R.anim.unslicku);
            ForeOut.setDuration(200);
            galnenorToastLayout.startAnimation(ForeOut);

            ForeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    hiding = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removes banner children from the container and nulls the field, so the next
                    // toast() builds a new banner.
                    galnenorToastLayout.releaseMemory();
                    for (int i = 0; i < relativeLayout.getChildCount(); i++)
                        if (relativeLayout.getChildAt(i) instanceof GalnenorToastLayout)
                            relativeLayout.removeViewAt(i);
                    galnenorToastLayout = null;
                    hiding = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }
}
