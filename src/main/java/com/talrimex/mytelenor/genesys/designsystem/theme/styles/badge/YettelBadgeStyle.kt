/*
 * Gives two badge presets whose lambdas read colours and bodycopy7Highlighted from YettelTheme
 * when called, so they follow the theme in effect where the badge draws.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme.styles.badge

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

data class YettelBadgeStyle(
    val default: BadgeStyle = BadgeStyle(
        backgroundColor = { YettelTheme.colors.surface.secondary },
        textColor = { YettelTheme.colors.text.default },
        textStyle = { YettelTheme.typography.bodycopy7Highlighted }
    ),
    val highLighted: BadgeStyle = BadgeStyle(
        backgroundColor = { YettelTheme.colors.surface.highlighted },
        textColor = { YettelTheme.colors.text.buttonNavy },
        textStyle = { YettelTheme.typography.bodycopy7Highlighted }
    )

)
