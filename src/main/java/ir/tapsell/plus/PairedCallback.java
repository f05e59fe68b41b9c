/*
 * Callback pair with two no-argument notifications, onFirst and onSecond.
 */
package ir.tapsell.plus;

public interface PairedCallback {
    void onFirst();
    void onSecond();
}
