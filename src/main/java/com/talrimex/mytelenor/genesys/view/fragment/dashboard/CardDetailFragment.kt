/*
 * Shows one card's detail screen: its HTML content with tappable links, an optional content image,
 * a back button and a positive action that depends on the card type. onCreate takes the hosting
 * CardDetailActivity and builds a CardManager, and onViewCreated then takes the activity's view
 * model, observes its card and asks it to load. Each non-null card is rendered through
 * processBaseCard. A positive click goes to CardManager, which either opens a link through the
 * activity or starts an order and puts the button into loading. Loading ends when one of the three
 * @Subscribe handlers receives an event and shows a fullscreen dialog: an order confirmation, a
 * general error or a not-enough-balance notice. The confirm and top-up actions set RESULT_OK and
 * finish the activity.
 */
package com.talrimex.mytelenor.genesys.view.fragment.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerAction
import com.talrimex.mytelenor.genesys.base.exponea.event.banner.BannerEvent
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.controller.card.CardDetailActivity
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.event.OrderCampaignResponseEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationGeneralErrorEvent
import com.talrimex.mytelenor.genesys.core.event.ServiceManipulationNotEnoughBalanceErrorEvent
import com.talrimex.mytelenor.genesys.core.extension.toHtmlString
import com.talrimex.mytelenor.genesys.core.localisation.initialize.InitializeLocalizationFaceliftedTopupKey
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.ConfirmServiceTransactionData
import com.talrimex.mytelenor.genesys.core.model.EricaCard
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.databinding.FragmentCardDetailBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.CardManager
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.base.ServiceConfirmationFullscreenDialogFragment
import com.talrimex.mytelenor.genesys.viewmodel.CardDetailViewModel

class CardDetailFragment : BaseViewBinderFragment<FragmentCardDetailBinding>() {

    /**
     * Read once when the fragment is constructed, so a language change made later does not reach
     * this instance; its second value is the language key passed to every image URL lookup.
     */
    private val languageCode = DependencyFactory.localisationManager.getCurrentLanguage()

    /**
     * Assigned in onCreate by a plain cast, so the fragment must be hosted by a CardDetailActivity
     * or onCreate throws ClassCastException.
     */
    private lateinit var parentActivity: CardDetailActivity
    /**
     * This is the activity's view model, not one owned by the fragment, so the card and order
     * confirmations are shared with the host.
     */
    private lateinit var viewModel: CardDetailViewModel
    /**
     * Built by initObserver, which must run before the observe call in onViewCreated, or reading
     * this lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var cardObserver: Observer<BaseCard>

    /**
     * Supplies the card's content, link and positive action, and is created in onCreate.
     */
    lateinit var cardManager: CardManager

    private var parentFragment: String? = null

    override fun getContentViewLayout() =  R.layout.fragment_card_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = (activity as CardDetailActivity)
        cardManager = CardManager(parentActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // parentActivity is already set here because onCreate runs before onViewCreated.
        viewModel = parentActivity.viewModel
        parentFragment = viewModel.parentFragment
        binding?.positiveButton?.setBackgroundDrawable(R.drawable.background_button_navy_primary)
        initObserver()
        // Observing with viewLifecycleOwner ties updates to the view, so they stop when the view
        // is destroyed and resume for a recreated view. Observing before getCard ensures the
        // loaded card reaches processBaseCard.
        viewModel.cardLiveData.observe(viewLifecycleOwner, cardObserver)
        viewModel.getCard()
    }

    private fun initObserver() {
        // Null emissions are ignored, so the screen keeps whatever it last rendered.
        cardObserver = Observer<BaseCard> {
            it?.let { card ->
                processBaseCard(card)
            }
        }
    }

    private fun processBaseCard(card: BaseCard) {
        val content = cardManager.getContent(card)
        // Null content leaves the text empty, and the movement method on the next line is what
        // makes links inside the HTML respond to taps.
        binding?.textViewCardDetailContent?.text = content?.toHtmlString()
        binding?.textViewCardDetailContent?.movementMethod = LinkMovementMethod.getInstance()
        // Because the comparison below ignores case, a link of "NONE" also sets the hide flag,
        // just as null or "" does.
        val cardLink = cardManager.getLink(card)
        // A missing link or the literal "none" means there is nothing to open
        var needToHidePositiveButton = cardLink.isNullOrEmpty() || ("none".equals(cardLink, true))

        // A Card reads its image URL from its data, and an EricaCard (below) reads it from itself.
        // Both go through ThemeManager.getCardImageUrl, and a null URL skips loading. Other
        // BaseCard subtypes load no image.
        if (card is Card) {
            val contentImageUrl = card.data.getContentImageUrl(languageCode.second)
            if(contentImageUrl != null){
                val imageUrl = ThemeManager.getCardImageUrl(contentImageUrl)
                binding?.image?.let {
                    ImageManager.load(
                        requireActivity(),
                        imageUrl,
                        it
                    )
                }
            }
        }
        if (card is EricaCard) {
            val contentImageUrl = card.getContentImageUrl(languageCode.second)
            if(contentImageUrl != null) {
                val imageUrl = ThemeManager.getCardImageUrl(contentImageUrl)
                binding?.image?.let {
                    ImageManager.load(
                        requireActivity(),
                        imageUrl,
                        it
                    )
                }
            }
        }

        // The hide flag only affects the positive button, while the back button is shown for every
        // card.
        setupPositiveButton(card, needToHidePositiveButton)
        setupNegativeButton(card)
    }

