/*
 * Draws the placeholder layout shown while open invoices load. It has a header row with an
 * image-sized placeholder beside a localized welcome title and hint, then an open-invoices
 * heading, then a row of two equal placeholder cards. Real localized text is shown, and only the
 * image and the invoice cards are replaced by SkeletonBox. It reads no state, so it renders the
 * same on every composition and also serves as a @Preview.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.core.extension.toLocalizedString
import com.talrimex.mytelenor.genesys.designsystem.foundation.loading.SkeletonBox
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

private const val FIFTY_PERCENT = 50
private const val TWENTY_PERCENT = 20

@Composable
@Preview
fun OpenInvoiceLoaderView() {
    // Unlike the error view, this card uses a fixed 16.dp padding and zero elevation rather than
    // theme spacing.
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        elevation = 0.dp,
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    YettelTheme.dimensions.spacing.medium
                ),
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(
                        YettelTheme.dimensions.spacing.medium
                    ),
                ) {
                    // fillMaxWidth(0.2f) takes a fifth of the width the row offers this first
                    // child, for example 72.dp of a 360.dp row. The text column gets the rest,
                    // minus the medium gap.
                    SkeletonBox(
                        modifier = Modifier
                            .fillMaxWidth(0.2f)
                            .height(100.dp),
                    )

                    // This column has no spacedBy, so the 8.dp Spacer below is the only gap
                    // between the title and the hint.
                    Column() {
                        AppText(
                            text = "Welcome".toLocalizedString(),
                            textStyle = YettelTheme.typography.heading4,
                            color = YettelTheme.colors.text.default,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        AppText(
                            text = "Welcome_hint".toLocalizedString(),
                            textStyle = YettelTheme.typography.bodycopy6,
                            color = YettelTheme.colors.text.default,
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                        )
                    }
                }

                AppText(
                    text = "Open_invoices".toLocalizedString(),
                    textStyle = YettelTheme.typography.heading5,
                    color = YettelTheme.colors.text.default,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                )

                // The outer column's spacedBy also counts this Spacer as a child. The gap from the
                // heading to the card row is therefore medium + extraSmall + medium, not just
                // extraSmall.
                Spacer(modifier = Modifier.height(YettelTheme.dimensions.spacing.extraSmall))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        YettelTheme.dimensions.spacing.small
                    )
                ) {
                    // Both boxes use weight(1f), so after the small gap they split the remaining
                    // width equally. For example, a 320.dp row with 8.dp spacing gives each box
                    // 156.dp. The start padding here and the end padding on the second box inset
                    // only the outer edges of the pair.
                    SkeletonBox(
                        modifier = Modifier
                            .weight(1f)
                            .height(100.dp)
                            .padding(start = 8.dp),
                    )

                    SkeletonBox(
                        modifier = Modifier
                            .weight(1f)
                            .height(100.dp)
                            .padding(end = 8.dp)
                    )
                }
            }
        })
}
