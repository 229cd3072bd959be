/*
 * Shows archived cards in a list inside ArchiveCardsActivity and sends a tap on a card to the
 * screen its type calls for. onAttach keeps the host activity, onCreate gets the view model, and
 * onViewCreated builds the adapter, covers it with placeholder rows and swaps in the cards the
 * view model's LiveData emits. A tap goes through handleOnCardClick, which reads the card from the
 * adapter's current rows and then opens a video, a deep link, a browser or web view, a detail or
 * vote screen, or an invoice screen, all through the activity's navigationManager. Every
 * navigation uses parentActivity, so onAttach must have run before any click arrives.
 */
package com.talrimex.mytelenor.genesys.view.fragment.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.core.FragmentData
import com.talrimex.mytelenor.genesys.base.navigation.deeplink.MainActivityDeepLinkHandler
import com.talrimex.mytelenor.genesys.controller.card.ArchiveCardsActivity
import com.talrimex.mytelenor.genesys.controller.card.CardDetailActivity
import com.talrimex.mytelenor.genesys.controller.invoices.SSOInvoiceDetailActivity
import com.talrimex.mytelenor.genesys.controller.video.VideoViewActivity
import com.talrimex.mytelenor.genesys.controller.vote.VoteCardDetailActivity
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LinkOpener
import com.talrimex.mytelenor.genesys.databinding.FragmentArchiveCardsBinding
import com.talrimex.mytelenor.genesys.manager.LinkOpenManager
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.core.model.enumeration.RedirectLevel
import com.talrimex.mytelenor.genesys.view.adapter.CardsAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.ArchiveCardViewModel

class ArchiveCardsFragment : BaseFragment<FragmentArchiveCardsBinding>() {

    private val TAG = ArchiveCardsFragment::class.java.simpleName
    /**
     * Set in onAttach; the cast there throws ClassCastException if the fragment is attached to any
     * other activity.
     */
    private lateinit var parentActivity: ArchiveCardsActivity
    private lateinit var cardsAdapter: CardsAdapter
    /**
     * Read once, when the fragment object is constructed; link cards use its second component,
     * while detail and quiz cards read the current language again at click time.
     */
    private val languageCode = DependencyFactory.localisationManager.currentLanguage()
    private lateinit var viewModel: ArchiveCardViewModel
    /**
     * Created in onViewCreated and hidden once the first non-null card list arrives.
     */
    private var skeletonScreen: SkeletonScreen? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentActivity = context as ArchiveCardsActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the instance outlives view recreation.
        viewModel = ViewModelProvider(requireActivity()).get(ArchiveCardViewModel::class.java)
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_archive_cards

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.telenorButtonServiceDetailBack?.setOnClickListener {
            parentActivity.onBackPressed()
        }

        // The adapter starts empty; rows come only from the view model observer below.
        cardsAdapter = CardsAdapter(arrayListOf(), object: CardsAdapter.OnCardItemClickListener{
            override fun onRemoveButtonClick(position: Int) {
                // A negative position is ignored, so a click that reports -1 removes nothing.
                if (-1 < position)
                    cardsAdapter.removeItem(position)
            }

            override fun onTopLayerClick(view: CardView, position: Int) {
                // The same guard keeps handleOnCardClick from indexing the row list with -1.
                if (-1 < position)
                    handleOnCardClick(view, position)
            }

            override fun onInvoicePayButtonClick(view: CardView, position: Int) {

            }
        }, false, true)

        binding?.recyclerViewArchiveCards?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerViewArchiveCards?.adapter = cardsAdapter

