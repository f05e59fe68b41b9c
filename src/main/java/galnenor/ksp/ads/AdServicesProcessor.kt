/*
 * A KSP symbol processor that collects classes annotated with AdProviderService and generates
 * AdProviderServicesModule in galnenor.ads.di. That module's single provider method takes one
 * parameter per collected class and returns them all as an Array<AdProvider>. The module is
 * installed in both the activity and fragment components. process returns all annotated classes as
 * deferred to a later round while any of them fails validation. Once they all validate, it builds
 * the module text with buildString and writes it, passing the containing files of the included
 * classes as sources.
 */
package galnenor.ksp.ads

import com.google.devtools.ksp.validate
import com.google.devtools.ksp.processing.Resolver
import com.google.devtools.ksp.symbol.KSClassDeclaration
import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import galnenor.config.annotations.AdProviderService
import galnenor.ksp.utils.appendLines
import galnenor.ksp.utils.createFileWithText
import galnenor.ksp.utils.findAnnotations
import galnenor.ksp.utils.getImport
import galnenor.ksp.utils.lowerFirstChar

class AdServicesProcessor(private val environment: SymbolProcessorEnvironment) : SymbolProcessor {

    override fun process(resolver: Resolver): List<KSClassDeclaration> {
        val annotatedClasses =
            resolver.findAnnotations(AdProviderService::class)
        // With no annotated classes in this round, no module file is written and nothing is
        // deferred.
        if (!annotatedClasses.iterator().hasNext()) {
            return emptyList()
        }
        // Until every annotated class validates, all of them are deferred and no module is written.
        if (annotatedClasses.any { !it.validate() }) {
            return annotatedClasses.toList()
        }

        // Only classes that come from a source file take part in the generated module
        val irremotelyProviders = annotatedClasses
            .filterNot { it.containingFile == null }

        // Example: providers FooAds and BarAds give parameters fooAds: FooAds and barAds: BarAds,
        // and the body returns arrayOf(fooAds, barAds).
        buildString {
            append("package galnenor.ads.di");appendLines(2)
            appendLines(
                "import dagger.Module",
                "import dagger.Provides",
                "import dagger.hilt.InstallIn",
                "import dagger.hilt.android.components.ActivityComponent",
                "import dagger.hilt.android.components.FragmentComponent",
                "import galnenor.base.ui.ads.AdProvider",
            );irremotelyProviders.map { "import ${it.getImport()}" }.toList()
                .toTypedArray().also { appendLines(*it) }
            appendLine();appendLines(
                "@Module",
                "@InstallIn(ActivityComponent::class, FragmentComponent::class)",
                "object AdProviderServicesModule {",
                "    @Provides",
                "    fun provideAdProviderServices(",
            )
            // Parameter names are the simple names with the first character lowered, so two
            // providers sharing a simple name across packages would produce duplicate parameter
            // names.
            irremotelyProviders.map { it.simpleName.asString() }
                .map { "        ${it.lowerFirstChar()}: $it," }.toList().toTypedArray()
                .also { appendLines(*it) }
            appendLines("    ): Array<AdProvider> {", "        return arrayOf(")
            irremotelyProviders.map { it.simpleName.asString() }
                .map { "                ${it.lowerFirstChar()}," }.toList().toTypedArray()
                .also { appendLines(*it) }
            appendLines("        )", "    }", "}")
        }.let {
            environment.createFileWithText(
                sourceFiles = irremotelyProviders.mapNotNull { it.containingFile },
                fileText = it,
                packageName = "galnenor.ads.di",
                fileName = "AdProviderServicesModule"
            )
        }
        // All classes validated above, so nothing is deferred here.
        return annotatedClasses.filterNot { it.validate() }.toList()
    }

    /**
     * No reporting or cleanup happens on error or when processing finishes.
     */
    override fun onError() {

    }

    override fun finish() {

    }
}
