/*
 * Shows one row with a profile-type icon followed by a plan-name label, for the tariff section of
 * the subscription detail screen. The caller supplies the name text and the profile type, and this
 * row picks the icon and a fallback text itself.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.tariff

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailTariffType(
    isPlan: String?,
    type: ProfileType?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            IconConfig(
                tint = YettelTheme.colors.icon.default,
                size = YettelTheme.dimensions.iconSize.medium,
                iconResId = if (type == ProfileType.PREPAID) {
                    R.drawable.prepaid_plans
                } else {
                    R.drawable.tariff_plams
                },
            )
        )
        // A null name shows "-", but an empty string is shown as it is, so callers can pass "" to
        // show a blank label instead of the dash.
        AppText(
            text = isPlan ?: "-",
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailTariffTypePreview() {
    // Uses SOHO1, so the preview shows the non-prepaid icon.
    PreviewWrapper {
        SubscriptionDetailTariffType(
            isPlan = "Sample plan",
            type = ProfileType.SOHO1,
        )
    }
}
