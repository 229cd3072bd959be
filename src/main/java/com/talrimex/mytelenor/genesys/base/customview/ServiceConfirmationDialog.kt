/*
 * Hosts a confirmation layout inside a non-cancelable AlertDialog: callers bind a model, call
 * show(), and close it through dismiss(). bind() fills in the text and buttons and wires up the
 * actions. startLoading() and endLoading() toggle a loading overlay, and confirming plays a
 * success animation before the confirm action runs.
 */
package com.talrimex.mytelenor.genesys.base.customview

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.core.common.extension.toCurrency
import com.talrimex.mytelenor.genesys.databinding.DialogServiceConfirmationBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

class ServiceConfirmationDialog @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    val viewBinding =
        DialogServiceConfirmationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The transparent window background lets the layout's own background show.
     * setCancelable(false) means back presses and outside taps do not close the dialog, so
     * dismiss() is what closes it.
     */
    private val confirmationDialog =
        AlertDialog.Builder(context).setView(this).create().apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
        }

    /**
     * Each call replaces both click listeners and hides the loading overlay. A null price leaves
     * the previous price text in place. A button is shown only when its text is non-null and
     * non-empty.
     */
    fun bind(model: ServiceConfirmationDialogModel) {
        endLoading()
        viewBinding.message.text = model.message

        //Binding price
        model.price?.let { price ->
            viewBinding.price.text = context.getString(
                R.string.price_format,
                price.toDouble().toCurrency(),
                model.unitOfMeasurement
            )
        }

        model.cancelText?.let { cancelTextIfNotNull ->
            if (cancelTextIfNotNull != "") {
                viewBinding.cancelButton.setText(cancelTextIfNotNull)
                viewBinding.cancelButton.visible()
            } else
                viewBinding.cancelButton.gone()
        } ?: kotlin.run {
            viewBinding.cancelButton.gone()
        }
        model.confirmText?.let { confirmText ->
            if (confirmText != "") {
                viewBinding.confirmButton.setText(confirmText)
                viewBinding.confirmButton.visible()
            } else
                viewBinding.confirmButton.gone()
        } ?: kotlin.run {
            viewBinding.confirmButton.gone()
        }


        viewBinding.cancelButton.setOnClickListener {
            model.cancelAction.invoke()
        }

        viewBinding.confirmButton.setOnClickListener {
            viewBinding.successContent.visible()
            // Clearing earlier listeners keeps repeated clicks or rebinds from stacking them, so
            // confirmAction runs once per finished animation rather than once for every listener
            // ever added.
            viewBinding.successAnimation.removeAllAnimatorListeners()
            viewBinding.successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    model.confirmAction.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            viewBinding.successAnimation.playAnimation()
        }
    }

    fun dismiss() {
        // Hiding the success content first means a later show() does not open on the previous
        // success state.
        viewBinding.successContent.gone()
        confirmationDialog.dismiss()
    }

    fun endLoading() {
        viewBinding.loadingContent.gone()
    }

    fun show() {
        confirmationDialog.show()
    }

    fun startLoading() {
        viewBinding.loadingContent.visible()
    }
}
