/*
 * Renders YettelFlackComposeView with a title and content taken from two public Compose states.
 * All other arguments are fixed literals, so only these two strings vary between compositions.
 */
package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.talrimex.mytelenor.genesys.view.compose.YettelFlackComposeView

class YettelFlackView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
  AbstractComposeView(context, attributeSet, defStyle) {


  /**
   * Both start empty, and assigning either value recomposes Content.
   */
  val flackTitle = mutableStateOf<String>("")
  val flackContent = mutableStateOf<String>("")

  @Composable
  override fun Content() {
    YettelFlackComposeView(
      0, 10, flackTitle.value,
      flackContent.value, null, null, null, false, false
    )
  }
}
