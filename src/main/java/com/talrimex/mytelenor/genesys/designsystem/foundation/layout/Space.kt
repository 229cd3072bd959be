/*
 * Wraps Spacer so a caller can set height, width, both or neither, adding each size only when it
 * is non-null. The two samples put a single Space in a padded, full-size Column and Row to show
 * vertical and horizontal use.
 */
package com.talrimex.mytelenor.genesys.designsystem.foundation.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talrimex.mytelenor.genesys.designsystem.shared.extension.thenIf

/**
 * [Space] puts space on the screen. The space is represented by [Spacer], which is adjustable by
 * [height] or [width], depending on if it's a vertical or horizontal [Spacer].
 */
@Composable
public fun Space(modifier: Modifier = Modifier, height: Dp? = null, width: Dp? = null) {
  // The condition reaches thenIf as a plain Boolean, so the compiler cannot smart-cast height
  // inside the block, and the assertion relies on thenIf running the block only when that Boolean
  // is true.
  val newModifier = modifier.thenIf(height != null) { height(height!!) }
  // Width is chained after height, so Space(height = 8.dp, width = 4.dp) gives one Spacer that
  // carries both sizes.
  Spacer(
    modifier = newModifier.thenIf(width != null) { width(width!!) },
  )
}

@Composable
public fun VerticalSpaceSample(modifier: Modifier = Modifier) {
  Column(
    modifier = modifier
      .fillMaxSize()
      .padding(horizontal = 32.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Space(height = 16.dp)
  }
}

@Composable
public fun HorizontalSpaceSample(modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .fillMaxSize()
      .padding(vertical = 32.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Space(width = 16.dp)
  }
}
