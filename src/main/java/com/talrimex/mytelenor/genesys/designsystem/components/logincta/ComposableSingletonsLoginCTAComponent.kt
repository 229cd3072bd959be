/*
 * Holds a composable lambda that renders the login call-to-action sample and takes no arguments.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.logincta

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.components.logincta.samples.LoginCTAComponentSample

internal val loginCTAComponentLambda: @Composable () -> Unit = {
  LoginCTAComponentSample()
}
