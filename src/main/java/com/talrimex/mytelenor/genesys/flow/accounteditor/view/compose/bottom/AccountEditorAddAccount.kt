/*
 * Builds the add-account area of the account editor's bottom section as a top-aligned column of
 * full-width large buttons. The primary button is always shown and calls onClickAddNewAccount. The
 * secondary button is shown only when RemoteConfigManager.getDapAllowed() returns true, and it
 * calls onClickAddCustomerWithDapApp. Both labels come from localize with account editor keys, and
 * hasAccounts only affects the spacing below the second button.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.components.buttons.ButtonConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.designsystem.theme.styles.button.ButtonType
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.remoteconfig.RemoteConfigManager
import com.talrimex.mytelenor.genesys.ui.AppButton
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AccountEditorAddAccount(
    onClickAddNewAccount: () -> Unit,
    onClickAddCustomerWithDapApp: () -> Unit,
    hasAccounts: Boolean,
    modifier: Modifier = Modifier,
) {
    // Both labels are resolved on every composition, including when the remote flag hides the
    // button that uses dapText.
    val addText = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_ADD_BUTTON)
    val dapText = localize(AccountEditorLocalizationKey.ACCOUNT_EDITOR_DAP_BUTTON)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppButton(
            buttonConfig =
                ButtonConfig(
                    buttonType = ButtonType.FullWidth(label = addText),
                    buttonStyle = YettelTheme.styles.buttonStyle.primary.default.large,
                ),
            onClick = onClickAddNewAccount,
            modifier =
                Modifier
                    .padding(
                        top = 16.dp,
                    ),
        )

        // The flag is read during composition, so each recomposition shows or hides the second
        // button according to the value returned at that moment.
        if (RemoteConfigManager.getDapAllowed()) {
            // The bottom padding depends on hasAccounts: true gives 16.dp and false gives 0.dp.
            // With false, whatever AccountEditorBottom places next follows directly with no extra
            // gap.
            AppButton(
                buttonConfig =
                    ButtonConfig(
                        buttonType = ButtonType.FullWidth(label = dapText),
                        buttonStyle = YettelTheme.styles.buttonStyle.secondary.default.large,
                    ),
                onClick = onClickAddCustomerWithDapApp,
                modifier =
                    Modifier
                        .padding(
                            top = 8.dp,
                            bottom = if (hasAccounts) 16.dp else 0.dp,
                        ),
            )
        }
    }
}

/**
 * The preview passes true, so when the flag allows the second button, it renders with its 16.dp
 * bottom gap.
 */
@PreviewLightDark
@Composable
private fun AccountEditorAddAccountPreview() {
    PreviewWrapper(
        content = {
            AccountEditorAddAccount(
                onClickAddNewAccount = {},
                onClickAddCustomerWithDapApp = {},
                hasAccounts = true,
            )
        },
    )
}
