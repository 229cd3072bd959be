/*
 * Displays one direct debit status: an icon set by the item's DirectDebitType, a success mark and
 * the item's message. bind must run after construction to fill the view. It may run again, because
 * it clears the icon's colour filter first, so a red tint left by an ERROR item does not carry
 * over to a SUCCESS or PENDING item shown later in the same view.
 */
package com.talrimex.mytelenor.genesys.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.DirectDebitItem
import com.talrimex.mytelenor.genesys.core.model.enumeration.DirectDebitType
import com.talrimex.mytelenor.genesys.databinding.ViewDirectDebitItemBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

/**
 * The shorter constructors chain here with a null attribute set and defStyle 0.
 */
class DirectDebitView(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    val viewBinding: ViewDirectDebitItemBinding =
        ViewDirectDebitItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(debitItem: DirectDebitItem) {
        viewBinding.imageViewDirectDebitViewIcon.clearColorFilter()
        // Among these branches, only SUCCESS shows the success icon and only ERROR tints the main
        // icon with the error red colour.
        when (debitItem.directDebitType) {
            DirectDebitType.SUCCESS -> {
                viewBinding.imageViewDirectDebitViewIcon.setImageResource(R.drawable.exclamation_mark)
                viewBinding.imageViewDirectDebitViewSuccessIcon.visible()
            }

            DirectDebitType.PENDING -> {
                viewBinding.imageViewDirectDebitViewIcon.setImageResource(R.drawable.exclamation_mark)
                viewBinding.imageViewDirectDebitViewSuccessIcon.gone()
            }

            DirectDebitType.ERROR -> {
                viewBinding.imageViewDirectDebitViewIcon.setImageResource(R.drawable.exclamation_mark)
                viewBinding.imageViewDirectDebitViewIcon.setColorFilter(ContextCompat.getColor(context, R.color.errorRed2))
                viewBinding.imageViewDirectDebitViewSuccessIcon.gone()
            }
        }
        // The message is assigned as given, with no null or empty check here.
        viewBinding.textViewDirectDebitViewMessage.text = debitItem.message
        // The action button is hidden on every bind, whatever the type.
        viewBinding.buttonDirectDebitAction.gone()
        viewBinding.buttonDirectDebitAction.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(view: View) {
            }

            override fun onClickDisabled(view: View) {
            }
        })
    }
}
