/*
 * Wraps content in YettelTheme and a Surface painted with the full-page background, following
 * system dark mode unless darkTheme is given.
 */
package com.talrimex.mytelenor.genesys.designsystem.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PreviewWrapper(modifier: Modifier = Modifier, darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    YettelTheme(darkTheme = darkTheme){
        // The Surface stays inside YettelTheme so its colors come from the theme set here.
        Surface(
            modifier = modifier,
            color = YettelTheme.colors.background.fullPage,
            content = content
        )
    }
}
