/*
 * Drives the dashboard header. It shows the selected subscription's nickname and then fades and
 * collapses it, and it shows or hides the invoice and direct debit views from view model data.
 * setup must run before either observe method, because both read the lateinit viewModel. A payment
 * from the invoice view goes through handleInvoicePayment, which builds a StartInvoicePaymentData
 * for the listener set by setHeaderComponentListener. When showWelcome is false, setAccount hides
 * the name container instead.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.header

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.talrimex.mytelenor.genesys.core.model.AccountDataResponse
import com.talrimex.mytelenor.genesys.core.model.CardData
import com.talrimex.mytelenor.genesys.core.model.Invoice
import com.talrimex.mytelenor.genesys.core.model.StartInvoicePaymentData
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class DashboardHeaderComponent(
    val lifecycleOwner: LifecycleOwner,
    val viewBinding: FragmentYettelDashboardBinding
) : IDashboardHeaderComponent {

    /**
     * This is the delay in milliseconds before the height collapse starts. The 250 ms fade is
     * started 250 ms earlier, so it ends at 4000 ms, just as the collapse begins.
     */
    private val HIDE_DELAY = 4000L
    private var headerComponentListener: HeaderComponentListener? = null
    override var showWelcome: Boolean = true

    private var _userName: String? = null
    override val userName get() = _userName
    lateinit var viewModel: DashboardHeaderComponentViewModel



    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(viewModelStoreOwner)[DashboardHeaderComponentViewModel::class.java]

    }

    override fun observeInvoiceView() {
        viewModel.cardDashboardLiveData.observe(lifecycleOwner) {
            // A null value leaves the view as it was, and null or empty invoices hide the invoice
            // view.
            it?.let { cardData ->
                if (cardData.invoices.isNullOrEmpty()) {
                    viewBinding.dashboardInvoiceView.gone()
                } else {
                    viewBinding.dashboardInvoiceView.visible()
                    viewBinding.dashboardInvoiceView.bind(cardData, ::handleInvoicePayment)
                }
            }

        }
    }

    override fun observeInvoiceDirectDebit() {
        viewModel.invoiceDirectDebitLiveData.observe(lifecycleOwner) {
            // Only a non-null value changes anything: it shows the view, and nothing here hides it
            // again.
            it?.let {
                viewBinding.directDebitViewDashboard.visible()
            }

        }
    }

    /**
     * Handles the invoice payment from the invoice view.
     * Collects the open invoice numbers and the transaction id and passes them
     * to the [HeaderComponentListener].
     */
    private fun handleInvoicePayment(cardData: CardData, invoices: List<Invoice>) {
        // Two open invoices, one without a number, plus a closed one, yield a list holding one
        // number.
        val notPaidInvoiceNrs = invoices.asSequence()
            .filter { it.isOpen() }
            .map { it.invoiceNumber }
            .filterNotNull()
            .toList()

        // Without a transaction id, the listener is never called.
        cardData.transactionId?.let {
            val startPaymentData = StartInvoicePaymentData(
                it,
                notPaidInvoiceNrs,
            )
            headerComponentListener?.payInvoice(startPaymentData)
        }
    }

    override fun setAccount(accountDataResponse: AccountDataResponse?) {
        if (!showWelcome) {
            viewBinding.linearLayoutNameContainer.gone()
            return
        }
        accountDataResponse?.let {
            setNickname(it)
            val subscription = accountDataResponse.account.selectedSubscription
            subscription?.pricePlanName

        }
    }

    private fun setNickname(accountDetails: AccountDataResponse) {
        _userName = accountDetails.account.selectedSubscription?.nickName
        viewBinding.textViewHeaderNickname.text = userName
        // Only a non-empty name makes the nickname view visible, but the hide animation runs
        // either way.
        if (!userName.isNullOrEmpty()) visible(viewBinding.textViewHeaderNickname)

        startHideAnimation()
    }

    private fun startHideAnimation() {
        val container = viewBinding.linearLayoutNameContainer

        container.animate()
            .alpha(0f)
            .setDuration(250)
            .setStartDelay(HIDE_DELAY - 250)
            .start()

        // Shrinks the container from its measured height to zero, writing each frame into
        // layoutParams and relaying the root so the views below move up.
        val heightAnimator = ValueAnimator.ofInt(container.measuredHeight, 0)
        heightAnimator.duration = 300
        heightAnimator.interpolator = AccelerateDecelerateInterpolator()

        heightAnimator.addUpdateListener { animator ->
            val height = animator.animatedValue as Int
            container.layoutParams = container.layoutParams.apply { this.height = height }
            viewBinding.root.requestLayout()
        }

        heightAnimator.startDelay = HIDE_DELAY
        heightAnimator.start()
    }

    override fun setHeaderComponentListener(headerComponentListener: HeaderComponentListener) {
        this.headerComponentListener = headerComponentListener
    }

    /**
     * Callbacks from the header component.
     */
    interface HeaderComponentListener {

        /**
         * Requests payment of the given invoices.
         */
        fun payInvoice(paymentData: StartInvoicePaymentData)
    }
}
