/*
 * Lets the user say whether the number being added belongs to them, then sends the add-account
 * flow down the matching route. The answer is held in the activity-scoped AddAccountViewModel as a
 * nullable Boolean. The yes and no cards, the hint label and the host activity's action button all
 * read and write that one value. Pressing the action button starts its loading state and branches
 * on the answer. True goes straight to password validation, while false runs authorize, then
 * authenticate, then opens code validation; each success and error path ends by calling
 * finishLoading on the button.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountOwnershipSelectorBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AddAccountViewModel

class AddAccountOwnershipSelectorFragment : BaseFragment<FragmentAddAccountOwnershipSelectorBinding>() {

    /**
     * Set in onCreate by casting the host, so this fragment can only run inside
     * AddAccountActivity; the toolbar and the shared action button both come from it.
     */
    private lateinit var parentActivity: AddAccountActivity

    lateinit var viewModel: AddAccountViewModel

    override fun getScreeName() = ScreenName.ADD_CTN_SET_OWNER.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentActivity = requireActivity() as AddAccountActivity
        // Scoping the provider to the activity rather than the fragment means any fragment of the
        // same activity that asks this way gets the same instance, so the ownership answer and
        // sessionId outlive this fragment's view.
        viewModel = ViewModelProvider(parentActivity)[AddAccountViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.getToolbar()?.setTitle(getLocalizedString(R.string.loc_addsubscriber_typeselector_title))
        // The button stays disabled until an answer is stored; when the view is recreated with a
        // saved answer such as false, it starts enabled.
        parentActivity.actionButton.isEnabled = viewModel.isCtnOwnedByUser != null

        setupCheckBoxes()
        binding?.hintLabel?.let { setupHintLabel(it) }

        parentActivity.actionButton.setOnClickListener {
            parentActivity.actionButton.startLoading {
                // The answer is read at click time, so later card changes are honoured; null
                // leaves this branch without navigating.
                when (viewModel.isCtnOwnedByUser) {
                    true -> continueCustomerAddition()
                    false -> authorizeForSubscriptionAddition()
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }

    internal fun authorizeForSubscriptionAddition() {
        // Response and error are checked independently. A non-null response stores the
        // authorization session id on the view model before authenticate runs, and a non-null
        // error only stops the button's loading.
        viewModel.authorize { response, error ->
            if (response != null) {
                viewModel.sessionId = response.authorizationSessionId
                authenticateForSubscriptionAddition()
            }
            if (error != null) {
                handleServerError()
            }
        }
    }

    private fun authenticateForSubscriptionAddition() {
        // Runs only after authorize succeeded, so the view model already holds sessionId; a
        // response here leads on to code validation.
        viewModel.authenticate { response, error ->
            if (response != null) {
                continueSubscriptionAddition()
            }
            if (error != null) {
                handleServerError()
            }
        }
    }

    internal fun continueCustomerAddition() {
        // The OWN_CTN event is logged before the button animation is asked to finish.
        AnalyticsManager.logAddCTNEvent(
            AnalyticEvent(
                AnalyticsEventAction.ADD.value,
                AccountEventLabel.OWN_CTN.value
            )
        )
        // Navigation runs inside the finishLoading callback, so the screen changes only once the
        // button's loading state has ended.
        parentActivity.actionButton.finishLoading {
            parentActivity.navigateTo(
                AddAccountPasswordValidationFragment::class.java,
                true
            )
        }
    }

    private fun continueSubscriptionAddition() {
        AnalyticsManager.logAddCTNEvent(
            AnalyticEvent(
                AnalyticsEventAction.ADD.value,
                AccountEventLabel.OTHER_CTN.value
            )
        )
        parentActivity.actionButton.finishLoading {
            parentActivity.navigateTo(
                AddAccountCodeValidationFragment::class.java,
                true
            )
        }
    }

    /**
     * Only ends the loading state; no message is shown from here, and the user stays on this
     * screen to try again.
     */
    private fun handleServerError() {
        parentActivity.actionButton.finishLoading {}
    }

    override fun getContentViewLayout() = R.layout.fragment_add_account_ownership_selector

    private fun setupCheckBoxes() {
        // Restores the selection from the view model: true selects yes, while false and null both
        // leave yes unselected.
        binding?.checkboxYes?.isSelected = viewModel.isCtnOwnedByUser ?: false
        // Checking a card makes it the only selected one and shows its tip, and unchecking clears
        // the answer to null and hides the tip, so at most one card is selected at a time.
        binding?.checkboxYes?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                if (checked) {
                    viewModel.isCtnOwnedByUser = true
                    binding?.checkboxYes?.isSelected = true
                    binding?.checkboxNo?.isSelected = false
                    binding?.hintLabel?.text = getLocalizedString(R.string.loc_addsubscriber_customer_tip).toHtmlString()
                    binding?.hintLabel?.visible()
                } else {
                    viewModel.isCtnOwnedByUser = null
                    binding?.checkboxYes?.isSelected = false
                    binding?.checkboxNo?.isSelected = false
                    binding?.hintLabel?.gone()
                }
                // Enabled exactly when one card is selected, matching the null check made in
                // onViewCreated.
                parentActivity.actionButton.isEnabled =
                    binding?.checkboxYes!!.isSelected || binding?.checkboxNo!!.isSelected
            }
        }

        // Only an explicit false selects no, so null leaves both cards clear.
        binding?.checkboxNo?.isSelected = viewModel.isCtnOwnedByUser == false
        binding?.checkboxNo?.onCheckChangeListener = object : YtelCheckableCardView.OnCheckChangeListener {
            override fun onCheckChanged(checked: Boolean) {
                if (checked) {
                    viewModel.isCtnOwnedByUser = false
                    binding?.checkboxYes?.isSelected = false
                    binding?.checkboxNo?.isSelected = true
                    binding?.hintLabel?.text =
                        getLocalizedString(R.string.loc_addsubscriber_subscriber_tip).toHtmlString()
                    binding?.hintLabel?.visible()
                } else {
                    viewModel.isCtnOwnedByUser = null
                    binding?.checkboxYes?.isSelected = false
                    binding?.checkboxNo?.isSelected = false
                    binding?.hintLabel?.gone()
                }
                parentActivity.actionButton.isEnabled =
                    binding?.checkboxYes?.isSelected!! || binding?.checkboxNo!!.isSelected
            }
        }
    }

    private fun setupHintLabel(hintLabel: YtelTextView) {
        // Shown first so the true and false branches only need to set text; null hides it again.
        hintLabel.visible()
        when (viewModel.isCtnOwnedByUser) {
            true -> hintLabel.text =
                getLocalizedString(R.string.loc_addsubscriber_customer_tip).toHtmlString()
            false -> hintLabel.text =
                getLocalizedString(R.string.loc_addsubscriber_subscriber_tip).toHtmlString()
            null -> hintLabel.gone()
        }
    }
}
