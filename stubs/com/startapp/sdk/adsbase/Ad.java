// Stand-in for the Start.io SDK (not served): com.startapp.sdk.adsbase.Ad.
package com.startapp.sdk.adsbase;

public class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
