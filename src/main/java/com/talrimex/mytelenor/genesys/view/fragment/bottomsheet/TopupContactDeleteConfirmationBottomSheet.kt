/*
 * Shows a delete-confirmation sheet inside a bottom-sheet container. bind supplies the model, and
 * setup fills the title and message from it, logs the title as an analytics event and wires the
 * two buttons. Confirm disables Cancel and hands the model's confirmAction to the button's
 * startLoading. Cancel asks the parent BottomSheetParent to close with DismissAction.CANCEL. When
 * the container closes, onDismiss runs cancelAction only if the confirm button is not loading, so
 * a confirmed delete does not also fire the cancel callback.
 */
package com.talrimex.mytelenor.genesys.view.fragment.bottomsheet

import android.view.View
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.base.customview.YettelButton
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.TopupContactDeleteConfirmationBottomSheetModel
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupContactDeleteConfirmationBottomSheetBinding
import com.talrimex.mytelenor.genesys.extension.disable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment

class TopupContactDeleteConfirmationBottomSheet : BaseViewBinderFragment<FragmentTopupContactDeleteConfirmationBottomSheetBinding>(), BottomSheetChild {

    /**
     * Set only by bind, which must run before setup or any dismiss callback, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: TopupContactDeleteConfirmationBottomSheetModel

    override fun getContentViewLayout(): Int =  R.layout.fragment_topup_contact_delete_confirmation_bottom_sheet

    override fun setup() {
        binding?.let { binding ->
            with(model) {
                model.title.let { title ->
                    binding.textViewBottomSheetContainerTitle.apply {
                        visible()
                        text  = title
                    }
                    sendEventToFirebaseAboutBottomSheet(title)
                }

                model.message.let { message ->
                    binding.textViewBottomSheetContainerBodyText.apply {
                        visible()
                        text = message
                    }
                }

                with(binding.buttonBottomSheetContainerActivate) {
                    val clickListener = View.OnClickListener {
                        // Cancel is disabled so it cannot be pressed while the confirm action is
                        // loading.
                        binding.buttonBottomSheetContainerCancel.disable()

                        startLoading { model.confirmAction.invoke() }

                    }
                    // Without confirmText the button keeps whatever label it already has; the same
                    // holds for cancelText below.
                    confirmText?.let { confirmText -> setLoadingButtonLabel(confirmText) }

                    setOnClickListener(clickListener)
                }
                with(binding.buttonBottomSheetContainerCancel) {
                    val clickListener = View.OnClickListener {
                        dismissTransaction()
                    }
                    cancelText?.let { cancelText -> setLoadingButtonLabel(cancelText) }

                    setOnClickListener(clickListener)
                }
            }

        }
    }

    override fun onDismiss() {
        binding?.let {
            // If the button is missing, the result is null, which is not equal to false, so no
            // cancel action runs in that case either.
            if (it.buttonBottomSheetContainerActivate?.isLoading() == false) {
                onDismissWithCancelAction()
            }
        }

    }

    private fun sendEventToFirebaseAboutBottomSheet(title : String){
        title.let {
            AnalyticsManager.logAppEvent(BottomSheetEvent(it))
        }
    }

    fun bind(model: TopupContactDeleteConfirmationBottomSheetModel) {
        this.model = model
    }

    /**
     * Called by the container, not by the confirm button, so confirmAction can run from here as
     * well as from startLoading.
     */
    override fun onDismissWithDoneAction() {
        model.confirmAction.invoke()
    }

    override fun onDismissWithCancelAction() {
        model.cancelAction.invoke()
    }

    override fun onDismissNeutral() {
    }

    private fun dismissTransaction() {
        dismiss()
    }

    /**
     * If the parent is not a BottomSheetParent, the as? cast yields null and the click does
     * nothing.
     */
    private fun dismiss() {
        (parentFragment as? BottomSheetParent)?.dismissContainer(DismissAction.CANCEL)
    }

}
