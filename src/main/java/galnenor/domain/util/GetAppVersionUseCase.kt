/*
 * Exposes the app version as a read-only Int property.
 */
package galnenor.domain.util

interface GetAppVersionUseCase {
    val appVersion: Int
}
