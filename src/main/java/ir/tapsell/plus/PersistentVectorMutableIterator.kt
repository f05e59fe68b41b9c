/*
 * Walks and edits a PersistentListBuilder in both directions. Elements below the trie boundary are
 * read through a TrieIterator and the rest from the builder's tail array. Each call first compares
 * the builder's modCount with the value captured here, so edits made through other references
 * throw. After its own edit the iterator recaptures modCount and size and rebuilds the trie cursor
 * with resetTrie. lastIndex holds the index returned by the last next or previous and is -1 after
 * add or remove, so remove and set need a fresh next or previous first.
 */
@file:Suppress("UNCHECKED_CAST")

package ir.tapsell.plus

import kotlin.ranges.coerceAtMost

class PersistentVectorMutableIterator<E>(

    @JvmField val vector: PersistentListBuilder<E>,

    index: Int


) : IndexedListIteratorBase<E>(index, vector.size), MutableListIterator<E> {
    @JvmField var modCount = vector.modCount()
    @JvmField var lastIndex: Int = -1
    /**
     * Null while the builder has no root; next and previous then index the tail directly.
     */
    @JvmField var trieIterator: TrieIterator<E>? = null

    init {
        this.resetTrie()
    }


    fun checkForComodification() {
        if (this.modCount != vector.modCount()) {
            ThrowHelper.throwConcurrentModification()


        }
    }
    override fun add(element: E) {
        checkForComodification()
        val i = index
        vector.add(i, element)
        this.index++
        this.size = vector.size
        modCount = vector.modCount()
        this.lastIndex = -1
        this.resetTrie()
    }

    fun resetTrie() {
        val root = vector.root
        if (root == null) {
            this.trieIterator = null
            return
        }

        val trieIndex = this.index
        // Everything before the last (possibly partial) 32-element block lives in the trie
        val trieSize = vector.size - 1 and  (32 - 1).inv()
        // Example: size 70 gives (70 - 1) and -32 = 64, so the cursor index is capped at 64 and
        // tail slots 0–5 hold indices 64–69.
        val tmpIndex = trieIndex.coerceAtMost(trieSize)
        // Example: rootSize 10 gives a height of 3; path is regrown only when it holds fewer slots
        // than that.
        val tmpHeight = vector.rootSize / 5 + 1
        val trieIt = trieIterator
        if (trieIt == null) {
            this.trieIterator = TrieIterator(root, tmpIndex, trieSize, tmpHeight)
        } else {
            trieIt.index = tmpIndex
            trieIt.size = trieSize
            trieIt.height = tmpHeight
            if (trieIt.path.size < tmpHeight) {
                trieIt.path = arrayOfNulls(tmpHeight)
            }
            trieIt.path[0] = root

            // Example: trieSize 64 and index 64 give rootShift 1, so reset starts the cursor at 63
            // and isSingleTail is true.
            val rootShift = if (tmpIndex == trieSize) 1 else 0
            trieIt.isSingleTail = rootShift == 1
            trieIt.reset(tmpIndex - rootShift, 1)
        }
    }

    override fun next(): E {
        checkForComodification()
        if (!hasNext()) {
            RuntimeErrors.throwNoSuchElement()
            return null as E
        }
        index.also { lastIndex = it }
        val trieIt = trieIterator
        val tail = vector.tail
        return if (trieIt == null) {
            tail[index++] as E
        } else {
            if (trieIt.hasNext()) {
                index++
                trieIt.next()
            } else {
                // Once the trie cursor is exhausted, index minus trie size maps into the tail:
                // index 66 with trie size 64 reads tail[2].
                tail[index++ - trieIt.size] as E
            }
        }
    }

    override fun previous(): E {
        checkForComodification()
        if (!hasPrevious()) {
            RuntimeErrors.throwNoSuchElement()
            return null as E
        }
        index.also { lastIndex = it - 1 }
        val trieIt = trieIterator
        val tail = vector.tail
        return if (trieIt == null) {
            tail[--index] as E
        } else {
            val offset = trieIt.size
            // index > offset means the element before index is in the tail (index 65, offset 64
            // reads tail[0]); at index == offset the step goes back into the trie.
            if (index > offset) {
                tail[--index - offset] as E
            } else {
                index--
                trieIt.previous()
            }
        }
    }

    override fun remove() {
        checkForComodification()
        if (lastIndex != -1) {
            vector.removeAt(lastIndex)
            // After next, lastIndex is index - 1, so index moves back onto the removed slot. After
            // previous, lastIndex already equals index, so index stays.
            lastIndex.also { if (it < index) index = it }
            this.size = vector.size
            this.modCount = vector.modCount()
            this.lastIndex = -1
            this.resetTrie()
            return
        }
        io.sentry.f0.b()
    }

    override fun set(element: E) {
        checkForComodification()
        if (lastIndex != -1) {
            vector[lastIndex] = element
            this.modCount = vector.modCount()
            this.resetTrie()
            return
        }
        io.sentry.f0.b()
    }
}
