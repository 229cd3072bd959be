/*
 * Shows a name and a second line of text, taken from either a Customer or an Owner, in a layout
 * inflated into this FrameLayout at construction.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.model.Owner
import com.talrimex.mytelenor.genesys.databinding.ViewCustomerItemViewLayoutBinding
import com.talrimex.mytelenor.genesys.domain.model.account.Customer

/**
 * The shorter constructors chain here with a null attribute set and defStyle 0.
 */
class CustomerItemView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    val viewBinding: ViewCustomerItemViewLayoutBinding =
        ViewCustomerItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(customer: Customer) {
        viewBinding.textViewCustomViewName.text = customer.customerName
        viewBinding.textViewCustomViewCTN.text = "+3620123456"
    }

    /**
     * For an Owner, subscriptionId fills the second text view.
     */
    fun bind(owner: Owner) {
        viewBinding.textViewCustomViewName.text = owner.name
        viewBinding.textViewCustomViewCTN.text = owner.subscriptionId
    }
}
