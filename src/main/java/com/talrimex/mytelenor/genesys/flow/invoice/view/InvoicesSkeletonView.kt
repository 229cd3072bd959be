/*
 * Inflates the invoices skeleton item layout into this FrameLayout when it is built. It has no
 * behaviour of its own, and its three constructors only forward to FrameLayout.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesSkeletonItemBinding

class InvoicesSkeletonView : FrameLayout {
    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this view. The binding is
     * not read anywhere else in this class.
     */
    private val viewBinding = ViewInvoicesSkeletonItemBinding.inflate(
        LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
