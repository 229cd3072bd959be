/*
 * Shows a full-screen confirmation dialog for deleting a contact, filled from a
 * ServiceConfirmationDialogModel. The caller must pass the model to bind before the view is
 * created, because onViewCreated calls update, which reads it. update sets the message, the
 * optional hint, the icon and the two buttons, and wires their clicks. Cancel runs the model's
 * cancel action at once. Confirm first plays a success animation and runs the confirm action only
 * when that animation ends.
 */
package com.talrimex.mytelenor.genesys.view.fragment.contact

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.base.ThemeManager
import com.talrimex.mytelenor.genesys.base.customview.itemmodel.ServiceConfirmationDialogModel
import com.talrimex.mytelenor.genesys.databinding.DialogContactDeleteConfirmationFullscreenBinding
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.manager.ImageManager
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

/**
 * iconResource is the placeholder used while the icon URL loads; when it is null,
 * ThemeManager.yIcon is used instead.
 */
class ContactDeleteConfirmationFullscreenDialogFragment(
    private val iconResource: Int? = null
) : BaseDialogFragment() {


    /**
     * Must be assigned through bind before onViewCreated runs, or update throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model: ServiceConfirmationDialogModel

    lateinit var binding: DialogContactDeleteConfirmationFullscreenBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_contact_delete_confirmation_fullscreen,
            container,
            false
        )

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        update()
    }


    fun bind(model: ServiceConfirmationDialogModel) {
        this.model = model
    }


    private fun update() {
        binding.textViewDeleteContactConfirmationMessage.text = model.message

        // Each optional view is hidden first and shown only when its model value is non-null, so a
        // missing hint or icon leaves no empty space.
        binding.hintViewDeleteContactConfirmation.gone()
        model.hint?.let {
            binding.hintViewDeleteContactConfirmation.setHintText(it, null)
            binding.hintViewDeleteContactConfirmation.visible()
        }

        binding.draweeViewDeleteContactDialogIcon.gone()
        model.iconUrl?.let {
            val placeholder = iconResource ?: ThemeManager.yIcon
            ImageManager.load(
                null,
                it,
                binding.draweeViewDeleteContactDialogIcon,
                placeholder
            )
            binding.draweeViewDeleteContactDialogIcon.visible()
        }

        // A button is shown only for non-empty text: null and "" both hide it, and the check
        // ensures the !! never sees null.
        if (model.cancelText.isNullOrEmpty().not()) {
            binding.buttonDeleteContactConfirmationDialogSecondary.setText(model.cancelText!!)
            binding.buttonDeleteContactConfirmationDialogSecondary.visible()
        } else {
            binding.buttonDeleteContactConfirmationDialogSecondary.gone()
        }

        if (model.confirmText.isNullOrEmpty().not()) {
            binding.buttonDeleteContactConfirmationDialogPrimary.setText(model.confirmText!!)
            binding.buttonDeleteContactConfirmationDialogPrimary.visible()
        } else {
            binding.buttonDeleteContactConfirmationDialogPrimary.gone()
        }

        // Listeners are attached even to hidden buttons; they only fire when the button is
        // visible.
        binding.buttonDeleteContactConfirmationDialogSecondary.setOnClickListener {
            cancelClicked(it)
        }

        binding.buttonDeleteContactConfirmationDialogPrimary.setOnClickListener {
            confirmClicked(it)
        }
    }

    private fun cancelClicked(view: View) {
        model.cancelAction()
    }

    // Shows the success animation and runs the confirm action once it has finished
    private fun confirmClicked(view: View) {
        binding.successContent.visible()
        // Clearing the old listeners first means repeated taps leave one listener, so each
        // animation end calls confirmAction once.
        binding.successAnimation.removeAllAnimatorListeners()
        binding.successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                model.confirmAction()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        binding.successAnimation.playAnimation()
    }
}
