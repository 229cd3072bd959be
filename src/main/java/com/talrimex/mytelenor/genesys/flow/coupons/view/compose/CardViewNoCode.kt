/*
 * Shows a rounded, full-width card with two localized texts stacked in a column: a bold title
 * above a lighter body. CardViewNoCode supplies the card's shape, theme background and side
 * insets, and CardViewNoCodeContent supplies the row and column layout inside it. Both texts use
 * the h4 style at 16sp in the same theme colour, so the title and body differ only by font weight,
 * 700 against 300.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

@Composable
fun CardViewNoCode(modifier: Modifier = Modifier) {

    // The corner radius comes from the shared Dimension scale rather than a literal, so it follows
    // the design system's spacing values.
    val shape = RoundedCornerShape(Dimension.SPACING_4.dp)
    val background = YettelTheme.colors.background.flackBackgroundColor


    // The caller's modifier comes first in the chain, so anything passed in applies outside the
    // 16dp side padding and the full-width fill added here.
    Card(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        shape = shape,
        backgroundColor = background,
    ) {
        CardViewNoCodeContent()
    }
}

@Composable
fun CardViewNoCodeContent() {
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) gives the column all the width left in the row, so long localized text wraps
        // inside the card. The column's 9dp end padding adds to the row's 16dp, leaving 25dp on
        // the right against the texts' 16dp on the left.
        Column(
            modifier = Modifier
                .weight(1F)
                .padding(start = 0.dp, top = 0.dp, end = 9.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title's 12dp bottom padding and the body's zero top padding give a 12dp gap
            // between the texts, while 24dp above the title and 24dp below the body frame them at
            // the card edges.
            Text(
                text = InitializeLocalizationCouponsKey.COUPONS_INFO_BOOKMATE_TITLE.localized(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 0.dp, bottom = 12.dp),
                style = YettelTheme
                    .typography
                    .h4
                    .copy(color = YettelTheme
                        .colors
                        .text
                        .ctnTypeTextColor, fontSize = 16.sp, 
                        fontWeight = FontWeight(700)),
            )
            Text(
                text = InitializeLocalizationCouponsKey.COUPONS_INFO_BOOKMATE_TXT.localized(),
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 24.dp),
                style = YettelTheme
                    .typography
                    .h4
                    .copy(color = YettelTheme
                        .colors
                        .text
                        .ctnTypeTextColor, fontSize = 16.sp, 
                        fontWeight = FontWeight(300)),
            )
        }
    }
}
