/*
 * Random-access List that can produce a copy of itself sized by a given capacity.
 */
package ir.tapsell.plus;

import java.util.List;
import java.util.RandomAccess;

public interface ResizableList extends List, RandomAccess {
    public ResizableList mutableCopyWithCapacity(int capacity);
}
