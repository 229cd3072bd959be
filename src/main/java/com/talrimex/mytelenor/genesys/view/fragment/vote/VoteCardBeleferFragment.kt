/*
 * Shows the feedback side of a vote card using the view model of the hosting
 * VoteCardDetailActivity. Once the view exists, it observes the view model's card LiveData and
 * asks for the card. Each non-null card fills the image and content in the current language and
 * rewires the share button, which shares the card's texts and logs an analytics event. The
 * negative button goes back through the activity's back press.
 */
package com.talrimex.mytelenor.genesys.view.fragment.vote

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.CardsEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.vote.VoteCardDetailActivity
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardBeleferBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.VoteCardViewModel

class VoteCardBeleferFragment : BaseFragment<FragmentVoteCardBeleferBinding>() {

    /**
     * Assigned in onCreate by an unchecked cast, so the host must be a VoteCardDetailActivity. Any
     * other host throws a ClassCastException there.
     */
    lateinit var parentActivity: VoteCardDetailActivity
    private lateinit var viewModel: VoteCardViewModel
    private var parentFragment: String? = null
    /**
     * Read once when the instance is constructed. A language change after that is not seen by this
     * fragment, and only the second element is used, as the language context.
     */
    private val languageCode = DependencyFactory.localisationManager.currentLanguage()
    private lateinit var cardObserver: Observer<Card?>

    override fun getContentViewLayout() = R.layout.fragment_vote_card_belefer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = activity as VoteCardDetailActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = parentActivity.viewModel
        viewModel.run {
            // The labelled this is needed because the view model has a property of the same name.
            // Without the label, the assignment would target the view model's property rather than
            // this field.
            this@VoteCardBeleferFragment.parentFragment = this.parentFragment
            setTitle(viewModel.toolbarTitleBelefer)
        }
        // This must run before observe on the next line. cardObserver is lateinit, and reading it
        // uninitialised throws UninitializedPropertyAccessException.
        initObserver()
        // Using viewLifecycleOwner stops updates once the view is destroyed, so the observer never
        // touches a binding from an old view.
        viewModel.cardLiveData.observe(viewLifecycleOwner, cardObserver)
        viewModel.getCard()
        binding?.buttonBeleferNegative?.setOnClickListener { onBackClick(it) }
    }

    private fun initObserver() {
        cardObserver = Observer { it ->
            it?.let { card ->
                val languageContext = languageCode.second
                binding?.imageViewVoteBelefer?.setImageURI(
                    card.data.getFeedbackImageUrl(
                        languageContext
                    )
                )
                binding?.textViewVoteBeleferContent?.text =
                    card.data.getFeedbackContent(languageContext)
                // A new listener is set on every emission and captures that emission's card. This
                // means a share always uses the most recently delivered card.
                binding?.buttonBeleferShare?.setOnclickListener(object : YtelOnClickListener {

                    override fun onClickEnabled(view: View) {
                        val message = card.data.getMessage(languageContext)
                        Util.shareContent(
                            parentActivity,
                            message,
                            card.data.getShareText(languageContext) ?: "",
                            card.data.getShareUrl(languageContext) ?: "",

                            )
                        // The analytics event carries the same message that was shared, so a null
                        // message is logged as null.
                        AnalyticsManager.logCardsEvent(
                            CardsEvent(
                                AnalyticsEventAction.SHARE_ACTION.value,
                                message
                            )
                        )

                    }

                    // Clicks on the button while it is disabled are ignored.
                    override fun onClickDisabled(view: View) {
                    }
                })
            }
        }
    }

    private fun onBackClick(view: View?) {
        parentActivity.onBackPressed()
    }
}
