/*
 * Builds toolbar and scaffold preview lambdas. scaffoldPreview puts the titled toolbar lambda in a
 * Material Scaffold's top bar and centred "Content" text in its body, styled from the theme's
 * typography.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.AppTextStyle
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ComposableName")
internal val toolbarPreview = @Composable { YettelComposeToolbar("This is a toolbar", Modifier) }

/**
 * The trailing empty block is passed as YettelComposeToolbar's last parameter.
 */
@Suppress("ComposableName")
internal val toolbarTopBar = @Composable { YettelComposeToolbar("Title") {} }

/**
 * Scaffold passes its inner padding as it. Applying it keeps the Box clear of the top bar.
 */
@Suppress("ComposableName")
internal val scaffoldContent: @Composable (PaddingValues) -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize().padding(it),
                contentAlignment = Alignment.TopStart
            ) {
                // BoxScope's align overrides the Box's TopStart default for this child only, so
                // the text sits in the centre.
                Text(
                    "Content",
                    modifier = Modifier.align(Alignment.Center),
                    style = YettelTheme.typography.of(AppTextStyle.BODYCOPY_5_HIGHLIGHTED)
                )
            }
        }

/**
 * Top-level properties in one file are set in the order they appear. toolbarTopBar and
 * scaffoldContent are declared above, so both are set before this lambda uses them.
 */
@Suppress("ComposableName")
internal val scaffoldPreview = @Composable {
    Scaffold(topBar = toolbarTopBar, content = scaffoldContent)
}
