/*
 * Three bridge modes, each printing as its lowercase label; for example, JAVASCRIPT.toString()
 * gives "javascript".
 */
package ir.tapsell.plus;

public enum BridgeMode {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String owner;

    BridgeMode(final String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return this.owner;
    }
}
