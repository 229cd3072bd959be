/*
 * Shows a wallet card on the dashboard and fills it from a DashboardWalletFlackModel. Every
 * constructor inflates the layout into this view. Callers then call setupWalletFlack, which sets
 * the title and wires the wallet, parking and highway cards to the actions in their ButtonConfig.
 * The parking and highway cards also get a title, a fixed text colour and an icon. The wallet card
 * only gets a click handler.
 */
package com.talrimex.mytelenor.genesys.view.custom.wallet_flack

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardWalletFlackBinding
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.model.popup.ButtonConfig
import com.talrimex.mytelenor.genesys.view_component.wallet.DashboardWalletFlackModel

class DashboardWalletFlackView: FrameLayout {
    private val viewBinding: ViewDashboardWalletFlackBinding

    /**
     * Each constructor inflates with attachToRoot true, so the layout's views become children of
     * this FrameLayout. viewBinding is a val with no initializer, so every constructor must assign
     * it.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewDashboardWalletFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        viewBinding = ViewDashboardWalletFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        viewBinding = ViewDashboardWalletFlackBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A click runs the action only when it is non-null, so a config without an action leaves the
     * card clickable but inert. buttonConfig.icon is passed to ContextCompat.getDrawable as a
     * resource id.
     */
    private fun setHighwayButton(buttonConfig: ButtonConfig) {
        viewBinding.cardHighwayButton.setOnClickListener {
            buttonConfig.action?.invoke()
        }
        viewBinding.textViewButtonTitle.setText(buttonConfig.title)
        viewBinding.textViewButtonTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWalletFlackTextOnCardBackground))
        viewBinding.imageViewHighway.setImageDrawable(ContextCompat.getDrawable(context, buttonConfig.icon))
    }

    private fun setParkingButton(buttonConfig: ButtonConfig) {
        viewBinding.cardViewParkingButton.setOnClickListener {
            buttonConfig.action?.invoke()
        }
        viewBinding.textViewParkingButtonTitle.setText(buttonConfig.title)
        viewBinding.textViewParkingButtonTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWalletFlackTextOnCardBackground))
        viewBinding.imageViewParking.setImageDrawable(ContextCompat.getDrawable(context, buttonConfig.icon))
    }

    /**
     * The title view is made visible whatever the text is, so an empty title still takes up its
     * place in the layout.
     */
    private fun setTexts(title: String) {
        viewBinding.textViewTitle.setText(title)
        viewBinding.textViewTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWalletFlackTextOnBackground))
        viewBinding.textViewTitle.visible()
    }

    /**
     * Unlike the parking and highway setters, this one leaves the card's text and image as the
     * layout defines them.
     */
    private fun setWalletFlackButton(buttonConfig: ButtonConfig) {
        viewBinding.cardViewWallet.setOnClickListener {
            buttonConfig.action?.invoke()
        }
    }

    fun setupWalletFlack(dashboardWalletFlackModel: DashboardWalletFlackModel) {
        // A null title becomes an empty string, so the title view is still shown, with no text.
        setTexts(dashboardWalletFlackModel.title ?: "")
        setWalletFlackButton(dashboardWalletFlackModel.walletFlackButton)
        setParkingButton(dashboardWalletFlackModel.walletParkingButton)
        setHighwayButton(dashboardWalletFlackModel.walletHighwayButton)
    }
}
