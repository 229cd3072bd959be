/*
 * Shows a full-discount popup. FullDiscountContent stacks a success icon, a badge, a title, a
 * description carrying the discount percentage and an extra note in a centred column.
 * FullDiscountPopup places that content in the design-system Popup with one full-width button. The
 * caller supplies onDismiss, which both the dismiss request and the button run, so closing the
 * popup depends on the caller's state. The preview renders only the content, without the popup
 * frame.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.BadgeConfig
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.badge.Badge
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupButton
import com.talrimex.mytelenor.genesys.designsystem.components.popup.PopupConfig
import com.talrimex.mytelenor.genesys.designsystem.components.popup.Popup
import com.talrimex.mytelenor.genesys.designsystem.foundation.text.Text
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.utils.FeaturePreviewWrapper
import com.talrimex.mytelenor.genesys.utils.stringFormatProvider
import com.talrimex.mytelenor.genesys.utils.stringProvider
import com.talrimex.mytelenor.genesys.wholesale.R

import java.math.BigDecimal

/**
 * Being internal rather than private lets the preview at the end of the file render this body on
 * its own, outside the Popup wrapper.
 */
@Composable
internal fun FullDiscountContent(
    discountPercentage: BigDecimal,
) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = YettelTheme.dimensions.spacing.dp24,
            end = YettelTheme.dimensions.spacing.dp24,
            top = YettelTheme.dimensions.spacing.dp32,
            bottom = YettelTheme.dimensions.spacing.dp8,
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The icon is decorative, so contentDescription is null and screen readers skip it.
    Image(
        painterResource(R.drawable.ic_success),
        contentDescription = null,
    )

    Spacer(Modifier.height(YettelTheme.dimensions.spacing.dp16))

    // The badge text is upper-cased at run time rather than in the string resource. The
    // highlighted badge style is copied with only its text style swapped for the highlighted body
    // copy.
    Badge(
        BadgeConfig(
            text = stringProvider(R.string.fullpromo_badge).uppercase(),
            YettelTheme.styles.badgeStyle.highLighted.copy(
                textStyle = { YettelTheme.typography.bodycopy7Highlighted },
            ),
        ),
    )

    Spacer(Modifier.height(YettelTheme.dimensions.spacing.dp8))

    Text(
        text = stringProvider(R.string.fullpromo_title),
        textStyle = YettelTheme.typography.heading4,
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(YettelTheme.dimensions.spacing.dp8))

    // toInt() drops the fractional part of the BigDecimal, so 15.9 is shown as 15 and fractional
    // percentages never reach the text.
    Text(
        text = stringFormatProvider(
            R.string.fullpromo_description,
            discountPercentage.toInt(),
        ),
        textStyle = YettelTheme.typography.bodycopy5,
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center
    )

    Spacer(Modifier.height(YettelTheme.dimensions.spacing.dp32))

    Text(
        text = stringProvider(R.string.fullpromo_additional_text),
        textStyle = YettelTheme.typography.bodycopy5,
        color = YettelTheme.colors.text.default,
        textAlign = TextAlign.Center
    )
}

/**
 * This is the public entry point. The same onDismiss goes to onDismissRequest and to the button's
 * onClick, so the popup's dismiss request and a button tap run the same callback.
 */
@Composable
fun FullDiscountPopup(
    discountPercentage: BigDecimal,
    onDismiss: () -> Unit,
) {
    Popup(
        PopupConfig(
            content = {
                FullDiscountContent(discountPercentage = discountPercentage)
            },
            onDismissRequest = onDismiss,
            buttons = listOf(
                PopupButton(
                    modifier = Modifier.padding(YettelTheme.dimensions.spacing.dp16),
                    config = ButtonConfig(
                        buttonType = ButtonType.FullWidth(
                            label = stringProvider(R.string.fullpromo_button),
                        ),
                        buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                    ),
                    onClick = onDismiss,
                )
            )
        )
    )
}

@PreviewLightDark
@Composable
private fun FullDiscountPopupPreview() {
    FeaturePreviewWrapper {
        // Previews the content alone with a 15 percent discount, rendered in both light and dark
        // themes as @PreviewLightDark requests, inside FeaturePreviewWrapper.
        FullDiscountContent(discountPercentage = BigDecimal("15"))
    }
}
