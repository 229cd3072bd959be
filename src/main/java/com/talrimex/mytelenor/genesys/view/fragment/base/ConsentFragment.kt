/*
 * Shows the consent screen, either inside a bottom-sheet container or full screen in
 * ConsentActivity, and drives it through a ConsentViewModel shared with the host activity. In
 * onCreate the view model learns the screen type and gets a callback that opens ConsentActivity.
 * In onViewCreated the fragment sets the title, attaches the list adapter, observes and loads the
 * consents, and configures the save button. Each data emission refreshes the headers and the list,
 * then calls observeConsentChange. Saving, or dismissing the sheet, posts the consents only when
 * they validate. Saving also closes the screen afterwards.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.consent.ConsentActivity
import com.talrimex.mytelenor.genesys.core.extension.toPix
import com.talrimex.mytelenor.genesys.core.localisation.initialize.ConsentLocalizationKey
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentContextInteractor
import com.talrimex.mytelenor.genesys.core.model.consent.ConsentScreenViewType
import com.talrimex.mytelenor.genesys.databinding.FragmentConsentBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.ConsentGroupAdapter
import com.talrimex.mytelenor.genesys.view.adapter.VerticalSpaceDecoration
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerBottomSheetConsentFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.DismissAction
import com.talrimex.mytelenor.genesys.viewmodel.consent.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentFragment : Hilt_ConsentFragment<FragmentConsentBinding>(), BottomSheetChild {

    /**
     * Scoped to the activity, so this fragment reads and writes the same consent state as anything
     * else in the host activity, and that state outlives a recreated fragment.
     */
    private val viewModel: ConsentViewModel by activityViewModels()

    /**
     * Closes the screen in the way that fits the host: a bottom-sheet container is dismissed with
     * DONE, and otherwise the activity finishes with its transition. If the fragment is detached
     * and activity is null, nothing happens.
     */
    private fun action() {
        val consentFragment = parentFragment as? ContainerBottomSheetConsentFragment
        if (consentFragment != null) {
            consentFragment.dismissContainer(DismissAction.DONE)
        } else {
            activity?.supportFinishAfterTransition()
        }
    }

    /**
     * The screen type comes only from the host activity, so the same fragment class serves both
     * the sheet and the full-screen flow.
     */
    private fun getScreenType(): ConsentScreenViewType {
        if (activity is ConsentActivity) {
            return ConsentScreenViewType.FULLSCREEN
        }
        return ConsentScreenViewType.SHEET
    }

    /**
     * Callbacks the view model uses to switch the save button on and off; setupActionButton
     * registers the only implementation, which toggles isEnabled.
     */
    interface ButtonValidator {
        fun onButtonDisabled()
        fun onButtonEnabled()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_consent
    }

    override fun getScreeName(): String {
        return ScreenName.CONSENT_VIEW.value
    }

    private fun loadConsentData() {
        viewModel.loadConsents()
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. setupUI
     * runs before observeConsentChange on every emission.
     */
    private fun observeConsentData() = viewModel.observeData(viewLifecycleOwner) {
        setupUI()

        viewModel.observeConsentChange()
    }

    /**
     * All four dismiss variants, including cancel, go through the same path, so any dismissal
     * still sends valid consents.
     */
    override fun onDismiss() {
        onDismissAction()
    }

    override fun onDismissNeutral() {
        onDismissAction()
    }

    override fun onDismissWithCancelAction() {
        onDismissAction()
    }

    override fun onDismissWithDoneAction() {
        onDismissAction()
    }

    /**
     * Tries to send the consent data, then marks the bottom sheet as shown.
     */
    private fun onDismissAction() = with(viewModel) {
        trySendData()
        setBottomSheetShowed("12.25.1")
    }

    private fun setupActionButton() = with(viewModel) {
        binding?.buttonSaveTheChanges?.apply {

            // Initially disable the button
            this.isEnabled = false
            this.setLoadingButtonLabel(ConsentLocalizationKey.STATEMENTS_FULLSCREEN_BTN.localized())

            this.setOnclickListener(object : YtelOnClickListener {
                override fun onClickEnabled(view: View) {

                    // Only valid consents are posted. An invalid set raises the error flag and
                    // redraws only the first list item (position 0) so it can show that error.
                    if (this@with.validate()) {
                        this@with.postConsentData()

                        val action: () -> Unit = {
                            this@ConsentFragment.action()
                        }

                        // The screen is not closed directly after postConsentData. Closing is
                        // passed to the button's startLoading along with 5_000L.
                        this@apply.startLoading(5_000L, action)
                    } else {
                        setDMError(true)
                        binding?.recyclerViewConsents?.adapter?.notifyItemChanged(0)
                    }
                }

                // Clicks while the button is disabled do nothing.
                override fun onClickDisabled(view: View) {}
            })

            addButtonValidator(object : ButtonValidator {
                override fun onButtonDisabled() {
                    this@apply.isEnabled = false
                }

                override fun onButtonEnabled() {
                    this@apply.isEnabled = true
                }
            })
        }
    }

    private fun setupRecyclerView() = binding?.recyclerViewConsents?.apply {
        adapter = ConsentGroupAdapter(viewModel.listConsentFacade)
        // Item gap is 12 converted with toPix against the current context.
        addItemDecoration(VerticalSpaceDecoration(12.toPix(requireContext())))
    }

    private fun setupSubtitle() = with(viewModel) {
        when (val subTitle = consentScreenCmsPackage.getHeaderText()) {
            // Only a null header text hides the subtitle; any non-null string, even an empty one,
            // makes it visible.
            null -> binding?.textViewConsentHeaderSubtitle?.gone()
            else -> {
                binding?.textViewConsentHeaderSubtitle?.visible()
                binding?.textViewConsentHeaderSubtitle?.text = subTitle
            }
        }
    }

    private fun setupTitle() = with(viewModel) {
        binding?.textViewConsentHeaderTitle?.text = consentScreenCmsPackage.getHeaderTitle()
    }

    private fun setupUI() = with(viewModel) {
        setupTitle()
        setupSubtitle()
        // The whole list is rebound because each emission may change any group.
        binding?.recyclerViewConsents?.adapter?.notifyDataSetChanged()
    }

    /**
     * Posts the consent data only if the consents pass validation.
     */
    private fun trySendData() = with(viewModel) {
        if (validate()) {
            postConsentData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(viewModel.consentScreenCmsPackage.getTitle())
        setToolbarBackground(true)

        // The adapter is attached before the observer is registered and loadConsents is called, so
        // the notify calls in setupUI always have an adapter to reach.
        setupRecyclerView()
        observeConsentData()
        loadConsentData()
        // The save button starts disabled and becomes usable only once the view model calls
        // onButtonEnabled on the registered validator.
        setupActionButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs in onCreate, before any view exists, so the view model knows the screen type
        // before loading. The callback opens ConsentActivity only from the sheet, so a full-screen
        // instance never launches another copy of itself.
        viewModel.setup(getScreenType(), object : ConsentContextInteractor {
            override fun onAllConsentSelected() {
                // Call context to open new screen
                if (activity !is ConsentActivity) {
                    context?.startActivity(Intent(context, ConsentActivity::class.java))
                }
            }
        })
    }
}
