/*
 * Holds one composable lambda in an object field that draws AddAccountOwnershipSelectableCard with
 * fixed labels and selection flags; it takes no input and reads no state, so every call renders
 * the same pair.
 */
package com.talrimex.mytelenor.genesys.flow.addaccount.view.compose.addaccountownershipselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shows two selectable cards in a column, the first unselected and the second selected.
 */
object ComposableSingletonsAddAccountOwnershipSelectableCard {
  /**
   * Both onClick handlers are empty, so tapping a card leaves its isSelected value unchanged.
   */
  internal val lambda1119456636: @Composable () -> Unit = {
    Column(
      Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      content = {
        AddAccountOwnershipSelectableCard(
          label = "Option 1",
          isSelected = false,
          onClick = {},
        )

        AddAccountOwnershipSelectableCard(
          label = "Option 2",
          isSelected = true,
          onClick = {},
        )
      },
    )
  }
}
