/*
 * Passed to NavigationManager.init: the activity to drive, and whether onCreate keeps its intent.
 */
package com.talrimex.mytelenor.genesys.base.navigation

import com.talrimex.mytelenor.genesys.MainActivity

data class NavigationManagerModel(
    val activity : MainActivity,
    val handleStateLoss : Boolean = true
)
