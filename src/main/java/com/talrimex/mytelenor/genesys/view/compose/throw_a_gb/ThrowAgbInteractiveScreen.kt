/*
 * Draws a throw-a-GB animation frame entirely from a ThrowAgbAnimationState that the caller
 * supplies and updates, so this code keeps no state of its own and simply redraws on each new
 * value. A full-size box layers a stretched background image under a bottom-anchored column of
 * optional arrows, an optional moving and scaling giga image, and a fixed blue panel with
 * localized text. The flags in the state add or remove the two images, while the alpha, offset and
 * scale values only change how they are drawn.
 */
package com.talrimex.mytelenor.genesys.view.compose.throw_a_gb

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationThrowGbKey
import com.talrimex.mytelenor.genesys.core.model.ThrowAgbAnimationState
import com.talrimex.mytelenor.genesys.designsystem.theme.Dimension
import com.talrimex.mytelenor.genesys.designsystem.theme.RawColor
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

import kotlin.math.roundToInt

/**
 * Every visual value comes from state, so the animation runs only as fast as the caller pushes new
 * states.
 */
@Composable
fun ThrowAgbInteractiveScreen(
    state: ThrowAgbAnimationState,
    modifier: Modifier = Modifier
) {

    // The dark flag is read again on each recomposition rather than being held here.
    YettelTheme(
        darkTheme = ThemeManager.isDark()
    ) {
        // Children are drawn in declaration order, so the background sits under the column, and
        // BottomCenter pins the column to the bottom edge.
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // --- Background ---
            Image(
                painter = painterResource(R.drawable.throwagb_interactive_background),
                contentDescription = null,
                contentScale = ContentScale.FillBounds
            )

            // With Arrangement.Bottom the panel stays at the bottom and the items above it stack
            // upward. If showGiga is false, its 200 dp slot disappears and the arrows drop to sit
            // directly on the panel.
            Column(
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // When this flag is false the arrows take no space, which fades by alpha do not
                // do.
                if (state.showArrows) {
                    // The y offset moves only where the arrows are drawn, down by SPACING_7, so
                    // they overlap the slot below without shifting it.
                    Image(
                        painter = painterResource(R.drawable.throwagb_arrows),
                        contentDescription = null,
                        modifier = Modifier
                            .height(70.dp)
                            .offset(y = Dimension.SPACING_7.dp)
                            .alpha(state.arrowsAlpha)
                    )
                }
                // --- Giga ---
                if (state.showGiga) {
                    // The lambda form of offset reads gigaOffset during layout, so a moving value
                    // repositions the image without recomposing it; it is in pixels and only
                    // vertical, rounded so 12.6 becomes 13. Scaling in graphicsLayer changes
                    // drawing only, so the 200 dp slot and the panel below keep their place, and
                    // zIndex 2 draws the scaled image over its siblings.
                    Image(
                        painter = painterResource(R.drawable.giga),
                        contentDescription = null,
                        modifier = Modifier
                            .size(200.dp)
                            .offset { IntOffset(0, state.gigaOffset.roundToInt()) }
                            .graphicsLayer(
                                scaleX = state.gigaScale,
                                scaleY = state.gigaScale
                            )
                            .zIndex(2f),
                        contentScale = ContentScale.FillBounds
                    )
                }

                // Its height is fixed at 187 dp whatever the giga does, so the animation never
                // pushes the text.
                Box(
                    modifier = Modifier
                        .height(187.dp)
                        .background(RawColor.blue950),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The lookup runs on each recomposition of this panel.
                    val text = InitializeLocalizationThrowGbKey.THROW_ANIMATION_SCREEN_TXT.localized()
                    // Neither the panel nor the column sets a width, so fillMaxWidth here is what
                    // makes the panel span the available width. The 65 dp side padding then
                    // narrows the centred text.
                    AppText(
                        text = text,
                        textStyle = YettelTheme.typography.heading4,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 65.dp, top = 48.dp, end = 65.dp),
                        color = RawColor.white,
                        textAlign = TextAlign.Center
                    )
                }

            }


        }
    }
}
