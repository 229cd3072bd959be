/*
 * Holds text and callbacks for a confirmation dialog. Cancel and confirm actions are required,
 * while the additional action, hint, price and texts may be null.
 */
package com.talrimex.mytelenor.genesys.base.customview.itemmodel

data class ServiceConfirmationDialogModel(
    val title: String,
    val message: String,
    val iconUrl: String? = null,
    val hint: String?,
    val price: String?,
    val unitOfMeasurement: String?,
    val cancelText: String?,
    val cancelAction: () -> Unit,
    val confirmText: String?,
    val confirmAction: () -> Unit,
    val additionalText: String?,
    val additionalAction: (() -> Unit)?,
    val screenName: String? = null
)
