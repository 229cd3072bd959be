/*
 * Holds composable lambdas that render extra-info screen pieces with fixed inputs. One draws the
 * image loading placeholder and fades its alpha with a value from loadingAnimationFloat, which an
 * infinite transition drives. Two others render ScreenContent with sample configs and an empty
 * trailing lambda.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.extrainfo

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

internal object ComposableSingletonsExtraInfoScreenKt {
  // Pulsing placeholder shown while the image loads
  val imageLoadingStateSample: @Composable () -> Unit = {
    val pullRatio by loadingAnimationFloat(rememberInfiniteTransition("loading_pulse"))
    ImageLoadingState(
      Modifier.height(150.dp)
        .padding(YettelTheme.dimensions.spacing.dp16)
        .clip(YettelTheme.dimensions.shapes.cardShape)
        .alpha(pullRatio)
    )
  }
  /**
   * The trailing lambda is empty, so nothing happens when ScreenContent calls it.
   */
  val tvScreenContentSample: @Composable () -> Unit = {
    ScreenContent(tvConfigSample) {}
  }
  val fiber1000ScreenContentSample: @Composable () -> Unit = {
    ScreenContent(fiber1000ConfigSample) {}
  }
}
