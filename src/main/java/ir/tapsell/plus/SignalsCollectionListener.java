/*
 * Receives the outcome of signal collection: the signals string or an error message.
 */
package ir.tapsell.plus;

public interface SignalsCollectionListener {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
