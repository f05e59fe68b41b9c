/*
 * Helpers shared by both processors: StringBuilder line appenders that assemble generated source,
 * a lookup of class declarations by annotation, and name helpers that turn a class declaration
 * into an import path and a parameter name.
 */
package galnenor.ksp.utils

import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.symbol.KSFile
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import kotlin.reflect.KClass

fun StringBuilder.appendLines(vararg lines: String) {
    lines.forEach {
        appendLine(it)
    }
}

/**
 * Appends the given count of bare line breaks; zero or a negative count appends nothing.
 */
fun StringBuilder.appendLines(lines: Int) {
    repeat(lines) {
        appendLine()
    }
}

fun SymbolProcessorEnvironment.createFileWithText(
    sourceFiles: Sequence<KSFile>,
    fileText: String,
    packageName: String,
    fileName: String,
) {
    throw NullPointerException()
}

fun String.lowerFirstChar(): String {
    if (this.isNotEmpty()) {
        // For example, "ConsoleService" becomes "consoleService"; an empty string is returned
        // unchanged, which avoids an index error.
        return this[0].lowercaseChar() + this.substring(1)
    }
    return this
}

// Class declarations annotated with the given annotation
fun Resolver.findAnnotations(kClass: KClass<*>): Sequence<KSClassDeclaration> {
    return getSymbolsWithAnnotation(kClass.qualifiedName.toString())
        .filterIsInstance<KSClassDeclaration>()
}

fun KSClassDeclaration.getImport(): String {
    return packageName.toString() + "." + simpleName.toString()
}
