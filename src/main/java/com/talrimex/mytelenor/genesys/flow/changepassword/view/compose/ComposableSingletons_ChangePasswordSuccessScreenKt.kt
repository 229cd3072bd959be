/*
 * Holds composable lambdas for the change-password success screen as object fields, so each is
 * created once and then reused.
 */
package com.talrimex.mytelenor.genesys.flow.changepassword.view.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.talrimex.mytelenor.genesys.R

object ComposableSingletons_ChangePasswordSuccessScreenKt {
  /**
   * The null content description marks this image as decorative, so it stays out of accessibility
   * output.
   */
  internal val `lambda$1255966078`: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.success_fullscreen), contentDescription = null)
  }

  internal val `lambda$-399665494`: @Composable () -> Unit = {
    ChangePasswordSuccessScreenContent()
  }
}
