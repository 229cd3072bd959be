/*
 * Lays out a header row with a small theme-tinted offer icon on the left and, beside it, a column
 * holding a heading and a subheading line that ends with the subscriber's formatted phone number.
 * It holds no state and only shows the three strings it is given.
 */
package com.talrimex.mytelenor.genesys.flow.offers.compose.components.devicerenewal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun DeviceSelectorHeader(
    headerTitle: String,
    subheaderTitle: String,
    msisdn: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment lines the icon up with the heading, not with the middle of the two-line text
    // column.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Icon(
            iconConfig =
                IconConfig(
                    tint = YettelTheme.colors.icon.default,
                    size = YettelTheme.dimensions.iconSize.small,
                    iconResId = R.drawable.offer,
                ),
        )
        // Fixed 10dp gap between the icon and the text column.
        Spacer(Modifier.width(10.dp))
        // The same 10dp sits between the heading and the subheading, matching the gap next to the
        // icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = headerTitle,
                textStyle = YettelTheme.typography.heading5,
            )
            // The plain space between the subheader title and the number is a point where the line
            // can wrap, so a long title pushes the whole number to the next line rather than
            // splitting it.
            AppText(
                // Non-breaking space keeps the formatted number on one line
                text = "$subheaderTitle ${msisdn.phoneNumberFormat("\u00a0")}",
                textStyle = YettelTheme.typography.bodycopy6,
            )
        }
    }
}
