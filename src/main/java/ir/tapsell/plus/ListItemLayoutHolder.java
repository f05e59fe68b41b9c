/*
 * Pairs a ListItemLayout with mutable row, column and selection state, and creates its own
 * ListItemCallback, passing this holder and the number 3.
 */
package ir.tapsell.plus;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemLayoutHolder {
    public int columnIndex;
    public final ListItemCallback callback;
    public final ListItemLayout layout;
    public boolean selected;
    public int rowIndex;

    public ListItemLayoutHolder(ListItemLayout listItemLayout) {
        this.layout = listItemLayout;
        this.callback = new ListItemCallback(this, 3);
    }
}
