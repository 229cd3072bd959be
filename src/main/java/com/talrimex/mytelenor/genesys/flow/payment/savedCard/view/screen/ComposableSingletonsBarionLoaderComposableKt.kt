/*
 * Draws the full-page loader shown before a redirect to Barion: a surface filled with the page
 * background colour holds a centred column with a localized title, a looping Lottie animation
 * picked by ThemeManager, and a row with the Barion and Mastercard logos. The outer lambda
 * supplies the surface and passes the inner lambda as its content, so the column lays itself out
 * inside that full-page background.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationKey
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.ui.AppText

object ComposableSingletonsBarionLoaderComposableKt {
  /**
   * The inner lambda is read only when this one runs during composition, after the object has been
   * initialised, so declaring it further down does not leave the surface content null.
   */
  internal val lambda_1545760333: @Composable () -> Unit = {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = YettelTheme.colors.background.fullPage,
        content = lambda_644885111
    )
  }

  internal val lambda_644885111: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 50.dp, vertical = 70.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
      AppText(
          InitializeLocalizationKey.BARION_REDIRECT_TITLE.localized(),
          YettelTheme.typography.heading5,
          Modifier.fillMaxWidth().padding(bottom = 90.dp),
          YettelTheme.colors.text.selected,
          TextAlign.Center
      )
      // The delegated composition stays null until the raw resource has loaded, and until then the
      // animation below has nothing to draw.
      val lottieComposition by rememberLottieComposition(
          LottieCompositionSpec.RawRes(ThemeManager.digipayAnimation)
      )
      // Loops the loader animation endlessly
      val progress by animateLottieCompositionAsState(
          lottieComposition,
          iterations = LottieConstants.IterateForever
      )
      // Progress is passed as a lambda so that it is read when the frame is drawn rather than
      // during composition.
      LottieAnimation(lottieComposition, { progress })
      Row(
          modifier = Modifier.wrapContentSize().padding(vertical = 36.dp),
          horizontalArrangement = Arrangement.spacedBy(35.dp)
      ) {
        // An unspecified tint keeps each logo's own colours, and a null description leaves both
        // logos out of accessibility output.
        Icon(
            painter = painterResource(R.drawable.barionlogo),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Icon(
            painter = painterResource(R.drawable.mastercard),
            contentDescription = null,
            tint = Color.Unspecified
        )
      }
    }
  }
}
