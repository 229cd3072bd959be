/*
 * Shows a top-up confirmation inside a bottom sheet, filled from a TopupConfirmationDialogModel,
 * and hands the user's choice back to that model's confirm and cancel lambdas. bind must run
 * before setup or any dismiss callback, since each of them reads the lateinit model. setup fills
 * the text views, logs the title as an analytics event, then wires the two buttons. Both buttons
 * close the sheet by asking the enclosing BottomSheetParent to dismiss with DismissAction.CANCEL.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupConfirmBottomSheetBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetParent
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.DismissAction

class TopupConfirmationBottomSheet : BaseViewBinderFragment<FragmentTopupConfirmBottomSheetBinding>(), BottomSheetChild {

    /**
     * Set only by bind; reading it before bind throws UninitializedPropertyAccessException.
     */
    private lateinit var model: TopupConfirmationDialogModel

    override fun getContentViewLayout() = R.layout.fragment_topup_confirm_bottom_sheet

    fun bind(model: TopupConfirmationDialogModel) {
        this.model = model
    }

    /**
     * The as? cast yields null when the parent fragment is not a BottomSheetParent, and then
     * nothing happens and the sheet stays open.
     */
    private fun dismiss() {
        (parentFragment as? BottomSheetParent)?.dismissContainer(DismissAction.CANCEL)
    }

    private fun dismissTransaction() {
        dismiss()
    }

    @SuppressLint("ResourceAsColor")
    override fun setup() {
        binding?.apply {
            model.title.let {
                this.textViewBottomSheetContainerTitle.apply {
                    visible()
                    text = it
                }
                // The analytics event carries the title text itself, so each distinct title is
                // logged as its own value.
                sendEventToFirebaseAboutBottomSheet(it)
            }

            model.message.let {
                this.textViewBottomSheetContainerBodyText.apply {
                    visible()
                    text = it
                }
            }

            // This is a plain let rather than ?.let, so the block runs and the view is made
            // visible whatever message2 holds.
            model.message2.let {
                this.textViewBottomSheetContainerBodyText2.apply {
                    visible()
                    text = it
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textActiveColor))
                }
            }

            model.expirationText.let {
                val date = model.expirationDate
                // The label and the date are shown or hidden together, and only the date decides
                // which. A null date hides both views even when expirationText is set.
                if (date != null && date != "") {
                    textViewBottomSheetExpirationText.visible()
                    textViewBottomSheetExpirationDate.visible()
                    textViewBottomSheetExpirationText.text = it
                    textViewBottomSheetExpirationDate.text = date
                    textViewBottomSheetExpirationDate.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textActiveColor
                        )
                    )
                } else {
                    textViewBottomSheetExpirationText.gone()
                    textViewBottomSheetExpirationDate.gone()
                }
            }

            // With ?.let, a null value skips the block, and the view keeps whatever visibility the
            // layout gives it.
            model.priceTitle?.let {
                textViewBottomSheetContainerPriceTitle.apply {
                    visible()
                    text = it
                }
            }
            model.price?.let {
                textViewBottomSheetContainerPrice.apply {
                    visible()
                    text = it
                }
            }
            // Only the currency text is set here. Its visibility is left as the layout defines it.
            model.unitOfMeasurement?.let { textViewBottomSheetContainerPriceCurrency.text = it }
            model.serviceType?.let {
                textViewBottomSheetContainerPriceServiceType.apply {
                    visible()
                    text = it
                }
            }
            setupButtons()
        }
    }

    override fun onDismiss() {
        binding?.let { binding ->
            binding.buttonBottomSheetContainerActivate?.let {
                // A dismiss turns into cancelAction only while the activate button is not loading.
                // Closing the sheet while a confirm is in progress therefore does not also cancel.
                if (!it.isLoading()) {
                    onDismissWithCancelAction()
                }
            }

        }
    }

    /**
     * A neutral dismissal calls neither of the model's actions.
     */
    override fun onDismissNeutral() {
        /* Intentionally left BLANK */
    }

    override fun onDismissWithCancelAction() { model.cancelAction() }

    override fun onDismissWithDoneAction() {
        model.confirmAction()
    }

    private fun sendEventToFirebaseAboutBottomSheet(title: String) {
        AnalyticsManager.logAppEvent(BottomSheetEvent(title))
    }

    private fun setupButtons() {
        binding?.apply {
            buttonBottomSheetContainerActivate.apply {
                model.confirmText?.let { setLoadingButtonLabel(it) }
                setOnClickListener {
                    // Both buttons are disabled first, so further taps cannot start a second
                    // confirm or a cancel while loading.
                    buttonBottomSheetContainerActivate.isEnabled = false
                    buttonBottomSheetContainerCancel.isEnabled = false
                    // confirmAction is passed to startLoading, and the sheet's dismissal is passed
                    // to finishLoading. When each block actually runs is decided by the button's
                    // own implementation.
                    buttonBottomSheetContainerActivate.startLoading {
                        model.confirmAction()
                    }
                    this.finishLoading { dismissTransaction() }
                }
            }

            buttonBottomSheetContainerCancel.apply {
                model.cancelText?.let { setLoadingButtonLabel(it) }
                setOnClickListener {
                    // Cancel only asks the parent to dismiss. cancelAction is not invoked directly
                    // here.
                    dismissTransaction()
                }
            }
        }
    }
}
