/*
 * Shows a confirmation dialog for topping up the user's own number. The dialog's content is this
 * view. bind reads the selected coupon amount from TopupViewModel, fills the amount label and the
 * button listeners, and starts observing the repository's balances LiveData. Each balance emission
 * fills in the current and projected balances, using a formula that depends on the stored product
 * description. Confirming does four things in order: it logs an analytics event, stores a
 * TopupData in the view model, navigates to TopupPaymentFragment and dismisses the dialog. bind
 * has to run before show, because only bind sets the listeners, the view model and the lifecycle
 * owner.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManager
import com.talrimex.mytelenor.genesys.core.common.extension.toForint
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.DependencyFactory
import com.talrimex.mytelenor.genesys.core.extension.withUnit
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.core.model.enumeration.Unit
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.databinding.DialogTopupConfirmationForMyselfBinding
import com.talrimex.mytelenor.genesys.domain.model.account.ProductDescriptionType
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel

class TopupForMyselfConfirmationDialog @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : RelativeLayout(context, attributeSet, defaultStyle) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child; the whole view
     * is then handed to the dialog below as its content.
     */
    val viewBinding: DialogTopupConfirmationForMyselfBinding =
        DialogTopupConfirmationForMyselfBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    /**
     * Built during construction with this view as its content; show and both dismiss paths act on
     * this one instance.
     */
    private val confirmationDialog: AlertDialog = AlertDialog.Builder(context)
        .setView(this).create()

    /**
     * Assigned only in bind; confirmTopup and updateBalances read it, so they fail if they run
     * before bind.
     */
    private lateinit var viewModel: TopupViewModel

    private var lifecycleOwner: LifecycleOwner? = null

    private var observer: Observer<BalanceAndQuotas>? = null

    init {
        // Clears the window's own background so only the inflated layout draws.
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun bind(topupViewModel: TopupViewModel, lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        viewModel = topupViewModel
        // With no selected coupon or no amount, the texts, the amount label and both click
        // listeners stay unset, so the buttons do nothing, yet the observer below is still
        // registered.
        viewModel.selectedCouponLiveData.value?.amount?.let { amount ->
            DependencyFactory.localisationManager.setTexts(viewBinding.root)
            viewBinding.amountValue.text = amount.toBigDecimal().toForint()
            viewBinding.negativeButton.setOnClickListener { dismissOnNegativeClick() }
            viewBinding.positiveButton.setOnClickListener { confirmTopup(amount) }

        }
        // Placed after lifecycleOwner is assigned, since initObserverAndObserve dereferences it
        // with !!; each bind call registers another observer.
        initObserverAndObserve()
    }

    fun show() {
        confirmationDialog.show()
    }

    private fun dismissOnNegativeClick() {
        confirmationDialog.dismiss()
    }

    private fun confirmTopup(amount: Int) {
        AnalyticsManager.logAppEvent(
            TopUpEvent(
                AnalyticsEventAction.CONFIRM_ACTION.value,
                amount.toString()
            )
        )
        // Stored in the shared view model before navigating, with null as the first TopupData
        // argument and the coupon amount as the second.
        viewModel.setTopupTransaction(TopupData(
            null,
            amount
        ))
        NavigationManager.navigateTo(TopupPaymentFragment::class.java)
        confirmationDialog.dismiss()
    }


    private fun initObserverAndObserve() {
        observer = Observer { balanceAndQuotas ->
            updateBalances(balanceAndQuotas)
        }
        // Bound to the owner passed to bind, so under LiveData rules updates arrive only while
        // that owner is at least started.
        RepositoryFactory.utilRepository.balancesLiveData.observe(lifecycleOwner!!, observer!!)
    }

    /**
     * Does nothing unless both a product description and a coupon amount exist; a missing balance
     * field leaves the previous texts unchanged.
     */
    private fun updateBalances(balanceAndQuotas: BalanceAndQuotas?) {
        CoreDependencyFactory.yettelPreferences.getProductDescription()?.let { productDescription ->
            viewModel.selectedCouponLiveData.value?.amount?.let { coupon ->
                when (productDescription) {
                    // Postpaid adds the coupon to the mobile balance, for example 1500.0 plus a
                    // 2000 coupon gives a new balance of 3500.0.
                    ProductDescriptionType.postpaid -> {
                        viewBinding.title.text =
                            DependencyFactory.localisationManager.getText(R.string.loc_topup_confirmation_new_balance)
                        val balanceAmount =
                            balanceAndQuotas?.summary?.details?.mobileBalanceAmount?.amount?.toDouble()
                        balanceAmount?.let {
                            viewBinding.currentBalanceValue.text = it.withUnit(Unit.HUF)
                            val newBalance = it + coupon
                            viewBinding.newBalanceValue.text = newBalance.withUnit(Unit.HUF)
                        }

                    }

                    else -> {
                        viewBinding.title.text =
                            DependencyFactory.localisationManager.getText(R.string.loc_topup_confirmation_title)
                        // Every non-postpaid type starts from the summary circle's middle value.
                        val mainBalanceRemaining =
                            balanceAndQuotas?.summary?.circle?.middleValue?.toDouble()

                        mainBalanceRemaining?.let {
                            val promotionBalance =
                                balanceAndQuotas?.summary?.details?.promoBalanceAmount?.amount
                            // A promo balance is added in first, for example a middle value of
                            // 1000 plus a promo of 500 gives a current balance of 1500, and adding
                            // a 2000 coupon gives 3500.
                            if (promotionBalance != null) {
                                val currentBalance = promotionBalance + it
                                viewBinding.currentBalanceValue.text =
                                    currentBalance.withUnit(Unit.HUF)
                                val newBalance = currentBalance + coupon
                                viewBinding.newBalanceValue.text = newBalance.withUnit(Unit.HUF)
                            } else {
                                viewBinding.currentBalanceValue.text = it.withUnit(Unit.HUF)
                                val newBalance = it + coupon
                                viewBinding.newBalanceValue.text = newBalance.withUnit(Unit.HUF)
                            }
                        }
                    }
                }
            }
        }

    }
}
