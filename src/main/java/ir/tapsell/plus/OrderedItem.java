/*
 * Mutable pair of order and index that sorts by order first and by index to break ties.
 */
package ir.tapsell.plus;

public final class OrderedItem implements Comparable {
    public int index;
    public int order;

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedItem orderedItem = (OrderedItem) obj;
        int i = this.order;
        int i2 = orderedItem.order;
        // Both keys ascend: order 2, index 5 against order 2, index 3 gives 5 - 3 = 2, so the
        // first sorts after.
        return i != i2 ? i - i2 : this.index - orderedItem.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Order{order=");
        sb.append(this.order);
        sb.append(", index=");
        sb.append(this.index);
        sb.append('}');
        return sb.toString();
    }
}
