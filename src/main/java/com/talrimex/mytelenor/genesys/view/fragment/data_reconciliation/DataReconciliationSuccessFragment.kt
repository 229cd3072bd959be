/*
 * Wraps YtelActionDialogFragment, forwarding its arguments with messageResource passed before
 * iconTint and a fixed null between buttonTitle and additionalButtonTitle. The no-argument
 * constructor supplies an empty title and null buttons and hint icon.
 */
package com.talrimex.mytelenor.genesys.view.fragment.data_reconciliation

import com.talrimex.mytelenor.genesys.view.fragment.base.YtelActionDialogFragment

class DataReconciliationSuccessFragment(
    title: String,
    subtitle: String? = null,
    iconResource: Int? = null,
    iconTint: Int? = null,
    messageResource: Int? = null,
    message: String? = null,

    buttonTitle: String?,
    additionalButtonTitle: String?,
    hintIcon: Int?
) :
    YtelActionDialogFragment(
        title,
        subtitle,
        iconResource,
        messageResource,
        iconTint,

        message,
        buttonTitle,
        null,
        additionalButtonTitle,
        hintIcon
    ) {

    // Used when the system re-creates the dialog, which then closes (see YtelActionDialogFragment).
    constructor() : this("", buttonTitle = null, additionalButtonTitle = null, hintIcon = null)
}
