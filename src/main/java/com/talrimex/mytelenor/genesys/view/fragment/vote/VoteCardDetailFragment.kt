/*
 * Shows a vote card's details, lets the user pick one of two options, and confirms the choice. It
 * uses the host activity's VoteCardViewModel and observes its card LiveData to fill the image,
 * title, content and option labels, then calls getCard to load the card. The two option cards
 * toggle each other off, so voteState holds 0, 1 or null, and the positive button is enabled only
 * while an option is selected. Confirming logs an analytics event, sends the vote through the view
 * model and asks the activity to show the next state. onCreate must run before onViewCreated,
 * because onViewCreated reads the activity's view model.
 */
package com.talrimex.mytelenor.genesys.view.fragment.vote

import android.os.Bundle
import android.view.View

import androidx.core.view.isInvisible
import androidx.lifecycle.Observer

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.vote.VoteCardDetailActivity
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.enumeration.CardType
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardDetailBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.VoteCardViewModel

class VoteCardDetailFragment : BaseFragment<FragmentVoteCardDetailBinding>() {

    private lateinit var viewModel: VoteCardViewModel

    private lateinit var parentActivity: VoteCardDetailActivity

    /**
     * 0 means the first option, 1 means the second, and null means nothing is selected; the
     * confirm handler acts only when it is non-null.
     */
    var voteState: Int? = null

    private var parentFragment: String? = null

    /**
     * Read once when the fragment is built, and used by the observer for every localized lookup;
     * the confirm handler reads the current language again on each click instead.
     */
    private val languageCode = DependencyFactory.localisationManager.currentLanguage()

    // region action observer
    private lateinit var cardObserver: Observer<Card>
    // endregion

    private fun initObserver() {

        // region cardObserver
        cardObserver = Observer { card ->

            card?.let {
                binding?.draweeViewVoteImage?.setImageURI(it.data.getContentImageUrl(languageCode.second))
                setTitle(it.data.getMessage(languageCode.second))
                binding?.textViewVoteCardDetailContent?.text = it.data.getContent(languageCode.second)
                // Option 0 labels the first card's button and option 1 the second, matching the
                // voteState values 0 and 1.
                it.data.getOptions(languageCode.second)?.let { options ->
                    binding?.buttonVoteCardNope?.text = options[0]
                    binding?.buttonVoteCardBelefer?.text = options[1]
                }
            }
        }
        // endregion
    }

    private fun openLink(cardData: CardData){
        parentActivity.openLink(cardData)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_vote_card_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a VoteCardDetailActivity; setting it here means onViewCreated can read
        // its viewModel.
        parentActivity = activity as VoteCardDetailActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = parentActivity.viewModel
        parentFragment = viewModel.parentFragment


        setTitle(viewModel.toolbarTitle)
        initObserver()
        // The observer is attached before getCard runs so that it receives the loaded card, and it
        // is bound to the view lifecycle so it detaches when the view is destroyed.
        viewModel.cardLiveData.observe(viewLifecycleOwner, cardObserver)

        viewModel.getCard()

        binding?.cardViewVoteCardNope?.setOnClickListener {
            // Example: tapping an unselected first card selects it, clears the second, enables the
            // confirm button and sets voteState to 0; tapping it again deselects it, disables the
            // button and sets voteState to null.
            it.isSelected = !it.isSelected
            binding?.cardViewVoteCardBelefer?.isSelected = false
            binding?.buttonVoteCardPositive?.viewModel?.buttonEnabled = it.isSelected
            // The top and bottom images and the shadow are always hidden for the first option,
            // whether it is selected or not.
            binding?.imageViewTop?.isInvisible = true
            binding?.imageViewBottom?.isInvisible = true
            binding?.shadowViewVoteCampaign?.isInvisible = true
            // 0: first option selected
            voteState = if (it.isSelected) 0 else null
        }

        binding?.cardViewVoteCardBelefer?.setOnClickListener {
            it.isSelected = !it.isSelected
            binding?.cardViewVoteCardNope?.isSelected = false
            binding?.buttonVoteCardPositive?.viewModel?.buttonEnabled = it.isSelected
            // These views stay visible only while the second option is selected.
            binding?.imageViewTop?.isInvisible = !it.isSelected
            binding?.imageViewBottom?.isInvisible = !it.isSelected
            binding?.shadowViewVoteCampaign?.isInvisible = !it.isSelected
            // 1: second option selected
            voteState = if (it.isSelected) 1 else null
        }

        binding?.buttonVoteCardNegative?.setOnClickListener {
            parentActivity.onBackPressed()
        }

        binding?.buttonVoteCardPositive?.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
                val languageCode = DependencyFactory.localisationManager.currentLanguage()
                var isShareable = false
                // The title comes from the card currently held; if no card has loaded, no event is
                // logged and isShareable stays false.
                viewModel.cardLiveData.value?.let {
                    val title = it.data.getMessage(languageCode.second)
                    AnalyticsManager.logCardsEvent(
                        CardsEvent(
                            AnalyticsEventAction.CONFIRM_ACTION.value,
                            title
                        )
                    )
                    if (it.cardType == CardType.SHAREABLE_QUIZ)
                        isShareable = true
                }
                // Nothing is sent or shown while no option is selected.
                voteState?.let {

                    viewModel.sendQuizEvent(it)

                    // The activity receives the shareable flag and the chosen index after the vote
                    // has been sent.
                    parentActivity.showNextState(isShareable, it)


                }
            }

            // Taps while the button is disabled are ignored.
            override fun onClickDisabled(view: View) {}
        })
    }
}
