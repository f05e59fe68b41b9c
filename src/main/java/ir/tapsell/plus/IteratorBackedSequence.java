/*
 * Exposes an ElementContainer through ContainerView. Each call to iterator builds a new
 * ElementContainerIterator over the same container.
 */
package ir.tapsell.plus;

import java.util.Iterator;

public final class IteratorBackedSequence extends ContainerView {
    public final ElementContainer source;

    public IteratorBackedSequence(final ElementContainer source) {
        super(source, 2);
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new ElementContainerIterator(this.source);
    }
}
