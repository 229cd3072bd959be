/*
 * Shows the signed-in account's customers and standalone subscriptions in a selectable list, and
 * switches the session to whichever subscription the user taps. On view creation it binds the
 * account content layout, attaches a CustomerAdapter backed by a local list, and requests the
 * account from AccountManager. The load callback and the selection listener share that list and
 * adapter through closures. Tapping a subscription shows a loader and calls switchAccount. On
 * success it saves the session and finishes the host activity with RESULT_OK.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.controller.account.manager.AccountManagerActivity
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountManagerBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountManagerViewModel

class AccountManagerFragment : BaseFragment<FragmentAccountManagerBinding>() {

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_manager
    }

    private lateinit var parentActivity: AccountManagerActivity

    private lateinit var viewModel: AccountManagerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host must be an AccountManagerActivity or this cast throws; its navigationManager
        // and setResult are used later.
        parentActivity = requireActivity() as AccountManagerActivity

        // Scoped to the activity, so selectedSubscription and the other view model state are
        // shared with the host and its other fragments.
        viewModel = ViewModelProvider(requireActivity()).get(AccountManagerViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getLocalizedString(viewModel.toolbarTitleAccountDetail))

        setupAccountContent()
    }

    private fun setupAccountContent() {

        // Starts empty and is filled later by loadAccount; the adapter holds this same list, so
        // items added in place appear after notifyDataSetChanged.
        val listCustomers = ArrayList<Customer>()
        val adapterCustomer = CustomerAdapter(listCustomers)
        adapterCustomer.readability = CustomerAccountReadability.SELECTABLE
        adapterCustomer.subscriptionSelectListener = object : SubscriptionAdapter.SubscriptionSelectListener{
            override fun onSelected(item: Subscription) {
                // Matching by id across every customer sets exactly the tapped subscription and
                // clears the previous selection.
                listCustomers.forEach { customer->
                    customer.subscriptions.forEach { subscription->
                        subscription.isSelected = (item.id == subscription.id)
                    }
                }

                viewModel.selectedSubscription = item

                adapterCustomer.notifyDataSetChanged()

                // The loader is hidden in the callback whether the switch succeeds or fails.
                parentActivity.navigationManager.showDialog(LoaderFragment())

                viewModel.switchAccount { response, error ->
                    parentActivity.navigationManager.hideDialogFragment(LoaderFragment::class.java)

                    // Only a non-null response saves the session and closes the activity; on error
                    // a toast is shown and the screen stays open.
                    response?.let {
                        viewModel.saveSessionData(requireContext(), it, true)

                        parentActivity.setResult(Activity.RESULT_OK, Intent())
                        parentActivity.finish()
                    }

                    error?.message?.let { showToastLong(it) }
                }
            }
        }

        // The account content layout is bound onto the fragment's root view
        val viewBindingAccountContent = binding?.root?.let { ViewAccountContentLayoutBinding.bind(it) }

        // The adapter is attached before data arrives and shows an empty list until loadAccount
        // fills it.
        viewBindingAccountContent?.recyclerViewAccountContent?.adapter = adapterCustomer

        // If the binding is null, no account is requested.
        viewBindingAccountContent?.let { loadAccount(it, listCustomers, adapterCustomer) }
    }

    private fun loadAccount(
        viewBindingAccountContent: ViewAccountContentLayoutBinding,
        listCustomers: MutableList<Customer>,
        adapterCustomer: CustomerAdapter
    ) {
        AccountManager.getAccount(true) { response ->
            response?.let { accountData ->

                val account = accountData.account

                viewBindingAccountContent.textViewSuccessLoginValueName.text = account.email

                // Assigned customers come first, then each standalone subscription is wrapped as
                // its own single-subscription entry so the adapter renders both kinds the same
                // way.
                listCustomers.addAll(accountData.assignedCustomers)

                accountData.assignedSubscriptions.forEach { subscription ->
                    listCustomers.add(CustomerWrapper(listOf(subscription)))
                }

                // When the account has no selected subscription, the isSelected flags are left as
                // received.
                account.selectedSubscription?.let {
                    accountData.assignedCustomers.forEach { customer ->
                        customer.subscriptions.forEach { subscription->
                            subscription.isSelected = (it.id == subscription.id)
                        }
                    }

                    accountData.assignedSubscriptions.forEach { subscription ->
                        subscription.isSelected = (it.id == subscription.id)
                    }
                }

                // A single refresh covers both the additions and the selection marking.
                adapterCustomer.notifyDataSetChanged()
            }
        }
    }
}
