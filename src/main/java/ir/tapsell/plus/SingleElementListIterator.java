/*
 * Iterator over a single stored element. Each successful next or previous moves index and returns
 * that element. At either end ErrorLogger.noSuchElement runs, and if it returns, null comes back.
 */
package ir.tapsell.plus;

public final class SingleElementListIterator extends IndexedListIteratorBase {
    public final Object element;

    public SingleElementListIterator(Object obj, int i) {
        super(i, 1);
        this.element = obj;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.index++;
            return this.element;
        }
        ErrorLogger.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            return this.element;
        }
        ErrorLogger.noSuchElement();
        return null;
    }
}
