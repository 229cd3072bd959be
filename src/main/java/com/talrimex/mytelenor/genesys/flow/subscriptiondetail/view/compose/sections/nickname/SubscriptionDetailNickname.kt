/*
 * Renders a titled nickname section containing a text input, a save button and a description line.
 * The public composable only wraps the private content composable in a section titled by a
 * localized key. The content keeps the text being edited and an editing flag in remembered state.
 * Focus changes on the input set the editing flag, which enables the button. Saving passes the
 * current text to the caller and clears the flag.
 */
package com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.nickname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.localization.SubscriptionDetailLocalizationKey
import com.talrimex.mytelenor.genesys.flow.subscriptiondetail.view.compose.sections.section.SubscriptionDetailSection
import com.talrimex.mytelenor.genesys.ui.AppText
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Suppress("LongParameterList")
@Composable
fun SubscriptionDetailNickname(
    onSaveNickname: (nickname: String) -> Unit,
    nickname: String?,
    hideNickname: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    SubscriptionDetailSection(
        title = localize(key = SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME_TITLE),
        modifier = modifier,
    ) {
        SubscriptionDetailNicknameContent(
            nickname = nickname,
            hideNickname = hideNickname,
            onSaveNickname = onSaveNickname,
            isEnabled = isEnabled,
        )
    }
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun SubscriptionDetailNicknameContent(
    nickname: String?,
    onSaveNickname: (nickname: String) -> Unit,
    hideNickname: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // This local copy of the edited text starts from nickname, or from an empty string when
    // nickname is null, so the input is never given null.
    val nicknameField = remember {
        mutableStateOf(nickname ?: "")
    }
    val isEditing = remember {
        mutableStateOf(false)
    }
    // Because the effect is keyed on nickname, a new value from the caller overwrites any unsaved
    // edits, while recomposing with the same value leaves the field alone.
    LaunchedEffect(key1 = nickname) {
        // Keep the field in sync when the nickname changes
        nicknameField.value = nickname ?: ""
    }
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When hideNickname is true, the input shows a single space instead of the stored
            // text, but typing still updates nicknameField.
            SubscriptionDetailNicknameInput(
                nickname = if (hideNickname) " " else nicknameField.value,
                onNicknameChange = { nicknameField.value = it },
                isLoading = false,
                isEnabled = isEnabled,
                onFocusChange = { isEditing.value = it },
                modifier = Modifier.weight(1f),
            )

            Spacer(modifier = Modifier.width(16.dp))

            // The button is enabled only while the input reports focus, through the editing flag.
            SubscriptionDetailNicknameButton(
                hideText = hideNickname,
                enabled = isEditing.value,
                onSaveNickname = {
                    if (isEnabled && isEditing.value && !hideNickname) {
                        onSaveNickname(nicknameField.value)
                        // Clearing the flag disables the button again until the input next reports
                        // gaining focus.
                        isEditing.value = false
                    }
                },
            )
        }

        AppText(
            text = localize(key = SubscriptionDetailLocalizationKey.SUBSCRIBER_NAME_DESCRIPTION),
            textStyle = YettelTheme.typography.bodycopy6,
            modifier = Modifier.padding(top = 8.dp),
            color = YettelTheme.colors.text.secondary,
        )
    }
}

/**
 * The preview shows a visible, enabled sample nickname with a save callback that does nothing.
 */
@PreviewLightDarkBackground
@Composable
private fun SubscriptionDetailNicknamePreview() =
    PreviewWrapper(
        content = {
            SubscriptionDetailNickname(
                onSaveNickname = {},
                nickname = "Nick name",
                hideNickname = false,
                isEnabled = true,
            )
        },
    )
