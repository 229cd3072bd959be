/*
 * Shows the account's customers and standalone subscriptions in a selectable list and turns the
 * chosen subscription into the primary number, then completes login. The fragment shares an
 * activity-scoped view model with its host activity and drives the activity's action button.
 * Tapping a subscription stores it in the view model and asks the view model to re-evaluate the
 * button state, which arrives back through live data. Pressing the button logs an analytics event,
 * sends the primary number and, on success, saves the session and hands control to the activity's
 * terms-of-use check.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AccountEventLabel
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.controller.login.AccountSuccessLoginActivity
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginPrimaryNumberSetBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountSuccessLoginViewModel

/**
 * Lets the user pick the primary number from the account's customers and subscriptions.
 */
class   AccountLoginPrimaryNumberSetFragment : BaseFragment<FragmentAccountLoginPrimaryNumberSetBinding>() {

    /**
     * Set in onCreate by casting the host activity, so hosting this fragment in any other activity
     * type throws a ClassCastException.
     */
    lateinit var parentActivity: AccountSuccessLoginActivity
    private val TAG = AccountLoginPrimaryNumberSetFragment::class.java.simpleName

    /**
     * Obtained from the activity's ViewModelProvider, so the selection and button state are shared
     * with the host activity and other fragments that use it.
     */
    private lateinit var viewModel: AccountSuccessLoginViewModel
    /**
     * Must be assigned by setupObserver before observe or onDestroyView reads it, or the lateinit
     * access throws.
     */
    private lateinit var observerButtonEnabled: Observer<Boolean>

    private fun finishLogin(accountDetails: AccountDataResponse) {

        // Session data is saved before the terms-of-use check so the activity's next step can rely
        // on it.
        viewModel.saveSessionData(requireContext(), accountDetails)
        parentActivity.checkTermsOfUse()
    }

    private fun observe() {
        viewModel.liveDataPrimaryNumberActionButtonEnabled.observe(viewLifecycleOwner, observerButtonEnabled)
    }

    internal fun setPrimaryNumber() {
        // The loading state is cleared first; the response and the error are then handled
        // independently, so a callback with neither only stops the spinner.
        viewModel.setPrimaryNumber { response, errorObject ->
            parentActivity.actionButton.finishLoading(null)
            response?.let {
                finishLogin(it)
            }
            errorObject?.let {
                handleServerError(it)
            }
        }
    }

    private fun setupActionButton() {
        // Starts disabled; only the live data observer enables it once the view model reports a
        // valid selection.
        parentActivity.actionButton.isEnabled = false
        parentActivity.actionButton.setLoadingButtonLabel(getString(R.string.loc_continue_action_btn))
        parentActivity.actionButton.setOnClickListener {
            // Logged on every press, before loading starts.
            AnalyticsManager.logAddCTNEvent(AnalyticEvent(AnalyticsEventAction.PRESS_ACTION.value, AccountEventLabel.ACCOUNT_SCREEN.value))
            parentActivity.actionButton.startLoading {
                setPrimaryNumber()
            }
        }
    }

    private fun setupCustomerAccountFlackView() {
        // Filled asynchronously by the account request below; the adapter holds this same list, so
        // changes appear after notifyDataSetChanged.
        val listCustomers = ArrayList<Customer>()
        val adapterCustomer = CustomerAdapter(listCustomers)
        adapterCustomer.subscriptionSelectListener = object : SubscriptionAdapter.SubscriptionSelectListener {
                override fun onSelected(item: Subscription) {
                    Log.d(TAG, "Selected: ${item.id}")

                    listCustomers.forEach { customer ->
                        customer.subscriptions.forEach {
                            // Clears every other subscription across all customers: selecting id B
                            // leaves only subscriptions with id B marked selected.
                            it.isSelected = item.id == it.id
                        }
                    }

                    viewModel.selectedSubscription = item
                    adapterCustomer.notifyDataSetChanged()

                    // The result comes back through liveDataPrimaryNumberActionButtonEnabled
                    // rather than as a return value.
                    viewModel.checkButtonEnabled()
                }
            }
        

        adapterCustomer.readability = CustomerAccountReadability.SELECTABLE
        binding?.recyclerViewAccountPrimaryNumberList?.apply {
            adapter = adapterCustomer
        }

        AccountManager.getAccount(false) { response ->
            response?.let {
                // Assigned customers come first, followed by each assigned subscription wrapped as
                // its own single-subscription customer entry.
                listCustomers.addAll(it.assignedCustomers)
                it.assignedSubscriptions.forEach { assignedAccount ->
                    listCustomers.add(CustomerWrapper(listOf(assignedAccount)))
                }
            }
            // Runs even when the response is null, leaving an empty list displayed.
            adapterCustomer.notifyDataSetChanged()
        }
    }

    private fun setupObserver() {
        observerButtonEnabled = Observer {
            parentActivity.actionButton.isEnabled = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched from requireActivity rather than the fragment so the state outlives this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(AccountSuccessLoginViewModel::class.java)

        parentActivity = requireActivity() as AccountSuccessLoginActivity
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observation is bound to viewLifecycleOwner, and the observer is also removed explicitly
        // when the view is destroyed.
        viewModel.liveDataPrimaryNumberActionButtonEnabled.removeObserver(observerButtonEnabled)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        parentActivity.showToolbar()
        setTitle(getLocalizedString(R.string.loc_accountlogin_primary_number_title2))

        // The observer is created first because observe, called last, registers this same
        // instance.
        setupObserver()
        setupCustomerAccountFlackView()
        setupActionButton()
        observe()
    }

    private fun handleServerError(serverError: ServerError?) {
    }

    override fun getContentViewLayout(): Int = R.layout.fragment_account_login_primary_number_set
}