    private fun setupNegativeButton(card: BaseCard) {
        binding?.frameLayoutCardDetailNegativeContainer?.visible()

        binding?.negativeButton?.visible()
        binding?.negativeButton?.setText(R.string.loc_back_action_btn)
        binding?.negativeButton?.setOnClickListener {
            closeButtonClicked(card)
        }
    }

    /**
     * Only the three campaign types send a banner CLOSE tracking event, but every type then goes
     * back through the activity.
     */
    private fun closeButtonClicked(card: BaseCard) {
        if(card.cardType == CardType.CAMPAIGN_OFFER_1 || card.cardType == CardType.CAMPAIGN_OFFER_2 || card.cardType == CardType.CAMPAIGN_INFO){
            TrackEventUseCase().invoke(BannerEvent.from(BannerAction.CLOSE, card))
        }
        activity?.onBackPressed()
    }

    /**
     * The hide flag is honoured only for DISPLAY, LINK, CAMPAIGN_INFO, INFORMATION and
     * INFORMATION_LINK. For example, a CAMPAIGN_OFFER_1 card whose link is "none" still shows its
     * button. The first group sets a string resource with setText, while the other branches pass
     * localised text to setLoadingButtonLabel.
     */
    private fun setupPositiveButton(card: BaseCard, needToHidePositiveButton: Boolean) {
        when (card.cardType) {
            CardType.DISPLAY,
            CardType.LINK,
            CardType.CAMPAIGN_INFO -> {
                if (needToHidePositiveButton) {
                    binding?.frameLayoutCardDetailPositiveContainer.gone()
                }
                binding?.positiveButton?.setText(R.string.loc_cards_campaign_info_open_positive_btn)
            }
            CardType.INFORMATION -> {
                if(needToHidePositiveButton) {
                    binding?.frameLayoutCardDetailPositiveContainer.gone()
                }
                binding?.positiveButton?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_cards_information_open_btn))
            }
            CardType.INFORMATION_LINK -> {
                binding?.positiveButton?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_cards_informationlink_open_positive_btn))
                if (needToHidePositiveButton) {
                    binding?.frameLayoutCardDetailPositiveContainer.gone()
                }
            }
            CardType.CAMPAIGN_OFFER_1 -> {
                binding?.positiveButton?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_cards_offer1_open_positive_btn))
            }
            CardType.CAMPAIGN_OFFER_2 -> {
                binding?.positiveButton?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_cards_offer2_open_positive_btn))
            }
            else -> { binding?.positiveButton?.setLoadingButtonLabel(DependencyFactory.localisationManager.getText(R.string.loc_cards_informationlink_open_positive_btn)) }
        }

        // CardManager decides the action: it either calls openLink or runs the lambda. The lambda
        // starts loading whatever isSuccess is, and in this fragment only the three event handlers
        // call finishLoading.
        binding?.positiveButton?.setOnClickListener {
            cardManager.onCardDetailPositiveActionClick(card, this::openLink) { _, isSuccess, campaignId ->
                if(!isSuccess) {
                    cardManager.getCardId(card)
                }
                showConfirmationLoading()
            }
        }
    }

    /**
     * Passed to CardManager as the link handler, so opening a link stays in the host activity.
     */
    private fun openLink(cardData: CardData) {
        parentActivity.openLink(cardData)
    }

    /**
     * The icon comes from the card currently held in cardLiveData: a Card uses its data, an
     * EricaCard uses itself, and any other card gives a null icon. Both actions send the
     * response's transactionId to confirmCampaignServiceOrder, with false for cancel and true for
     * confirm. Only confirm also returns RESULT_OK with an empty Intent and finishes the activity,
     * while cancel leaves the detail screen open.
     */
    private fun showConfirmationData(campaignOrderResponse: CampaignOrderResponse) {
        val dialogFragment =
            ServiceConfirmationFullscreenDialogFragment(confirmType = ServiceConfirmationFullscreenDialogFragment.ConfirmType.ACTIVATE)
        val card = viewModel.cardLiveData.value
        val iconUrl = (card as? Card)?.data?.getImageUrl(languageCode.second)
            ?: (card as? EricaCard)?.getImageUrl(languageCode.second)

        dialogFragment.bind(
            ServiceConfirmationDialogModel(
                title = DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title),
                message = DependencyFactory.localisationManager.getText(R.string.loc_campaign_offer_confirmation_text),
                hint = null,
                price = null,
                unitOfMeasurement = null,
                iconUrl = iconUrl,
                cancelText = DependencyFactory.localisationManager.getText(R.string.loc_cancel),
                cancelAction = {
                    viewModel.confirmCampaignServiceOrder(
                        ConfirmServiceTransactionData(
                            campaignOrderResponse.transactionId,
                            false
                        )
                    )
                    dialogFragment.dismissAllowingStateLoss()
                },
                confirmText = DependencyFactory.localisationManager.getText(R.string.loc_activate),
                confirmAction = {
                    viewModel.confirmCampaignServiceOrder(
                        ConfirmServiceTransactionData(
                            campaignOrderResponse.transactionId,
                            true
                        )
                    )
                    dialogFragment.dismissAllowingStateLoss()
                    parentActivity.setResult(Activity.RESULT_OK, Intent())
                    parentActivity.supportFinishAfterTransition()
                },
                additionalText = null,
                additionalAction = null
            )
        )
        // The dialog is shown through the host activity, not by this fragment's own fragment
        // manager.
        parentActivity.showDialogFragment(dialogFragment)
    }

    private fun showConfirmationLoading() {
        // The empty callback means nothing else runs when loading starts.
        binding?.positiveButton?.startLoading {}
    }

    /**
     * Stops the button loading and shows an error dialog with only a back action; confirmText is
     * null and confirmAction does nothing.
     */
    @Subscribe
    fun onGeneralError(event: ServiceManipulationGeneralErrorEvent) {
        binding?.positiveButton?.finishLoading {}

        val dialogFragment =
            ServiceConfirmationFullscreenDialogFragment(confirmType = ServiceConfirmationFullscreenDialogFragment.ConfirmType.GENERAL_ERROR)

        dialogFragment.bind(
            ServiceConfirmationDialogModel(
                title = DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title),
                message = DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_GENERAL_ERROR),
                hint = null,
                price = null,
                unitOfMeasurement = null,
                cancelText = DependencyFactory.localisationManager.getText(R.string.loc_back_action_btn),
                cancelAction = {
                    dialogFragment.dismissAllowingStateLoss()
                },
                confirmText = null,
                confirmAction = {},
                additionalText = null,
                additionalAction = null
            )
        )
        parentActivity.showDialogFragment(dialogFragment)
    }

    /**
     * Stops loading and shows a no-balance dialog. Confirm only dismisses the dialog, while the
     * additional action also returns RESULT_OK with the extra "topup" set to true and finishes the
     * activity.
     */
    @Subscribe
    fun onNotEnoughBalanceError(event: ServiceManipulationNotEnoughBalanceErrorEvent) {
        binding?.positiveButton?.finishLoading {}

        val dialogFragment =
            ServiceConfirmationFullscreenDialogFragment(confirmType = ServiceConfirmationFullscreenDialogFragment.ConfirmType.NO_BALANCE)

        dialogFragment.bind(
            ServiceConfirmationDialogModel(
                title = DependencyFactory.localisationManager.getText(R.string.loc_service_order_popup_title),
                message = DependencyFactory.localisationManager.getText(R.string.loc_ERR_SERVICE_MANIPULATION_NOT_ENOUGH_BALANCE),
                hint = null,
                price = null,
                unitOfMeasurement = null,
                cancelText = DependencyFactory.localisationManager.getText(R.string.loc_back_action_btn),
                cancelAction = {
                    dialogFragment.dismissAllowingStateLoss()
                },
                confirmText = InitializeLocalizationFaceliftedTopupKey.TOPUP_BUTTON_TEXT.localized(),
                confirmAction = {
                    dialogFragment.dismissAllowingStateLoss()
                },
                additionalText = InitializeLocalizationFaceliftedTopupKey.TOPUP_BUTTON_TEXT.localized(),
                additionalAction = {
                    dialogFragment.dismissAllowingStateLoss()

                    val intent = Intent()
                    intent.putExtra("topup", true)
                    parentActivity.setResult(Activity.RESULT_OK, intent)
                    parentActivity.supportFinishAfterTransition()
                }
            )
        )
        parentActivity.showDialogFragment(dialogFragment)
    }

    /**
     * A successful order response stops loading and opens the confirmation dialog, which will
     * accept or cancel this response's transaction.
     */
    @Subscribe
    fun onOrderCampaignResponse(event: OrderCampaignResponseEvent) {
        binding?.positiveButton?.finishLoading {}
        showConfirmationData(event.response)
    }
}
