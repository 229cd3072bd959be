/*
 * Shows the user's customers and subscriptions as a selectable list and makes the tapped
 * subscription the notification number. setupAccountContent binds the included account layout and
 * builds a CustomerAdapter over a list the fragment owns. loadAccount then fills that list from
 * AccountManager and marks the current primary number as selected. A tap updates the selection,
 * stores the subscription on the view model and calls changePrimaryNumber. That method shows a
 * loader, then on a response returns RESULT_OK and finishes the host activity, or toasts the error
 * message.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.editor.AccountPrimaryNumberEditorActivity
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountPrimaryNumberEditorBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.showToastLong
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.view.fragment.loader.LoaderFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountPrimaryNumberEditorViewModel

class AccountPrimaryNumberEditorFragment :
    BaseFragment<FragmentAccountPrimaryNumberEditorBinding>() {
    lateinit var viewModel: AccountPrimaryNumberEditorViewModel
    private var accountContent: ViewAccountContentLayoutBinding? = null
    private lateinit var parentActivity: AccountPrimaryNumberEditorActivity

    override fun getScreeName() = ScreenName.EDIT_MAIN_CTN.value

    override fun getContentViewLayout() = R.layout.fragment_account_primary_number_editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if another activity hosts this fragment;
        // changePrimaryNumber relies on this activity's navigationManager, setResult and finish.
        parentActivity = requireActivity() as AccountPrimaryNumberEditorActivity
        // Scoping to the activity means the host activity and its other fragments share this view
        // model instance.
        viewModel =
            ViewModelProvider(requireActivity()).get(AccountPrimaryNumberEditorViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAccountContent()
    }

    fun changePrimaryNumber() {
        parentActivity.navigationManager.showDialog(LoaderFragment())
        // The loader is hidden first in every callback; response and error are checked separately,
        // so if both are non-null the activity finishes and a toast still shows.
        viewModel.changeNotificationNumber { response, error ->
            parentActivity.navigationManager.hideDialogFragment(LoaderFragment::class.java)
            response?.let {
                parentActivity.setResult(Activity.RESULT_OK, Intent())
                parentActivity.finish()
            }
            error?.message?.let {
                showToastLong(it)
            }
        }
    }

    private fun loadAccount(
        listCustomers: MutableList<Customer>,
        adapterCustomer: CustomerAdapter
    ) {
        AccountManager.getAccount(false) { customerAccount ->
            customerAccount?.apply {
                val myAccount = this.account
                listCustomers.addAll(this.assignedCustomers)
                // Subscriptions assigned outside any customer are wrapped as one extra entry at
                // the end, so the adapter lists them with the customers.
                listCustomers.add(CustomerWrapper(this.assignedSubscriptions))

                // Mark the account's current primary number as selected
                myAccount.primaryNumber?.let { primaryNumber ->
                    for (customer in this.assignedCustomers) {
                        for (subscription in customer.subscriptions) {
                            subscription.isSelected = primaryNumber.id == subscription.id
                        }
                    }
                    // Direct subscriptions need their own loop because they are not inside
                    // assignedCustomers; with no primary number, no flags change.
                    for (subscription in this.assignedSubscriptions) {
                        subscription.isSelected = primaryNumber.id == subscription.id
                    }
                }

                adapterCustomer.notifyDataSetChanged()
            }
        }
    }

    private fun setupAccountContent() {
        // The binding is made from the fragment's root only once and kept in accountContent.
        if (accountContent == null) {
            binding?.root?.let {
                accountContent = ViewAccountContentLayoutBinding.bind(it)
            }
        }

        // The adapter, the select listener and loadAccount all share this list by reference;
        // loadAccount fills it after the adapter is attached.
        val listCustomers = mutableListOf<Customer>()

        val adapterCustomer =
            CustomerAdapter(listCustomers).apply {
                readability = CustomerAccountReadability.SELECTABLE
                subscriptionSelectListener =
                    object : SubscriptionAdapter.SubscriptionSelectListener {
                        override fun onSelected(item: Subscription) {
                            // For example, tapping the subscription with id 7 sets isSelected to
                            // true only where the id is 7 and false everywhere else in
                            // listCustomers, so one row shows as selected.
                            for (customer in listCustomers) {
                                for (subscription in customer.subscriptions) {
                                    subscription.isSelected =
                                        item.id == subscription.id
                                }
                            }
                            viewModel.selectedSubscription = item
                            notifyDataSetChanged()
                            changePrimaryNumber()
                        }
                    }
            }

        accountContent?.textViewSuccessLoginLabel?.gone()
        accountContent?.textViewSuccessLoginValueName?.gone()
        accountContent?.recyclerViewAccountContent?.apply {
            adapter = adapterCustomer
        }

        // Runs last, so the adapter is already set on the RecyclerView when notifyDataSetChanged
        // is called.
        loadAccount(listCustomers, adapterCustomer)
    }
}
