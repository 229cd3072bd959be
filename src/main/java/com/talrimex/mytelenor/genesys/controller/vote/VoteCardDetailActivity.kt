/*
 * Runs the vote-card detail flow in a fullscreen activity. processIntent reads the card, its id
 * and the calling fragment's name from required extras, and createViewModel builds the view model
 * from that card, so createViewModel depends on processIntent having run first. The detail
 * fragment appears once the opening transition ends. showNextState then moves to the nope or
 * belefer fragment or finishes, and openLink hands the chosen card data back to the caller as an
 * OK result.
 */
package com.talrimex.mytelenor.genesys.controller.vote

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView
import com.talrimex.mytelenor.genesys.core.model.Card
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.databinding.ActivityVoteCardDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.vote.VoteCardBeleferFragment
import com.talrimex.mytelenor.genesys.view.fragment.vote.VoteCardDetailFragment
import com.talrimex.mytelenor.genesys.view.fragment.vote.VoteCardNopeFragment
import com.talrimex.mytelenor.genesys.viewmodel.VoteCardViewModel

class VoteCardDetailActivity: FullscreenViewActivity<VoteCardViewModel, ActivityVoteCardDetailBinding>() {

    companion object {
        const val REQUEST_CODE_VOTE_CARD_DETAIL = 5
        /**
         * showNextState acts on these two voteState values, and any other value finishes the
         * activity.
         */
        const val VOTE_CARD_NOPE = 0
        const val VOTE_CARD_BELEFER = 1
    }

    override fun getToolbar(): YtelToolbar = viewBinding.toolbarVoteCardDetailActivity

    /**
     * Only the plain toolbar is supplied, and the app bar, expanded title and toolbar view are
     * left null.
     */
    override fun getAppBar(): AppBarLayout? = null
    override fun getExpandedToolbar(): YtelTextView? = null
    override fun getToolbarView(): ToolbarView? = null

    override fun getContentView(): Int = R.layout.activity_vote_card_detail
    override fun getFragmentContainer(): Int = R.id.frameLayoutVoteCardDetailActivityContainer

    /**
     * The first fragment is added here rather than in addFirstFragment, which stays empty, so the
     * detail screen fades in only after the entry transition has ended.
     */
    override fun onInitialTransitionEnd() {
        navigateTo(
            VoteCardDetailFragment::class.java, true, true,
            animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
        )
    }

    override fun addFirstFragment() {}

    override fun onFinishTransitionEnd(fragment: Fragment) {}

    override fun onFinish() {}

    /**
     * setResult runs before supportFinishAfterTransition so the caller gets RESULT_OK with the
     * card data under the CARD_DATA key while the exit transition plays.
     */
    fun openLink(cardData: CardData) {
        val intent = Intent()
        intent.putExtra(BundleKey.CARD_DATA.value, cardData)
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()
    }

    /**
     * All three extras are required, and a missing intent or a missing extra throws a
     * NullPointerException at its !!.
     */
    override fun processIntent(intent: Intent?) {
        cardId = intent?.getStringExtra(BundleKey.CARD_ID.value)!!
        parentFragment = intent.getStringExtra(BundleKey.FRAGMENT_NAME.value)!!
        card = intent.getParcelableExtra(BundleKey.PARCELABLE.value)!!
    }

    override fun setup() {
        super.setup() 
        setTitle(viewModel.toolbarTitle)
    }

    override fun setupToolbar(toolbar: YtelToolbar) {
        // The title is set here as well as in setup, so both the setup path and the toolbar setup
        // show the view model's title.
        setTitle(viewModel.toolbarTitle)
    }

    /**
     * For example, voteState 0 shows the nope fragment whatever shareable is. voteState 1 shows
     * the belefer fragment only when shareable is true and otherwise finishes, and voteState 2
     * finishes.
     */
    fun showNextState(shareable: Boolean, voteState: Int) {
        var keepOpen = true
        when (voteState) {
            VOTE_CARD_NOPE -> {
                navigateTo(
                    VoteCardNopeFragment::class.java, false, true,
                    animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out,
                    animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
                )
            }

            VOTE_CARD_BELEFER -> {
                if (shareable) {
                    navigateTo(
                        VoteCardBeleferFragment::class.java, false, true,
                        animationEnter = R.anim.fade_in, animationExit = R.anim.fade_out,
                        animationPopEnter = R.anim.fade_in, animationPopExit = R.anim.fade_out
                    )
                } else {
                    keepOpen = false
                }
            }

            else -> keepOpen = false
        }

        if (!keepOpen) {
            finish()
        }
    }

    /**
     * processIntent fills these and createViewModel reads them, and reading them before
     * processIntent throws UninitializedPropertyAccessException.
     */
    private lateinit var card: Card
    private lateinit var cardId: String
    private lateinit var parentFragment: String

    override fun createViewModel(): VoteCardViewModel = VoteCardViewModel(card).apply {
        // The qualified this picks the activity's parentFragment, because inside apply the bare
        // name refers to the view model's own property.
        this.parentFragment = this@VoteCardDetailActivity.parentFragment
    }

    override fun createViewBinding(): ActivityVoteCardDetailBinding =
        ActivityVoteCardDetailBinding.inflate(layoutInflater)
}
