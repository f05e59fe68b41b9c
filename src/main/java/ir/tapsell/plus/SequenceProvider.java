/*
 * Declares one method that returns a Kotlin Sequence of items.
 */
package ir.tapsell.plus;

import kotlin.sequences.Sequence;

public interface SequenceProvider {
    Sequence getItems();
}
