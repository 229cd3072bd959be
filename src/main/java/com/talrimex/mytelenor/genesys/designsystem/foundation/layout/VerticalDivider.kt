package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme

/**
 * Vertical divider is a thin vertical line, indicate you are grouping content. By
 * default it uses the secondary surface color and has no start or end padding.
 */
@Composable
public fun VerticalDivider(
  modifier: Modifier = Modifier,
  startPadding: Dp = 0.dp,
  endPadding: Dp = 0.dp,
  color: Color = YettelTheme.colors.surface.secondary,
) {
  // Fully qualified so the call reaches the Material 3 divider rather than recursing into this
  // same-named function. Padding sits outside the line, so it adds space beside it without
  // changing its thickness.
  androidx.compose.material3.VerticalDivider(
    modifier = modifier.padding(start = startPadding, end = endPadding),
    color = color,
  )
}

@Composable
public fun VerticalDividerSample(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Adds 16 dp before the line and 24 dp after it.
    VerticalDivider(
      startPadding = 16.dp,
      endPadding = 24.dp,
    )
  }
}
