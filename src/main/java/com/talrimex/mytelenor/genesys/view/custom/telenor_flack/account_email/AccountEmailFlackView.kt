/*
 * A FrameLayout that inflates its account email layout into itself, shows a given email address in
 * a value text view and runs a caller-supplied callback when its action text view is tapped.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_email

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talrimex.mytelenor.genesys.databinding.ViewAccountEmailFlackViewLayoutBinding

class AccountEmailFlackView: FrameLayout, IAccountEmailFlackView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The layout is attached as this view's child as each constructor completes, because property
     * initializers run after the superclass constructor.
     */
    val viewBinding: ViewAccountEmailFlackViewLayoutBinding =
        ViewAccountEmailFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    // IAccountEmailFlackView
    override fun setAccountEmail(email: String) {
        viewBinding.textViewAccountEmailValue.text = email
    }
    override fun onEditEmail() { }

    /**
     * Each call replaces the previous click listener, so only the latest completion runs on a tap.
     */
    fun setupActionButton(completion: () -> Unit) {
        viewBinding.textViewAccountEmailAction.setOnClickListener {
            completion.invoke()
        }
    }
}
