/*
 * Shows a customer account card with a header, a list of subscriptions and an optional remove
 * action in the footer. Each constructor inflates the binding and creates its own view model,
 * which owns the subscription list and its adapter. The footer is configured only when setCustomer
 * runs, from the readability held at that moment, so setReadAbility must come first. A later
 * readability change does not update the footer. Pressing remove does not edit any data here; it
 * posts an event on the shared bus.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer_account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.CustomerWrapper
import com.talrimex.mytelenor.genesys.databinding.ViewCustomerAccountFlackViewLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Customer
import com.talrimex.mytelenor.genesys.domain.model.account.Subscription
import com.talrimex.mytelenor.genesys.event.CustomerRemoveEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.adapter.SubscriptionAdapter

class CustomerAccountFlackView : FrameLayout, ICustomerAccountFlackView {
    val viewBinding: ViewCustomerAccountFlackViewLayoutBinding
    private val viewModel: CustomerAccountFlackViewModel

    constructor(context: Context) : super(context) {
        viewBinding = ViewCustomerAccountFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = CustomerAccountFlackViewModel(context)
    }

    override fun setTitle(title: Int) {
    }

    override fun setTitle(title: String) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewCustomerAccountFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = CustomerAccountFlackViewModel(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr) {
        viewBinding = ViewCustomerAccountFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = CustomerAccountFlackViewModel(context)
    }
    companion object {
        /**
         * Removal is left to whatever subscribes to the bus; this only posts an event carrying the
         * customer.
         */
        private fun removeCustomer(customer: Customer, view: View) {
            CoreDependencyFactory.bus.post(CustomerRemoveEvent(customer))
        }
    }

    private fun setupFooterAction(customer: Customer) {
        // A CustomerWrapper gets the remove-subscription label. Any other Customer gets the
        // remove-customer-account label.
        val textResourceId =
            if (customer !is CustomerWrapper) R.string.loc_editaccount_remove_ca_btn else R.string.loc_editaccount_remove_subscription_btn

        viewBinding.textViewCustomerAccountFooterAction.setTextResource(textResourceId)
        // Of the four readability values, only REMOVABLE shows the footer and attaches the click
        // handler. READ_ONLY, EDITABLE and SELECTABLE all hide it.
        if (viewModel.readability === CustomerAccountReadability.REMOVABLE) {
            viewBinding.textViewCustomerAccountFooterAction.visible()
            viewBinding.textViewCustomerAccountFooterAction.setOnClickListener { view ->
                removeCustomer(
                    customer,
                    view
                )
            }
        } else {
            viewBinding.textViewCustomerAccountFooterAction.gone()
        }
    }

    override fun setAssignedSubscriptions(
        assignedSubscriptions: MutableList<Subscription>,
        isCustomerAccount: Boolean
    ) {
        // Show customer account heading if it's an account
        if (isCustomerAccount) {
            viewBinding.linearLayoutCustomerAccountHeader.visible()
        } else {
            viewBinding.linearLayoutCustomerAccountHeader.gone()
        }
        // Passing clear as true replaces the earlier list instead of appending to it.
        viewModel.updateSubscriptionList(assignedSubscriptions, true, isCustomerAccount)
        // The view model always returns the same adapter instance, so reassigning it on each call
        // keeps any listener already set on it.
        viewBinding.recyclerViewAccountSubscription.adapter = viewModel.adapterSubscription
    }

    override fun setCustomer(customer: Customer) {
        // Shows the header unconditionally, so calling this after setAssignedSubscriptions(…,
        // false) makes the hidden header visible again.
        viewBinding.linearLayoutCustomerAccountHeader.visible()
        viewBinding.textViewCustomerNameValue.text = customer.customerName
        viewBinding.textViewCustomerIdValue.text = customer.customerAccountId.toString()
        setupFooterAction(customer)
    }

    override fun setReadAbility(readability: CustomerAccountReadability) {
        // The view model's setter also passes the value on to the subscription adapter.
        viewModel.readability = readability
    }


    override fun setSubscriptionListener(subscriptionSelectListener: SubscriptionAdapter.SubscriptionSelectListener) {
        // Stored on the view model's single adapter, so the listener survives later list updates.
        viewModel.adapterSubscription.subscriptionSelectListener = subscriptionSelectListener
    }
}
