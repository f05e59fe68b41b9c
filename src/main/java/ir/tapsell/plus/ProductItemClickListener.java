/*
 * Item click listener for a ProductFragment list, sending each click and its position to one of
 * two static ProductFragment handlers picked by the selector.
 */
package ir.tapsell.plus;

import galnenor.base.ui.common.recyclerview.RecyclerViewItemClick;
import galnenor.vitrine.domain.ProductListModel;
import galnenor.vitrine.domain.ProductTag;
import galnenor.vitrine.ui.fragment.ProductFragment;

public final class ProductItemClickListener implements RecyclerViewItemClick.RecyclerViewItemClickListener {
    public final ProductFragment content;
    public final int selector;

    public ProductItemClickListener(ProductFragment productFragment, int i) {
        this.selector = i;
        this.content = productFragment;
    }

    @Override // galnenor.base.ui.common.recyclerview.RecyclerViewItemClick.RecyclerViewItemClickListener
    public final void onItemClick(Object obj, int i) {
        int i2 = this.selector;
        ProductFragment productFragment = this.content;
        // Selector 0 treats the item as a ProductListModel for a similar-product click, and any
        // other value treats it as a ProductTag; an item of the wrong type fails the cast.
        switch (i2) {
            case 0:
                ProductFragment.onSimilarProductClick(productFragment, (ProductListModel) obj, i);
                return;
            default:
                ProductFragment.onTagClick(productFragment, (ProductTag) obj, i);
                return;
        }
    }
}
