/*
 * A RelativeLayout that inflates a top-up confirmation layout and shows itself inside an
 * AlertDialog. bind must be called before show, because bind fetches the TopupViewModel scoped to
 * the given fragment and then fills the view. The view is filled once from the view model's
 * selected coupon and selected contact. The confirm button logs analytics, stores a TopupData
 * built from the contact's number and the coupon amount, opens the payment screen and dismisses
 * the dialog. Cancel only dismisses.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.DependencyFactory
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.TopUpEvent
import com.talrimex.mytelenor.genesys.base.analytics.enumeration.AnalyticsEventAction
import com.talrimex.mytelenor.genesys.base.navigation.NavigationManager
import com.talrimex.mytelenor.genesys.core.model.TopupData
import com.talrimex.mytelenor.genesys.databinding.DialogTopupConfirmationForContactBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.toForint
import com.talrimex.mytelenor.genesys.topup.pages.TopupForContactFragment
import com.talrimex.mytelenor.genesys.topup.payment.TopupPaymentFragment
import com.talrimex.mytelenor.genesys.viewmodel.TopupViewModel
import java.math.BigDecimal
import android.widget.RelativeLayout

class TopupForContactConfirmationDialog : RelativeLayout {

    val viewBinding: DialogTopupConfirmationForContactBinding
    private val confirmationDialog: AlertDialog

    /**
     * Assigned only in bind. initView reads it, so calling initView before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TopupViewModel

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        viewBinding =
            DialogTopupConfirmationForContactBinding.inflate(LayoutInflater.from(context), this, true)
        // The dialog is built once, with this layout as its content view, so show can reopen the
        // same filled view.
        confirmationDialog = AlertDialog.Builder(context).setView(this).create()
        // Transparent window so only the inflated layout's own background is visible
        confirmationDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun initView() {
        DependencyFactory.let {
            it.localisationManager.setTexts(viewBinding.root)

            // The LiveData values are read once here and not observed, so later changes to the
            // selection do not refresh the dialog. The positive button gets its listener only when
            // both the coupon and the contact are non-null; otherwise tapping it does nothing.
            val selectedCoupon = viewModel.selectedCouponLiveData.value
            if (selectedCoupon != null) {

                val amount = selectedCoupon.amount
                val selectedContact = viewModel.selectedContactLiveData.value
                if (selectedContact != null) {
                    viewBinding.amountValue?.text =
                        BigDecimal.valueOf(amount.toLong()).toForint()
                    viewBinding.positiveButton?.setOnClickListener {
                        // Analytics are logged before the transaction is stored and navigation
                        // starts. The dialog is dismissed last, after NavigationManager has been
                        // asked to show TopupPaymentFragment.
                        AnalyticsManager.logTopUpEvent(
                            TopUpEvent(
                                AnalyticsEventAction.CONFIRM_ACTION_OTHER.value,
                                amount.toString()
                            )
                        )
                        AnalyticsManager.faceBookLogTopUpEvent(amount, null, false)
                        viewModel.setTopupTransaction(
                            TopupData(
                                selectedContact.msisdn,
                                amount
                            )
                        )
                        NavigationManager.navigateTo(TopupPaymentFragment::class.java)
                        confirmationDialog.dismiss()
                    }
                }
            }

            // The contact is read again so that the number and name are filled even when no coupon
            // is selected.
            val selectedContact = viewModel.selectedContactLiveData.value
            if (selectedContact != null) {

                viewBinding.phoneNumberValue?.text = selectedContact.msisdn

                if (selectedContact.name != null) {
                    viewBinding.nameValue?.text = selectedContact.name
                } else {
                    // The label and the value are hidden together, so no empty "name" row remains
                    // when the contact has no name.
                    viewBinding.nameLabel?.gone()
                    viewBinding.nameValue?.gone()
                }
            }

            // These texts are set after setTexts has run on the whole layout, so they take
            // precedence for the two buttons.
            viewBinding.negativeButton?.text = it.localisationManager.getText(R.string.loc_cancel)
            viewBinding.positiveButton?.text = it.localisationManager.getText(R.string.loc_next)

            viewBinding.negativeButton?.setOnClickListener {
                confirmationDialog.dismiss()
            }
        }

    }

    fun show() {
        confirmationDialog.show()
    }

    private var lifecycleOwner: TopupForContactFragment? = null
    /**
     * The fragment serves as the ViewModel scope, so the dialog shares the TopupViewModel instance
     * that the fragment's other views use.
     */
    fun bind(lifecycleOwner: TopupForContactFragment) {
        this.lifecycleOwner = lifecycleOwner
        viewModel = ViewModelProviders.of(lifecycleOwner).get(TopupViewModel::class.java)
        initView()
    }
}
