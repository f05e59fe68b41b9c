/*
 * Bidirectional iterator over a fixed Object array: next reads the slot at the current index and
 * then advances it, previous steps back first and then reads, so calling next then previous
 * returns the same element twice; position bounds come from IndexedListIteratorBase.
 */
package ir.tapsell.plus;

public final class ArrayListIterator extends IndexedListIteratorBase {

    public final Object[] array;

    public ArrayListIterator(Object[] array, int index, int size) {
        super(index, size);
        // Forces a NullPointerException here when array is null, so a null array fails at
        // construction rather than on the first next or previous.
        array.getClass();
        this.array = array;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            int i = this.index++;
            return this.array[i];
        } else {
            // When there is nothing left, ErrorLogger.noSuchElement is called, and null is
            // returned only if that call comes back.
            ErrorLogger.noSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int i = --this.index;
            return this.array[i];
        } else {
            ErrorLogger.noSuchElement();
            return null;
        }
    }
}
