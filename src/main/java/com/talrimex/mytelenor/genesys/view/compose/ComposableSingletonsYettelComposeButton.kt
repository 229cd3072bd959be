/*
 * Defines a composable lambda whose receiver is AnimatedVisibilityScope, so it fits where
 * animated-visibility content is expected. It draws a round, 48 dp box in the theme's button
 * colour with YettelComposeLoader in the centre, tinted with the button text colour.
 */
package com.talrimex.mytelenor.genesys.view.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

@Suppress("ComposableName")
internal val animatedButtonContent: @Composable AnimatedVisibilityScope.() -> Unit = {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(YettelTheme.colors.surface.buttonColor)
                        .padding(4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The Box's padding comes after size, so its content gets at most 48 − 2×4 =
                    // 40 dp. The loader's own 48 dp size is limited to that.
                    YettelComposeLoader(
                        modifier = Modifier.size(48.dp),
                        color = YettelTheme.colors.text.buttonTextColor,
                        strokeWidth = 4.dp
                    )
                }
}