        binding?.recyclerViewArchiveCards?.layoutManager = LinearLayoutManager(context)
        // Placeholder rows shown until the cards have been loaded
        skeletonScreen = Skeleton.bind(binding?.recyclerViewArchiveCards)
            .adapter(cardsAdapter)
            .shimmer(false)
            .load(R.layout.view_dashboard_skeleton_item)
            .frozen(false)
            .count(4)
            .show()

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. A null
        // emission leaves the placeholders on screen. Each non-null list clears the adapter and
        // replaces every row, so rows removed locally come back if the same cards are emitted
        // again.
        viewModel.loadCards().observe(viewLifecycleOwner, { cards ->
            cards?.let {
                cardsAdapter.removeAll()
                cardsAdapter.replaceAll(it)

                // Hidden after the rows are replaced, so the real list shows in place of the
                // placeholders.
                skeletonScreen?.hide()
            }
        })
    }

    private fun handleOnCardClick(view: CardView, position: Int) {
        // The click position indexes the adapter's rows, which drop removed and opened quiz cards.
        val list = cardsAdapter.items

        list.let {
            // The row is cast to Card; the cast throws if the row holds another type, and indexing
            // throws if position is past the end of the list.
            val card = it[position] as Card

            when (card.cardType) {
                // The order of checks decides the target: a video link wins, then a deep link, and
                // only then the card's link opener.
                CardType.LINK, CardType.CAMPAIGN_LINK, CardType.INVOICE_MULTIPLE -> {
                    val link = card.data.getLink(languageCode.second)
                    val linkOpener = card.data.getLinkOpener(languageCode.second)
                    // A non-null result is a video URL; it opens VideoViewActivity with the card
                    // id, and the return skips the link handling below.
                    val videoUrl = MainActivityDeepLinkHandler.parseLinkIfVideoLink(link)
                    videoUrl?.let {
                        Log.d(TAG, "Video: $it")
                        val intent = Intent(parentActivity, VideoViewActivity::class.java)
                        intent.putExtra(BundleKey.PARCELABLE.value, FragmentData(null, it))
                        intent.putExtra(BundleKey.CARD_ID.value, card.id)
                        intent.putExtra(BundleKey.FRAGMENT_NAME.value, ArchiveCardsFragment::class.java.simpleName)

                        parentActivity.navigationManager.showFullscreenView(view, intent, null)
                        return
                    }

                    // When parseLinkIfDeepLink returns true, nothing more happens here; only a
                    // false result reaches the opener choice.
                    if (!MainActivityDeepLinkHandler.parseLinkIfDeepLink(link)) {
                        when (linkOpener) {
                            LinkOpener.BROWSER -> {
                                // A BROWSER card with a null link returns without navigating.
                                link ?: return
                                parentActivity.navigationManager.navigateToBrowser(link, null, false)
                            }

                            LinkOpener.WEB_VIEW -> {
                                // The open type is chosen from the card's redirect level and
                                // handed to this callback. Both web view types open the link,
                                // which may be null, with custom cookies only when the type asks
                                // for them; the other two types show an upgrade prompt instead of
                                // opening the link.
                                LinkOpenManager.getOpenType(RedirectLevel.of(card.data.redirectLevel)) {
                                    when (it) {
                                        LinkOpenManager.OpenType.WEB_VIEW_WITH_SESSION,
                                        LinkOpenManager.OpenType.WEB_VIEW_NO_SESSION -> {
                                            parentActivity.navigationManager.showInternalWebView(FragmentData(null, link), null, it.isCustomCookiesNeeded)
                                        }

                                        LinkOpenManager.OpenType.ACCOUNT_REGISTER_JOURNEY -> {
                                            parentActivity.showOtpUpgradePromoDialog()
                                        }

                                        LinkOpenManager.OpenType.CA_JOURNEY -> {
                                            parentActivity.showCaUpgradePromoDialog(link)
                                        }

                                        else -> {
                                        }
                                    }
                                }
                            }

                            else -> {
                            }
                        }
                    }
                }

                // Each of these types opens the detail screen; the localized message serves as the
                // card name for analytics.
                CardType.INFORMATION, CardType.INFORMATION_LINK, CardType.CAMPAIGN_OFFER_1, CardType.CAMPAIGN_OFFER_2, CardType.CAMPAIGN_INFO -> {
                    showDetails(view, card, card.data.getMessage(DependencyFactory.localisationManager.currentLanguage().second), card.id)
                }

                CardType.QUIZ, CardType.SHAREABLE_QUIZ -> {
                    // Removes the row from the adapter only; later clicks index the adapter's rows.
                    cardsAdapter.removeItem(position)
                    showQuiz(card, card.data.getMessage(DependencyFactory.localisationManager.currentLanguage().second), card.id)
                }

                // Offer cards ignore the card's own data and open a localized offers URL in the
                // browser.
                CardType.OFFERS -> {
                    val url = DependencyFactory.localisationManager.getText(R.string.loc_offers_basic_offer_link)
                    parentActivity.navigationManager.navigateToBrowser(url, null, false)
                }

                CardType.INVOICE_SINGLE -> {
                    // A null or empty invoice list opens nothing; otherwise only the first invoice
                    // is shown, even when the list holds more.
                    card.data.invoices?.let { data ->
                        if (data.isEmpty())
                            return

                        val invoice = data.first()
                        val intent = Intent(activity, SSOInvoiceDetailActivity::class.java)
                        intent.putExtra(BundleKey.PARCELABLE.value, invoice)

                        // The request code lets the invoice screen return a result to the host
                        // activity.
                        parentActivity.navigationManager.showFullscreenView(view, intent, SSOInvoiceDetailActivity.REQUEST_CODE_INVOICE_DETAIL)
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Logs a press event named after the card before navigating. CardDetailActivity receives the
     * card id, the parcelable card and this fragment's class name, and the card view is passed so
     * the full-screen transition can start from it.
     */
    private fun showDetails(view: CardView, card: Card, cardName: String, cardId: String) {
        AnalyticsManager.logCardsEvent(
            CardsEvent(
                AnalyticsEventAction.PRESS_ACTION.value,
                cardName
            )
        )
        val intent = Intent(parentActivity, CardDetailActivity::class.java)
        intent.putExtra(BundleKey.CARD_ID.value, cardId)
        intent.putExtra(BundleKey.PARCELABLE.value, card)
        intent.putExtra(BundleKey.FRAGMENT_NAME.value, ArchiveCardsFragment::class.java.simpleName)

        // The detail request code lets the host activity receive the screen's result.
        parentActivity.navigationManager.showFullscreenView(
            view,
            intent,
            CardDetailActivity.REQUEST_CODE_CARD_DETAIL
        )
    }

    /**
     * Works like showDetails but opens VoteCardDetailActivity; no view is passed for the
     * transition, and request code 4 goes with the intent.
     */
    private fun showQuiz(card: Card, cardName: String, cardId: String) {
        AnalyticsManager.logCardsEvent(
            CardsEvent(
                AnalyticsEventAction.PRESS_ACTION.value,
                cardName
            )
        )
        val intent = Intent(parentActivity, VoteCardDetailActivity::class.java)
        intent.putExtra(BundleKey.CARD_ID.value, cardId)
        intent.putExtra(BundleKey.PARCELABLE.value, card)
        intent.putExtra(BundleKey.FRAGMENT_NAME.value, ArchiveCardsFragment::class.java.simpleName)

        parentActivity.navigationManager.showFullscreenView(
            null,
            intent,
            4
        )
    }
}
