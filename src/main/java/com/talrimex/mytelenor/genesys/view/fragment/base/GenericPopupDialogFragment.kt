/*
 * Shows a popup dialog described by a DialogModel. onCreateView inflates the data-bound layout,
 * and onViewCreated binds the model and then sets up the two buttons, the illustration and the
 * optional toolbar, in that order. Each button dismisses the dialog before it runs the action from
 * the model. The illustration is loaded from the model's URL through ImageManager, or from its
 * drawable resource when there is no URL. The toolbar and the status bar colour are set only when
 * a non-empty title is passed.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.databinding.FragmentGenericPopupDialogBinding
import com.talrimex.mytelenor.genesys.extension.setupStatusBar
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.model.popup.DialogModel

class GenericPopupDialogFragment(
    private val dialogModel: DialogModel,
    private val showIllustration: Boolean,
    private val toolbarTitle: String? = null
) :
    BaseDialogFragment() {

    // Used when the system re-creates the dialog; its model, with the button actions, is not kept,
    // so onCreate closes it instead of showing an empty popup whose buttons do nothing.
    constructor() : this(DialogModel(null, null, null, "", "", false, null, null), false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the system re-created the dialog through the no-argument
        // constructor, so it is closed at once.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: FragmentGenericPopupDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_generic_popup_dialog,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The model is bound before the setup calls, so they only add listeners, the image and the
        // toolbar on top of the bound layout.
        dataBinding.model = dialogModel

        setupPrimaryButton()
        setupSecondaryButton()
        setupImage()
        setupToolbar()
    }

    private fun setupPrimaryButton() {
        // If the config or its action is null, no listener is set and tapping the button does
        // nothing.
        dialogModel.buttonConfig?.action?.let { buttonClick ->
            this.dataBinding.buttonDialogActionPrimary.setOnClickListener {
                // The popup closes before the action runs; the state-loss variant avoids the
                // IllegalStateException that dismiss() throws after the host state is saved.
                dismissAllowingStateLoss()
                buttonClick.invoke()
            }
        }
    }

    private fun setupSecondaryButton() {
        dialogModel.buttonConfigSecondary?.action?.let { buttonClick ->
            this.dataBinding.buttonDialogActionSecondary.setOnClickListener {
                dismissAllowingStateLoss()
                buttonClick.invoke()
            }
        }
    }

    /**
     * Only called from setupToolbar, so the status bar keeps its colour when there is no toolbar.
     */
    private fun setStatusBar() {
        dialog?.window?.let {
            it.setupStatusBar(R.color.colorToolbarPrimary)
        }
    }

    private fun setupImage() {
        val imageView = dataBinding.imageViewPopupIllustration
        if (showIllustration) {
            imageView.visibility = View.VISIBLE
            val placeHolder = ThemeManager.maintenanceImage
            // The URL is used first; the same placeholder is shown both while loading and on
            // failure.
            dialogModel.url?.let { url ->
                ImageManager.load(
                    this.requireActivity(),
                    url,
                    imageView,
                    placeHolder,
                    placeHolder,
                    8
                )
            } ?: dialogModel.imageResource?.let { res ->
                val resId = res
                // A tint is applied only to resource images, never to images loaded from the URL.
                dialogModel.iconTint?.let {
                    imageView.setColorFilter(it)
                }
                imageView.setImageResource(resId)
            }
        } else {
            // GONE also removes the image's space from the layout.
            imageView.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        val toolbarPopupDialog = dataBinding.toolbarPopupDialog
        // A null or empty title leaves the toolbar's visibility as the layout defines it.
        toolbarTitle?.takeIf { it.isNotEmpty() }
            ?.also {
                toolbarPopupDialog.visibility = View.VISIBLE
                setStatusBar()
                toolbarPopupDialog.setTitle(toolbarTitle)
                toolbarPopupDialog.setToolbarBackground(true)
                toolbarPopupDialog.setLeftActionButton(ThemeManager.backIcon) {
                    // The back button uses plain dismiss(), unlike the action buttons.
                    dismiss()
                }
            }
    }
}
