/*
 * Value type around a non-null encoding name; equality and hashing depend only on that string.
 */
package ir.tapsell.plus;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name == null) {
            ErrorLogger.reportNull("name is null");
            // If reportNull returns instead of throwing, throw null still ends construction with a
            // NullPointerException, so the name field is never null.
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingName)) {
            return false;
        }
        String other = ((EncodingName) obj).name;
        return this.name.equals(other);
    }

    @Override
    public final int hashCode() {
        // Only the name's hash is mixed with a constant, so equal names always give equal hashes,
        // as equals requires.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return Utils.appendStrings(sb, this.name, "\"}");
    }
}
