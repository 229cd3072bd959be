package com.talrimex.mytelenor.genesys.address.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessage
import com.talrimex.mytelenor.genesys.designsystem.components.notifications.shortmessage.ShortMessageConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Error banner of the address screen: the title and text in the error short-message style.
 */
@Composable
internal fun ApiErrorView(title: String, text: String, modifier: Modifier = Modifier) {
    ShortMessage(
        shortMessageConfig = ShortMessageConfig(
            title = title,
            subtitle = text,
            shortMessageStyle = YettelTheme.styles.shortMessageStyle.error,
        ),
        modifier = modifier,
    )
}
