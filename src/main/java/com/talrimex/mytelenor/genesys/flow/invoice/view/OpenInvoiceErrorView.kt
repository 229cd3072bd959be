/*
 * Renders the failure state of the open-invoice card: an error icon, a localized title and
 * description, and a full-width reload button, stacked and centered inside a padded card. The only
 * outward effect is the button click, which goes to the optional interactor. With the default null
 * interactor, as in the @Preview, the click does nothing.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.IconConfig
import com.talrimex.mytelenor.genesys.designsystem.foundation.icons.Icon
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.InvoicesViewModel
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * View that represents open invoice error state
 */
@Composable
@Preview
fun OpenInvoiceErrorView(
    interactor: InvoicesViewModel.ErrorInvoiceViewInteractor? = null,
) {
    // The card takes the full width, sizes its height to its content, and is inset on every side
    // by the theme's extraLarge spacing.
    YettelComposeCardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(YettelTheme.dimensions.spacing.extraLarge),
    ) {
        // Arrangement.spacedBy puts the same large gap between each pair of the four children, so
        // no Spacer is needed. Horizontal centering matters because the title and description wrap
        // their size instead of filling the width.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Using Color.Unspecified as the tint leaves the drawable's own colors untouched
            // instead of recoloring it to a single color.
            Icon(
                iconConfig = IconConfig(
                    tint = Color.Unspecified,
                    size = YettelTheme.dimensions.iconSize.extraLarge,
                    iconResId = R.drawable.error_vector,
                ),
            )

            // Title for error view
            AppText(
                text = InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_NEW_TITLE.localized(),
                textStyle = YettelTheme.typography.heading4,
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium),
            )

            // Description for error view
            AppText(
                text = InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_NEW_TXT.localized(),
                textStyle = YettelTheme.typography.bodycopy6,
                color = YettelTheme.colors.text.default,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentSize()
                    .padding(horizontal = YettelTheme.dimensions.spacing.medium),
            )

            // The large primary default style is looked up once and passed into ButtonConfig. The
            // safe call on interactor means a reload is requested only when an interactor was
            // supplied.
            val buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large
            // "Reload" button to perform refetch action for unpaid invoice
            AppButton(
                buttonConfig = ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_LOADAGAIN_BTN.localized()),
                    buttonStyle = buttonStyle
                ),
                onClick = {
                    interactor?.onReload()
                },
                modifier = Modifier.padding(0.dp),
                false,
            )
        }
    }
}
