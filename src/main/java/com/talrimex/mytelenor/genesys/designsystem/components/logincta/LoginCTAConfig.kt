/*
 * Holds the text and login callback that LoginCTAComponent shows and invokes.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.logincta

data class LoginCTAConfig(
    val title: String,
    val description: String,
    val buttonLabel: String,
    val onLogin: () -> Unit
)
