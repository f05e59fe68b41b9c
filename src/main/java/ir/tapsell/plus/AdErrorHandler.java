/*
 * Abstract callback whose subclasses receive an AdNetworkError2 through onError.
 */
package ir.tapsell.plus;

public abstract class AdErrorHandler {
    public abstract void onError(AdNetworkError2 error);
}
