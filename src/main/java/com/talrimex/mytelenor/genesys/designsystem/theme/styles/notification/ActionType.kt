/*
 * Lists the two action kinds a UserActionStyle can carry.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification

enum class ActionType {
    PLACEHOLDER,
    ICON
}
