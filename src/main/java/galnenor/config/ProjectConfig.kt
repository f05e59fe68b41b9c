package galnenor.config

object ProjectConfig {
    /**
     * An image background of a project is stored beside it as "<name>.jpeg".
     */
    fun getProjectBackground(projectName: String) = "$projectName.jpeg"

    /**
     * The 150x150 thumbnail saved with a project; its name differs from the background's.
     */
    fun getProjectBackgroundThumb(projectName: String) = "${projectName}_thumb.jpeg"
}
