/*
 * Marker object that names the splash screen destination.
 */
package galnenor.splash.presentation.graph

object SplashScreenRoute
