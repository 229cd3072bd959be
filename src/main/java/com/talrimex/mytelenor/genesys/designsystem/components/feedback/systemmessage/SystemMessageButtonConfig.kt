/*
 * Pairs a button label with the callback run when it is tapped.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

data class SystemMessageButtonConfig(
    val text: String,
    val onClick: () -> Unit
)
