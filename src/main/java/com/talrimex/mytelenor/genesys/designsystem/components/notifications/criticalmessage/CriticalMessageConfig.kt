/*
 * Holds the text, icon and style that describe a critical message notification; icon must be a
 * drawable resource ID, which DrawableRes lets lint check.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.notifications.criticalmessage

import androidx.annotation.DrawableRes

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.notification.CriticalMessageStyle

data class CriticalMessageConfig(
    val title: String,
    val description: String,
    val buttonTitle: String,
    @DrawableRes val icon: Int,
    val criticalMessageStyle: CriticalMessageStyle,
)
