/*
 * Widget operations the presenter needs, kept separate so the presenter does not touch the layout
 * binding.
 */
package com.talrimex.mytelenor.genesys.view.custom.state_flack

import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

interface StateView {
    fun setTitle(title: String)
    fun setMessage(message: String?)
    fun setLoading(loading: Boolean)
    fun hideButton()
    /**
     * Reports the loading state as last rendered, so setButtonConfig can respect it.
     */
    fun isLoading(): Boolean

    fun setButtonConfig(buttonConfig: ButtonConfig)
}
