/*
 * Wraps a Material 3 Scaffold with the theme's full-page background and lays the caller's content
 * out in a vertically scrolling Column, aligned to the top and start. The top and bottom bars pass
 * straight through to the Scaffold. The Scaffold's inner padding is then applied to the Column, so
 * the content clears the bars, before the dp16 horizontal and dp24 vertical spacing tokens are
 * added.
 */
package com.talrimex.mytelenor.genesys.contact.presentation.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * The bars default to empty composables, so a caller can leave either out. The content runs in
 * ColumnScope, so it can use Column-scoped modifiers.
 */
@Composable
internal fun ContactScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (ColumnScope.() -> Unit),
) {
    // WindowInsets(left = 0) leaves every side at zero, so the inner padding comes only from the
    // bars. Because padding follows verticalScroll, the padding scrolls with the content.
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        containerColor = YettelTheme.colors.background.fullPage,
        contentWindowInsets = WindowInsets(
            left = 0,
        ),
        content = { inner ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(inner)
                    .padding(
                        horizontal = YettelTheme.dimensions.spacing.dp16,
                        vertical = YettelTheme.dimensions.spacing.dp24,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content,
            )
        },
    )
}
