/*
 * Draws a service's leading icon at 24 dp. When the item has no icon resource, it draws an empty
 * 24 dp box instead, so the space stays the same size.
 */
package com.talrimex.mytelenor.genesys.flow.services.compose.components.serviceslist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.domain.model.services.ActiveServiceState
import com.talrimex.mytelenor.genesys.flow.services.model.ServiceItemUiModel

@Composable
fun ServiceItemIcon(
    serviceItem: ServiceItemUiModel,
    modifier: Modifier = Modifier,
) {
    val resourceId = serviceItem.icon
    when {
        // The placeholder uses a new Modifier, so the caller's modifier is not applied in this
        // case.
        resourceId == null -> Box(modifier = Modifier.size(24.dp))

        else ->
            Icon(
                iconConfig =
                    IconConfig(
                        tint =
                            when {
                                // The tint follows a priority order. An offer stays navy even when
                                // suspended. Otherwise, a SUSPENDED state shows the error colour,
                                // and any other state shows the service indicator colour.
                                serviceItem.isOffer -> YettelTheme.colors.icon.defaultNavy
                                serviceItem.state == ActiveServiceState.SUSPENDED ->
                                    YettelTheme.colors.icon.error
                                else -> YettelTheme.colors.icon.serviceIndicator
                            },
                        size = 24.dp,
                        iconResId = resourceId,
                    ),
                modifier = modifier,
            )
    }
}
