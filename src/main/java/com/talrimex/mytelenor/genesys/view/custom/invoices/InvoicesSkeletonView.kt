/*
 * A placeholder for invoices that inflates a skeleton layout holding two shimmer views. Every
 * constructor sets the layer colour of both shimmer views to transparent. The setting therefore
 * applies whichever constructor creates the view, whether from code or from XML.
 */
package com.talrimex.mytelenor.genesys.view.custom.invoices

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.databinding.ViewInvoicesSkeletonItemBinding

class InvoicesSkeletonView : FrameLayout {

    private val viewBinding = ViewInvoicesSkeletonItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        // viewBinding is ready here because property initializers run before this constructor
        // body.
        viewBinding.shimmerInvoices1.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
        viewBinding.shimmerInvoices2.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding.shimmerInvoices1.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
        viewBinding.shimmerInvoices2.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding.shimmerInvoices1.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
        viewBinding.shimmerInvoices2.setLayerColor(ContextCompat.getColor(context, android.R.color.transparent))
    }
}
