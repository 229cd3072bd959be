/*
 * Renders the account section of the account editor as a rounded card with a heading, the email,
 * and then the phone number and password as editable rows. It holds no state of its own. All
 * values come in as parameters, and each edit click is passed straight to a callback from the
 * caller. The preview feeds it sample data inside the theme.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.account

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorAccessibilityLocalizationKey
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
internal fun AccountEditorAccountData(
    msisdn: String,
    email: String,
    onClickChangePrimaryNumber: () -> Unit,
    onClickChangePassword: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the 16dp horizontal and 24dp vertical insets sit inside
    // the coloured rounded shape; swapping the order would paint only the inner area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = YettelTheme.colors.surface.itemBody,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading semantics let screen readers announce the localized title as a heading and jump
        // to it.
        AppText(
            text = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_ACCOUNT_DATA),
            textStyle = YettelTheme.typography.heading5.copy(fontSize = 20.sp),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { this.heading() },
        )
        // Equal 16dp spacers keep the same gap between the heading and every row.
        Spacer(modifier = Modifier.height(16.dp))
        AccountEditorAccountDataEmail(email = email)
        Spacer(modifier = Modifier.height(16.dp))
        // The raw msisdn is reformatted by phoneNumberFormat before display, while the click goes
        // unchanged to onClickChangePrimaryNumber.
        AccountEditorAccountDataEditableItem(
            title = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_CUSTOMER_TITLE),
            value = msisdn.phoneNumberFormat(),
            onEditClick = onClickChangePrimaryNumber,
            contentDescription = localize(AccountEditorAccessibilityLocalizationKey.ACCOUNT_EDITOR_EDIT_PHONE_NUMBER),
        )
        Spacer(modifier = Modifier.height(16.dp))
        // No password is passed in, so a fixed six-character mask is always shown, whatever the
        // real length.
        AccountEditorAccountDataEditableItem(
            title = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_CUSTOMER_PASSWORD),
            value = "******",
            onEditClick = onClickChangePassword,
            contentDescription = localize(AccountEditorAccessibilityLocalizationKey.ACCOUNT_EDITOR_EDIT_PASSWORD),
        )
    }
}

@PreviewLightDark
@Composable
private fun AccountEditorAccountDataPreview() {
    // The theme follows the system dark setting, so the preview matches the mode it renders in.
    YettelTheme(darkTheme = isSystemInDarkTheme()) {
        AccountEditorAccountData(
            msisdn = "201234567",
            email = "preview@mail.example",
            onClickChangePrimaryNumber = {},
            onClickChangePassword = {},
        )
    }
}
