/*
 * Renders a centered, localized "delete account" label in the alert color that works as a button:
 * tapping anywhere across its width calls the caller's onClick. The label carries button semantics
 * and a content description so accessibility services announce it as a button. No tap indication
 * is drawn. A preview shows it in the light and dark themes.
 */
package com.talrimex.mytelenor.genesys.flow.accounteditor.view.compose.bottom

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.accounteditor.localization.AccountEditorLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDark

@Composable
fun AccountEditorDeleteAccount(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same localized string is used for both the visible text and the content description, so
    // the two always match.
    val deleteAccountText = localize(key = AccountEditorLocalizationKey.ACCOUNT_EDITOR_DELETE_ACCOUNT)
    val deleteAccountTextStyle = YettelTheme.typography.heading5
    val textColor = RawColor.mainAlertColor
    // remember keeps one interaction source across recompositions; with indication set to null,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before clickable in the chain, so the 28dp top and 12dp bottom space lies
        // outside the tappable area, while fillMaxWidth makes the whole row width tappable.
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 28.dp,
                    bottom = 12.dp,
                )
                .semantics {
                    contentDescription = deleteAccountText
                    role = Role.Button
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                ),
            text = deleteAccountText,
            textStyle = deleteAccountTextStyle,
            color = textColor,
            textAlign = TextAlign.Center,
        )
    }
}

@PreviewLightDark
@Composable
private fun AccountEditorDeleteAccountPreview() {
    PreviewWrapper {
        // An empty lambda is enough here because the preview only renders the label.
        AccountEditorDeleteAccount(onClick = {})
    }
}
