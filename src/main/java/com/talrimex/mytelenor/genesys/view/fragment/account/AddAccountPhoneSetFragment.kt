/*
 * First step of adding an account: it collects a phone number and, once the input is exactly 15
 * characters long, enables the host activity's shared action button. When that button is clicked,
 * it stores the number in the activity-scoped view model, logs an add-subscription analytics event
 * and navigates to the ownership selector. The activity and view model are resolved in onCreate,
 * before onViewCreated wires the input and the button, which both depend on them.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account

import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.Util
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.account.AddAccountActivity
import com.talrimex.mytelenor.genesys.databinding.FragmentAddAccountPhoneSetBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.hideSoftInput
import com.talrimex.mytelenor.genesys.extension.toHtmlString
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AddAccountViewModel

class AddAccountPhoneSetFragment : BaseFragment<FragmentAddAccountPhoneSetBinding>() {

    private lateinit var parentActivity: AddAccountActivity
    private lateinit var viewModel: AddAccountViewModel

    override fun getScreeName(): String {
        return ScreenName.ADD_CTN_START.value
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_add_account_phone_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity, so this screen works
        // only inside AddAccountActivity.
        parentActivity = requireActivity() as AddAccountActivity
        // Scoping to the activity rather than the fragment keeps the stored phoneNumber on an
        // instance that survives navigating away from this fragment.
        viewModel = ViewModelProvider(parentActivity).get(AddAccountViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.getToolbar()?.setTitle(getLocalizedString(R.string.loc_addsubscriber_step1_title))

        // When the binding is null, neither the input nor the button is configured, so the button
        // keeps whatever state and listener it had before.
        binding?.let { binding ->
            setupPhoneNumberInput(binding)
            setupActionButton(binding)
        }

        Util.showKeyboard(requireContext())

    }

    private fun setupActionButton(binding: FragmentAddAccountPhoneSetBinding) {
        // The button starts disabled, and only the input validator turns it back on.
        parentActivity.actionButton.isEnabled = false
        parentActivity.actionButton.setOnClickListener {
            // The number is read from the edit text's phoneNumber property when the button is
            // clicked, not taken from the value the validator last saw.
            viewModel.phoneNumber = binding.inputViewAddAccountPhoneNumber.viewBinding.editTextInputValue.phoneNumber

            AnalyticsManager.logAddCTNEvent(AnalyticEvent(
                    AnalyticsEventAction.ADD.value,
                    AccountEventLabel.NEW_SUBSCRIPTION.value
            ))

            parentActivity.navigateTo(AddAccountOwnershipSelectorFragment::class.java, true)
        }
    }

    private fun setupPhoneNumberInput(binding: FragmentAddAccountPhoneSetBinding) {
        binding.inputViewAddAccountPhoneNumber.setInputType(InputType.TYPE_CLASS_PHONE)
        binding.inputViewAddAccountPhoneNumber.tipSpanned = getLocalizedString(
                        R.string.loc_addsubscriber_ctn_tip
                ).toHtmlString()
        
        // The action button is only enabled once the formatted number reaches its full length
        binding.inputViewAddAccountPhoneNumber.setInputValidator {
            // A null value gives a null length, which is not equal to 15, so it counts as invalid;
            // 14 characters disable the button and 15 enable it.
            val valid = it?.length == 15
            parentActivity.actionButton.isEnabled = valid
            if (valid) {
                // The keyboard is hidden on every valid check, so the user can reach the enabled
                // button without dismissing it by hand.
                binding.inputViewAddAccountPhoneNumber.viewBinding.editTextInputValue.hideSoftInput()
            }
        }
    }
}
