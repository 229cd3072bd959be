/*
 * Draws a 24 dp right-pointing chevron for a service row. Offers get the navy icon colour and
 * every other item gets the theme's default icon colour.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel

@Composable
fun RightArrowIcon(
    serviceItem: ServiceItemUiModel,
    modifier: Modifier = Modifier,
) = Icon(
    iconConfig =
        IconConfig(
            tint =
                if (serviceItem.isOffer) {
                    // The tint depends only on isOffer. Service state is ignored here, unlike in
                    // ServiceItemIcon.
                    YettelTheme.colors.icon.defaultNavy
                } else {
                    YettelTheme.colors.icon.default
                },
            size = 24.dp,
            iconResId = R.drawable.chevron_arrow_right,
        ),
    modifier = modifier,
)
