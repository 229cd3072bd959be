/*
 * A LinearLayout that inflates the invoice detail item layout into itself and shows one name/value
 * pair from an InvoiceDetailItemModel through bind. At construction it reads a divider-visibility
 * flag from the InvoiceDetailView styleable into a private field.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.InvoiceDetailItemModel
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceDetailItemBinding

class InvoiceDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val viewBinding = ViewInvoiceDetailItemBinding.inflate(LayoutInflater.from(context), this, true)

    private var isDividerVisible: Boolean = true

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.InvoiceDetailView, defStyleAttr, 0)

        // Index 0 is the first attribute of the InvoiceDetailView styleable array. The value
        // defaults to true when the attribute is not set in XML.
        isDividerVisible = styledAttributes.getBoolean(0, true)
        // The TypedArray is recycled right after the single read. It must not be touched after
        // this call.
        styledAttributes.recycle()
    }

    fun bind(model: InvoiceDetailItemModel) = with(viewBinding) {
        nameTextView.text = model.name
        valueTextView.text = model.value
    }
}
