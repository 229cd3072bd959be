/*
 * Holds composable lambdas for the change-password error screen as object fields, so each is
 * created once, on first access to the object, and then shared by every caller.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.R

object ComposableSingletons_ChangePasswordErrorScreenKt {
  /**
   * With a null content description, accessibility services treat this image as decorative and
   * skip it.
   */
  internal val `lambda$-1135390370`: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.unsuccess_fullscreen), contentDescription = null)
  }

  internal val `lambda$1412841440`: @Composable () -> Unit = {
    ChangePasswordErrorScreenContent()
  }
}
