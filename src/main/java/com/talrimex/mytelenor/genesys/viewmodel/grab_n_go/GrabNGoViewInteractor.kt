/*
 * Callbacks for the section buttons; the first two receive the section URL.
 */
package com.talrimex.mytelenor.genesys.viewmodel.grab_n_go

interface GrabNGoViewInteractor {
    fun onMainSectionButtonPress(url: String)
    fun onSecondSectionButtonPress(url: String)
    fun onThirdSectionButtonPress()
    fun onLoginButtonPress()
}
