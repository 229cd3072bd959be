package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.component.YettelText
import com.talrimex.mytelenor.genesys.designsystem.images.ModuleImages
import com.talrimex.mytelenor.genesys.designsystem.images.getDrawableIdByName
import com.talrimex.mytelenor.genesys.designsystem.strings.Strings
import com.talrimex.mytelenor.genesys.designsystem.theme.Typography
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * Takes no parameters, so the same composable serves both the app and the preview.
 */
@Preview
@Composable
fun OpenInvoiceAllPaidView() {
    // Zero elevation keeps the card flat, and extraLarge padding spaces it evenly from its
    // surroundings.
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(all = YettelTheme.dimensions.spacing.extraLarge),
        elevation = 0.dp,
    ) {
        val viewSpaceDimensions = YettelTheme.dimensions.spacing

        Column {
            Row(
                modifier = Modifier.padding(bottom = viewSpaceDimensions.extraLarge),
            ) {
                Icon(
                    painter = painterResource(id = getDrawableIdByName(ModuleImages.IC_CHECK)),
                    contentDescription = null,
                    tint = YettelTheme.colors.feedbackColors.successNormal,
                )

                YettelText(
                    modifier = Modifier.padding(start = viewSpaceDimensions.small),
                    text = YettelTheme.strings[Strings.PAYMENT_OPEN_INVOICE_NO_INVOICE],
                    textAlign = TextAlign.Center,
                    type = Typography.ButtonContainedSmall,
                )
            }

            // Full width lets centred alignment span the whole card. The heading above centres
            // only within its own wrapped width.
            YettelText(
                modifier = Modifier.fillMaxWidth(),
                text = YettelTheme.strings[Strings.PAYMENT_OPEN_INVOICE_NO_INVOICE_TEXT],
                textAlign = TextAlign.Center,
                type = Typography.ParagraphSmall,
            )
        }
    }
}
