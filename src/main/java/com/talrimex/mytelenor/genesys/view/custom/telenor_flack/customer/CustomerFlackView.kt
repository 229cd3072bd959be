/*
 * Shows a customer card by inflating its layout into this FrameLayout and filling its text views
 * from setter calls. Each of the three constructors inflates the same binding attached to this
 * view, so the binding exists before any setter runs. setState turns a state key into a coloured
 * circle drawable and a display label. setTitle also resets the title colour on every call.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewCustomerFlackViewLayoutBinding

class CustomerFlackView : FrameLayout, ICustomerFlackView {

    constructor(context: Context) : super(context) {
        viewBinding = ViewCustomerFlackViewLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewCustomerFlackViewLayoutBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewCustomerFlackViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Declared after the constructors but assigned in each of them; with no primary constructor,
     * Kotlin requires every secondary constructor to initialise this val.
     */
    val viewBinding: ViewCustomerFlackViewLayoutBinding


    override fun setName(name: String) {
        viewBinding.textViewSubscriberName.text = name
    }

    override fun setPhoneNumber(phoneNumber: String) {
        viewBinding.textViewPhoneNumber.text = phoneNumber
    }

    override fun setState(state: String?) {
        // Matching is exact and case-sensitive. For example, "suspend" gives the yellow circle,
        // while null, "Active" or any unlisted key falls to the grey circle with the "..." label.
        val (drawableId: Int, stateText: String) = when (state) {
            "active" -> R.drawable.background_green_circle to "Akt\u00edv"
            "suspend" -> R.drawable.background_yellow_circle to "Felf\u00fcggesztett"
            "cancelled" -> R.drawable.background_red_circle to "Megsz\u0171nt"
            "reserved" -> R.drawable.background_powder_blue_circle to "Lefoglalt sz\u00e1m"
            "unknown" -> R.drawable.background_grey_circle to "Ismeretlen"
            else -> R.drawable.background_grey_circle to "..."
        }
        viewBinding.textViewCustomerFlackState.text = stateText
        // The drawable goes on the start side, which is left in LTR and right in RTL, at its own
        // intrinsic size. The zeros clear the top, end and bottom drawables.
        viewBinding.textViewCustomerFlackState.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawableId,
            0,
            0,
            0
        )
    }

    override fun setTitle(title: String) {
        viewBinding.textViewSubscriberTitle.text = title
        // Forces the grey colour on every call, overriding any colour set in the layout.
        viewBinding.textViewSubscriberTitle.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrey600
            )
        )
    }
}
