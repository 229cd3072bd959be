/*
 * Turns user actions on cards into navigation, tracking and server reports for the activity that
 * owns the manager. A click goes from onCardClick to handleCardClick, which picks by card type
 * between a video screen, a deep link, a browser or web view, the card detail screen, an offers
 * link or an invoice screen. The detail screen's positive button goes from
 * onCardDetailPositiveActionClick to caller-supplied link or offer callbacks. The private getters
 * read the same value from either a Card or an EricaCard, so the dispatch code need not tell the
 * two apart.
 */
package com.talrimex.mytelenor.genesys.manager

import android.content.Intent
import timber.log.Timber
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.controller.card.CardDetailActivity
import com.talrimex.mytelenor.genesys.controller.video.VideoViewActivity
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.CardEventData
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.LanguageData
import com.talrimex.mytelenor.genesys.core.model.OfferDetail
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentType
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoiceDetailActivity
import com.talrimex.mytelenor.genesys.flow.invoice.controller.InvoicePaymentActivity
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey

/**
 * Handle user actions on cards
 */
class CardManager(val parentActivity: BaseActivity<*, *>) {
    /**
     * Read once when the manager is built, so every later lookup uses the language current at that
     * moment; only the second element of the pair is used, as the key for content, link and opener
     * lookups.
     */
    private val languageCode = DependencyFactory.localisationManager.getCurrentLanguage()

    /**
     * Never returns null: a missing campaign id, or a card that is neither Card nor EricaCard,
     * gives an empty string, which lets the offer callback take a non-null String.
     */
    private fun getCampaignId(card: BaseCard): String {
        return when (card) {
            is Card -> {
                card.data.offerDetail?.ecampId ?: ""
            }
            is EricaCard -> {
                card.erica.campaignId ?: ""
            }
            else -> {
                ""
            }
        }
    }

    /**
     * A Card already carries CardData; an EricaCard has none, so one is assembled from its link,
     * opener and redirect level, and other card types give null, which makes the link callback
     * skip them.
     */
    private fun getCardData(card: BaseCard): CardData? {
        return when (card) {
            is Card -> {
                card.data
            }
            is EricaCard -> {
                val link = getLink(card)
                val openOption = getLinkOpener(card)
                val redirectLevel = getRedirectLevel(card)

                // The built data holds a single language entry under the fixed code "hu" with
                // empty text fields, and stores the redirect level by its levelName rather than
                // the enum.
                CardData(
                    redirectLevel = redirectLevel.levelName,
                    languageData = arrayListOf(
                        LanguageData(
                            "hu",
                            "",
                            "",
                            link = link,
                            linkOpener = openOption
                        )
                    )
                )
            }
            else -> {
                null
            }
        }
    }

    /**
     * May return null when a Card or EricaCard has no opener for the language; handleCardClick
     * then falls into its do-nothing branch. Only other BaseCard types default to WEB_VIEW.
     */
    private fun getLinkOpener(card: BaseCard): LinkOpener? {
        return when (card) {
            is Card -> {
                card.data.getLinkOpener(languageCode.second)
            }
            is EricaCard -> {
                card.getLinkOpener(languageCode.second)
            }
            else -> LinkOpener.WEB_VIEW
        }
    }

    private fun getOfferDetail(card: BaseCard): OfferDetail? {
        return when (card) {
            is Card -> {
                card.data.offerDetail
            }
            is EricaCard -> {
                card.offer
            }
            else -> null
        }
    }

    /**
     * Any level that RedirectLevel.of cannot map, or a card of another type, falls back to NONE,
     * so callers always get a non-null level.
     */
    private fun getRedirectLevel(card: BaseCard): RedirectLevel {
        return when (card) {
            is Card ->
                RedirectLevel.of(card.data.redirectLevel) ?: RedirectLevel.NONE
            is EricaCard -> {
                RedirectLevel.of(card.getRedirectLevel()) ?: RedirectLevel.NONE
            }
            else -> RedirectLevel.NONE
        }
    }

