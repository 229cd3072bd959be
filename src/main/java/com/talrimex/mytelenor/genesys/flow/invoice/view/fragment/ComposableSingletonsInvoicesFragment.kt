/*
 * Holds one shared composable lambda that draws an empty 5 dp tall spacer, giving a fixed vertical
 * gap in layouts.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsInvoicesFragment{
 /**
  * As a val of an object, this lambda is created once and the same instance is reused wherever it
  * is referenced.
  */
 internal val `lambda$2091040073`: @Composable () -> Unit = {
      Spacer(Modifier.height(5.dp))
     }

}
