// Stand-in for the Tapsell Plus SDK's ir.tapsell.plus.model.ZoneModelTracker.
package ir.tapsell.plus.model;

public class ZoneModelTracker {
    private final AdNetworkEnum adNetworkEnum;
    private boolean hasTriedToRequest, hasFilled, hasTriedToShow, hasWin, hasErrorInRequest, hasErrorInShow;
    private long requestTimestamp, fillTimestamp, requestErrorTimestamp, showTimestamp, showErrorTimestamp, winTimestamp;
    private String requestErrorCode, requestErrorMessage, showErrorCode, showErrorMessage;

    public ZoneModelTracker(AdNetworkEnum adNetworkEnum) {
        this.adNetworkEnum = adNetworkEnum;
    }

    public AdNetworkEnum getAdNetworkEnum() { return adNetworkEnum; }
    public boolean hasTriedToRequest() { return hasTriedToRequest; }
    public boolean hasFilled() { return hasFilled; }
    public boolean hasTriedToShow() { return hasTriedToShow; }
    public boolean hasWin() { return hasWin; }
    public boolean hasErrorInRequest() { return hasErrorInRequest; }
    public boolean hasErrorInShow() { return hasErrorInShow; }
    public long getRequestTimestamp() { return requestTimestamp; }
    public long getFillTimestamp() { return fillTimestamp; }
    public long getRequestErrorTimestamp() { return requestErrorTimestamp; }
    public long getShowTimestamp() { return showTimestamp; }
    public long getShowErrorTimestamp() { return showErrorTimestamp; }
    public long getWinTimestamp() { return winTimestamp; }
    public String getRequestErrorCode() { return requestErrorCode; }
    public String getRequestErrorMessage() { return requestErrorMessage; }
    public String getShowErrorCode() { return showErrorCode; }
    public String getShowErrorMessage() { return showErrorMessage; }
    public void setHasTriedToRequest(boolean value) { hasTriedToRequest = value; }
    public void setHasFilled(boolean value) { hasFilled = value; }
    public void setHasTriedToShow(boolean value) { hasTriedToShow = value; }
    public void setHasWin(boolean value) { hasWin = value; }
    public void setRequestTimestamp(long value) { requestTimestamp = value; }
    public void setFillTimestamp(long value) { fillTimestamp = value; }
    public void setShowTimestamp(long value) { showTimestamp = value; }
    public void setWinTimestamp(long value) { winTimestamp = value; }
}
