/*
 * Renders the error state of the invoice history as a card with a centered column: an error icon,
 * a localized title, a localized explanation and a reload button. The button is the only
 * interactive part, and it passes a tap to the optional interactor's onReload. Everything else is
 * fixed layout taken from theme dimensions, colors and typography, so changing spacing or text
 * styles means changing the theme keys used here.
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
import com.talrimex.mytelenor.genesys.ui.AppTheme
import com.talrimex.mytelenor.genesys.view.compose.YettelComposeCardView

/**
 * The interactor defaults to null so the view can be composed without a view model. In that case
 * the reload button is still shown, but a tap does nothing because the call goes through a safe
 * call.
 */
@Composable
fun HistoryInvoiceErrorView(errorViewInteractor: InvoicesViewModel.ErrorInvoiceViewInteractor? = null) {

    AppTheme {
        // The card fills the available width and is only as tall as its content. It is inset by
        // the extra-large spacing on every side, and elevation 0 keeps it flat against the screen.
        YettelComposeCardView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(YettelTheme.dimensions.spacing.extraLarge),
            elevation = 0.dp,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.spacedBy(YettelTheme.dimensions.spacing.large),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon uses the extra-large icon size and an unspecified tint, so its
                    // appearance comes from the error drawable rather than from a theme color.
                    Icon(
                        iconConfig = IconConfig(
                            tint = Color.Unspecified,
                            size = YettelTheme.dimensions.iconSize.extraLarge,
                            iconResId = R.drawable.error_vector
                        )
                    )
                    // Title and body share center alignment and the medium horizontal inset, so
                    // long localized strings wrap inside the card instead of reaching its edges.
                    // The two differ only in localization key and text style, heading versus body
                    // copy.
                    AppText(
                        InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_NEW_TITLE.localized(),
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                        color = YettelTheme.colors.text.default,
                        textAlign = TextAlign.Center,
                        textStyle = YettelTheme.typography.heading4
                    )
                    // Vertical gaps between icon, title, body and button all come from the
                    // column's large spacedBy arrangement, so none of the children add vertical
                    // padding of their own.
                    AppText(
                        InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_NEW_TXT.localized(),
                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = YettelTheme.dimensions.spacing.medium),
                        color = YettelTheme.colors.text.default,
                        textAlign = TextAlign.Center,
                        textStyle = YettelTheme.typography.bodycopy6
                    )
                    // A full-width primary large button whose label is localized like the texts
                    // above; its onClick is the only path from this view back to the caller.
                    AppButton(
                        modifier = Modifier
                            .padding(0.dp),
                        buttonConfig = ButtonConfig(
                            ButtonType.FullWidth(InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_LOADAGAIN_BTN.localized()),
                            YettelTheme.styles.buttonStyle.primary.default.large
                        ), onClick = { errorViewInteractor?.onReload() })
                }
            }
        )
    }
}
