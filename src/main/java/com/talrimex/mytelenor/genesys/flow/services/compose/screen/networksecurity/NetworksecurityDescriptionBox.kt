/*
 * Draws one rounded white card that describes a network security service. A top row puts a fixed
 * icon at the start edge and a filter badge at the end edge, and the service name and description
 * are stacked below it. The caller's text and badge values are shown as given, and all colours,
 * sizes and spacing come from YettelTheme.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.screen.networksecurity

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.flow.services.compose.components.details.ServiceFilterBadge
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

/**
 * The modifier argument is applied before the card's own padding and background, so anything the
 * caller adds sits outside the card. badgeFilterType and badgeText go straight to
 * ServiceFilterBadge.
 */
@Composable
fun NetworksecurityDescriptionBox(
    name: String,
    description: String,
    badgeFilterType: String,
    badgeText: String,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here. Horizontal padding placed before background leaves a margin
    // outside the card. Padding placed after background insets the content inside it. The same
    // medium spacing also sets the corner radius.
    Column(
        modifier =
            modifier
                .padding(horizontal = YettelTheme.dimensions.spacing.medium)
                .fillMaxWidth()
                .background(
                    color = YettelTheme.colors.surface.defaultWhite,
                    shape = RoundedCornerShape(YettelTheme.dimensions.spacing.medium)
                )
                .padding(YettelTheme.dimensions.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween on a full-width row pushes the icon to the start and the badge to the end,
        // with the free space between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon resource is fixed, so it is the same whatever the arguments are.
            Icon(
                iconConfig =
                    IconConfig(
                        tint = YettelTheme.colors.icon.default,
                        size = YettelTheme.dimensions.iconSize.small,
                        iconResId = R.drawable.safe_internet
                    )
            )

            ServiceFilterBadge(badgeFilterType, badgeText)
        }

        // This heading's bottom padding (medium) adds to the description's top padding (small), so
        // the gap between the two texts is their sum.
        AppText(
            text = name,
            textStyle = YettelTheme.typography.heading5,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = YettelTheme.dimensions.spacing.small,
                        bottom = YettelTheme.dimensions.spacing.medium
                    ),
            color = YettelTheme.colors.text.default
        )

        AppText(
            text = description,
            textStyle = YettelTheme.typography.bodycopy7,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        top = YettelTheme.dimensions.spacing.small
                    ),
            color = YettelTheme.colors.text.default
        )
    }
}

@PreviewLightDark
@Composable
private fun NetworksecurityDescriptionBoxPreview() {
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
    }
}
