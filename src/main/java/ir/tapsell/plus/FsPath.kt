package ir.tapsell.plus

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

/**
 * Equality, hashing and ordering all use the raw bytes, so two spellings of one location (such as
 * "a/b" and "a\b") are different paths.
 */
class FsPath(val bytes: lo) : Comparable<FsPath> {

    fun segments(): ArrayList<lo> {
        val result = ArrayList<lo>()

        val rootLength = j.a(this)
        val byteString = bytes
        // -1 means the path has no root, so splitting starts at the first byte.
        var i = if (rootLength == -1) {
            0
        } else if (rootLength < byteString.d() && byteString.i(rootLength) == 92.toByte()) {
            // Skip the backslash that follows the root.
            rootLength + 1
        } else rootLength

        var segmentStart = i
        while (i < byteString.d()) {
            // Both '/' (47) and '\' (92) end a segment, whatever separator style the path uses.
            if (byteString.i(i) == 47.toByte() || byteString.i(i) == 92.toByte()) {
                val k = byteString.o(segmentStart, i)
                result.add(k)
                segmentStart = i + 1
            }
            i++
        }

        // The tail is added only when bytes remain after the last separator, so a trailing
        // separator adds nothing more.
        if (segmentStart < byteString.d()) {
            val k = byteString.o(segmentStart, byteString.d())
            result.add(k)
        }

        return result
    }

    fun name(): String {
        val byteString = bytes
        var slash = lo.k(byteString, j.a)
        if (slash == -1) slash = lo.k(byteString, j.b)
        val byteString2 = when {
            slash != -1 -> lo.p(byteString, slash + 1, 0, 2)
            volumeLetter() != null && byteString.d() == 2 -> lo.d
            else -> byteString
        }

        return byteString2.r()
    }

    fun parent(): FsPath? {
        val byteString = bytes
        if (byteString == j.d || byteString == j.a || byteString == j.b) return null
        // A path that is ".." or ends in a separator followed by ".." has no parent.
        val endsWithDotDot = byteString.l(byteString.d() - j.e.a.size, j.e, j.e.a.size)
        // Returning null here stops parent() from walking up through a "..".
        if (endsWithDotDot && (byteString.d() == 2 || byteString.l(byteString.d() - 3, j.a, 1) || byteString.l(byteString.d() - 3, j.b, 1))) return null
        var lastSlash = lo.k(byteString, j.a)
        if (lastSlash == -1) lastSlash = lo.k(byteString, j.b)
        if (lastSlash == 2 && volumeLetter() != null) {
            // The path is C:\xxx or C:/xxx.
            // Parent of C:\ is null. Otherwise parent is C:\ or C:/.
            return if (byteString.d() == 3) null else FsPath(lo.p(byteString, 0, 3, 1))
        } else if (lastSlash == 1 && byteString.l(0, j.b, j.b.d())) {
            // The path is \\a\b
            // Parent is null.
            return null
        } else if (lastSlash == -1 && volumeLetter() != null) {
            // The path is C: or C:xxx.
            // Parent of C: is null. Otherwise parent is C:.
            return if (byteString.d() == 2) null else FsPath(lo.p(byteString, 0, 2, 1))
        } else if (lastSlash == -1) {
            // We couldn't find any slash. The parent is "."
            return FsPath(j.d)
        } else if (lastSlash == 0) {
            // The path is absolute, like /xxx. The parent is just the slash.
            return FsPath(lo.p(byteString, 0, 1, 1))
        } else {
            return FsPath(lo.p(byteString, 0, lastSlash, 1))
        }
    }


    /**
     * Returns a relative path to [other] from this path.
     *
     * @throws IllegalArgumentException when paths do not have the same root (e.g. C: and D:)
     * or when [other] has ".." segments past the common prefix of both paths
     */
    fun relativeTo(other: FsPath): FsPath {
        val otherBytes = other.bytes
        val thisRootLength = j.a(this)
        val thisRoot = if (thisRootLength == -1) {
            null
        } else {
            FsPath(bytes.o(0, thisRootLength))
        }
        val otherRootLength = j.a(other)
        val otherRoot = if (otherRootLength == -1) {
            null
        } else {
            FsPath(otherBytes.o(0, otherRootLength))
        }

        // A rooted path and an unrooted one also count as different roots, because null never
        // equals an FsPath.
        if (thisRoot != otherRoot)
            throw IllegalArgumentException("Paths of different roots cannot be relative to each other: $this and $other")

        val thisSegments = segments()
        val otherSegments = other.segments()

        val segmentCount = minOf(thisSegments.size, otherSegments.size)
        var sameCount = 0
        // Segments must match byte for byte, so a difference in letter case ends the shared
        // prefix.
        while (sameCount < segmentCount && thisSegments[sameCount] == otherSegments[sameCount]) {
            sameCount++
        }

        // Same segments and same length means both paths are equal.
        if (sameCount == segmentCount && bytes.d() == otherBytes.d()) {
            return kd.d(".", false)
        }

        // A ".." in the rest of the other path cannot be undone by climbing up.
        if (otherSegments.subList(sameCount, otherSegments.size).indexOf(j.e) != -1) {
            throw IllegalArgumentException("Impossible relative path to resolve: $this and $other")
        }

        if (otherBytes == j.d) {
            return this
        }

        val buffer = nn()

        // Output uses the separator style of other, then of this path, then the platform's
        // File.separator.
        val otherSeparator = j.c(other)
            ?: j.c(this)
            ?: j.f(separator)

        // For example, with this path a/b/c and other a/d, one segment is shared, so there is one
        // climb, followed by b and c.
        for (i in sameCount until otherSegments.size) {
            buffer.y0(j.e)
            buffer.y0(otherSeparator)
        }

        for (i in sameCount until thisSegments.size) {
            buffer.y0(thisSegments[i])
            buffer.y0(otherSeparator)
        }
        return j.d(buffer, false)
    }

    fun resolve(path: String): FsPath {
        val buffer = nn()
        buffer.G0(path)

        return j.b(this, j.d(buffer, false), false)
    }

    override fun equals(other: Any?): Boolean {
        return other is FsPath && other.bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    /**
     * Order follows the bytes, not segment by segment.
     */
    override fun compareTo(other: FsPath): Int {
        return bytes.b(other.bytes)
    }

    fun toNioPath(): Path = Paths.get(bytes.r())

    companion object {
        @JvmField
        val separator: String = File.separator
    }

    fun toFile(): File = File(bytes.r())

    override fun toString(): String = bytes.r()


    fun volumeLetter(): Char? {
        // A path qualifies only when its second byte is ':' and its first is an ASCII letter.
        if (lo.g(bytes, j.a) != -1 ||
            bytes.d() < 2 ||
            bytes.i(1) != ':'.code.toByte()
        ) {
            return null
        }
        val c = bytes.i(0).toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
            return c
        }
        return null
    }

}
