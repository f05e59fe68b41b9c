/*
 * Read-only view over positions fromIndex up to toIndex of a ReadOnlyList, sharing the source
 * instead of copying it. get shifts each index by offset. subList builds a new slice on the same
 * source with the offsets added, so nested slices never stack wrappers.
 */
package ir.tapsell.plus;

import java.util.List;

import kotlin.collections.AbstractList;

public final class ListSlice extends AbstractList implements ReadOnlyList {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public ListSlice(final ReadOnlyList list, final int fromIndex, final int toIndex) {
      super();
      this.source = list;
      this.offset = fromIndex;
      Logger.checkRangeIndexes(fromIndex, toIndex, list.size());
      this.size = toIndex - fromIndex;
   }

    @Override
    public Object get(final int index) {
      Logger.checkElementIndex(index, this.size);
      // For a slice from 2 to 8, get(1) reads source index 3.
      return this.source.get(this.offset + index);
   }

    @Override
    public int getSize() {
      return this.size;
   }

    @Override
    public List subList(final int fromIndex, final int toIndex) {
      Logger.checkRangeIndexes(fromIndex, toIndex, this.size);
      ReadOnlyList source = this.source;
      int offset = this.offset;
      return new ListSlice(source, offset + fromIndex, offset + toIndex);
   }
}
