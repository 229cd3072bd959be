/*
 * Shows the follow-up screen of the vote flow. It shares the host activity's VoteCardViewModel and
 * sets the toolbar title from its toolbarTitleNope. Its negative button sends the user back
 * through the activity. The card observer it builds does nothing with the card it receives.
 */
package com.talrimex.mytelenor.genesys.view.fragment.vote

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.controller.vote.VoteCardDetailActivity
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.databinding.FragmentVoteCardNopeBinding
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.VoteCardViewModel

class VoteCardNopeFragment : BaseFragment<FragmentVoteCardNopeBinding>() {

    private lateinit var viewModel: VoteCardViewModel

    private lateinit var parentActivity: VoteCardDetailActivity

    private var parentFragment: String? = null

    /**
     * Read once when the fragment is built.
     */
    private val languageCode = DependencyFactory.localisationManager.currentLanguage()

    // region action observer
    private lateinit var cardObserver: Observer<Card>
    // endregion

    private fun initObserver() {

        // region cardObserver
        cardObserver = Observer { card ->

        }
        // endregion
    }

    private fun openLink(cardData: CardData){
        parentActivity.openLink(cardData)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_vote_card_nope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a VoteCardDetailActivity; this has to be set before onViewCreated reads
        // the activity's viewModel.
        parentActivity = activity as VoteCardDetailActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the same view model instance the detail fragment uses, so both screens see one
        // shared state.
        viewModel = parentActivity.viewModel
        parentFragment = viewModel.parentFragment


        setTitle(viewModel.toolbarTitleNope)
        initObserver()

        binding?.buttonVoteCardNopeNegative?.setOnClickListener {
            // Back navigation goes through the activity, the same way as the detail screen's
            // negative button.
            parentActivity.onBackPressed()
        }
    }
}
