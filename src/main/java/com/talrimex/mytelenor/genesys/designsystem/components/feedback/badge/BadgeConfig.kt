package com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge.BadgeStyle

/*
    It contains two parameters:

    text:String: The text you want to show on badge.

    BadgeStyle: the style of the badge. It gives the text style, the text color and the
    backgroundColor of the badge.
 */
data class BadgeConfig(
    val text: String,
    val badgeStyle: BadgeStyle
)
