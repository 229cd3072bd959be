/*
 * Fills the account editor screen with the account's email, its primary number and a list of
 * customers and single subscriptions, and hands every user action to the hosting
 * AccountEditorActivity. onCreate stores the host activity and an activity-scoped
 * AccountEditorViewModel. Each call to setupAccountContent builds a new empty list and adapter.
 * loadAccount then fills that list inside the AccountManager.getAccount callback and refreshes the
 * adapter. The list is changed in place, so the adapter must hold the same list instance that
 * loadAccount receives.
 */
package com.talrimex.mytelenor.genesys.view.fragment.account.editor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountEditorBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.flow.accounteditor.controller.AccountEditorActivity
import com.talrimex.mytelenor.genesys.flow.accounteditor.viewmodel.AccountEditorViewModel
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

class AccountEditorFragment : BaseViewBinderFragment<FragmentAccountEditorBinding>() {
    private lateinit var parentActivity: AccountEditorActivity
    private lateinit var viewModel: AccountEditorViewModel

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_account_editor
    }

    override fun getScreeName(): String {
        return ScreenName.EDIT_ACCOUNT.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment must be hosted by AccountEditorActivity, or this cast throws a
        // ClassCastException.
        parentActivity = requireActivity() as AccountEditorActivity
        viewModel =  ViewModelProvider(requireActivity()).get(AccountEditorViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAccountContent(true)
        setupAddAccountButton()
        setupDeleteAccountButton()
    }

    /**
     * Rows go into items, which is the list the adapter wraps. For example, 2 assigned customers
     * and 3 single subscriptions give 5 rows. If the response is null, nothing is added and the
     * adapter is not notified.
     */
    private fun loadAccount(forceLoad: Boolean, items: MutableList<Customer>, adapter: CustomerAdapter) {
        AccountManager.getAccount(forceLoad) { accountResponse ->
            accountResponse?.let {
                with (it) {
                    account.let { account ->
                        binding?.accountEmailFlack?.setAccountEmail(account.email)
                        // The email row's action opens the change-password bottom sheet on the
                        // host activity.
                        binding?.accountEmailFlack?.setupActionButton {
                            parentActivity.changePasswordBottomSheet()
                        }

                        account.primaryNumber?.msisdn?.let { msisdn ->
                            binding?.accountNotifyNumber?.setAccountPrimaryNumber(msisdn)
                        }
                        binding?.accountNotifyNumber?.setupActionButton {
                            // The primary number has no action
                        }
                        // Customers are added first, so they always appear before the wrapped
                        // single subscriptions.
                        items.addAll(assignedCustomers)

                        // Each single subscription is shown as its own customer entry
                        val convertedSingleSubscription = assignedSubscriptions.let {
                            // An empty list maps to null, and null skips the addAll below. The
                            // result is the same as adding nothing.
                            if (it.isNotEmpty()) {
                                it.map { subscription: Subscription ->
                                    CustomerWrapper(listOf(subscription))
                                }
                            } else {
                                null
                            }
                        }

                        convertedSingleSubscription?.let {
                            items.addAll(it)
                        }

                        // Each subscription's flag becomes true only when its id matches the
                        // selected one, and false otherwise. This is done before
                        // notifyDataSetChanged, so the rows draw the new flags. When no
                        // subscription is selected, the existing flags are left unchanged.
                        account.selectedSubscription?.let { selected ->
                            assignedCustomers.forEach { item ->
                                item.subscriptions.forEach { i ->
                                    i.isSelected = selected.id == i.id
                                }
                            }

                            assignedSubscriptions.forEach { subscription: Subscription ->
                                subscription.isSelected = selected.id == subscription.id
                            }
                        }
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs the same rebuild as onViewCreated, always with true as the load flag.
     */
    fun reloadAccount() {
        setupAccountContent(true)
    }

    /**
     * A new list and adapter on each call means a reload replaces the old rows rather than adding
     * to them. pullToRefresh is passed to getAccount as its forceLoad flag. If binding is null,
     * nothing is shown or loaded.
     */
    private fun setupAccountContent(pullToRefresh: Boolean) {
        val items = mutableListOf<Customer>()
        val adapter = CustomerAdapter(items)

        adapter.readability = CustomerAccountReadability.REMOVABLE

        binding?.root?.let {
            // Binds the content layout onto this fragment's root, so the root must contain that
            // layout's views.
            with (ViewAccountContentLayoutBinding.bind(it)) {
                textViewSuccessLoginLabel.gone()
                textViewSuccessLoginValueName.gone()

                recyclerViewAccountContent.adapter = adapter
                loadAccount(pullToRefresh, items, adapter)
            }
        }
    }

    private fun setupAddAccountButton() {
        binding?.addAccountButton?.let {
            it.setOnClickListener {
                parentActivity.addNewAccount()
            }
        }
    }

    private fun setupDeleteAccountButton() {
        binding?.deleteAccountButton?.let {
            it.setOnClickListener {
                parentActivity.showDeleteAccountConfirmationDialog()
            }
        }
    }
}
