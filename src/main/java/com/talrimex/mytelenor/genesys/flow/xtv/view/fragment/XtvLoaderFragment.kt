/*
 * Sets up the loader screen: it hands XtvLoaderViewModel to the base compose fragment through
 * getModelClass and draws the loader view inside YettelTheme.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.view.fragment

import androidx.compose.runtime.Composable
import com.talrimex.mytelenor.genesys.designsystem.theme.YettelTheme
import com.talrimex.mytelenor.genesys.flow.xtv.model.XtvScreenName
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.XtvLoaderComposeView
import com.talrimex.mytelenor.genesys.flow.xtv.viewmodel.XtvLoaderViewModel

class XtvLoaderFragment : BaseXtvComposeFragment<XtvLoaderViewModel>() {

  /**
   * Stays null, since nothing in this class ever assigns a screen name.
   */
  override var xtvScreenName: XtvScreenName? = null

  override fun getModelClass(): Class<XtvLoaderViewModel> = XtvLoaderViewModel::class.java

  @Composable
  override fun ContentView(darkTheme: Boolean) {
    // This screen only draws the loader view, styled by the darkTheme flag.
    YettelTheme(darkTheme) { XtvLoaderComposeView().ContentView() }
  }
}
