/*
 * Wraps an int pixel count as a value object. Equality compares px, and px is also the hash, so
 * new Pixels(4) equals another Pixels(4) and both hash to 4.
 */
package ir.tapsell.plus;

public final class Pixels implements ProtoMarkerInterface {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    @Override
    public final boolean equals(Object other) {

        if (other instanceof Pixels) {
            return this.px == ((Pixels) other).px;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {

        return this.px;
    }

    @Override
    public final String toString() {
        return "Pixels(px=" + this.px + ")";
    }
}
