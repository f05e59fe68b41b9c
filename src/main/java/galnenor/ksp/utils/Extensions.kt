package galnenor.ksp.utils

import ir.tapsell.plus.mq1
import ir.tapsell.plus.nx0
import ir.tapsell.plus.ox0
import ir.tapsell.plus.v72
import kotlin.reflect.KClass

fun StringBuilder.appendLines(vararg lines: String) {
    lines.forEach {
        appendLine(it)
    }
}

/**
 * Appends the given number of empty lines. Zero or a negative count appends nothing.
 */
fun StringBuilder.appendLines(lines: Int) {
    repeat(lines) {
        appendLine()
    }
}

fun v72.createFileWithText(
    sourceFiles: Sequence<ox0>,
    fileText: String,
    packageName: String,
    fileName: String,
) {
    throw NullPointerException()
}

/**
 * Only the first character changes, so AppService becomes appService. Empty input is returned as
 * is.
 */
fun String.lowerFirstChar(): String {
    if (this.isNotEmpty()) {
        return this[0].lowercaseChar() + this.substring(1)
    }
    return this
}

// Class declarations annotated with the given annotation
fun mq1.findAnnotations(kClass: KClass<*>): Sequence<nx0> {
    return a(kClass.qualifiedName.toString())
        .filterIsInstance<nx0>()
}

/**
 * Joins package and simple name, so package a.b and class C give a.b.C.
 */
fun nx0.getImport(): String {
    return packageName.toString() + "." + simpleName.toString()
}
