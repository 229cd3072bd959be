/*
 * Shows an account's email address as a single full-width line of text in the highlighted body
 * style. The text sits inside a Column that takes the caller's modifier, and a preview renders it
 * inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun AccountEditorAccountDataEmail(
    email: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // fillMaxWidth makes the text span the column, whose width is set only by the caller's
        // modifier.
        AppText(
            text = email,
            textStyle = YettelTheme.typography.bodycopy6Highlighted,
            modifier = Modifier
                .fillMaxWidth()
        )
    }
}

@PreviewLightDarkBackground
@Composable
private fun AccountEditorAccountDataEmailPreview() {
    PreviewWrapper {
        AccountEditorAccountDataEmail(
            email = "email"
        )
    }
}
