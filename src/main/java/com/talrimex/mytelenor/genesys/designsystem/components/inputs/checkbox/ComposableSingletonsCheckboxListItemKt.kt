/*
 * Holds one composable lambda that draws two CheckboxListItemSample rows in a Column aligned to
 * the top and start.
 */
package com.talrimex.mytelenor.genesys.designsystem.components.inputs.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object `ComposableSingletons$CheckboxListItemKt` {
  internal val `lambda$-248351176`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
        // Column places children top to bottom, so the true variant shows above the false one.
        CheckboxListItemSample(true)
        CheckboxListItemSample(false)
    }
  }
}
