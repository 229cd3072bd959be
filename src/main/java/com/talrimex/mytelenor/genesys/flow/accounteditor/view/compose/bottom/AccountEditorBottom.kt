/*
 * Composes the account editor's bottom section. The add-account buttons come first, followed by a
 * delete-account control that appears only when hasAccounts is false. The same hasAccounts value
 * goes to AccountEditorAddAccount to set its spacing, and the three callbacks are passed down
 * unchanged.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AccountEditorBottom(
    hasAccounts: Boolean,
    onClickDeleteAccountButton: () -> Unit,
    onClickAddNewAccountButton: () -> Unit,
    onClickAddCustomerWithDapApp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // No modifier is forwarded here, so the caller's modifier styles only the outer column.
        AccountEditorAddAccount(
            hasAccounts = hasAccounts,
            onClickAddNewAccount = onClickAddNewAccountButton,
            onClickAddCustomerWithDapApp = onClickAddCustomerWithDapApp,
        )

        // With hasAccounts false, the delete control renders directly under the add buttons, and
        // the second add button keeps a bottom padding of 0.dp.
        if (!hasAccounts) {
            AccountEditorDeleteAccount(
                onClick = onClickDeleteAccountButton,
            )
        }
    }
}

/**
 * The preview uses false so that both the add and delete parts render.
 */
@PreviewLightDark
@Composable
private fun AccountEditorBottomPreview() {
    PreviewWrapper(
        content = {
            AccountEditorBottom(
                hasAccounts = false,
                onClickDeleteAccountButton = {},
                onClickAddNewAccountButton = {},
                onClickAddCustomerWithDapApp = {},
            )
        },
    )
}
