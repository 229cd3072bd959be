/*
 * Error dialog that passes all its arguments unchanged to YtelActionDialogFragment and adds no
 * behavior of its own. title is required, and buttonTitle, additionalButtonTitle and hintIcon have
 * no defaults, so callers must name them even when they are null. The no-argument constructor
 * supplies an empty title and nulls for the rest.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation

import com.talrimex.mytelenor.genesys.view.fragment.base.YtelActionDialogFragment

class YtelErrorDialogFragment(
    title: String,
    subtitle: String? = null,
    iconResource: Int? = null,
    messageResource: Int? = null,
    message: String? = null,
    buttonTitle: String?,
    buttonSecondaryTitle: String? = null,
    additionalButtonTitle: String?,
    hintIcon: Int?
) : YtelActionDialogFragment(title = title, subtitle = subtitle, iconResource = iconResource, messageResource = messageResource, message = message, buttonTitle = buttonTitle, buttonSecondaryTitle = buttonSecondaryTitle, additionalButtonTitle = additionalButtonTitle, hintIcon = hintIcon) {

    // Used when the system re-creates the dialog, which then closes (see YtelActionDialogFragment).
    constructor() : this("", buttonTitle = null, additionalButtonTitle = null, hintIcon = null)
}
