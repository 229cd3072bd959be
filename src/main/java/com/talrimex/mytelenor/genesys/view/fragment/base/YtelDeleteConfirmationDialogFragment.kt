/*
 * Variant of the action dialog for a destructive action. It replaces the base button setup so the
 * plain action button is always hidden, and the delete-styled button is shown only for a non-empty
 * title. Tapping that button closes the dialog and then runs the action handler.
 */
package com.talrimex.mytelenor.genesys.view.fragment.base

import android.view.View
import com.talrimex.mytelenor.genesys.extension.gone
import com.talrimex.mytelenor.genesys.extension.visible
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelOnClickListener

open class YtelDeleteConfirmationDialogFragment(
    title: String,
    subtitle: String? = null,
    iconResource: Int? = null,
    iconTint: Int? = null,
    messageResource: Int? = null,
    message: String? = null,
    private val buttonTitle: String?,
    buttonSecondaryTitle: String? = null,
    additionalButtonTitle: String?,
    hintIcon: Int?,
    contentView: View? = null
) : YtelActionDialogFragment(title, subtitle, iconResource, iconTint, messageResource, message, buttonTitle, buttonSecondaryTitle, additionalButtonTitle, hintIcon, contentView) {

    // Used when the system re-creates the dialog, which then closes (see YtelActionDialogFragment).
    constructor() : this("", buttonTitle = null, additionalButtonTitle = null, hintIcon = null)

    override fun setActionButtonTitle() {
        binding.buttonDialogAction.gone()
        binding.buttonDialogActionDelete.gone()
        // A null or empty title leaves both buttons hidden.
        buttonTitle?.let {
            if (it.isNotEmpty()) {
                binding.buttonDialogActionDelete.visible()
                binding.buttonDialogActionDelete.setText(it)
                binding.buttonDialogActionDelete.setOnclickListener(object : YtelOnClickListener {
                    override fun onClickEnabled(view: View) {
                        // Dismissal comes before the handler, and allowing state loss keeps the
                        // dismiss from failing once the host has already saved its state.
                        dismissAllowingStateLoss()
                        actionButtonClickHandler?.invoke()
                    }
                    override fun onClickDisabled(view: View) {}
                })
            }
        }
    }
}
