/*
 * Renders the change-password failure screen. The public ChangePasswordErrorScreen delegates to an
 * internal content composable. That composable passes localized title and description strings to
 * the shared ChangePasswordState layout and leaves its content slot empty.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.components.ChangePasswordState
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun ChangePasswordErrorScreen() {
    ChangePasswordErrorScreenContent()
}

@Composable
internal fun ChangePasswordErrorScreenContent() {
    ChangePasswordState(
        title = ChangePasswordLocalizationKey.ERROR_SCREEN_TITLE.localize(),
        subTitle = ChangePasswordLocalizationKey.ERROR_SCREEN_DESCRIPTION.localize(),
        content = {
        },
    )
}

@PreviewLightDarkBackground
@Composable
private fun ChangePasswordErrorScreenContentPreview() {
    // The preview draws the content composable inside PreviewWrapper, using the light and dark
    // background preview annotation.
    PreviewWrapper {
        ChangePasswordErrorScreenContent()
    }
}
