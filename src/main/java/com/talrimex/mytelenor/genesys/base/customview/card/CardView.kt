/*
 * Renders one card model into the inflated card layout, with a title, an image, HTML-style content
 * and up to two buttons, and sends button taps to a caller-supplied OnCardViewClickListener. The
 * caller runs bind, which stores the listener, applies fixed text and label colors and, for a
 * Card, hands off to processModel. processModel fills the text and image from the card data in the
 * language captured at construction. It then resets both buttons to a shared default, after which
 * the card type may change the labels, the visibility, the width and which callback each button
 * fires.
 */
package com.talrimex.mytelenor.genesys.base.customview.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.toSpanned
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.databinding.ViewCardItem2Binding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * A card view widget that is being used by cards module.
 */
@SuppressLint("ViewConstructor")
open class CardView @JvmOverloads constructor(
    context: Context,
    open var isServicesMenu: Boolean,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {
    /**
     * Set only by bind. The button callbacks installed in processModel read this property at tap
     * time, so a tap reaches the listener from the most recent bind.
     */
    open lateinit var onCardViewClickListener: OnCardViewClickListener
    /**
     * Inflated and attached to this view at construction, so every child view exists before the
     * first bind.
     */
    open val viewBinding: ViewCardItem2Binding = ViewCardItem2Binding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read once when the view is created. Its second component is passed as the language argument
     * to every data getter, so this instance does not pick up a later language change.
     */
    open val languageCode = DependencyFactory.localisationManager.getCurrentLanguage()
    /**
     * One fixed-width, centered layout instance, shared by the single-button types DISPLAY and
     * OFFERS. It replaces the full-width layout that processModel sets on every call.
     */
    val singleButtonParams = FrameLayout.LayoutParams(resources.getDimension(R.dimen.telenor_flack_button_width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER }

    /**
     * The colors are reapplied on every call. Only Card models are processed further; any other
     * BaseCard gets the colors and the listener but keeps the text, image and buttons the view
     * showed before.
     */
    open fun bind(model: BaseCard, onCardViewClickListener: OnCardViewClickListener) {
        this.onCardViewClickListener = onCardViewClickListener
        viewBinding.telenorTextViewCardTitle.setTextColor(ContextCompat.getColor(context,R.color.balancesAndQuotasTextColor))
        viewBinding.content.setTextColor(ContextCompat.getColor(context,R.color.balancesAndQuotasTextColor))
        viewBinding.buttonCardNegative.setLabelColor(ContextCompat.getColor(context,R.color.primaryButtonBackground))
        when (model) {
            is Card -> processModel(model)
        }
    }

    /**
     * process the card item from the [Card] data.
     * @param model The [Card] data.
     */
    open fun processModel(model: Card) {
        // The title is replaced only by a non-null, non-empty message; otherwise the previous
        // title stays.
        model.data.getMessage(languageCode.second)?.let {
            if (it.isNotEmpty()) viewBinding.telenorTextViewCardTitle.text = it.toSpanned()
        }

        val image = viewBinding.image
        // A themed URL takes priority. When it is blank after trimming, for example "  ", the
        // language's drawable resource is used instead, and if that is null too the image is left
        // unchanged.
        val finalUrl=ThemeManager.getCardImageUrl(model.data.getImageUrl(languageCode.second))
        if(finalUrl.trim().isNotEmpty()){
            ImageManager.load(null, finalUrl, image)
        }else{
            model.data.getImageResource(languageCode.second)?.let { resId ->
                image.setImageResource(resId)
            }
        }
        model.data.getContent(languageCode.second)?.let {
            // Every occurrence of this exact declaration is removed before conversion, so <p
            // style='color: #000000;'>Hi</p> becomes <p style=''>Hi</p>. Other spacing or other
            // colors pass through unchanged, and null content leaves the previous text.
            if(it.contains("color: #000000;")){
                val contentWithoutBlack=it.replace("color: #000000;","")
                viewBinding.content.text=contentWithoutBlack.toSpanned()
            }else{
                viewBinding.content.text = it.toSpanned()
            }

        }

        // Visibility, both callbacks and the full-width positive layout are reset here on every
        // call. A view bound earlier as DISPLAY or OFFERS (negative hidden, narrow button)
        // therefore shows two buttons again for the next type. By default the negative button
        // fires onRemoveButtonClick and the positive one fires onTopLayerClick.
        viewBinding.frameLayoutCardViewNegativeContainer.visible()
        viewBinding.frameLayoutCardViewPositiveContainer.visible()

        viewBinding.buttonCardNegative.setOnclickListener(object : YtelOnClickListener{
            override fun onClickEnabled(view: View) {
                onCardViewClickListener.onRemoveButtonClick()
            }

            override fun onClickDisabled(view: View) {

            }
        })
        viewBinding.buttonCardPositiveAction.setOnclickListener(object :YtelOnClickListener{
            override fun onClickEnabled(view: View) {
                onCardViewClickListener.onTopLayerClick()
            }

            override fun onClickDisabled(view: View) {

            }
        })
        viewBinding.buttonCardPositiveAction.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Each branch overrides only what differs from the defaults above. Labels are not reset
        // first, so a type without a branch keeps the labels from the layout or from the previous
        // bind.
        when (model.cardType) {
            // One centered button. The positive action becomes the dismiss action through
            // onRemoveButtonClick, and the negative container is hidden.
            CardType.DISPLAY -> {
                viewBinding.frameLayoutCardViewNegativeContainer.gone()
                viewBinding.buttonCardPositiveAction.layoutParams=singleButtonParams
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_display_btn)
                viewBinding.buttonCardPositiveAction.setOnclickListener(object : YtelOnClickListener {
                    override fun onClickEnabled(view: View) {
                        onCardViewClickListener.onRemoveButtonClick()
                    }

                    override fun onClickDisabled(view: View) {

                    }
                })
            }
            CardType.LINK, CardType.CAMPAIGN_LINK  -> {
                viewBinding.frameLayoutCardViewNegativeContainer.visible()
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_link_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_link_positive_btn)
            }
            CardType.INFORMATION -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_information_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_information_closed_positive_btn)
            }
            CardType.INFORMATION_LINK -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_informationlink_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_informationlink_closed_positive_btn)
            }
            CardType.CAMPAIGN_OFFER_1 -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_offer1_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_offer1_closed_positive_btn)
            }
            CardType.CAMPAIGN_OFFER_2 -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_offer2_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_offer2_closed_positive_btn)
            }
            CardType.CAMPAIGN_INFO -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_campaign_info_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_campaign_info_closed_positive_btn)
            }
            CardType.QUIZ, CardType.SHAREABLE_QUIZ -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_quiz_closed_negative_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_quiz_closed_positive_btn)
            }
            // A single centered button like DISPLAY, but it keeps the default positive callback
            // onTopLayerClick.
            CardType.OFFERS -> {
                viewBinding.frameLayoutCardViewNegativeContainer.gone()
                viewBinding.buttonCardPositiveAction.layoutParams=singleButtonParams
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_basic_offer_landing_card_btn)
            }
            // Both defaults are replaced: the negative button opens details through
            // onTopLayerClick and the positive one calls onInvoicePayButtonClick, so invoice cards
            // offer no remove action.
            CardType.INVOICE_SINGLE, CardType.INVOICE_MULTIPLE -> {
                viewBinding.buttonCardNegative.setText(R.string.loc_cards_invoice_closed_details_btn)
                viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_invoice_closed_pay_btn)
                viewBinding.buttonCardNegative.setOnclickListener(object : YtelOnClickListener {
                    override fun onClickEnabled(v: View) {
                        onCardViewClickListener.onTopLayerClick()
                    }

                    override fun onClickDisabled(v: View) {

                    }
                })
                viewBinding.buttonCardPositiveAction.setOnclickListener(object :YtelOnClickListener{
                    override fun onClickEnabled(v: View) {
                        onCardViewClickListener.onInvoicePayButtonClick()
                    }

                    override fun onClickDisabled(v: View) {

                    }

                })
            }
        }

    }

    /**
     * The callback that needs to be passed to the [bind] for the click listeners of the view.
     */
    interface OnCardViewClickListener {
        /**
         * should be called when the card is clicked.
         */
        fun onTopLayerClick()

        /**
         * Should be called when the remove button is clicked.
         */
        fun onRemoveButtonClick()

        /**
         * Should be called when the invoice card pay button is clicked.
         */
        fun onInvoicePayButtonClick()
    }
}
