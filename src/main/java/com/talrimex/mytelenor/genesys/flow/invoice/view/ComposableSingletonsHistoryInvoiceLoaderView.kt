/*
 * Draws the loading state of the invoice history as five DataRow entries stacked from the top. A
 * full-width divider in the theme's secondary surface color separates each pair of rows. A
 * singleton object holds this as one parameterless composable lambda.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object ComposableSingletonsHistoryInvoiceLoaderView {
  // Placeholder rows separated by dividers
  internal val lambda: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Four dividers sit between the five rows, and none follows the last row, so the list ends
      // without a trailing line.
      DataRow()
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = YettelTheme.colors.surface.secondary,
      )
      DataRow()
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = YettelTheme.colors.surface.secondary,
      )
      DataRow()
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = YettelTheme.colors.surface.secondary,
      )
      DataRow()
      HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = YettelTheme.colors.surface.secondary,
      )
      // This last row has no divider after it, so adding or removing a row means keeping one fewer
      // divider than rows.
      DataRow()
    }
  }
}
