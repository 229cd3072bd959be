/*
 * Bundles the navigator that the splash navigation singleton reads its fragment manager from.
 */
package com.talrimex.mytelenor.genesys.base.navigation

data class SplashNavigationManagerModel(
        val navigator: Navigator,
        val handleStateLoss: Boolean = true
)
