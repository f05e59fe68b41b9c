/*
 * Starts a group of spring animations and animators together and reports the run to paired
 * callbacks. start() calls onFirst on each listener and counts the pending completions. It then
 * either calls onSecond at once when nothing is pending, or gives this runner to new end listeners
 * and launches everything. The running flag makes repeat calls during a run do nothing.
 */
package ir.tapsell.plus;

import android.animation.AnimatorSet;

import androidx.dynamicanimation.animation.DynamicAnimation;

import java.util.ArrayList;
import java.util.Iterator;

public final class AnimationGroupRunner {
    public final ArrayList animators = new ArrayList();
    public final ArrayList springAnimations = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public int remaining = 0;
    public boolean running = false;

    public final void start() {
        if (!this.running) {
            // Set before the listeners run, so a listener that calls start() again is ignored.
            this.running = true;
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((PairedCallback) it.next()).onFirst();
            }
            ArrayList arrayList = this.springAnimations;
            // One count per spring. With 3 springs and 2 animators, remaining ends at 4.
            this.remaining = arrayList.size();
            ArrayList arrayList2 = this.animators;
            // the whole animator set counts as one pending animation
            if (!arrayList2.isEmpty()) {
                this.remaining++;
            }
            // With no springs and no animators the group ends at once: onSecond fires and running
            // is cleared, so a later start() can run.
            if (this.remaining == 0) {
                Iterator it2 = this.listeners.iterator();
                while (it2.hasNext()) {
                    ((PairedCallback) it2.next()).onSecond();
                }
                this.running = false;
                return;
            }
            GroupEndListener groupEndListener = new GroupEndListener(this);
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                DynamicAnimation dynamicAnimation = (DynamicAnimation) it3.next();
                dynamicAnimation.addEndListener(groupEndListener);
                dynamicAnimation.start();
            }
            if (!arrayList2.isEmpty()) {
                AnimatorSet animatorSet = new AnimatorSet();
                AnimatorUtils.playTogetherWithLeadIn(animatorSet, new ArrayList(arrayList2));
                animatorSet.addListener(new AnimatorEndListener(this, 0));
                animatorSet.start();
            }
        }
    }
}
