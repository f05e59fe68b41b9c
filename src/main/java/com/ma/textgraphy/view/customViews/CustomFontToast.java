/*
 * Shows short messages either as a plain system Toast or as a banner with one action button added
 * to a caller-supplied RelativeLayout. The first toast() call creates the banner and slides it in.
 * Later calls update the text of the banner already showing, shake it and vibrate briefly. In both
 * cases a CountDownTimer then slides the banner out. Tapping the button reports the button type to
 * the registered listener and dismisses the banner. The banner, parent layout, timer and hiding
 * flag persist across calls, so one instance drives a single banner at a time.
 */
package com.ma.textgraphy.view.customViews;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.ma.textgraphy.R;
import com.ma.textgraphy.Enums.Buttons;

public class CustomFontToast {

    private String toasttext;
    /**
     * True while the banner is newly created or sliding out; this makes the next animation a
     * slide-in instead of a shake.
     */
    private boolean hiding = false;
    /**
     * Null when no banner is attached; dismiss resets it after removing the view.
     */
    private GalnenorToastLayout galnenorToastLayout=null;
    private RelativeLayout relativeLayout=null;
    private Context cont;
    /**
     * Only one auto-dismiss timer is pending at a time, because startTracking cancels this one
     * before creating another.
     */
    private CountDownTimer cTimer = null;
    private ToastButtonClickListener listener;

    public CustomFontToast(Context cont){
        this.cont=cont;

    }

    /**
     * Shows a standard long system Toast right away; the banner fields stay unset.
     */
    public CustomFontToast(String toasttxt,Context cont)
    {
        this.cont=cont;
        this.toasttext=toasttxt;
        cut();
    }

    private void cut()
    {
        Toast.makeText(cont,toasttext,Toast.LENGTH_LONG).show();
    }

    public void setListener(ToastButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * throwaway_after is the auto-dismiss delay in milliseconds, where 0 means 1000, 1 means 1500
     * and -1 means no timer; button_type picks the button label and is passed back on click.
     */
    public void toast(Context context, RelativeLayout mainRelative, String text, Buttons button_type, int throwaway_after){

        cont = context;
        relativeLayout = mainRelative;

        String button_text = getButtonText(button_type);

        // With -1, startTracking later starts no timer, so the banner, relabelled with the bastan
        // string, stays until its button is tapped or a later call sets a delay.
        if (throwaway_after == - 1) {
            button_text = context.getResources().getString(R.string.bastan);
        }

        if (throwaway_after == 0) throwaway_after = 1000;

        if (throwaway_after == 1) throwaway_after = 1500;

        // The banner is created at full width and right-aligned only when none exists; otherwise
        // the existing view gets the new text.
        if (galnenorToastLayout == null){
            galnenorToastLayout = new GalnenorToastLayout(context, text, button_text);
            hiding = true;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayout.addView(galnenorToastLayout, params);
        }else{
            galnenorToastLayout.updateToast(context, text, button_text);
        }

        if (hiding) {
            hiding = false;
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.slicku);
            shake.setDuration(200);
            galnenorToastLayout.startAnimation(shake);

            // This copy is needed because throwaway_after is reassigned above, so the anonymous
            // listener cannot capture it.
            int finalThrowaway_after = throwaway_after;
            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The countdown starts only once the 200 ms slide-in has finished.
                    startTracking(finalThrowaway_after);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }else{
            // A banner already on screen shakes and triggers a 20 ms vibration instead of sliding
            // in again, and its countdown restarts from now.
            Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            galnenorToastLayout.startAnimation(shake);
            new CustomVibrator(context, 20);

            startTracking(throwaway_after);
        }

        // The click handler is replaced on every call, so it reports the button_type of the latest
        // toast.
        galnenorToastLayout.getButton().setOnClickListener(view -> {
            if(listener != null){
                listener.onToastButtonClicked(button_type);
            }
            dismiss();
        });

    }

    private void startTracking(int dismiss_after){
        if (cTimer != null)
            cTimer.cancel();
        // A delay of zero or less, including -1, leaves no timer running; the 1000 ms tick has no
        // effect because onTick is empty.
        if (dismiss_after > 0) {
            cTimer = new CountDownTimer(dismiss_after, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    dismiss();
                }
            };
            cTimer.start();
        }

    }

    /**
     * Labels are read through cont, so toast() assigns cont before calling this.
     */
    private String getButtonText(Buttons but){

        // A null type gives a null label, which is passed to the banner unchanged.
        if (but == null) return null;

        switch (but){
            case QUOTES:
                return cont.getResources().getString(R.string.chkm);
            case GALLERY:
                return cont.getResources().getString(R.string.pctrs);
            case NEW_SHAPE:
                return cont.getResources().getString(R.string.shpers);
            case NEW_TEXT:
                return cont.getResources().getString(R.string.newt);
            case NEW_STICKER:
                return cont.getResources().getString(R.string.log);
            case STICKER_ONLINE:
                return cont.getResources().getString(R.string.onlst);
            case GALLERY_RETRY:
                return cont.getResources().getString(R.string.retry);
            case STICKER_RETRY:
                return cont.getResources().getString(R.string.retry);
            default:
                return cont.getResources().getString(R.string.bastan);
        }

    }

    /**
     * Does nothing unless both the banner and its parent are set; otherwise it slides the banner
     * out over 200 ms and detaches it when the animation ends.
     */
    private void dismiss(){

        if (relativeLayout != null && galnenorToastLayout != null) {
            Animation shake = AnimationUtils.loadAnimation(cont, R.anim.unslicku);
            shake.setDuration(200);
            galnenorToastLayout.startAnimation(shake);

            shake.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Marks the banner as leaving, so a toast() that arrives during the slide-out
                    // plays the slide-in animation on it.
                    hiding = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Frees the banner's resources, then removes children of the parent by their
                    // type, GalnenorToastLayout, rather than by reference.
                    galnenorToastLayout.releaseMemory();
                    for (int i = 0; i < relativeLayout.getChildCount(); i++){
                        if (relativeLayout.getChildAt(i) instanceof GalnenorToastLayout)
                            relativeLayout.removeViewAt(i);
                    }
                    // With the field cleared, the next toast() builds a fresh banner.
                    galnenorToastLayout = null;
                    hiding = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }

    public interface ToastButtonClickListener{
        void onToastButtonClicked(Buttons buttons);
    }
}
