/*
 * Shows the selected subscription's nickname in the dashboard header and later animates the name
 * container away. It also shows or hides the direct-debit and open-invoice views from data read
 * through a view model. setup must run first, because it initializes the lateinit viewModel that
 * both observe methods read. setAccount feeds the nickname path, and when showWelcome is false it
 * hides the name container instead. Each open-invoice emission decides, using the stored profile
 * type, whether to show the invoice view and the activity's badge, and the view's callback
 * navigates to InvoicesFragment.
 */
package com.talrimex.mytelenor.genesys.view_component.dashboard.header

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.talrimex.mytelenor.genesys.MainActivity
import com.talrimex.mytelenor.genesys.controller.base.BaseActivity
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.model.InvoicePaymentData
import com.talrimex.mytelenor.genesys.core.model.enumeration.ProfileType
import com.talrimex.mytelenor.genesys.databinding.FragmentYettelDashboardV2Binding
import com.talrimex.mytelenor.genesys.domain.model.account.AccountDataResponse
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.flow.invoice.view.fragment.InvoicesFragment
import kotlinx.coroutines.launch

class DashboardHeaderComponentV2(
    val lifecycleOwner: LifecycleOwner,
    val viewBinding: FragmentYettelDashboardV2Binding
) :
    IDashboardHeaderComponentV2 {

    interface HeaderComponentListener {
        fun payInvoice(paymentData: InvoicePaymentData)
    }

    /**
     * Call this before observeInvoiceDirectDebit and observeInvoiceView. ViewModelProvider returns
     * the same instance for the same owner, so repeated calls reuse one view model.
     */
    override fun setup(viewModelStoreOwner: ViewModelStoreOwner) {
        viewModel = ViewModelProvider(viewModelStoreOwner).get(
            DashboardHeaderComponentViewModel::class.java
        )
    }

    /**
     * When false, setAccount hides the name container and skips the nickname path entirely.
     */
    override var showWelcome = true
    private var _userName: String? = null
    private var headerComponentListener: HeaderComponentListener? = null

    override fun setHeaderComponentListener(headerComponentListener: HeaderComponentListener) {
        this.headerComponentListener = headerComponentListener
    }

    override val userName: String?
        get() = _userName

    lateinit var viewModel: DashboardHeaderComponentViewModel

    private fun setNickname(accountDetails: AccountDataResponse) {
        _userName =
            accountDetails.account.selectedSubscription?.nickName
        viewBinding.textViewHeaderNickname.text =
            _userName
        // Visibility is only ever switched on here, so a null or empty nickname leaves the view as
        // it was; the hide animation starts either way.
        if (_userName.isNullOrEmpty().not()) {
            viewBinding.textViewHeaderNickname.visible()
        }
        startHideAnimation()
    }

    /**
     * Time in milliseconds before the height collapse starts; the fade below is timed to finish
     * exactly at this mark.
     */
    private val hideDelay = 4000L

    // Fades the name container out, then collapses its height to zero.
    private fun startHideAnimation() {
        val constraintLayoutNameContainer = viewBinding.constraintLayoutNameContainer
        val animation = constraintLayoutNameContainer.animate()
        // With 4000 ms total and a 250 ms fade, the fade starts at 3750 ms and ends at 4000 ms,
        // when the 300 ms collapse begins, ending at 4300 ms.
        val animationDelay = 250L
        animation.alpha(0f)
            .setDuration(animationDelay)
            .setStartDelay(hideDelay - animationDelay)
            .start()
        // The start height is the value measured at call time, so the collapse only shows if the
        // container has already been laid out.
        val animator = ValueAnimator.ofInt(constraintLayoutNameContainer.measuredHeight, 0)
        animator.duration = 300
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { valueAnimator ->
            val layoutParams = constraintLayoutNameContainer.layoutParams
            // Reassigning layoutParams and requesting layout on every frame lets the rest of the
            // header move up as the container shrinks.
            layoutParams.height = valueAnimator.animatedValue as Int
            constraintLayoutNameContainer.layoutParams = layoutParams
            viewBinding.root.requestLayout()
        }
        animator.startDelay = hideDelay
        animator.start()
    }

    override fun observeInvoiceDirectDebit() {
        // A non-null value shows the direct-debit view; a null value hides it.
        viewModel.invoiceDirectDebitLiveData.observe(lifecycleOwner) { directDebit ->
            directDebit?.also {
                viewBinding.directDebitViewDashboard.visible()
            } ?: kotlin.run {
                viewBinding.directDebitViewDashboard.gone()
            }
        }
    }

    /**
     * Does nothing when the context is not a BaseActivity.
     */
    private fun showInvoices() {
        val ctx = viewBinding.root.context
        (ctx as? BaseActivity<*, *>)?.run {
            navigationManager.navigateTo(
                InvoicesFragment::class.java, false, false
            )
        }
    }

    override fun observeInvoiceView() {
        // Read once when observing starts, not on each emission, so a later profile change does
        // not affect this collector.
        val profileType = CoreDependencyFactory.yettelPreferences.getUserProfileType()
        lifecycleOwner.lifecycleScope.launch {
            // Collection runs while the owner is at least CREATED and is cancelled once the owner
            // is destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.ssoOpenInvoicesFlow.collect { response ->
                    if (response != null) {
                        // An empty or null invoice list hides both the badge and the view. A null
                        // response only hides the badge and leaves the view's visibility
                        // unchanged.
                        if (!response.openInvoices.isNullOrEmpty()) {
                            // For TELENOR and PREPAID profiles the view stays hidden even with
                            // open invoices, and the badge is left untouched.
                            if (profileType == ProfileType.TELENOR.value || profileType == ProfileType.PREPAID.value) {
                                viewBinding.dashboardInvoiceView.gone()
                            } else {
                                (viewBinding.root.context as? MainActivity)?.showInvoicesBadge()
                                viewBinding.dashboardInvoiceView.visible()
                                // The callback given to bind opens the invoices screen through
                                // showInvoices.
                                viewBinding.dashboardInvoiceView.bind(response) {
                                    showInvoices()
                                }
                            }
                        } else {
                            (viewBinding.root.context as? MainActivity)?.hideInvoicesBadge()
                            viewBinding.dashboardInvoiceView.gone()
                        }
                    } else {
                        (viewBinding.root.context as? MainActivity)?.hideInvoicesBadge()
                    }
                }
            }
        }
    }

    override fun setAccount(accountDataResponse: AccountDataResponse?) {
        // Returning early skips setNickname, so userName keeps its previous value, or null if it
        // was never set.
        if (showWelcome.not()) {
            viewBinding.constraintLayoutNameContainer.gone()
            return
        }
        accountDataResponse?.also { response ->
            setNickname(accountDataResponse)
            response.account.selectedSubscription?.pricePlanName
        }
    }
}
