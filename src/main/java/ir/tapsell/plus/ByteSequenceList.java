/*
 * Presents a ByteSequence array as a fixed-size random-access Kotlin list. size and get read the
 * array directly. The search methods return their not-found result at once for any argument that
 * is not a ByteSequence, null included, and otherwise delegate to the inherited implementation.
 */
package ir.tapsell.plus;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class ByteSequenceList extends AbstractList implements RandomAccess {

    public static final int ZERO = 0;

    public final ByteSequence[] elements;

    public final int[] indices;

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof ByteSequence) {
            return super.contains((ByteSequence) obj);
        }
        return false;
    }

    @Override
    public int indexOf(Object obj) {
        if (obj instanceof ByteSequence) {
            return super.indexOf((ByteSequence) obj);
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj instanceof ByteSequence) {
            return super.lastIndexOf((ByteSequence) obj);
        }
        return -1;
    }

    public ByteSequenceList(ByteSequence[] elements, int[] indices) {
        // Stores the caller's array as is, so later writes to it show through get.
        this.elements = elements;
        this.indices = indices;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int getSize() {
        return elements.length;
    }

}
