package ir.tapsell.plus

import kotlin.collections.ArrayDeque
import kotlin.sequences.SequenceScope

/**
 * Sequence producer. `produce` walks the tree below [path] in
 * [fileSystem] with a fresh work queue and yields each entry
 * into the sequence.
 */
class SequenceProducer(
  fileSystem: FileSystem,
  path: FsPath,
) {
  val fileSystem: FileSystem

  val path: FsPath

  init {
    this.fileSystem = fileSystem
    this.path = path
  }

  /**
   * Each call starts with an empty queue, so separate iterations share no walk state; both flags
   * are fixed.
   */
  suspend fun SequenceScope<Any?>.produce() {
    val queue: ArrayDeque<Any?> = ArrayDeque<Any?>()
    this@produce.walkTree(fileSystem, queue, path, false, true)
  }
}
