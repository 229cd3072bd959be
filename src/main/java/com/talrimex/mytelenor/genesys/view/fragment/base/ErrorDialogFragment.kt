/*
 * Shows an error dialog whose title, message, primary button and hint come from constructor values
 * stored in the fragment arguments, so they survive the system re-creating the dialog.
 * onCreateView inflates the layout with data binding and keeps the binding as state. onViewCreated
 * then passes the binding to setupViews, which fills each element or hides it when its value is
 * null. setImageResource therefore only works once the view exists, and each dismissal is
 * forwarded to the listener given to setDismissListener.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.DialogErrorViewBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible

@Deprecated(message = "ErrorDialogFragment not in use later versions, use the GenericPopupDialogFragment with error \"style\"")
class ErrorDialogFragment(title: Int, messageResource: Int? = null,
                          message: String? = null, buttonTitle: Int?, hintText: Int?,
                          hintLabelText: Int?) : BaseDialogFragment() {

    // Used when the system re-creates the dialog; its texts come back from the saved arguments.
    constructor() : this(0, null, null, null, null, null)

    /**
     * Runs for both constructors; the no-argument one stores zeros and nulls, but on restore the
     * saved arguments are set after construction, so the getters below read the real values.
     */
    init {
        arguments = bundleOf("title" to title, "messageResource" to messageResource, "message" to message,
                "buttonTitle" to buttonTitle, "hintText" to hintText, "hintLabelText" to hintLabelText)
    }

    private val title get() = requireArguments().getInt("title")
    /**
     * Reading with get() and a cast keeps null apart from zero, which getInt would return for a
     * missing or null entry.
     */
    private val messageResource get() = requireArguments().get("messageResource") as Int?
    private val message get() = requireArguments().getString("message")
    private val buttonTitle get() = requireArguments().get("buttonTitle") as Int?
    private val hintText get() = requireArguments().get("hintText") as Int?
    private val hintLabelText get() = requireArguments().get("hintLabelText") as Int?

    var binding: DialogErrorViewBinding? = null

    private var onDismissListener: DialogInterface.OnDismissListener? = null
    private var addditionalButtonTitle: Int? = null
    private var addditionalButtonClickHandler: (() -> Unit)? = null

    private fun setupViews(binding: DialogErrorViewBinding) {
        binding.textViewDialogErrorTitle.setTextResource(title)
        messageResource?.let {
            binding.textViewDialogErrorMessage.setTextResource(it)
        }
        // When both messageResource and message are given, message is set second and wins.
        message?.let {
            binding.textViewDialogErrorMessage.text = it
        }

        // Without a buttonTitle the primary button is hidden; with one, a tap dismisses allowing
        // state loss, so it does not throw after the state is saved.
        buttonTitle?.let {
            binding.buttonDialogErrorPrimary.setText(it)
            binding.buttonDialogErrorPrimary.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }?:kotlin.run {
            binding.buttonDialogErrorPrimary.gone()
        }

        // The hint view is hidden only when hintText is null, yet its texts are still set on the
        // next line either way.
        hintText?.let {
        }?:kotlin.run {
            binding.hintViewDialogError.gone()
        }
        binding.hintViewDialogError.setHintTextResource(hintText,hintLabelText)

        // The extra button appears only if addditionalButtonTitle was set before setupViews runs;
        // later changes do not reach the view.
        addditionalButtonTitle?.let {
            binding.textViewDialogErrorAdditionalButton.setTextResource(it)
            binding.textViewDialogErrorAdditionalButton.visible()
            binding.textViewDialogErrorAdditionalButton.setOnClickListener {
                addditionalButtonClickHandler?.invoke()
            }

        }

        // The secondary and neutral buttons of the layout are always hidden in this dialog.
        binding.buttonDialogErrorSecondary.gone()
        binding.buttonDialogErrorNeutral.gone()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error_view, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            setupViews(it)
        }
    }

    /**
     * Does nothing while binding is null, that is before onCreateView, so call it after the view
     * is created.
     */
    fun setImageResource(@DrawableRes imageRes: Int) {
        binding?.let {
            it.draweeViewDialogError.setImageResource(imageRes)
        }
    }

    /**
     * The base dismissal runs first, then the external listener, if any, is notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        onDismissListener?.onDismiss(dialog)
    }

    fun setDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

}
