/*
 * Renders a fixed, localized "features" block for the markets screen: a bold heading followed by
 * three icon, title and description rows. All text comes from the markets localization keys,
 * resolved when the block is composed, and the caller can only adjust the outer layout through the
 * modifier.
 */
package com.talrimex.mytelenor.genesys.view.compose.markets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationMarketsKey
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppTheme

/**
 * The caller's modifier is applied only to the outer Column. Inner elements start from a fresh
 * Modifier, so caller padding or size never reaches them directly.
 */
@Composable
fun MarketsDescription(
    modifier: Modifier = Modifier
) {
    AppTheme{
        Column(
            modifier = modifier
                .padding(
                    horizontal = Dimension.SPACING_4.dp,
                    vertical = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading's start and end padding add to the Column's horizontal padding. The
            // heading is therefore inset 2 × SPACING_4 from the Column's edges, while the item
            // rows are inset only SPACING_4.
            Text(
                text = InitializeLocalizationMarketsKey.MARKETS_FEATURES_TITLE.localized(),
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = 0.dp,
                        end = Dimension.SPACING_4.dp,
                        bottom = Dimension.SPACING_2.dp
                    ),
                style = YettelTheme.typography.h4.copy(
                    color = YettelTheme.colors.text.default,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )

            // A spacer also comes before the first item. The gap under the heading is its
            // SPACING_2 bottom padding plus this SPACING_4.
            Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
            // Each row pairs one drawable with the matching FEATUREn title and text keys.
            // Reordering the rows means moving the icon and both keys together.
            MarketsDescriptionItems(
                iconRes = R.drawable.data,
                title = InitializeLocalizationMarketsKey.MARKETS_FEATURE1_TITLE.localized(),
                description = InitializeLocalizationMarketsKey.MARKETS_FEATURE1_TXT.localized()
            )
            Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
            MarketsDescriptionItems(
                iconRes = R.drawable.online_payment,
                title = InitializeLocalizationMarketsKey.MARKETS_FEATURE2_TITLE.localized(),
                description = InitializeLocalizationMarketsKey.MARKETS_FEATURE2_TXT.localized()
            )
            Spacer(modifier = Modifier.height(Dimension.SPACING_4.dp))
            MarketsDescriptionItems(
                iconRes = R.drawable.employee_assistance_program,
                title = InitializeLocalizationMarketsKey.MARKETS_FEATURE3_TITLE.localized(),
                description = InitializeLocalizationMarketsKey.MARKETS_FEATURE3_TXT.localized()
            )
        }
    }
}
