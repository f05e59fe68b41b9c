/*
 * Read-only iterator over a delegate that is set after construction. next casts each element to
 * String, and remove always throws.
 */
package ir.tapsell.plus;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    /**
     * While the delegate is unset, hasNext and next throw NullPointerException.
     */
    public Iterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
