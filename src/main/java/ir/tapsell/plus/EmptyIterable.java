/*
 * Every iterator() call returns the same static JsonUtils.emptyIterator object.
 */
package ir.tapsell.plus;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
	@Override
	public final Iterator iterator() {
		return JsonUtils.emptyIterator;
	}
}
