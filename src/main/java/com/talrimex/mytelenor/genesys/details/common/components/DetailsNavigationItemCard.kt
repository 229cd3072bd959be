/*
 * Renders a tappable details-screen row as a rounded white card around the design system's
 * NavigationItem, passing the caller's title, icon and click handler through a
 * NavigationItemConfig. Colours and spacing come from YettelTheme, and a light/dark preview shows
 * the card with a documents title.
 */
package com.talrimex.mytelenor.genesys.details.common.components

import com.talrimex.mytelenor.genesys.designsystem.theme.styles.navigationitem.NavigationItemType
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationItem
import com.talrimex.mytelenor.genesys.designsystem.components.navigation.navigationitem.NavigationItemConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

/**
 * The icon is a drawable resource id, and the caller's modifier is extended rather than replaced.
 */
@Composable
fun DetailsNavigationItemCard(
    title: String,
    icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = YettelTheme

    // Background comes before padding, so the white rounded shape fills the whole bounds and the
    // 16 dp spacing insets the content inside it; swapping the order would leave the padding
    // outside the card.
    val mod = modifier
        .background(
            color = theme.colors.surface.defaultWhite,
            shape = RoundedCornerShape(theme.dimensions.spacing.dp16),
        )
        .padding(theme.dimensions.spacing.dp16)

    NavigationItem(
        navigationItemConfig = NavigationItemConfig(
            iconResId = icon,
            navigationIconContainerColor = theme.colors.surface.defaultSky,
            iconTint = theme.colors.icon.default,
            iconDescription = "",
            title = title,
            navigationItemType = NavigationItemType.CATEGORY_HORIZONTAL,
        ),
        onNavigationItemClick = onClick,
        modifier = mod,
    )
}

@PreviewLightDark
@Composable
private fun DetailsNavigationItemCardPreview() {
    FeaturePreviewWrapper {
        DetailsNavigationItemCard(
            title = stringProvider(R.string.details_screen_documents),
            icon = R.drawable.ic_terms_and_conditions,
            onClick = {},
        )
    }
}
