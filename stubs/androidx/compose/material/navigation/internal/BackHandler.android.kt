// Stand-in for the internal BackHandler of androidx.compose.material:material-navigation, which
// the registry does not serve: the same handler as activity-compose's BackHandler.
@file:JvmName("BackHandler_androidKt")

package androidx.compose.material.navigation.internal

import androidx.compose.runtime.Composable

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    androidx.activity.compose.BackHandler(enabled, onBack)
}
