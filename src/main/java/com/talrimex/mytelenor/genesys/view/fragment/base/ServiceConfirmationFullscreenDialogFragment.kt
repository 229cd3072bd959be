/*
 * Shows a full-screen confirmation dialog whose title, message, hint, icon, button texts and
 * actions come from a model passed in through bind() before the view is created. onCreateView
 * inflates the binding, then onViewCreated either fills it through update() or closes the dialog
 * when no model was set. The confirm type hides the primary button for NO_BALANCE and
 * GENERAL_ERROR, and shows the additional button for NO_BALANCE. startLoading only shows the
 * loading content, so it does nothing before the view exists.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.databinding.DialogServiceConfirmationFullscreenBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager

class ServiceConfirmationFullscreenDialogFragment(
    private val iconResource: Int? = null,
    private val confirmType: ConfirmType
) : BaseDialogFragment() {

    // Used when the system re-creates the dialog. Its model holds the button actions, which are
    // not kept, so onViewCreated closes the dialog instead of showing it.
    constructor() : this(null, ConfirmType.GENERAL_ERROR)

    /**
     * Null until onCreateView runs; every use goes through safe calls, so calls made earlier
     * change nothing.
     */
    var binding: DialogServiceConfirmationFullscreenBinding? = null
    /**
     * Must be set through bind() before the view is created; a dialog without it closes itself.
     */
    private lateinit var model: ServiceConfirmationDialogModel

    private fun update() {
        model.screenName?.let { AnalyticsManager.logScreenViewEvent(requireActivity(), it) }
        binding?.toolbarServiceConfirmation?.setTitle(model.title)
        binding?.textViewServiceConfirmationMessage?.text = model.message
        // Hidden first and shown only when the model has a hint, so a hint never stays from an
        // earlier state.
        binding?.hintViewServiceConfirmation?.gone()
        model.hint?.let { hint ->
            binding?.hintViewServiceConfirmation?.setHintText(hint, null)
            binding?.hintViewServiceConfirmation?.visible()
            binding?.hintViewServiceConfirmation?.setIcon(R.drawable.magic_stick)
        }
        iconResource?.let {
            // A zero id is skipped, and a missing resource is only logged, so the dialog still
            // shows without an icon.
            if (it != 0) {
                try {
                    binding?.draweeViewDialogIcon?.setImageResource(it)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        // This load starts after the resource icon is set on the same view.
        model.iconUrl?.let { binding?.draweeViewDialogIcon?.let { imageView -> ImageManager.load(null, it, imageView) } }
        // A null or empty text hides the button; for example, a cancelText of "" leaves only the
        // primary button.
        if (model.cancelText != null && model.cancelText != "") {
            binding?.buttonServiceConfirmationDialogSecondary?.setText(model.cancelText!!)
            binding?.buttonServiceConfirmationDialogSecondary?.visible()
        } else {
            binding?.buttonServiceConfirmationDialogSecondary?.gone()
        }
        if (model.confirmText != null && model.confirmText != "") {
            binding?.buttonServiceConfirmationDialogPrimary?.setText(model.confirmText!!)
            binding?.buttonServiceConfirmationDialogPrimary?.visible()
        } else {
            binding?.buttonServiceConfirmationDialogPrimary?.gone()
        }
        binding?.buttonServiceConfirmationDialogSecondary?.setOnClickListener {
            model.cancelAction.invoke()
        }

        binding?.buttonServiceConfirmationDialogPrimary?.setOnClickListener {
            model.confirmAction.invoke()
        }

        // This runs after the text check, so these types hide the primary button even when
        // confirmText is set.
        if (confirmType == ConfirmType.NO_BALANCE || confirmType == ConfirmType.GENERAL_ERROR) {
            binding?.buttonServiceConfirmationDialogPrimary?.gone()
        }
        // NO_BALANCE requires additionalText, since the !! below throws when it is null.
        if (confirmType == ConfirmType.NO_BALANCE) {
            binding?.textViewServiceConfirmAdditionalButton.visible()
            binding?.textViewServiceConfirmAdditionalButton?.text = model.additionalText!!
            binding?.textViewServiceConfirmAdditionalButton?.setOnClickListener {
                model.additionalAction?.invoke()
            }
        }
        // Any model with an additionalAction also shows the additional button, whatever the
        // confirm type; for NO_BALANCE this replaces the listener set above with one that calls
        // the same action.
        model.additionalAction?.let { additionalAction ->
            binding?.textViewServiceConfirmAdditionalButton.visible()
            binding?.textViewServiceConfirmAdditionalButton?.text = model.additionalText!!
            binding?.textViewServiceConfirmAdditionalButton?.setOnClickListener {
                additionalAction.invoke()
            }
        }
    }

    fun bind(model: ServiceConfirmationDialogModel) {
        this.model = model
    }

    override val dialogStyle: Int = R.style.FullScreenDialogStyle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<DialogServiceConfirmationFullscreenBinding>(
            inflater,
            R.layout.dialog_service_confirmation_fullscreen,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is missing when the no-argument constructor built the dialog or bind() was
        // never called; dismissAllowingStateLoss closes it even after the state has been saved.
        if (::model.isInitialized) update() else dismissAllowingStateLoss()
    }

    fun startLoading() {
        binding?.loadingContent.visible()
    }

    /**
     * Only NO_BALANCE and GENERAL_ERROR change what update() shows.
     */
    enum class ConfirmType() {
        ACTIVATE,
        DEACTIVATE,
        DEACTIVATE_SUSPENDED,
        NO_BALANCE,
        GENERAL_ERROR,
    }
}
