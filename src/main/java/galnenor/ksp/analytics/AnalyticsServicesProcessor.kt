/*
 * Generates a Hilt module named AnalyticsServicesModule in galnenor.analytics.di. Its provider
 * method takes one instance of every class annotated with AnalyticsServices and wraps them in a
 * CompositeAnalyticsServices, which it exposes as AnalyticsService. The process method finds the
 * annotated classes and keeps only those that come from a source file. It builds the module text
 * with the StringBuilder helpers and passes it, along with those files as its sources, to
 * createFileWithText.
 */
package galnenor.ksp.analytics

import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.symbol.KSAnnotated
import galnenor.config.annotations.AnalyticsServices
import galnenor.ksp.utils.appendLines
import galnenor.ksp.utils.createFileWithText
import galnenor.ksp.utils.findAnnotations
import galnenor.ksp.utils.getImport
import galnenor.ksp.utils.lowerFirstChar

class AnalyticsServicesProcessor(private val environment: SymbolProcessorEnvironment) : SymbolProcessor {
    override fun process(resolver: Resolver): List<KSAnnotated> {
        val symbols = resolver.findAnnotations(AnalyticsServices::class)
        // With no annotated classes the round stops here, so no module with an empty parameter
        // list is built.
        if (!symbols.iterator().hasNext()) return emptyList()

        // Only classes backed by a source file are imported and injected, and this same filter
        // supplies the source-file list passed below.
        val validSymbols = symbols.filterNot { it.containingFile == null }

        val fileText = buildString {
            append("package galnenor.analytics.di")
            appendLines(2)
            appendLines(
                "import dagger.Module",
                "import dagger.Provides",
                "import dagger.hilt.InstallIn",
                "import dagger.hilt.components.SingletonComponent",
                "import galnenor.analytics.services.AnalyticsService",
                "import galnenor.analytics.services.CompositeAnalyticsServices",
                *validSymbols.map { "import " + it.getImport() }.toList().toTypedArray(),
            )
            appendLine()

            appendLines(
                "@Module",
                "@InstallIn(SingletonComponent::class)",
                "object AnalyticsServicesModule {",
                "    @Provides",
                "    fun provideAnalyticsServices(",
                *validSymbols.map { it.simpleName.toString() }
                    .map { "        ${it.lowerFirstChar()}: $it," }.toList()
                    .toTypedArray(),
                "    ): AnalyticsService {",
                "        return CompositeAnalyticsServices(",
                "            listOf(",
                *validSymbols.map { it.simpleName.toString() }
                    .map { "                ${it.lowerFirstChar()}," }.toList()
                    .toTypedArray(),
                "            )",
                "        )",
                "    }",
            )
            append("}")
        }

        environment.createFileWithText(
            sourceFiles = validSymbols.mapNotNull { it.containingFile },
            fileText = fileText,
            packageName = "galnenor.analytics.di",
            fileName = "AnalyticsServicesModule"
        )

        // Returns only the symbols that have no containing file, which KSP defers to the next
        // round.
        return symbols.filterNot { it.containingFile != null }.toList()
    }
}
