/*
 * Extends CardView so that EricaCard models are rendered with the same layout and button rules;
 * these models expose their own message, image, content and card type instead of a nested data
 * object. bind first runs the base bind, which stores the listener and sets the colors, and then
 * runs processEricaCard for an EricaCard. processEricaCard repeats the base processModel steps
 * against the card's own getters. It also wraps the card type switch in a try/catch and adds a
 * branch for a null card type.
 */
package com.talrimex.mytelenor.genesys.base.customview.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.extension.toSpanned
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * Adds no layout of its own. It uses the viewBinding, languageCode and singleButtonParams
 * inherited from CardView and passes no attribute set, so the default style argument 0 applies.
 */
class EricaCardView(context: Context, isServicesMenu: Boolean) : CardView(context, isServicesMenu) {


    /**
     * Called only from bind, after super.bind has stored the listener that the button callbacks
     * read when tapped.
     */
    private fun processEricaCard(card: EricaCard) {
        // A null or empty message leaves the earlier title unchanged.
        card.getMessage(languageCode.second)?.let {
            if (it.isNotEmpty()) viewBinding.telenorTextViewCardTitle.text = it.toSpanned()
        }
        val image = viewBinding.image
        // Same fallback as the base class: a blank themed URL switches to the language's drawable
        // resource, and a null resource leaves the image as it was.
        val finalUrl= ThemeManager.getCardImageUrl(card.getImageUrl(languageCode.second))
        if(finalUrl.trim().isNotEmpty()){
            ImageManager.load(null, finalUrl, image)
        }else{
            card.getImageResource(languageCode.second)?.let { resId ->
                image.setImageResource(resId)
            }
        }
        card.getContent(languageCode.second)?.let {
            // Only this exact declaration is stripped; "color:#000000;" written without the space
            // stays in the text.
            if(it.contains("color: #000000;")){
                val contentWithoutBlack=it.replace("color: #000000;","")
                viewBinding.content.text=contentWithoutBlack.toSpanned()
            }else{
                viewBinding.content.text = it.toSpanned()
            }
        }
        // Restores the two-button layout and the default callbacks (remove on the negative button,
        // top layer on the positive one) before the type switch. This undoes any single-button
        // state left from an earlier bind.
        viewBinding.frameLayoutCardViewNegativeContainer.visible()
        viewBinding.frameLayoutCardViewPositiveContainer.visible()
        viewBinding.buttonCardNegative.setOnclickListener(object : YtelOnClickListener{
            override fun onClickEnabled(view: View) {
                onCardViewClickListener.onRemoveButtonClick()
            }

            override fun onClickDisabled(view: View) {

            }
        })
        viewBinding.buttonCardPositiveAction.setOnclickListener(object : YtelOnClickListener{
            override fun onClickEnabled(view: View) {
                onCardViewClickListener.onTopLayerClick()
            }

            override fun onClickDisabled(view: View) {

            }
        })
        viewBinding.buttonCardPositiveAction.layoutParams=FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Any exception thrown while a branch configures the buttons is printed and dropped. bind
        // then returns normally, with the views in whatever state they had reached.
        try {
            when (card.cardType) {
                // DISPLAY collapses to one centered button that dismisses through
                // onRemoveButtonClick.
                CardType.DISPLAY -> {
                    viewBinding.frameLayoutCardViewNegativeContainer.gone()
                    viewBinding.buttonCardPositiveAction.layoutParams=singleButtonParams
                    viewBinding.buttonCardPositiveAction.setText(R.string.loc_cards_display_btn)
                    viewBinding.buttonCardPositiveAction.setOnclickListener(object : YtelOnClickListener{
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
                // OFFERS shows one centered button that keeps the default onTopLayerClick.
                CardType.OFFERS -> {
                    viewBinding.frameLayoutCardViewNegativeContainer.gone()
                    viewBinding.buttonCardPositiveAction.layoutParams=singleButtonParams
                    viewBinding.buttonCardPositiveAction.setText(R.string.loc_basic_offer_landing_card_btn)
                }
                // Invoice cards swap both callbacks: details go to onTopLayerClick and pay goes to
                // onInvoicePayButtonClick.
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
                // A card with no type keeps the defaults set above, including whatever button
                // labels the view showed before.
                null -> {
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }


    }

    /**
     * super.bind stores the listener and the colors first. For a model that is a Card it also runs
     * processModel, and because processEricaCard runs afterwards, its settings take precedence. A
     * model that is neither keeps only the colors.
     */
    override fun bind(model: BaseCard, onCardViewClickListener: OnCardViewClickListener) {
        super.bind(model, onCardViewClickListener)
        when (model) {
            is EricaCard -> processEricaCard(model)
        }
    }

}
