/*
 * Shows the result screen after a successful password change. The public composable delegates to a
 * content composable, which passes a localized title and description to the shared
 * ChangePasswordState layout together with a fixed content block. A preview renders the same
 * content inside PreviewWrapper.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.theme.PreviewWrapper
import com.talrimex.mytelenor.genesys.extension.localize
import com.talrimex.mytelenor.genesys.flow.changepassword.localization.ChangePasswordLocalizationKey
import com.talrimex.mytelenor.genesys.flow.changepassword.view.compose.components.ChangePasswordState
import com.talrimex.mytelenor.genesys.ui.preview.PreviewLightDarkBackground

@Composable
fun ChangePasswordSuccessScreen() {
    ChangePasswordSuccessScreenContent()
}

@Composable
fun ChangePasswordSuccessScreenContent() {
    // The localized title and description sit below the success image.
    ChangePasswordState(
        title = ChangePasswordLocalizationKey.SUCCESS_SCREEN_TITLE.localize(),
        subTitle = ChangePasswordLocalizationKey.SUCCESS_SCREEN_DESCRIPTION.localize(),
        content = ComposableSingletons_ChangePasswordSuccessScreenKt.`lambda$1255966078`
    )
}

/**
 * The preview calls the content composable directly, which renders the same as the public screen
 * because that screen adds nothing around it.
 */
@PreviewLightDarkBackground
@Composable
private fun ChangePasswordSuccessScreenContentPreview() {
    PreviewWrapper {
        ChangePasswordSuccessScreenContent()
    }
}
