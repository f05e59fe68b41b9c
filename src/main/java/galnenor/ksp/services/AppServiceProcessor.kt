/*
 * Collects the classes annotated with AppService each round and turns them into the source of a
 * Hilt module in galnenor.service.di, installed in SingletonComponent. The text is assembled top
 * to bottom. Both the parameter list and the list literal come from the same filtered sequence, so
 * their order matches. The text and the classes' source files go to createFileWithText.
 */
package galnenor.ksp.services

import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.symbol.KSAnnotated
import galnenor.config.annotations.AppService
import galnenor.ksp.utils.appendLines
import galnenor.ksp.utils.createFileWithText
import galnenor.ksp.utils.findAnnotations
import galnenor.ksp.utils.getImport
import galnenor.ksp.utils.lowerFirstChar

/**
 * Generates ServicesModule, which passes every class annotated with AppService to
 * GalnenorServices as one list.
 */
class AppServiceProcessor(private val environment: SymbolProcessorEnvironment) : SymbolProcessor {
    override fun process(resolver: Resolver): List<KSAnnotated> {
        val symbols = resolver.findAnnotations(AppService::class)
        // An empty round returns at once, so no module without parameters is emitted.
        if (!symbols.iterator().hasNext()) return emptyList()

        val validSymbols = symbols.filterNot { it.containingFile == null }

        val fileText = buildString {
            append("package galnenor.service.di")
            // Two line breaks end the package line and leave one blank line before the imports.
            appendLines(2)
            appendLines(
                "import dagger.Module",
                "import dagger.Provides",
                "import dagger.hilt.InstallIn",
                "import dagger.hilt.components.SingletonComponent",
                "import galnenor.service.domain.GalnenorServices",
                *validSymbols.map { "import " + it.getImport() }.toList().toTypedArray(),
            )
            appendLine()

            appendLines(
                "@Module",
                "@InstallIn(SingletonComponent::class)",
                "object ServicesModule {",
                "    @Provides",
                "    fun provideServices(",
                *validSymbols.map { it.simpleName.toString() }
                    .map { "        ${it.lowerFirstChar()}: $it," }.toList()
                    .toTypedArray(),
                "    ): GalnenorServices {",
                "        return GalnenorServices(",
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
            packageName = "galnenor.service.di",
            fileName = "ServicesModule"
        )

        // Symbols lacking a containing file were left out of the module and are returned so KSP
        // offers them again next round.
        return symbols.filterNot { it.containingFile != null }.toList()
    }
}
