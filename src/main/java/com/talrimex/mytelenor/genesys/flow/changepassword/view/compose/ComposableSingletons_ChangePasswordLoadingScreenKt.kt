/*
 * Holds composable lambdas for the change-password loading screen as object fields, so each is
 * created once and then reused.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.runtime.Composable

import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.Loader
import com.talrimex.mytelenor.genesys.designsystem.components.feedback.loader.LoaderConfig
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object ComposableSingletons_ChangePasswordLoadingScreenKt {
  /**
   * The theme color is read each time the lambda runs during composition, not when the object is
   * created.
   */
  internal val `lambda$406774878`: @Composable () -> Unit = {
    Loader(LoaderConfig(48, YettelTheme.colors.gradient.loaderNavy))
  }

  internal val `lambda$-1413194888`: @Composable () -> Unit = {
    ChangePasswordLoadingScreenContent()
  }
}
