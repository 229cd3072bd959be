/*
 * Renders a rounded card that shows a discount code under a localized label, with a copy icon
 * beside it that puts the code on the system clipboard. A row splits the card into a text column
 * that stretches and a fixed icon column on the right. The clipboard manager is read once per
 * composition and captured by the icon's click lambda.
 */
package com.talrimex.mytelenor.genesys.flow.coupons.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.coupons.localization.InitializeLocalizationCouponsKey

@Composable
fun CardViewTextCode(
    originalDiscountCode: String,
    modifier: Modifier = Modifier
) {
    // Read here in composable scope because CompositionLocal values cannot be read inside the
    // non-composable onClick lambda.
    val clipboardManager = LocalClipboardManager.current
    // Padding is applied before fillMaxWidth, so the card spans the available width minus 16dp on
    // each side, not the full width.
    Card(
        shape = RoundedCornerShape(16.dp),
        backgroundColor = YettelTheme.colors.background.flackBackgroundColor,
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
        ).fillMaxWidth()
    ) {
        // The row pads only its end, so the card's top and bottom spacing comes from the text
        // paddings in the left column.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(
                end = 16.dp
            )
        ) {
            // weight(1f) gives this column all the width the icon column leaves free, so a long
            // code wraps here instead of pushing the icon out of the card.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 9.dp)
            ) {


                // The 24dp top padding here and the 24dp bottom padding on the code text together
                // set the card's vertical inset.
                Text(
                    text = InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_CODE.localized(),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 24.dp,
                        bottom = 4.dp
                    ),
                    style = YettelTheme.typography.h4.copy(
                        fontSize = 12.sp,
                        color = YettelTheme.colors.text.ctnTypeTextColor,
                        fontWeight = FontWeight.Bold
                    )
                )

                // The code is shown exactly as passed in, and the same string is what gets copied.
                Text(
                    text = originalDiscountCode,
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            bottom = 24.dp
                        ),
                    style = YettelTheme.typography.h4.copy(
                        fontSize = 28.sp,
                        color = YettelTheme.colors.text.ctnTypeTextColor,
                        fontWeight = FontWeight.Bold
                    )
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 15.dp
                )
            ) {
                // Remembered so the same interaction source survives recomposition; with
                // indication set to null, taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // Padding comes before size and clickable, so only the 24dp icon itself is
                // tappable and its 8dp bottom gap is not. The null content description marks the
                // icon as decorative for accessibility services.
                Icon(
                    painter = painterResource(id = R.drawable.copy),
                    null,
                    tint = YettelTheme.colors.text.ctnTypeTextColor,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .size(24.dp)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = {
                                clipboardManager.setText(AnnotatedString(originalDiscountCode))
                            }
                        )
                )
                // This label has no click handler, so tapping the word does not copy the code.
                Text(
                    text = InitializeLocalizationCouponsKey.COUPONS_ACTIVATE_CODE_COPY.localized(),
                    style = YettelTheme.typography.h4.copy(
                        fontSize = 12.sp,
                        color = YettelTheme.colors.text.ctnTypeTextColor,
                        fontWeight = FontWeight.Light
                    )
                )
            }
        }
    }
}
