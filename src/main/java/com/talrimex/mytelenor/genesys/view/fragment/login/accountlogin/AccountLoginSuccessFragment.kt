/*
 * Shows the post-login screen of the account flow. After the view is created it fetches the
 * account through AccountManager, and the callback fills a list of customers and subscriptions,
 * sets the subtitle and wires the parent activity's action button. The view model comes from the
 * activity scope, so the empty-account flag written here is shared with the host activity and read
 * later by the click handler. The callback steps run in a fixed order: the list step sets subtitle
 * visibility first, then setupSubtitle may show the subtitle again, and only then is the button
 * labelled and given its click handler.
 */
package com.talrimex.mytelenor.genesys.view.fragment.login.accountlogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticEvent
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.LoginEventLabel
import com.talrimex.mytelenor.genesys.controller.login.AccountSuccessLoginActivity
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.databinding.FragmentAccountLoginSuccessBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.AccountManager
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.AccountSuccessLoginViewModel

@Deprecated(message = "Ignore AccountLoginSuccessFragment from Login flow")
class AccountLoginSuccessFragment : BaseFragment<FragmentAccountLoginSuccessBinding>() {
    private lateinit var parentActivity: AccountSuccessLoginActivity
    private lateinit var viewModel: AccountSuccessLoginViewModel
    override var needToolbar: Boolean = false

    @SuppressLint("InflateParams")
    private fun getContentView(accountDataResponse: AccountDataResponse?): View? {
        // The list is filled after the adapter is attached to the RecyclerView, which is why
        // notifyDataSetChanged is called once filling is done.
        val items = ArrayList<Customer>()
        val adapter = CustomerAdapter(items)
        // If binding is null this block is skipped, contentView is null and items stays empty, so
        // the no-CTN branch below runs.
        val contentView = binding?.let {
            ViewAccountContentLayoutBinding.inflate(
                LayoutInflater.from(context),
                it.linearLayoutDialogContainer
            ).apply {
                textViewSuccessLoginValueName.apply {
                    val recyclerView = recyclerViewAccountContent
                    recyclerView.adapter = adapter
                    accountDataResponse?.apply {
                        text = this.account.email
                        // Customers come first, followed by one row per subscription.
                        items.addAll(assignedCustomers)
                        if (assignedSubscriptions.isNotEmpty()) {
                            for (subscription: Subscription in assignedSubscriptions) {
                                // Each subscription is wrapped alone in a CustomerWrapper, so 2
                                // customers and 3 subscriptions give 5 rows.
                                items.add(CustomerWrapper(listOf(subscription)))
                            }
                        }
                    }
                }
            }.root
        }
        // An empty list logs the without-CTN login event, shows the subtitle and hides the list's
        // scroll view. Otherwise the success event is logged and the visibility is reversed.
        if(items.isEmpty()) {
            //MyTelenor success login without CTN
            AnalyticsManager.logLoginNewEvent(AnalyticEvent(
                action = AnalyticsEventAction.ACCOUNT_LOGIN.value,
                label = LoginEventLabel.MYTELENOR_SUCCESSFUL_WITHOUT_CTN.value)
            )
            binding?.textViewDialogSubtitle.visible()
            binding?.scrollViewDialogContainer.gone()
        } else {
            //MyTelenor success login with CTN
            AnalyticsManager.logLoginNewEvent(AnalyticEvent(
                action = AnalyticsEventAction.ACCOUNT_LOGIN.value,
                label = LoginEventLabel.MYTELENOR_SUCCESSFUL.value)
            )
            binding?.textViewDialogSubtitle.gone()
            binding?.scrollViewDialogContainer.visible()
        }
        adapter.notifyDataSetChanged()
        return contentView
    }

    private fun setupActionButton() {
        (activity as AccountSuccessLoginActivity).apply {
            actionButton.setLoadingButtonLabel(getString(viewModel.buttonText))
            actionButton.setOnClickListener {
                // The flag is read at click time. It is set in the getAccount callback only when
                // the response is non-null, so a null response leaves the previous value in place.
                if (viewModel.isEmptyAccountLogin) {
                    //Login page, add MSISSDN/CTN (with empty customer list)
                    AnalyticsManager.logAddCTNEvent(AnalyticEvent(
                        action = AnalyticsEventAction.PRESS_ACTION.value,
                        label = LoginEventLabel.MYTELENOR_LOGIN_WITHOUT_CTN.value)
                    )
                    showAddAccountActivity()
                } else {
                    showPrimaryNumberSelector()
                }
            }
        }
    }

    private fun setupCustomerAccountFlackView(accountDataResponse: AccountDataResponse?) {
        binding?.textViewDialogSubtitle.gone()
        binding?.scrollViewDialogContainer.visible()
        // Any exception while building the list is printed and swallowed. The subtitle then stays
        // hidden and the scroll view stays visible, as set just above.
        try {
            getContentView(accountDataResponse)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setupSubtitle() {
        // Nothing happens when text is null. Because this runs after the list step, a non-null
        // text shows the subtitle even when the list has rows.
        viewModel.text?.let { text ->
            binding?.apply {
                textViewDialogSubtitle.setTextResource(text)
            }?.let {
                it.textViewDialogSubtitle.visible()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so this fragment and
        // AccountSuccessLoginActivity share the same instance.
        viewModel = ViewModelProvider(requireActivity())[AccountSuccessLoginViewModel::class.java]
        // This cast throws if the fragment is hosted by any other activity.
        parentActivity = requireActivity() as AccountSuccessLoginActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            textViewDialogTitle.setTextResource(viewModel.title)
        }
        parentActivity.apply {
            actionButton.isEnabled = true
        }
        setupObserver()
        // The callback may receive null. The setup steps still run in that case, giving an empty
        // list and the without-CTN branch.
        AccountManager.getAccount(false) {
            it?.let { accResponse: AccountDataResponse ->
                viewModel.isEmptyAccountLogin =
                    accResponse.assignedCustomers.isEmpty() && accResponse.assignedSubscriptions.isEmpty()
            }
            setupCustomerAccountFlackView(it)
            setupSubtitle()
            setupActionButton()
        }
    }

    override fun getContentViewLayout() = R.layout.fragment_account_login_success

    private fun setupObserver() {
    }
}
