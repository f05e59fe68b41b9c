/*
 * Maps the ordinals of four constants of CircularProgressBar.a to case numbers 1 to 4 in listing
 * order, so LEFT_TO_RIGHT gets 1 and BOTTOM_TO_END gets 4. The array is sized to the enum, and the
 * slot of any other constant stays 0.
 */
package ir.tapsell.plus;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ProgressDirectionSwitchMap {
    public static final int[] $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$a = new int[CircularProgressBar.a.values().length];

    static {
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$a[CircularProgressBar.a.LEFT_TO_RIGHT.ordinal()] = 1;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$a[CircularProgressBar.a.RIGHT_TO_LEFT.ordinal()] = 2;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$a[CircularProgressBar.a.TOP_TO_BOTTOM.ordinal()] = 3;
        $SwitchMap$com$mikhaellopez$circularprogressbar$CircularProgressBar$a[CircularProgressBar.a.BOTTOM_TO_END.ordinal()] = 4;
    }
}
