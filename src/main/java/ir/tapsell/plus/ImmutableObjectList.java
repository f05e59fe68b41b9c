/*
 * An immutable list backed directly by an Object array, which the constructor stores without
 * copying, so callers must not change that array afterwards. Reads go straight to the array.
 * plusAll returns a new list: small results are copied into a fresh array, and larger ones are
 * handed to a PersistentListBuilder.
 */
package ir.tapsell.plus;

import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;

import kotlin.collections.ArraysKt;

public final class ImmutableObjectList extends ImmutableListBase {
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0]);
    public final Object[] elements;

    public ImmutableObjectList(Object[] objArr) {
        this.elements = objArr;
    }

    public final PersistentList plusAll(Collection collection) {
        // Throws NullPointerException on a null collection before any size check.
        collection.getClass();
        if (collection.isEmpty()) {
            return this;
        }
        int size = size();
        // Results of up to 32 elements stay flat. For example, 30 existing plus 2 new gives a
        // copied array of 32, while 30 plus 3 goes to the builder.
        if (collection.size() + size <= 32) {
            Object[] objArr = this.elements;
            int size2 = size();
            int size3 = collection.size() + size2;
            Object[] copyOf = Arrays.copyOf(objArr, size3);
            int size4 = size();
            for (Object element : collection) {
                copyOf[size4] = element;
                size4++;
            }
            return new ImmutableObjectList(copyOf);
        }
        PersistentListBuilder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    public final PersistentListBuilder builder() {
        return new PersistentListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final Object get(int index) {
        Logger.checkElementIndex(index, size());
        return this.elements[index];
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 when the element is absent. Matching uses equals and also finds null.
        return ArraysKt.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArraysKt.lastIndexOf(this.elements, obj);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Logger.checkPositionIndex(index, size());
        return new ArrayListIterator(this.elements, index, size());
    }
}
