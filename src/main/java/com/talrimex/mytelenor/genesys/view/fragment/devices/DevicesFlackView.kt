/*
 * A custom frame layout that inflates a promo layout into itself and exposes setters for two
 * parallel promo sets, one with a device and one without, each with a title, subtitle and button.
 * Callers fill the views through the IDevicesFlackView setters. Each button setter labels the
 * button from the config title and installs a click listener that passes that config to a private
 * handler.
 */
package com.talrimex.mytelenor.genesys.view.fragment.devices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewDevicesFlackViewLayoutBinding
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig

class DevicesFlackView : FrameLayout, IDevicesFlackView {

    /**
     * Whichever constructor runs sets this exactly once. Inflating with attachToRoot true adds the
     * layout as a child of this FrameLayout, so the binding root must not be added again.
     */
    val viewBinding: ViewDevicesFlackViewLayoutBinding

    constructor(context: Context) : super(context) {
        viewBinding = ViewDevicesFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewDevicesFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewDevicesFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // The action is read but not handled yet.
    private fun promoButtonClick(buttonConfig: ButtonConfig, it: View) {
        buttonConfig.action?.let {
        }
    }

    // The action is read but not handled yet.
    private fun promoButtonNoDeviceClick(buttonConfig: ButtonConfig, it: View) {
        buttonConfig.action?.let {
        }
    }

    /**
     * Calling this again replaces the previous listener, so a click passes on the most recently
     * set config.
     */
    override fun setPromoButton(buttonConfig: ButtonConfig) {
        viewBinding.buttonPromoPrimaryButton.setLoadingButtonLabel(buttonConfig.title)
        viewBinding.buttonPromoPrimaryButton.setOnClickListener {
            promoButtonClick(buttonConfig, it)
        }
    }

    override fun setPromoButtonNoDevice(buttonConfig: ButtonConfig) {
        viewBinding.buttonPromoPrimaryButtonNoDevice.setLoadingButtonLabel(buttonConfig.title)
        viewBinding.buttonPromoPrimaryButtonNoDevice.setOnClickListener {
            promoButtonNoDeviceClick(buttonConfig, it)
        }
    }

    override fun setPromoSubtitle(subtitle: String) {
        viewBinding.textViewPromoSubtitle.text = subtitle
    }

    override fun setPromoSubtitleNoDevice(subtitle: String) {
        viewBinding.textViewPromoSubtitleNoDevice.text = subtitle
    }

    override fun setPromoTitle(title: String) {
        viewBinding.textViewPromoTitle.text = title
    }

    override fun setPromoTitleNoDevice(title: String) {
        viewBinding.textViewPromoTitleNoDevice.text = title
    }

}
