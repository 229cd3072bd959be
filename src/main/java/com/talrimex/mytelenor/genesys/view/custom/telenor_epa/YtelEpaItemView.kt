/*
 * A FrameLayout that inflates the EPA item layout into itself and fills it from an EpaData via
 * bind. The device name is written only when the description is non-null. The instalment amount
 * and remaining-count texts are written only when both numbers are non-zero; otherwise those views
 * keep whatever they showed before. Callers can reach the binding through getViewBinding and
 * switch the divider with setSeparatorVisible.
 */
package com.talrimex.mytelenor.genesys.view.custom.telenor_epa

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.core.model.EpaData
import com.talrimex.mytelenor.genesys.databinding.ViewTelenorEpaItemViewLayoutBinding
import com.talrimex.mytelenor.genesys.extension.visibleOrGone

class YtelEpaItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. The property initializer runs before the init block below, so the binding
     * exists by the time setup and bind use it.
     */
    private val viewBinding: ViewTelenorEpaItemViewLayoutBinding = ViewTelenorEpaItemViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setup(attrs)
    }

    private fun setup(attrs: AttributeSet?) {

        //region ATTRIBUTES

        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.TelenorInputView)) {
                getString(5)
                recycle()
            }
        }

        //endregion
    }


    @SuppressLint("SetTextI18n")
    fun bind(epaData: EpaData) {
        epaData.epaDescription?.let {
            DependencyFactory.localisationManager.getText(R.string.loc_subscription_device_buy_fleck_device)
            viewBinding.textViewEpaDeviceName.text = it

        }
        // Both values must be non-zero. For example, amount 5000 with 12 remaining shows "5000
        // Ft/hó" and the localised remaining text formatted with 12. Amount 5000 with 0 remaining
        // updates neither field.
        if (epaData.installmentAmount != 0 && epaData.remainingNumberOfInstallments != 0) {

            DependencyFactory.localisationManager.getText(R.string.loc_subscription_device_buy_fleck_instalment)
            viewBinding.textViewEpaInstallmentValue.text =
                "${epaData.installmentAmount} Ft/hó"

            val locRemaining = DependencyFactory.localisationManager.getText(R.string.loc_subscriptiondetails_epa_remaining_text)
            // The localised text acts as the format pattern, so it must carry a specifier that
            // fits the remaining count. String.format throws if the pattern and argument do not
            // match.
            val formatted = String.format(locRemaining, epaData.remainingNumberOfInstallments)

            viewBinding.textViewEpaRemainingValue.text = formatted

        }
    }

    /**
     * Gives callers direct access to the child views without wrapper methods.
     */
    fun getViewBinding() = viewBinding

    fun setSeparatorVisible(visible: Boolean) {
        viewBinding.viewDivider.visibleOrGone(visible)
    }

}
