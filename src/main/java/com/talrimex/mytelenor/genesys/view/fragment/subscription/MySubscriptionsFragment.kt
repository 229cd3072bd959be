/*
 * Shows the user's assigned subscriptions as a list of customer entries, and opens the
 * subscription detail or account editor screens from it. onCreate creates the view model and
 * passes its listCustomers list to CustomerAdapter, so the adapter and view model share one list.
 * updateAccountList appends to that list and then notifies the adapter. Account details are
 * fetched on each onResume, on swipe-to-refresh, and one second after any activity result through
 * update.
 */
package com.talrimex.mytelenor.genesys.view.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.AppConstant.REQUEST_CODE_SUBSCRIPTION_DETAIL
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.ScreenName
import com.talrimex.mytelenor.genesys.controller.account.editor.AccountEditorActivity
import com.talrimex.mytelenor.genesys.controller.subscription_detail.SubscriptionDetailActivity
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.databinding.FragmentMySubscriptionsBinding
import com.talrimex.mytelenor.genesys.databinding.ViewAccountContentLayoutBinding
import com.talrimex.mytelenor.genesys.extension.getLocalizedString
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.model.enumeration.BundleKey
import com.talrimex.mytelenor.genesys.view.adapter.CustomerAdapter
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account.CustomerAccountReadability
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseFragment
import com.talrimex.mytelenor.genesys.viewmodel.MySubscriptionsViewModel

class MySubscriptionsFragment: BaseFragment<FragmentMySubscriptionsBinding>() {

    private lateinit var viewModel: MySubscriptionsViewModel

    private lateinit var adapterCustomer: CustomerAdapter

    /**
     * Binding over the same root view as the fragment binding. setupAccountContent creates it
     * lazily and onDestroyView clears it, so it is not kept past the view's lifetime.
     */
    private var accountContent: ViewAccountContentLayoutBinding? = null

    private fun setupSwipeToRefresh() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Refreshing stops whether or not the call succeeds. The error is ignored, and the
            // list changes only when a response arrives.
            viewModel.refreshAccountDetails { response, error ->
                binding?.swipeRefreshLayout?.isRefreshing = false

                if (response != null) updateAccountList(response)
            }
        }
    }

    private fun setupAccountContent() {
            // Marks the rows editable before the adapter is attached to the list.
            adapterCustomer.readability = CustomerAccountReadability.EDITABLE

        val selectListener = object : SubscriptionAdapter.SubscriptionSelectListener {
            override fun onSelected(item: Subscription) {
                val intent = Intent(requireActivity(), SubscriptionDetailActivity::class.java)
                intent.putExtra(BundleKey.PARCELABLE.value, item)
                // The request is started on the host activity, and the tapped subscription is
                // passed as a parcelable under BundleKey.PARCELABLE.
                activity?.startActivityForResult(intent, REQUEST_CODE_SUBSCRIPTION_DETAIL)
            }
        }

        adapterCustomer.subscriptionSelectListener = selectListener

        // Binding only once keeps the same binding across repeated calls while the view exists.
        if (accountContent == null) {
            accountContent = binding?.root?.let { ViewAccountContentLayoutBinding.bind(it) }
        }

        accountContent?.recyclerViewAccountContent?.adapter = adapterCustomer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        accountContent = null
    }

    override fun getScreeName(): String {
        return ScreenName.SUBSCRIPTIONS.value
    }

    /**
     * setupAccountContent uses adapterCustomer, which onCreate has already created by the time
     * this runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getLocalizedString(R.string.loc_sso_subscriptions_title))

        setupSwipeToRefresh()
        setupAccountContent()

        binding?.editAccountButton?.setOnClickListener { editAccount() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(MySubscriptionsViewModel::class.java)

        // The adapter and view model hold the same list object, so items added through
        // viewModel.listCustomers appear after notifyDataSetChanged.
        adapterCustomer = CustomerAdapter(viewModel.listCustomers)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result, whatever its request or result code, triggers a delayed reload.
        update()

    }

    override fun onResume() {
        super.onResume()

        getAccount()
    }

    private fun getAccount() {
        // The second argument true is passed on to the view model. A null result leaves the list
        // unchanged.
        viewModel.getAccountDetails({ accountDetails ->
            accountDetails?.let {
                updateAccountList(it)
            }
        }, true)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.fragment_my_subscriptions
    }

    private fun editAccount() {
        activity?.startActivityForResult(Intent(requireContext(), AccountEditorActivity::class.java), 13)
    }


    private fun updateAccountList(accountDetails: AccountDataResponse) {

        // Each assigned subscription becomes its own CustomerWrapper, so three subscriptions add
        // three rows. Entries already in the list are kept.
        for (subscription in accountDetails.assignedSubscriptions) {
            viewModel.listCustomers.add(CustomerWrapper(listOf(subscription)))
        }

        // Once data is shown, the success-login name and label are hidden.
        adapterCustomer.notifyDataSetChanged()
        (accountContent?.textViewSuccessLoginValueName).gone()
        (accountContent?.textViewSuccessLoginLabel).gone()
    }

    private val DELAY: Long = 1000

    fun update() {
        // The reload runs on the root view's handler, so nothing is scheduled while the binding is
        // null. With DELAY at 1000 ms, getAccount runs one second later.
        binding?.root?.postDelayed({ getAccount() }, DELAY)
    }
}
