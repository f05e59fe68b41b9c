/*
 * An immutable holder for one ViewModelHost reference, with no behavior of its own.
 */
package ir.tapsell.plus;

public final class ContentHolder {

    public final ViewModelHost content;

    public ContentHolder(ViewModelHost content) {
        this.content = content;
    }
}
