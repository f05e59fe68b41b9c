@file:JvmName("FileNameExtensionsKt")

package galnenor.base.data.utils

/**
 * "font.tar.gz" gives "gz". A name without a dot gives "".
 */
val String.extension
    get() = substringAfterLast('.', "")

/**
 * "a.b.c" gives "a.b". A name without a dot is returned unchanged.
 */
val String.withoutExtension
    get() = substringBeforeLast('.')

@JvmName("extensionOf")
fun String.getExtension() = extension

@JvmName("withoutExtensionOf")
fun String.getWithoutExtension() = withoutExtension
