package galnenor.base.ui.model

import android.content.Intent

/**
 * Data class to hold the intents for opening the app's market pages.
 * 
 * @property marketUrl List of intents for the market URLs.
 */
data class AppMarketIntent(
    val marketUrl: List<Intent>
)
