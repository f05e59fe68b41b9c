/*
 * Declares a count, one Serializable value with a setter and getter, and int-keyed cache check and
 * evict calls.
 */
package ir.tapsell.plus;

import java.io.Serializable;

public interface KeyValueStore {
    Integer getCount();

    void setValue(Serializable serializable);

    Serializable getValue();

    boolean isCached(int i);

    void evict(int i);
}
