/*
 * Three web-view content kinds; toString returns each kind's lowercase string rather than the
 * constant name.
 */
package ir.tapsell.plus;

public enum WebViewType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    ;
    private final String typeString;

    WebViewType(String typeString) {
        this.typeString = typeString;
    }

    @Override
    public String toString() {
        return this.typeString;
    }
}
