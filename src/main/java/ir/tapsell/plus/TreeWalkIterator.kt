package ir.tapsell.plus

import kotlin.collections.ArrayDeque

fun FileSystem.treeWalk(start: FsPath, recursive: Boolean): Sequence<FsPath> {
    return sequence {
        // The stack begins with the start path; each child of it is then walked.
        val stack = ArrayDeque<FsPath>(listOf(start))

        // The start path stays on the stack while each child is walked, and recursive is passed on
        // unchanged.
        for (child in list(start)) {
            collectRecursively(
                this@treeWalk,
                stack,
                child,
                recursive,
                false
            )
        }
    }
}
