/*
 * Project name and a local flag handed to the project loader view model.
 */
package galnenor.design.ui.screens.other.project

data class ProjectLoaderData(
    val name: String,
    val isLocal: Boolean,
)
