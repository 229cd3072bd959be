package com.talrimex.mytelenor.genesys.controller.card

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.FullscreenViewActivity
import com.talrimex.mytelenor.genesys.core.model.BaseCard
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.databinding.ActivityCardDetailBinding
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.dashboard.CardDetailFragment
import com.talrimex.mytelenor.genesys.viewmodel.CardDetailViewModel

/**
 * A fullscreen activity for displaying card details.
 */
class CardDetailActivity : FullscreenViewActivity<CardDetailViewModel, ActivityCardDetailBinding>() {
    private lateinit var parentFragment: String
    private lateinit var card: BaseCard
    companion object {
        const val REQUEST_CODE_CARD_DETAIL = 4
    }
    override fun onInitialTransitionEnd() {
        // Navigate to the CardDetailFragment with fade animations
        navigateTo(
            CardDetailFragment::class.java,
            animationEnter = R.anim.fade_in,
            animationExit = R.anim.fade_out,
            animationPopEnter = R.anim.fade_in,
            animationPopExit = R.anim.fade_out
        )
    }

    override fun processIntent(intent: Intent?) {
        // Both extras are required. A missing FRAGMENT_NAME or PARCELABLE throws on the !!, and a
        // parcelable that is not a BaseCard fails the cast.
        parentFragment = intent?.getStringExtra(BundleKey.FRAGMENT_NAME.value)!!
        card = intent?.getParcelableExtra<Parcelable>(BundleKey.PARCELABLE.value)!! as BaseCard
    }

    override fun createViewModel(): CardDetailViewModel {
        // This reads the lateinit fields set in processIntent, so processIntent must run first or
        // this access throws.
        return CardDetailViewModel(card).apply {
            this.parentFragment = this@CardDetailActivity.parentFragment
        }
    }

    /**
     * Inflates the view binding for the activity.
     *
     * @return The inflated view binding for the activity.
     */
    override fun createViewBinding(): ActivityCardDetailBinding {
        return ActivityCardDetailBinding.inflate(layoutInflater)
    }

    /**
     * Returns the expanded toolbar for the activity. It's null.
     */
    override fun getExpandedToolbar(): YtelTextView? {
        return null
    }

    /**
     * Returns the fragment container for the activity. Resource ID of the FrameLayout.
     *
     */
    override fun getFragmentContainer(): Int {
        return R.id.frameLayoutCardDetailActivityContainer
    }

    /**
     * Returns the toolbar associated with the activity.
     *
     * @return The YtelToolbar for the activity.
     */
    override fun getToolbar(): YtelToolbar {
        return viewBinding.toolbarCardDetailActivity
    }
    override fun setup()
    {
        super.setup()
        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)

    }
    override fun setupToolbar(toolbar: YtelToolbar) {
        setTitle(viewModel.toolbarTitle)
        setToolbarBackground(true)
    }
    /**
     * Sets the result and finishes the activity.
     *
     */
    fun openLink(cardData: CardData) {
        // The caller gets the chosen CardData under CARD_DATA, along with RESULT_OK.
        val intent = Intent().apply {
            putExtra(BundleKey.CARD_DATA.value, cardData)
        }
        setResult(Activity.RESULT_OK, intent)
        // Where an activity transition is running, this plays it in reverse before finishing
        // instead of closing at once.
        supportFinishAfterTransition()
    }
}
