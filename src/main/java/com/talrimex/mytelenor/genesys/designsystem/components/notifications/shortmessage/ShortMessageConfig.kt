/*
 * Groups a short message notification's title, optional subtitle and style; subtitle is nullable,
 * so it may be left out.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.ShortMessageStyle

data class ShortMessageConfig(
    val title: String,
    val subtitle: String?,
    val shortMessageStyle: ShortMessageStyle,
)
