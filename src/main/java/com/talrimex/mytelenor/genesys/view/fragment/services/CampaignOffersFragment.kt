/*
 * Lists offer cards in a RecyclerView, fed by a ServicesViewModel scoped to the host activity,
 * with large and small loaders, pull-to-refresh and an empty-state label. onCreate builds the
 * adapter, then the observers, then registers them against the fragment's lifecycle. onViewCreated
 * attaches the adapter and the refresh listener to the inflated views. Offers and loading states
 * flow from the view model's LiveData through the observers into the adapter and views. A card tap
 * sends an analytics event, then opens either a localised browser link or CardDetailActivity,
 * depending on the card type.
 */
package com.talrimex.mytelenor.genesys.view.fragment.services

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.OffersEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.customview.card.CardView
import com.talrimex.mytelenor.genesys.controller.card.CardDetailActivity
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardEvent
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.core.model.enumeration.LoadingStatus
import com.talrimex.mytelenor.genesys.databinding.FragmentCampaignOffersBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.extension.visibleOrGone
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.CardsAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.ServicesViewModel

@Deprecated("CampaignOffersFragment deprecated not in use anymore", level = DeprecationLevel.WARNING)
class CampaignOffersFragment : BaseFragment<FragmentCampaignOffersBinding>() {

    private lateinit var viewModel: ServicesViewModel
    private lateinit var parentActivity: MainActivity

    private lateinit var campaignOffersAdapter: CardsAdapter
    private lateinit var campaignOffersObserver: Observer<List<Card?>>
    private lateinit var loadingObserver: Observer<LoadingStatus>

    private fun initCampaignOffersAdapter() {
        // The adapter starts with a single card from the view model. The offers observer replaces
        // it once a non-empty list is emitted.
        val list: MutableList<BaseCard> = mutableListOf(viewModel.getOffersCard())
        campaignOffersAdapter = CardsAdapter(list, object : CardsAdapter.OnCardItemClickListener {
            // position is the adapter position. It is passed unchanged to the view model for the
            // analytics event and for looking up the card, name and id. If getCard returns null,
            // no navigation happens.
            override fun onTopLayerClick(view: CardView, position: Int) {
                // send analytics card event
                viewModel.sendCardEvent(CardEvent.TOUCH, position)

                //navigate to details
                viewModel.getCard(position)?.let { shouldShowDetails(view, it, viewModel.getCardName(position), viewModel.getCardId(position)) }
            }

            override fun onInvoicePayButtonClick(view: CardView, position: Int) {
                TODO("not implemented")
            }

            override fun onRemoveButtonClick(position: Int) {
                // send analytics card event
                viewModel.sendCardEvent(CardEvent.REMOVE, position)

                campaignOffersAdapter.removeItem(position)
            }
        }, true)
    }

    private fun initObservers() {
        // A null emission is ignored. For a non-empty list, null entries are dropped before the
        // adapter contents are replaced, so [A, null, B] shows A and B, and the label is hidden.
        // For an empty list, only the label is shown, and the adapter keeps whatever cards it
        // already had.
        campaignOffersObserver = Observer {
            it?.let {
                if (it.isNotEmpty()) {
                    campaignOffersAdapter.replaceAll(it.filterNotNull())
                    binding?.noAvailableServicesLabel?.let {
                        it.gone()
                    }
                } else {
                    binding?.noAvailableServicesLabel?.let {
                        it.visible()
                    }
                }
            }
        }


        // LARGE shows only the large loader, SMALL shows only the small one, and every other
        // status hides both. The pull-to-refresh spinner is stopped for every status except
        // SWIPED, so a swipe-started refresh keeps spinning until another status arrives.
        loadingObserver = Observer {
            when (it) {
                LoadingStatus.LARGE -> {
                    binding?.largeLoader.visible()
                    binding?.smallLoader.gone()
                }
                LoadingStatus.SMALL -> {
                    binding?.largeLoader.gone()
                    binding?.smallLoader.visible()
                }
                else -> {
                    binding?.largeLoader.gone()
                    binding?.smallLoader.gone()
                }
            }
            if (it != LoadingStatus.SWIPED) {
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
        }

    }

    /**
     * Runs from onViewCreated, so the binding views exist. The label's starting visibility comes
     * from hasOffers, because the offers observer may not emit until later.
     */
    private fun initView() {
        if (view != null) {
            binding?.swipeRefreshLayout?.let {
                // Passes the refresh layout to the localisation manager, which sets its texts.
                DependencyFactory.localisationManager.setTexts(it)
            }
            binding?.campaignOffersRecyclerView?.adapter = campaignOffersAdapter

            binding?.swipeRefreshLayout?.setOnRefreshListener {
                // Pulling to refresh only notifies the view model. The spinner is turned off later
                // by the loading observer.
                viewModel.swipedToRefresh()
            }

            binding?.noAvailableServicesLabel?.let {
                it.visibleOrGone(!viewModel.hasOffers)
            }

        }
    }

    private fun observe() {
        // Observers are bound to this fragment's lifecycle, not its view. They are
        // registered once per fragment instance in onCreate.
        viewModel.loadingLiveData.observe(this, loadingObserver)
        viewModel.offersLiveData.observe(this, campaignOffersObserver)
    }

    private fun shouldShowDetails(view: CardView, card: Card, cardName: String?, cardId: String?) {
        // Nothing happens unless both the name and the id are present. OFFERS cards open a link
        // read from the localisation manager in the browser. Any other type opens
        // CardDetailActivity with the id, the card as a parcelable extra and this fragment's class
        // name, launched through the navigation manager with CardDetailActivity's request code.
        if (cardName != null && cardId != null) {
            AnalyticsManager.logOffersEvent(OffersEvent(AnalyticsEventAction.PRESS_ACTION.value, cardName))
            if (card.cardType == CardType.OFFERS) {
                val offerUrl = DependencyFactory.localisationManager.getText(R.string.loc_offers_basic_offer_link)
                parentActivity.navigationManager.navigateToBrowser(offerUrl, null, false)
            } else {
                val intent = Intent(activity, CardDetailActivity::class.java)
                intent.putExtra(BundleKey.CARD_ID.value, cardId)
                intent.putExtra(BundleKey.PARCELABLE.value, card)
                intent.putExtra(BundleKey.FRAGMENT_NAME.value, CampaignOffersFragment::class.java.simpleName)
                parentActivity.navigationManager.showFullscreenView(view, intent, CardDetailActivity.REQUEST_CODE_CARD_DETAIL)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires MainActivity as the host, whose navigationManager is used for every
        // card navigation.
        parentActivity = activity as MainActivity
        // Scoping the provider to the activity returns the same ServicesViewModel instance to
        // every fragment of that activity.
        viewModel = ViewModelProviders.of(context as FragmentActivity).get(ServicesViewModel::class.java)

        // Order matters. The adapter needs viewModel, the observers use the adapter, and observe
        // registers the observers, so any reordering hits an uninitialized lateinit property.
        initCampaignOffersAdapter()
        initObservers()
        observe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_campaign_offers
    }
}
