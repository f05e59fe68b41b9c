/*
 * Pairs one FloatingActionButton with a mutable boolean starting false and an int starting 0; only
 * the button reference is final.
 */
package ir.tapsell.plus;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationState {
    public boolean flag = false;
    public int value = 0;
    public final FloatingActionButton button;

    public FabAnimationState(FloatingActionButton floatingActionButton) {
        this.button = floatingActionButton;
    }
}
