package com.talrimex.mytelenor.genesys.designsystem.components.notifications.useraction

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.ActionType
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.UserActionStyle

/**
 * Data class representing the configuration for a user action.
 *
 * @property title The title of the user action.
 * @property description The description of the user action.
 * @property primaryButtonTitle The title of the primary button.
 * @property secondaryButtonTitle The title of the secondary button.
 * @property userActionStyle The style of the user action.
 * @throws IllegalArgumentException If you try to get the secondary button title while the action type is
 * PLACEHOLDER or the title is not set.
 */
public data class UserActionConfig(
    // region Fields
    val title: String,
    val description: String,
    val primaryButtonTitle: String,
    private val secondaryButtonTitle: String? = null,
    val userActionStyle: UserActionStyle
    // endregion
) {
    // region Methods
    public fun secondaryButtonTitle(): String {
        // This check runs first, so a PLACEHOLDER style always throws, even when a secondary title
        // was supplied.
        require(userActionStyle.actionType != ActionType.PLACEHOLDER) { "Cannot get secondary button title: action type is PLACEHOLDER." }
        // Any other action type still throws IllegalArgumentException if no title was passed,
        // since the field defaults to null.
        return requireNotNull(secondaryButtonTitle) { "Cannot get secondary button title: title is null." }
    }
    
    // endregion
}
