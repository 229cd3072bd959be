/*
 * Shows a success dialog for ownership clarification, inflating its layout with data binding and
 * wiring its buttons. Callers set the public actionButtonClickHandler and onDismissListener before
 * the dialog is shown. The action button closes the dialog first and then runs the handler. Each
 * dismissal is forwarded to the listener after the base class has handled it.
 */
package com.talrimex.mytelenor.genesys.view.fragment.ownership_calrification

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.databinding.FragmentOwnershipClarificationSuccessDialogBinding
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener
import com.talrimex.mytelenor.genesys.view.fragment.base.BaseDialogFragment

open class OwnershipClarificationSuccessFragment : BaseDialogFragment() {
    private var addditionalButtonTitle: Int? = null
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOwnershipClarificationSuccessDialogBinding
    var actionButtonClickHandler: (()->Unit)? = null
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_ownership_clarification_success_dialog, container, false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The base class's onDismiss runs first, and only then is the caller-supplied listener
        // notified, if one is set.
        onDismissListener?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hintViewDialog.setIcon(R.drawable.ic_done)
        binding.buttonDialogShowMinutesPlusNet.setOnClickListener{
        }

        binding.buttonDialogShowNet.setOnClickListener{
        }


        binding.buttonDialogAction.setOnclickListener(object : YtelOnClickListener {
            override fun onClickEnabled(hasClicked: View) {
                // dismissAllowingStateLoss closes the dialog even after the host has saved its
                // state, where plain dismiss would throw.
                dismissAllowingStateLoss()
                actionButtonClickHandler?.invoke()
            }

            // Taps on the button while it is disabled have no effect.
            override fun onClickDisabled(hasClicked: View) {}
        })

    }


}
