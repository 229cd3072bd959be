/*
 * Reads a title and a message from XML attributes into Compose state and renders them through
 * TitleMessageComposeView. The init block fills the state once, at inflation. Content then passes
 * both strings through getLocalizedString on each composition. Without attributes, both stay empty
 * strings.
 */
package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.view.compose.TitleMessageComposeView

class TitleMessageView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
  AbstractComposeView(context, attributeSet, defStyle) {

  private var title = mutableStateOf<String>("")

  private var message = mutableStateOf<String>("")

  init {
    attributeSet?.let {
      processAttributes(context, it)
    }
  }

  private fun processAttributes(context: Context, attributeSet: AttributeSet) {
    val typedArray: TypedArray =
      context.obtainStyledAttributes(attributeSet, R.styleable.YettelTextView)
    (typedArray.getString(1) ?: typedArray.getString(
      0
    ))?.let { title.value = it }
    typedArray.getString(0)?.let { message.value = it }
    // Recycling releases the TypedArray after both reads, so it must not be read afterwards.
    typedArray.recycle()
  }

  @Composable
  override fun Content() {
    TitleMessageComposeView().ContentView(getLocalizedString(title.value), getLocalizedString(message.value))
  }
}
