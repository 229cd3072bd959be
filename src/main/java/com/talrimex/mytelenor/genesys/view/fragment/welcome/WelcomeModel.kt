/*
 * Data for the welcome screen: two headings, a message, two button configurations and an optional
 * tip that can still be changed after construction.
 */
package com.talrimex.mytelenor.genesys.view.fragment.welcome

import com.talrimex.mytelenor.genesys.core.model.Tip
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

data class WelcomeModel(
    val title: String,
    val tipsTitle: String,
    val message: String,
    val buttonPrimaryConfig: ButtonConfig,
    val buttonSecondaryConfig: ButtonConfig,
    var welcomeTip: Tip? = null
)
