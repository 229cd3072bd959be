/*
 * Fills one invoice row from an Invoice: the amount, a status icon, the due or payment date line,
 * and which of the two action buttons shows. bind fetches the activity-scoped MyInvoicesViewModel
 * and hands off to setupHeader. setupHeader picks the amount, then branches on paid, open and
 * expired status, and passes rows that should look paid to setupForPaid. Both buttons post the
 * same InvoiceDetailSelectedEvent, carrying the invoice and this view, to the shared bus. Views
 * are styled in place, so when a view is bound again, any property the current branch does not set
 * keeps its earlier value.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.core.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.databinding.ViewInvoiceItemBinding
import com.talrimex.mytelenor.genesys.event.InvoiceDetailSelectedEvent
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.extension.toFormattedDate
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.viewmodel.MyInvoicesViewModel

open class InvoiceView : RelativeLayout {
    val viewBinding: ViewInvoiceItemBinding
    private lateinit var viewModel: MyInvoicesViewModel

    /**
     * Every constructor inflates the same layout and attaches it to this view, so viewBinding is
     * ready before bind runs.
     */
    constructor(context: Context) : super(context) {
        viewBinding = ViewInvoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = ViewInvoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewInvoiceItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(invoice: Invoice) {
        // The context must be a FragmentActivity, or the cast throws; the view model is shared
        // with everything else that asks the same activity for it.
        viewModel = ViewModelProvider((context as FragmentActivity)).get(MyInvoicesViewModel::class.java)
        setupHeader(invoice)
    }

    private fun setupForPaid(invoice: Invoice) {
        // A null totalAmount leaves the previous amount text in place.
        invoice.totalAmount?.let {
            viewBinding.amountTextView.setText(it.toForint())
        }
        viewBinding.paymentButton.gone()
        viewBinding.buttonInvoiceDetail.visible()
        viewBinding.imageViewInvoiceViewIcon.setImageResource(R.drawable.ic_done)

        // Resets the colour and weight that the expired branch of setupHeader may have switched to
        // the error colour and bold.
        viewBinding.dueDateTextView?.run {
            setTextColor(ContextCompat.getColor(context, ThemeManager.titleColor))
            setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        }

        // With no payment date, the localised text is shown; otherwise a fixed prefix is followed
        // by the date, which is converted with toLong before formatting.
        if (invoice.paymentDate == null) {
            val text = DependencyFactory.localisationManager.getText(R.string.loc_payment_date)
            viewBinding.dueDateTextView?.text = text
        } else {
            invoice.paymentDate?.let {
                val paidHeader = "Fizetve: ${it.toLong().toFormattedDate()}"

                viewBinding.dueDateTextView?.text = paidHeader
            }
        }
    }

    private fun setupHeader(invoice: Invoice) {
        // openAmount takes precedence over totalAmount: with openAmount 5000 and totalAmount
        // 12000, the row shows 5000 via toForint. If both are null, the earlier text remains.
        when {
            invoice.openAmount != null -> {
                invoice.openAmount?.let {
                    viewBinding.amountTextView?.setText(it.toForint())
                }
            }

            else -> {
                invoice.totalAmount?.let {
                    viewBinding.amountTextView?.text = it.toForint()
                }
            }
        }

        when {
            // isPaid is checked first, so a paid invoice never reaches the isOpen or expiry
            // branches.
            invoice.isPaid() -> {
                setupForPaid(invoice)
            }

            else -> {
                // These are defaults for unpaid rows. The inner else branch calls setupForPaid,
                // which swaps the buttons back and shows totalAmount, so an unpaid invoice that is
                // not open looks like a paid one.
                viewBinding.paymentButton.visible()
                viewBinding.buttonInvoiceDetail.gone()

                when {
                    invoice.isOpen -> {
                        val addedColor = viewBinding.dueDateTextView
                        viewBinding.imageViewInvoiceViewIcon.setImageResource(R.drawable.ic_alert_vec)
                        addedColor?.run {
                            setTextColor(ContextCompat.getColor(context, ThemeManager.titleColor))
                            setTypeface(typeface, Typeface.NORMAL)
                        }

                        when {
                            // Applied after the normal styling above, so an expired open invoice
                            // ends up bold in the error colour, with an icon chosen for the dark
                            // or light theme.
                            invoice.isExpired() -> {
                                addedColor?.run {
                                    setTextColor(ContextCompat.getColor(context, ThemeManager.errorColor))
                                    setTypeface(typeface, Typeface.BOLD)
                                }

                                when {
                                    ThemeManager.isDarkMode() -> {
                                        viewBinding.imageViewInvoiceViewIcon.setImageResource(R.drawable.ic_error_outline_dark)
                                    }

                                    else -> {
                                        viewBinding.imageViewInvoiceViewIcon.setImageResource(R.drawable.ic_error_outline)
                                    }
                                }
                            }
                        }

                        when {
                            // Without a due date, the localised template is shown unformatted;
                            // with one, String.format fills the template with the formatted date.
                            invoice.dueDate == null -> {
                                val formattedText = DependencyFactory.localisationManager.getText(R.string.loc_due_date)
                                addedColor?.text = formattedText
                            }

                            else -> {
                                invoice.dueDate?.let {
                                    val date = it.toLong()
                                    val format = DependencyFactory.localisationManager.getText(R.string.loc_due_date)
                                    val formattedText = String.format(format, date.toFormattedDate())
                                    addedColor?.text = formattedText
                                }
                            }
                        }
                    }
                    else -> {
                        setupForPaid(invoice)
                    }
                }
            }
        }

        // Both buttons post an identical event; the branches above make sure only one of them is
        // visible.
        viewBinding.paymentButton?.setOnClickListener {
            CoreDependencyFactory.bus.post(InvoiceDetailSelectedEvent(invoice, this))
        }

        viewBinding.buttonInvoiceDetail?.setOnClickListener {
            CoreDependencyFactory.bus.post(InvoiceDetailSelectedEvent(invoice, this))
        }
    }

}
