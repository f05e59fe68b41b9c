/*
 * Marker annotation for classes; source retention means it is dropped at compilation.
 */
package galnenor.config.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class AdProviderService
