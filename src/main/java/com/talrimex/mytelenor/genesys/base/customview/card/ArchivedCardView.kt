/*
 * Shows a card in archived form: it fills a title, image and HTML content from the card's data in
 * the current language, logs a display event, and configures one action button by card type.
 * bind() hands everything to the base class and continues only for Card models, and processModel()
 * then does all the view work. Button taps call the inherited onCardViewClickListener, which is
 * read at tap time, not when the listener is installed.
 */
package com.talrimex.mytelenor.genesys.base.customview.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.OffersEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.databinding.ViewArchivedCardItemBinding
import com.talrimex.mytelenor.genesys.extension.toSpanned
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

class ArchivedCardView @JvmOverloads constructor(
    context: Context,
    isServicesMenu: Boolean
) :
    CardView(context, isServicesMenu) {

    private val viewBindingCard: ViewArchivedCardItemBinding =
        ViewArchivedCardItemBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Only the second element, the language key, is used; it picks the localised title, image,
     * content and link.
     */
    override val languageCode: Pair<Int, String> = DependencyFactory.localisationManager.currentLanguage()

    override fun bind(
        model: BaseCard,
        onCardViewClickListener: OnCardViewClickListener
    ) {
        super.bind(model, onCardViewClickListener)
        // Other BaseCard types get only the base binding, with no title, button or analytics set
        // here.
        if (model is Card) {
            processModel(model)
        }
    }

    /**
     * Reports a discard labelled with the localised title, to the offers stream in the services
     * menu and to the cards stream otherwise; only the DISPLAY button calls it, just before the
     * remove request.
     */
    private fun logEvent(model: Card) {
       val title = model.data.getMessage(languageCode.second)
        if (isServicesMenu) {
            AnalyticsManager.logOffersEvent(
                OffersEvent(
                    action = AnalyticsEventAction.DISCARD_ACTION.value,
                    label = title
                )
            )
        } else {
            AnalyticsManager.logCardsEvent(
                CardsEvent(
                    action = AnalyticsEventAction.DISCARD_ACTION.value,
                    label = title
                )
            )
        }
    }

    override fun processModel(model: Card) {
        val title = model.data.getMessage(languageCode.second)
        // A null or empty title leaves the title view's current text unchanged, though the
        // analytics label below still receives it.
        if (!title.isNullOrEmpty()) {
            viewBindingCard.telenorTextViewArchivedCardTitle.text = title.toSpanned()
        }

        // The localised image URL is passed through ThemeManager before loading, and a null image
        // view is skipped.
        val cardImageUrl = ThemeManager.getCardImageUrl(model.data.getImageUrl(languageCode.second))
        viewBindingCard.imageViewArchivedCard?.setImageURI(cardImageUrl)

        model.data.getContent(languageCode.second)?.let {
            // Every occurrence of the inline black colour declaration is removed before
            // conversion, so <span style="color: #000000;">Hi</span> is spanned without that fixed
            // colour; content without it is converted as is.
            if (it.contains("color: #000000;")) {
                val content = it.replace("color: #000000;", "")
                viewBindingCard.textViewArchivedCardContent?.text = content.toSpanned()
            } else {
                viewBindingCard.textViewArchivedCardContent?.text = it.toSpanned()
            }
        }
        // A display event is logged on every processModel call, even when the title is null or
        // empty.
        if (isServicesMenu) {
            AnalyticsManager.logOffersEvent(
                OffersEvent(
                    action = AnalyticsEventAction.DISPLAY_ACTION.value,
                    label = title
                )
            )
        } else {
            AnalyticsManager.logCardsEvent(
                CardsEvent(
                    action = AnalyticsEventAction.DISPLAY_ACTION.value,
                    label = title
                )
            )
        }
        // Default action for every type: a tap goes to onTopLayerClick. DISPLAY and the invoice
        // types install their own listener below, while the other branches only change the label.
        viewBindingCard.buttonArchivedCardPositiveAction.setOnclickListener(object : YtelOnClickListener {

            // Taps on a disabled button do nothing here or in the listeners below.
            override fun onClickDisabled(view: View) {
            }

            override fun onClickEnabled(view: View) {
                this@ArchivedCardView.onCardViewClickListener.onTopLayerClick()
            }
        })

        model.data.getLink(languageCode.second)
        // Card types not listed keep the button's existing label and the default listener.
        when (model.cardType) {
            CardType.DISPLAY -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_display_btn)
                // For DISPLAY the button dismisses the card: it logs the discard, then calls
                // onRemoveButtonClick instead of onTopLayerClick.
                viewBindingCard.buttonArchivedCardPositiveAction.setOnclickListener(object : YtelOnClickListener {
                    override fun onClickDisabled(view: View) {
                    }

                    override fun onClickEnabled(view: View) {
                        logEvent(model)
                        this@ArchivedCardView.onCardViewClickListener.onRemoveButtonClick()
                    }
                })
            }
            // These branches only relabel the button, so a tap still reaches onTopLayerClick.
            CardType.LINK, CardType.CAMPAIGN_LINK -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_link_positive_btn)
            }
            CardType.INFORMATION -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_information_closed_positive_btn)
            }
            CardType.INFORMATION_LINK -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_informationlink_closed_positive_btn)
            }
            CardType.CAMPAIGN_OFFER_1 -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_offer1_closed_positive_btn)
            }
            CardType.CAMPAIGN_OFFER_2 -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_offer2_closed_positive_btn)
            }
            CardType.CAMPAIGN_INFO -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_campaign_info_closed_positive_btn)
            }
            CardType.QUIZ, CardType.SHAREABLE_QUIZ -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_quiz_closed_positive_btn)
            }
            CardType.OFFERS -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_basic_offer_landing_card_btn)
            }
            CardType.INVOICE_SINGLE, CardType.INVOICE_MULTIPLE -> {
                viewBindingCard.buttonArchivedCardPositiveAction.setText(R.string.loc_cards_invoice_closed_pay_btn)
                // Invoice cards send the tap to onInvoicePayButtonClick instead.
                viewBindingCard.buttonArchivedCardPositiveAction.setOnclickListener(object : YtelOnClickListener {
                    override fun onClickDisabled(view: View) {
                    }

                    override fun onClickEnabled(view: View) {
                        this@ArchivedCardView.onCardViewClickListener.onInvoicePayButtonClick()
                    }
                })
            }
            else -> {
            }
        }
    }
}
