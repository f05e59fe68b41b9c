/*
 * Immutable pair of a label and an integer count, exposed through getters and built on AppHelpers.
 */
package ir.tapsell.plus;

public final class NamedCount extends AppHelpers {
    public final String label;
    public final int count;

    public NamedCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getCount() {
        return this.count;
    }
}
