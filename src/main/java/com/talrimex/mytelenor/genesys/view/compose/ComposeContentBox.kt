/*
 * Wraps caller-supplied composable content in the app theme, with dark or light chosen from
 * ThemeManager, and insets it on both sides by the SPACING_4 token.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

class ComposeContentBox {
    @Composable
    fun ContentView(content: @Composable () -> Unit) {
        // isDark() is read each time ContentView composes, so the theme follows its current value
        // at that composition.
        YettelTheme(darkTheme = ThemeManager.isDark()) {

            //Inner box
            Box(
                modifier = Modifier
                    .padding(
                        start = Dimension.SPACING_4.dp,
                        top = 0.dp,
                        end = Dimension.SPACING_4.dp,
                        bottom = 0.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Content sits at the top-start corner; top and bottom padding are zero, so only
                // the sides are inset.
                content()
            }
        }
    }
}
