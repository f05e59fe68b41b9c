/*
 * A Runnable that applies a stored int to one of two views when it runs. With selector 0, count is
 * treated as a MaterialCalendar and its recyclerView smooth-scrolls to position age. Any other
 * selector treats count as a NavigationBarItemView and calls updateActiveIndicatorLayoutParams
 * with age. A wrong type for count throws ClassCastException only when run is called.
 */
package ir.tapsell.plus;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;

public final class PostRunnable implements Runnable {
    public final int selector;
    public final int age;
    public final Object count;

    /**
     * The arguments are, in order, the target view, the int value and the selector.
     */
    public PostRunnable(Object navigationBarItemView, int fZoomIn, int selector) {
        this.selector = selector;
        this.count = navigationBarItemView;
        this.age = fZoomIn;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0: {
                ((MaterialCalendar)this.count).recyclerView.smoothScrollToPosition(this.age);
                return;
            }
            default: 
        }
        ((NavigationBarItemView)this.count).updateActiveIndicatorLayoutParams(this.age);
    }
}
