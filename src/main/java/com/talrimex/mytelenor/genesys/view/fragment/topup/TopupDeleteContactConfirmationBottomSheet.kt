/*
 * Shows a confirmation bottom sheet for deleting a top-up contact, filling its title, two body
 * texts and button labels from a TopupConfirmationDialogModel. The caller must call bind before
 * setup runs, because setup and every dismiss callback read the lateinit model. The confirm button
 * runs the model's confirm action inside the button's loading state and then closes the sheet. The
 * cancel button closes the sheet straight away. Both buttons close it through the parent
 * container. onDismiss runs the cancel action only when the confirm button is not loading.
 */
package com.talrimex.mytelenor.genesys.view.fragment.topup

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.BottomSheetEvent
import com.talrimex.mytelenor.genesys.databinding.FragmentTopupDeleteConfirmBottomSheetBinding
import com.talrimex.mytelenor.genesys.extension.disable
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseViewBinderFragment
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetChild
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.BottomSheetParent
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.DismissAction

class TopupDeleteContactConfirmationBottomSheet : BaseViewBinderFragment<FragmentTopupDeleteConfirmBottomSheetBinding>(),
    BottomSheetChild {

    /**
     * Set only by bind. Reading it in setup or a dismiss callback before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: TopupConfirmationDialogModel

    override fun getContentViewLayout() = R.layout.fragment_topup_delete_confirm_bottom_sheet

    fun bind(model: TopupConfirmationDialogModel) {
        this.model = model
    }

    @SuppressLint("ResourceAsColor")
    override fun setup() {
        binding?.let { binding ->
            model.title.let { title ->
                binding.textViewBottomSheetContainerTitle.apply {
                    visible()
                    text = title
                }
                // The title doubles as the analytics label, so one BottomSheetEvent is logged for
                // each setup call.
                sendEventToFirebaseAboutBottomSheet(title)
            }
            model.message.let { message ->
                binding.textViewBottomSheetContainerBodyText.apply {
                    visible()
                    text = message
                }
            }
            model.message2.let { message ->
                binding.textViewBottomSheetContainerBodyText2.apply {
                    visible()
                    text = message
                    // The second body line is always tinted with textActiveColor. The colour is
                    // resolved through requireContext, so setup must run while the fragment is
                    // attached.
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textActiveColor))
                }
            }
            setupButtons()
        }
    }

    private fun sendEventToFirebaseAboutBottomSheet(title: String) {
        AnalyticsManager.logAppEvent(BottomSheetEvent(title))
    }

    /**
     * Both dismiss callbacks forward directly to the model's lambdas and do not touch the views.
     */
    override fun onDismissWithCancelAction() = model.cancelAction.invoke()

    override fun onDismissWithDoneAction() = model.confirmAction.invoke()

    override fun onDismissNeutral() { }

    /**
     * Confirm disables the cancel button and shows loading while the confirm action runs.
     */
    private fun setupButtons() {
        binding?.let { binding ->
            binding.buttonBottomSheetContainerActivate.apply {
                model.confirmText?.let { setLoadingButtonLabel(it) }

                setOnClickListener {
                    // Cancel is disabled first so it cannot close the sheet while the confirm
                    // action is in progress.
                    binding.buttonBottomSheetContainerCancel.disable()
                    startLoading {
                        model.confirmAction.invoke()
                    }
                    // Once loading finishes, the sheet closes through the same parent path that
                    // the cancel button uses.
                    finishLoading {
                        dismissTransaction()
                    }
                }
            }

            binding.buttonBottomSheetContainerCancel.apply {
                model.cancelText?.let { setLoadingButtonLabel(it) }

                setOnClickListener {
                    dismissTransaction()
                }
            }
        }
    }

    private fun dismissTransaction() {
        dismiss()
    }

    /**
     * The cast is safe, so if the parent fragment is not a BottomSheetParent nothing closes.
     * DismissAction.CANCEL is passed even when the close follows a confirm.
     */
    private fun dismiss() = (parentFragment as? BottomSheetParent)?.dismissContainer(DismissAction.CANCEL)

    override fun onDismiss() {
        binding?.let {
            it.buttonBottomSheetContainerActivate?.let { loadingButton ->
                if (loadingButton.isLoading().not()) {
                    onDismissWithCancelAction()
                }
            }
        }
    }
}
