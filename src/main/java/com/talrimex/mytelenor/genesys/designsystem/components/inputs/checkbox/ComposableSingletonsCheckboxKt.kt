/*
 * Holds one composable lambda, created once with the object, that only renders CheckboxSample.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.runtime.Composable

object `ComposableSingletons$CheckboxKt` {
  internal val `lambda$-1474023976`: @Composable () -> Unit = {
    CheckboxSample()
  }
}
