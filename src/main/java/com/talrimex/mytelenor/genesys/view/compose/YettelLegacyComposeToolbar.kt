/*
 * Wraps YettelComposeToolbar in a YettelTheme whose dark flag comes from ThemeManager.isDark(), so
 * its colors follow that flag rather than any surrounding theme. All three parameters are passed
 * through unchanged.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Deprecated(
    message = "Deprecated because of hardcoded YettelTheme.",
    replaceWith = ReplaceWith(
        expression = "YettelComposeToolbar",
        imports = ["com.talrimex.mytelenor.genesys.view.compose.YettelComposeToolbar"],
    )
)
@Composable
fun YettelLegacyComposeToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: (() -> Unit)? = null,
) {
    // The dark flag is read each time this recomposes, not observed.
    YettelTheme(darkTheme = ThemeManager.isDark()) {
        YettelComposeToolbar(
            title = title,
            modifier = modifier,
            onBackPressed = onBackPressed,
        )
    }
}
