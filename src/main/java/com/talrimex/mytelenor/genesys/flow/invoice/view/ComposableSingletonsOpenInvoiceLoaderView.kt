/*
 * Draws a skeleton of the open invoice card while data loads: a row of placeholder shapes, then a
 * full-width 48 dp pill 50 dp below it. Every shape uses one color, the theme's secondary surface,
 * which is read once into shimmerColor so all blocks match. The placeholder widths, heights and
 * gaps are fixed dp literals rather than theme spacings. Each block applies clip before
 * background, so the fill is cut to the rounded shape; without the clip, the blocks would draw as
 * plain rectangles.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

object ComposableSingletonsOpenInvoiceLoaderView {
  internal val lambda: @Composable () -> Unit = {
    val shimmerColor = YettelTheme.colors.surface.secondary
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight(),
      verticalArrangement = Arrangement.spacedBy(50.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      // The row is offset 16 dp from the top and centers its items vertically. The 20 dp square,
      // with 20 percent corners of 4 dp, therefore lines up with the middle of the text block,
      // which is 16 + 8 + 12 + 8 + 12 = 56 dp tall.
      Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(top = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Corner sizes below are percentages of the shape size
        Box(
          modifier = Modifier.size(20.dp).clip(RoundedCornerShape(20)).background(
              color = shimmerColor,
            ),
        )
        // weight(1.0F) gives this column all the width left after the 20 dp square, the 60 dp bar
        // and the two 16 dp gaps. On a 360 dp wide row, that is 360 − 112 = 248 dp.
        Column(
          modifier = Modifier.weight(1.0F).wrapContentHeight(),
          verticalArrangement = Arrangement.spacedBy(8.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          // The corner size is 50 percent of the 16 dp height, which gives 8 dp corners and fully
          // rounded ends.
          Box(
            modifier = Modifier.width(110.dp).height(16.dp).clip(RoundedCornerShape(50))
                .background(color = shimmerColor),
          )
          Box(
            modifier = Modifier.width(140.dp).height(12.dp).clip(RoundedCornerShape(50))
                .background(color = shimmerColor),
          )
          Box(
            modifier = Modifier.width(140.dp).height(12.dp).clip(RoundedCornerShape(50))
                .background(color = shimmerColor),
          )
        }
        // This bar sits at the row's end because the weighted column takes up all the space
        // between it and the square.
        Box(
          modifier = Modifier.width(60.dp).height(14.dp).clip(RoundedCornerShape(50))
              .background(color = shimmerColor),
        )
      }
      // The 50 percent corners on a 48 dp height give a 24 dp radius, so both ends of this
      // full-width bar are semicircles.
      Box(
        modifier = Modifier.fillMaxWidth().height(48.dp).clip(RoundedCornerShape(50))
            .background(color = shimmerColor),
      )
    }
  }
}
