/*
 * Wraps a ListIterator of strings and forwards all navigation and index queries to it, so its
 * cursor is the delegate's cursor. add, set and remove each throw UnsupportedOperationException.
 */
package ir.tapsell.plus;

import java.util.ListIterator;

// Read-only view over a list iterator of strings
public final class StringListIterator implements ListIterator<String> {
    /**
     * No constructor here sets the delegate, so it must be assigned before the first call;
     * otherwise every forwarding method throws NullPointerException.
     */
    public ListIterator<String> delegate;

    @Override // java.util.ListIterator
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final String next() {
        // Running past the end throws NoSuchElementException from the delegate, as the
        // ListIterator contract requires.
        return this.delegate.next();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        // Rejecting remove too means the underlying list can never change through this iterator.
        throw new UnsupportedOperationException();
    }
}
