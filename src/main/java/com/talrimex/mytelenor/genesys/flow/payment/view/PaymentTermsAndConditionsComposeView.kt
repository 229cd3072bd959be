/*
 * Draws a themed block with the card-saving terms and the accepted payment brands. It has two
 * localized paragraphs stacked above a single row of brand logos. Both paragraphs fill the width,
 * and the six logos share that width. The caller's modifier only changes the outer column, so the
 * layout inside always stays the same.
 */
package com.talrimex.mytelenor.genesys.flow.payment.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.payment.PaymentLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

@Composable
fun PaymentTermsAndConditionsComposeView(modifier: Modifier = Modifier) {
    // The view wraps itself in the theme, so the YettelTheme dimensions, typography and colours
    // read below come from that wrapper and not from whatever theme the caller may or may not
    // provide.
    YettelTheme {
        // The caller's modifier comes first in the chain, and fillMaxWidth, wrapContentSize and
        // the vertical padding are added after it. The medium spacing sets the gap between the two
        // texts and the logo row.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(vertical = YettelTheme.dimensions.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // The first paragraph uses bodycopy6 while the second uses bodycopy7, so the two texts
            // are styled differently even though they share colour and width.
            AppText(
                text = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TXT1.localized(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default,
                modifier = Modifier.fillMaxWidth()
            )
            AppText(
                text = PaymentLocalizationKey.ACCOUNT_BILL_PAYMENT_CARDSAVING_TERMS_TXT2.localized(),
                textStyle = YettelTheme.typography.bodycopy7,
                color = YettelTheme.colors.text.default,
                modifier = Modifier.fillMaxWidth()
            )
            // SpaceBetween pins the first logo to the start and the last to the end, with the
            // leftover width split evenly into the five gaps between the six icons.
            Row(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Color.Unspecified turns off Icon's default content-colour tint, so each brand
                // drawable keeps its own colours. With a null contentDescription, accessibility
                // services skip the logos.
                Icon(
                    painter = painterResource(id = R.drawable.barion),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.drawable.mastercard),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.drawable.maestro),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.drawable.visa),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
                Icon(
                    painter = painterResource(id = R.drawable.amex),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
                // This logo is the last child of the row, so SpaceBetween places it flush against
                // the end edge.
                Icon(
                    painter = painterResource(id = R.drawable.google_pay),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
