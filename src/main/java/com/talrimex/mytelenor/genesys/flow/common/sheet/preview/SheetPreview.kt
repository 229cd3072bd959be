/*
 * Two composables that draw the same placeholder: a box filling the available space with one
 * large, full-width primary button at its bottom centre. The button's label is the localized
 * invoice load-again key, its click handler does nothing, and false is passed as the last
 * AppButton argument. PreviewSheetContent applies a caller's modifier to the box, while
 * PreviewBodyContent always uses a plain Modifier.
 */
package com.talrimex.mytelenor.genesys.flow.common.sheet.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.core.localisation.invoice.InvoiceLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.ui.AppButton

@Composable
fun PreviewSheetContent(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        AppButton(
            ButtonConfig(
                buttonType = ButtonType.FullWidth(InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_LOADAGAIN_BTN.localized()),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            {},
            Modifier
                .padding(0.dp)
                .align(Alignment.BottomCenter),
            false,
        )
    }
}

@Composable
fun PreviewBodyContent() {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Same call as in PreviewSheetContent; changing one does not change the other.
        AppButton(
            ButtonConfig(
                buttonType = ButtonType.FullWidth(InvoiceLocalizationKey.ACCOUNT_BILL_ERROR_LOADAGAIN_BTN.localized()),
                buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
            ),
            {},
            Modifier
                .padding(0.dp)
                .align(Alignment.BottomCenter),
            false,
        )
    }
}
