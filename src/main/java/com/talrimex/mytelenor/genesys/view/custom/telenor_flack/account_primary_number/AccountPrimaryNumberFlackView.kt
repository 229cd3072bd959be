/*
 * A FrameLayout that inflates its primary number layout into itself, shows a formatted phone
 * number and forwards taps on its action button to a caller-supplied callback.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_primary_number

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.core.extension.phoneNumberFormat
import com.talrimex.mytelenor.genesys.databinding.ViewAccountPrimaryNumberFlackViewLayoutBinding

class AccountPrimaryNumberFlackView: FrameLayout, IAccountPrimaryNumberFlackView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Attached to this view once the superclass constructor has run, so the text views below exist
     * before any setter is called.
     */
    val viewBinding: ViewAccountPrimaryNumberFlackViewLayoutBinding =
        ViewAccountPrimaryNumberFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // IAccountPrimaryNumberFlackView
    override fun setAccountPrimaryNumber(phoneNumber: String) {
        // A plus sign is prepended before phoneNumberFormat runs, so callers pass the number
        // without it: "4712345678" becomes "+4712345678" and is then formatted.
        viewBinding.textViewAccountPrimaryNumberValue.text = "+%s".format(phoneNumber).phoneNumberFormat()
    }

    override fun onEditEmail() { }

    /**
     * Replaces any earlier listener; only the completion from the latest call runs.
     */
    fun setupActionButton(completion: () -> Unit) {
        viewBinding.textViewAccountPrimaryButtonAction.setOnClickListener {
            completion.invoke()
        }
    }
}
