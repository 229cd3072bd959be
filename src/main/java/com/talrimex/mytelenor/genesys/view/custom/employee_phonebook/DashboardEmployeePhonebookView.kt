/*
 * A FrameLayout that inflates its own layout and fills it through setup, which handles the icon,
 * then the texts, then the button. Every argument is nullable, and a null one leaves that part as
 * the layout or an earlier call left it.
 */
package com.talrimex.mytelenor.genesys.view.custom.employee_phonebook

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.ViewDashboardEmployeePhonebookBinding

class DashboardEmployeePhonebookView : FrameLayout {

    /**
     * All three constructors inflate the binding with attachToParent true, so the layout becomes
     * this view's child. Each must assign viewBinding, since the property has no initializer.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewDashboardEmployeePhonebookBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewDashboardEmployeePhonebookBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        viewBinding = ViewDashboardEmployeePhonebookBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    private fun setupButton(buttonTitle: String?, onClickAction: (() -> Unit)?) {
        viewBinding.apply {
            buttonTitle?.let {
                button.setLoadingButtonLabel(it)
            }

            // A null action keeps any listener already on the button, while a non-null one
            // replaces it.
            onClickAction?.let { onClickAction ->
                button.setOnClickListener { onClickAction() }
            }
        }
    }

    private fun setupIcon(icon: Int?) {
        viewBinding.apply {
            icon?.let {
                imageIcon.setImageResource(it)
            }
        }
    }

    private fun setupTexts(title: String?, description: String?) {
        viewBinding.apply {
            // The colour is set only together with the text, so a null title keeps both the old
            // text and its colour.
            title?.let {
                textViewCardTitle.text = it
                textViewCardTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textActiveColor
                    )
                )
            }
            description?.let {
                textViewCardContent.text = it
                textViewCardContent.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorGrey600
                    )
                )
            }
        }
    }


    fun setup(
        icon: Int?,
        title: String?,
        description: String?,
        buttonTitle: String?,
        onButtonClickAction: (() -> Unit)?
    ) {
        setupIcon(icon)
        setupTexts(title, description)
        setupButton(buttonTitle, onButtonClickAction)
    }

    /**
     * Declared last with no initializer, so Kotlin requires every constructor to assign it before
     * it is used.
     */
    private val viewBinding: ViewDashboardEmployeePhonebookBinding
}
