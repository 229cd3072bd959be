/*
 * Enumerates the four row styles that an option group config accepts.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.selectableoption

enum class SelectableOptionType {
    RADIO_BUTTON,
    CHECKMARK,
    AVATAR,
    AVATAR_BADGE
}
