/*
 * Enum of error categories whose toString returns a lowercase label, such as "video" for VIDEO.
 */
package ir.tapsell.plus;

public enum ErrorType {
    GENERIC("generic"),
    VIDEO("video");
    
    private final String errorType;

    private ErrorType(String str) {
        this.errorType = str;
    }

    @Override
    public String toString() {
        return this.errorType;
    }
}
