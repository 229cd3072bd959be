/*
 * Inflates its own two-button content and then serves as the view of an AlertDialog. bind fills in
 * the amount, wires both buttons to the model's actions and builds the dialog. show and dismiss
 * use that dialog, so calling either before bind throws, because the lateinit field is still
 * unset.
 */
package com.talrimex.mytelenor.genesys.invoices

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.StartInvoicePaymentDialogModel
import com.talrimex.mytelenor.genesys.databinding.DialogStartInvoicePaymentBinding

class StartInvoicePaymentDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var confirmationDialog: AlertDialog

    /**
     * Attached to this layout at construction, so the content exists before bind runs.
     */
    val viewBinding: DialogStartInvoicePaymentBinding =
        DialogStartInvoicePaymentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        DependencyFactory.localisationManager.setTexts(viewBinding.root)
    }

    fun bind(model: StartInvoicePaymentDialogModel) = with(viewBinding) {

        // A null amount leaves the layout's own text in place.
        model.amountValue?.let {
            amountValue.text = it
        }

        cancelButton.setOnClickListener { model.cancelAction() }

        nextButton.setOnClickListener { model.confirmAction() }

        val builder = AlertDialog.Builder(this@StartInvoicePaymentDialog.context)
            .setView(this@StartInvoicePaymentDialog)

        confirmationDialog = builder.create()
        // The transparent window lets the layout's own background show. Back presses and outside
        // touches do not close the dialog, so only dismiss does.
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        confirmationDialog.setCancelable(false)
    }

    fun show() = confirmationDialog.show()

    fun dismiss() = confirmationDialog.dismiss()

}
