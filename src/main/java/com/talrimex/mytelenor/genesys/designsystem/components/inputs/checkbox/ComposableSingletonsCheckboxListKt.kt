/*
 * Holds one composable lambda, created once with the object, that only renders CheckboxListSample.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.runtime.Composable

object `ComposableSingletons$CheckboxListKt` {
  internal val `lambda$-1982374888`: @Composable () -> Unit = {
    CheckboxListSample()
  }
}
