/*
 * Hosts roaming help content inside a classic Android view. Content reads the observable
 * roamingHelpFacade state and renders RoamingHelpView with it. While the facade is null, nothing
 * is drawn.
 */
package com.talrimex.mytelenor.genesys.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.talrimex.mytelenor.genesys.core.model.roaming.IRoamingHelpFacade
import com.talrimex.mytelenor.genesys.view.compose.roaming.RoamingHelpView

class RoamingHelpView2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
  AbstractComposeView(context, attributeSet, defStyle) {

  /**
   * Content reads this as Compose state, so assigning a facade from view code recomposes the view.
   */
  val roamingHelpFacade = mutableStateOf<IRoamingHelpFacade?>(null)

  @Composable
  override fun Content() {
    roamingHelpFacade.value?.let {
      RoamingHelpView().ContentView(it)
    }
  }
}
