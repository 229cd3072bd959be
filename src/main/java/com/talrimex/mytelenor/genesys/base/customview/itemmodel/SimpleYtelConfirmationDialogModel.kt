package com.talrimex.mytelenor.genesys.base.customview.itemmodel

/**
 * Title and message of the simple confirmation dialog.
 */
data class SimpleYtelConfirmationDialogModel(
    val title: String,
    val content: String
)
