/*
 * Turns a StateModel into calls on a StateView, so the rendering rules can run without Android
 * widgets.
 */
package com.talrimex.mytelenor.genesys.view.custom.state_flack

import com.talrimex.mytelenor.genesys.model.state.StateModel

class StateFlackViewPresenter(private val view: StateView) {
    /**
     * With a null buttonConfig the button is hidden outright; otherwise its visibility, text and
     * click are configured.
     */
    private fun setUpButton(model: StateModel) {
        if (model.buttonConfig == null) {
            view.hideButton()
        } else {
            view.setButtonConfig(model.buttonConfig)
        }
    }

    fun setStateModel(model: StateModel) {
        view.setTitle(model.title)
        view.setMessage(model.message)
        view.setLoading(model.isLoading)
        // Must run after setLoading. setButtonConfig reads the loading state back from the
        // progress bar. setLoading(false) also makes the button visible, so only this call can
        // hide it again when there is no config.
        setUpButton(model)
    }
}