    private fun handleCardClick(card: BaseCard) {
        // Only the three campaign types log an OPEN banner event, and they do so before any
        // navigation; these same types then go to the detail screen below.
        if (card.cardType == CardType.CAMPAIGN_OFFER_1 ||
            card.cardType == CardType.CAMPAIGN_OFFER_2 ||
            card.cardType == CardType.CAMPAIGN_INFO
        ) {
            TrackEventUseCase().invoke(BannerEvent.from(BannerAction.OPEN, card))
        }
        // Null for anything but a Card, so EricaCard screens receive no card id extra.
        val cardId = getCardId(card)
        when (card.cardType) {
            // For link cards the checks run in a fixed order: a video link wins, then a deep link,
            // and only then the opener decides between browser and web view.
            CardType.LINK, CardType.CAMPAIGN_LINK, CardType.INVOICE_MULTIPLE -> {
                val link = getLink(card)
                val linkOpener = getLinkOpener(card)
                // The value parsed from the link, not the raw link, becomes the URL handed to
                // VideoViewActivity.
                MainActivityDeepLinkHandler.parseLinkIfVideoLink(link)?.let {
                    Timber.tag(TAG).d("Video: $it")

                    val intent = Intent(parentActivity, VideoViewActivity::class.java)
                    intent.putExtra(
                        BundleKey.PARCELABLE.value, FragmentData(
                            url = it
                        )
                    )
                    intent.putExtra(BundleKey.CARD_ID.value, cardId)
                    intent.putExtra(
                        BundleKey.FRAGMENT_NAME.value,
                        CardManager::class.java.simpleName
                    )

                    parentActivity.navigationManager.showFullscreenView(intent, null)
                } ?: run {
                    // A true result means the deep link handler has taken the link, so the whole
                    // method returns and no browser or web view is opened.
                    if (MainActivityDeepLinkHandler.parseLinkIfDeepLink(link)) {
                        return
                    }
                    when (linkOpener) {
                        // With a null link the browser branch does nothing.
                        LinkOpener.BROWSER ->
                            link?.let {
                                parentActivity.navigationManager.navigateToBrowser(it, customCookiesNeeded = false)
                            }
                        LinkOpener.WEB_VIEW -> {
                            val redirectLevel = getRedirectLevel(card)
                            // The chosen open type arrives in the callback: both web view types
                            // show the internal web view with cookie handling taken from the type,
                            // and any other type hands the URL to MainActivity's redirect
                            // handling, which happens only when the link is non-null and the
                            // parent really is a MainActivity.
                            LinkOpenManager.getOpenType(redirectLevel) {
                                when (it) {
                                    LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION, LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION -> {
                                        parentActivity.navigationManager.showInternalWebView(
                                            FragmentData(url = link),
                                            customCookiesNeeded = it.isCustomCookiesNeeded
                                        )
                                    }
                                    else -> {
                                        link?.let { _ ->
                                            (parentActivity as? MainActivity)?.handleUrlRedirect(
                                                url = link,
                                                linkOpener = LinkOpener.WEB_VIEW,
                                                redirectLevel = redirectLevel
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // DO nothing
                        }
                    }
                }
            }
            // The card itself, not a link, is passed on to the detail screen.
            CardType.INFORMATION, CardType.INFORMATION_LINK, CardType.CAMPAIGN_OFFER_1, CardType.CAMPAIGN_OFFER_2, CardType.CAMPAIGN_INFO -> {
                showDetails(card, cardId)
            }
            // The card's own link is ignored here; the URL comes from the localized text resource.
            CardType.OFFERS -> {
                parentActivity.navigationManager.navigateToBrowser(
                    DependencyFactory.localisationManager.getText(R.string.loc_offers_basic_offer_link),
                    customCookiesNeeded = false
                )
            }
            CardType.INVOICE_SINGLE -> {
                // Only the first invoice of a Card is shown; an EricaCard, a null list or an empty
                // list ends the method without any navigation.
                val invoice = (card as? Card)?.data?.invoices?.firstOrNull() ?: return

                val intent = Intent(parentActivity, InvoiceDetailActivity::class.java)
                intent.putExtra(BundleKey.PARCELABLE.value, invoice)
                parentActivity.navigationManager.showFullscreenView(intent, 6)
            }
            else -> {
            }
        }
    }

    private fun handleCardDetailActionClick(
        card: BaseCard,
        linkHandler: ((CardData) -> Unit)?,
        offerHandler: ((OfferDetail, Boolean, String) -> Unit)?
    ) {
        val link = getLink(card)

        // Unlike the OPEN event, ACCEPT is tracked for every card type, even those the branches
        // below ignore.
        TrackEventUseCase().invoke(BannerEvent.from(BannerAction.ACCEPT, card))
        when (card.cardType) {
            // These types need both a non-null link and non-null card data before the link
            // callback runs; otherwise nothing happens.
            CardType.INFORMATION,
            CardType.INFORMATION_LINK,
            CardType.CAMPAIGN_INFO,
            -> link?.let {
                val cardData = getCardData(card)
                cardData?.let { data ->
                    linkHandler?.invoke(data)
                }
            }

            CardType.CAMPAIGN_OFFER_1 -> {
                // A missing offer detail returns before the callback; the Boolean flag tells the
                // callback whether the card is an EricaCard.
                offerHandler?.invoke(
                    getOfferDetail(card) ?: return,
                    card is EricaCard,
                    getCampaignId(card)
                )
            }

            CardType.CAMPAIGN_OFFER_2 -> {
                // Same outcome as the branch above, with the null offer skipped through let
                // instead of an early return.
                val offerDetail = getOfferDetail(card)
                val ecampId: String = getCampaignId(card)

                offerDetail?.let {
                    offerHandler?.invoke(
                        it,
                        card is EricaCard,
                        ecampId
                    )
                }
            }

            else -> {
            }
        }
    }

    /**
     * The whole card is put into the intent, together with its id and this class's name as the
     * opening fragment name.
     */
    private fun showDetails(card: BaseCard, cardId: String?) {
        parentActivity.navigationManager.showFullscreenView(
            Intent(
                parentActivity,
                CardDetailActivity::class.java
            ).apply {
                putExtra(BundleKey.CARD_ID.value, cardId)
                putExtra(BundleKey.PARCELABLE.value, card)
                putExtra(BundleKey.FRAGMENT_NAME.value, CardManager::class.java.simpleName)
            },
            4
        )
    }

    /**
     * Only a Card yields an id; an EricaCard gives null here, although sendCardEvent reads
     * EricaCard ids.
     */
    fun getCardId(card: BaseCard): String? = (card as? Card)?.id

    fun getContent(card: BaseCard): String? {
        return when (card) {
            is Card -> {
                card.data.getContent(languageCode.second)
            }
            is EricaCard -> {
                card.getContent(languageCode.second)
            }
            else -> {
                null
            }
        }
    }

    fun getLink(card: BaseCard): String? {
        return when (card) {
            is Card -> {
                card.data.getLink(languageCode.second)
            }
            is EricaCard -> {
                card.getLink(languageCode.second)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Only a Card with a transaction id and a non-null invoice list starts the payment screen, and
     * the parent must be a MainActivity because of the hard cast.
     */
    fun handleInvoicePayment(card: BaseCard) {
        if (card !is Card) return

        // Keeps the numbers of open invoices and drops null numbers: open #1, closed #2 and open
        // with no number give [1]; an empty result still launches the payment screen.
        val openedInvoicesId =
            card.data.invoices?.asSequence()?.filter { invoice -> invoice.isOpen() }?.map { invoice -> invoice.invoiceNumber }
                ?.filterNotNull()?.toList()

        if (card.data.transactionId != null && openedInvoicesId != null) {

            (parentActivity as MainActivity)
                .startActivityForResult(
                    Intent(
                        parentActivity,
                        InvoicePaymentActivity::class.java
                    ).apply {
                        putExtra(
                            BundleKey.PARCELABLE.value,
                            InvoicePaymentData(
                                openedInvoicesId,
                                PaymentType.PAYMENT_WITHOUT_TOKEN
                            )
                        )
                    }
                )
        }
    }

    fun onCardClick(card: BaseCard) {
        handleCardClick(card)
    }

    /**
     * Reports what the user did with the card; a card without id or type is not reported.
     */
    fun sendCardEvent(cardEvent: CardEvent, card: BaseCard) {
        // Accepts ids from both Card and EricaCard; the offer detail sent with the event may be
        // null.
        val id = (card as? Card)?.id ?: (card as? EricaCard)?.id ?: return
        val type = card.cardType ?: return
        RepositoryFactory.cardRepository.sendCardEvent(CardEventData(id, type, cardEvent, getOfferDetail(card)))
    }

    /**
     * Both handlers are nullable, so a caller can leave out the link or offer reaction, and the
     * ACCEPT event is still tracked.
     */
    fun onCardDetailPositiveActionClick(
        card: BaseCard,
        linkHandler: ((CardData) -> Unit)?,
        offerHandler: ((OfferDetail, Boolean, String) -> Unit)?
    ) {
        handleCardDetailActionClick(card, linkHandler, offerHandler)
    }

    companion object {
        /**
         * Tag for the debug log line written when a video link is detected.
         */
        const val TAG = "CardManager"
    }
}
