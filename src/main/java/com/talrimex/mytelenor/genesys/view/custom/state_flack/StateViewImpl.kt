/*
 * Applies StateView calls directly to the widgets in ViewStateFlackBinding. It keeps no state of
 * its own; the loading state is read back from the progress bar's visibility.
 */
package com.talrimex.mytelenor.genesys.view.custom.state_flack

import android.view.View
import com.talrimex.mytelenor.genesys.databinding.ViewStateFlackBinding
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class StateViewImpl(val viewBinding: ViewStateFlackBinding) : StateView {

    override fun setTitle(title: String) {
        viewBinding.textViewStateFlackTitle.text = title
    }

    override fun setMessage(message: String?) {
        viewBinding.textViewStateFlackMessage.text = message
    }

    /**
     * The progress bar and the button are shown in alternation. Turning loading off always reveals
     * the button, even when the model has no button.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            viewBinding.progressbarStateFlack.visibleOrGone(true)
            viewBinding.buttonStateFlack.visibleOrGone(false)
        } else {
            viewBinding.progressbarStateFlack.visibleOrGone(false)
            viewBinding.buttonStateFlack.visibleOrGone(true)
        }
    }

    override fun hideButton() {
        viewBinding.buttonStateFlack.visibility = View.GONE
    }

    /**
     * True only when the progress bar is VISIBLE, so INVISIBLE and GONE both count as not loading.
     */
    override fun isLoading(): Boolean {
        return viewBinding.progressbarStateFlack.visibility == View.VISIBLE
    }

    override fun setButtonConfig(buttonConfig: ButtonConfig) {
        // Keeps the button hidden while the progress bar shows. For example, loading plus a config
        // leaves only the spinner visible.
        viewBinding.buttonStateFlack.visibleOrGone(!isLoading())
        viewBinding.buttonStateFlack.setText(buttonConfig.title)
        // The action is nullable, so a click with no action does nothing. Each call replaces the
        // previous listener.
        viewBinding.buttonStateFlack.setOnClickListener { buttonConfig.action?.invoke() }
    }
}
