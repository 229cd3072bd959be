/*
 * Draws the save action for the subscription nickname section as a single line of clickable text
 * inside a Column, plus a light/dark preview. The caller holds all state and passes hideText,
 * enabled and onSaveNickname in; taps are only reported back through onSaveNickname. The text is
 * localized unless hideText blanks it, and enabled only picks the text color.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.nickname

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun SubscriptionDetailNicknameButton(
    hideText: Boolean,
    onSaveNickname: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fixed 60.dp width, one line and ellipsis cut a longer translation short instead of
        // widening the row. With hideText true, the empty text keeps the same width and tap
        // target. The Button role exposes it to accessibility services.
        AppText(
            text = if(hideText) "" else localize(SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME_SAVE),
            modifier = Modifier
                .width(60.dp)
                .clickable { onSaveNickname() }
                .semantics { role = Role.Button },
            textStyle = YettelTheme.typography.bodycopy5Highlighted,
            color = if(enabled) YettelTheme.colors.text.default else RawColor.grey400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}


@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailNicknameButtonPreview() =
    PreviewWrapper {
        // Previews only the visible, enabled state.
        SubscriptionDetailNicknameButton(onSaveNickname = {}, enabled = true, hideText = false)
    }
