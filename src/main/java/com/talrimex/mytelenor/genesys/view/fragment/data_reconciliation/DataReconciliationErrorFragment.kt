/*
 * Dialog fragment that passes its title, icon, message, button and hint settings to
 * YtelActionDialogFragment, fixing two base arguments to null.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation

import com.talrimex.mytelenor.genesys.view.fragment.base.YtelActionDialogFragment

/**
 * Only the icon and message arguments have defaults, so callers must pass buttonTitle,
 * additionalButtonTitle and hintIcon explicitly, even as null.
 */
class DataReconciliationErrorFragment(
    title: String,
    iconResource: Int? = null,
    iconTint: Int? = null,
    messageResource: Int? = null,
    message: String? = null,
    buttonTitle: String?,
    additionalButtonTitle: String?,
    hintIcon: Int?
) : YtelActionDialogFragment(
    title,
    null,
    iconResource,
    iconTint,
    messageResource,
    message,
    buttonTitle,
    null,
    additionalButtonTitle,
    hintIcon
) {

    // Used when the system re-creates the dialog, which then closes (see YtelActionDialogFragment).
    constructor() : this("", buttonTitle = null, additionalButtonTitle = null, hintIcon = null)
}
