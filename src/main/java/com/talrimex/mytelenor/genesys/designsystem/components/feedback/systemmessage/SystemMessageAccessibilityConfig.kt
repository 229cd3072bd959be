/*
 * Groups the spoken descriptions for each message state and its icon; every field has an English
 * default, so callers override only the texts they need.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.feedback.systemmessage

data class SystemMessageAccessibilityConfig(
    val loadingStateDescription: String = "Loading in progress",
    val successStateDescription: String = "Successful operation",
    val errorStateDescription: String = "An error has occurred",
    val loadingIconDescription: String = "Loading animation",
    val successIconDescription: String = "Success indicator icon",
    val errorIconDescription: String = "Error indicator icon"
)
